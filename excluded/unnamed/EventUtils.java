/*
 * Walks a UI node's ancestors to find the nearest RevealTarget and asks it to reveal the node's
 * coordinates, and builds gesture state-change payloads for the React Native bridge.
 * visitAncestorsSuspend scans each layout node's modifier chain by following parent links from the
 * chain tail, follows the delegates of any DelegatingUiNode it meets, and then moves to the parent
 * layout node. It uses the coroutine convention of handing back COROUTINE_SUSPENDED when the
 * reveal suspends. createStateEventMap and obtainEvent both take a GestureEventData and attach to
 * it the new state and the previous one.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import kotlin.Unit;

public abstract class EventUtils {
    /**
     * An unattached node yields Unit at once, with no search. Otherwise the result is Unit unless
     * the found target's reveal suspends.
     */
    public static final Object visitAncestorsSuspend(NodeHandle handle, BoundsCallback callback, ContinuationHandle continuation) {
        if (!((UiNode) handle).node.attached) {
            return Unit.INSTANCE;
        }
        UiNode uiNode = (UiNode) handle;
        if (!uiNode.node.attached) {
            StateErrors.fail("visitAncestors called on an unattached node");
        }
        // The search starts at the parent, so within the node's own layout node the node itself is
        // never chosen.
        UiNode current = uiNode.node.parent;
        LayoutTreeNode layoutNode = NodeUtils.layoutNodeOf(handle);
        UiNode found;
        // Walks up the ancestors, descending into delegates, until a RevealTarget is found.
        search: while (true) {
            found = null;
            if (layoutNode == null) {
                break;
            }
            // A layout node is scanned only when its chain head's childKinds has the same kind bit
            // that each node is tested for below.
            if ((((UiNode) layoutNode.chain.head).childKinds & 524288) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kinds & 524288) != 0) {
                        found = current;
                        // This list is created lazily. A node with one matching delegate is
                        // followed in place, and only two or more matches are queued here.
                        GrowableList pending = null;
                        while (found != null) {
                            if (found instanceof RevealTarget) {
                                break search;
                            }
                            if ((found.kinds & 524288) != 0 && found instanceof DelegatingUiNode) {
                                UiNode delegate = ((DelegatingUiNode) found).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 524288) != 0) {
                                        count++;
                                        // Example with matching delegates A and B: A becomes
                                        // found. On B, the list receives A and then B, found is
                                        // cleared, and count ends at 2.
                                        if (count == 1) {
                                            found = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new GrowableList(0, new UiNode[16]);
                                            }
                                            if (found != null) {
                                                pending.add(found);
                                                found = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match, the while loop retries on that delegate
                                // without touching pending.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next queued node is taken. A null ends the inner loop,
                            // and the outer for moves on to current.parent.
                            found = NodeUtils.popOrNull(pending);
                        }
                    }
                }
            }
            // Nothing was found in this layout node, so the walk continues at the tail of the
            // parent layout node's chain.
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                ModifierChain chain = layoutNode.chain;
                if (chain != null) {
                    current = (ChainTail) chain.tail;
                    continue;
                }
            }
            current = null;
        }
        // found is null here only when the walk ran out of layout nodes.
        RevealTarget target = (RevealTarget) found;
        if (target == null) {
            return Unit.INSTANCE;
        }
        LayoutCoords coordinates = NodeUtils.coordinatesOf(handle);
        Object result = target.reveal(coordinates, new BoundLambda(callback, 11, coordinates), continuation);
        // The suspension marker is passed up so the caller suspends. Any completed result is
        // reported as Unit.
        if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static WritableMap createStateEventMap(GestureEventData eventData, int state, int oldState) {
        // Null event data fails with NullPointerException before any map is made.
        eventData.getClass();
        WritableMap createMap = Arguments.createMap();
        eventData.writeTo(createMap);
        // These three keys are written after writeTo, so they hold these values whatever writeTo
        // put under the same keys.
        createMap.putInt("handlerTag", eventData.handlerTag);
        createMap.putInt("state", state);
        createMap.putInt("oldState", oldState);
        return createMap;
    }

    public static StateChangeEvent obtainEvent(GestureSource source, int state, int oldState, int mode, GestureEventData eventData, EventExtras extras) {
        eventData.getClass();
        // A pooled event is reused when one is available, and a new one is allocated only when the
        // pool returns null. On reuse, every field set below is overwritten.
        StateChangeEvent event = (StateChangeEvent) StateChangeEvent.POOL.acquire();
        if (event == null) {
            event = new StateChangeEvent();
            event.mode = 2;
        }
        View view = source.getView();
        // The surface id and view id both come from the source's view, so getView must return a
        // view here.
        event.init(ViewSurfaces.surfaceIdOf(view), view.getId());
        event.data = eventData;
        event.state = state;
        event.oldState = oldState;
        event.mode = mode;
        event.extras = extras;
        return event;
    }
}
