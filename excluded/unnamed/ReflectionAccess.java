/*
 * Static helpers for modifiers and reflective callables. applyIf chains either an EmitterElement
 * for the callback or the empty modifier onto a modifier. hasAccessibleMembers and makeAccessible
 * both look at the member and target behind a callable, plus the other object for a chained
 * callable. The first reports whether each present one is accessible, and the second switches each
 * present one to accessible.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;

public abstract class ReflectionAccess {
    /**
     * Appends the emitter element for the callback when required, otherwise the empty modifier.
     */
    public static final Modifier applyIf(Modifier $this$applyIf, boolean require, EventEmitter callback) {
        Modifier modifier;

        // Both branches end in the same call to then, so then is called whether or not the element
        // is required.
        if (!require) {
            // Nothing to do
            modifier = EmptyModifier.INSTANCE;
        } else {
            modifier = new EmitterElement(callback);
        }

        // Combine the original modifier to the next one
        return $this$applyIf.then(modifier);
    }

    /**
     * Whether every reflective member behind the callable is accessible; missing members count as accessible.
     */
    public static final boolean hasAccessibleMembers(ReflectionCallable target) {
        // ChainedCallable is tested before MethodCallable so that its other member is checked as
        // well; the cast below requires a chained callable to also be a MethodCallable.
        if (target instanceof ChainedCallable) {
            MethodCallable callable = (MethodCallable) target;
            AccessibleObject object = ReflectionKt.memberOf(callable);
            // Every check follows the same rule: a null object passes, and the first present
            // object that is not accessible returns false immediately.
            if (object != null ? !object.isAccessible() : false) {
                return false;
            }

            AccessibleObject object1 = ReflectionKt.accessibleOf(callable.getTarget());
            if (object1 != null ? !object1.isAccessible() : false) {
                return false;
            }

            AccessibleObject object2 = ReflectionKt.accessibleOf(((ChainedCallable) target).getOther());
            if (object2 != null ? !object2.isAccessible() : false) {
                return false;
            }
        } else if (target instanceof MethodCallable) {
            MethodCallable callable = (MethodCallable) target;
            AccessibleObject object = ReflectionKt.memberOf(callable);
            if (object != null ? !object.isAccessible() : false) {
                return false;
            }

            AccessibleObject object1 = ReflectionKt.accessibleOf(callable.getTarget());
            if (object1 != null ? !object1.isAccessible() : false) {
                return false;
            }
        } else if (target instanceof GetterCallable) {
            AccessibleObject object = ReflectionKt.memberOf(((GetterCallable) target).getTarget());
            if (object != null ? !object.isAccessible() : false) {
                return false;
            }

            // For getters and setters the member comes from the wrapped target, while the
            // accessible object comes from the callable itself cast to BaseCallable.
            AccessibleObject object1 = ReflectionKt.accessibleOf((BaseCallable) target);
            if (object1 != null ? !object1.isAccessible() : false) {
                return false;
            }
        } else if (target instanceof SetterCallable) {
            AccessibleObject object4 = ReflectionKt.memberOf(((SetterCallable) target).getTarget());
            if (object4 != null ? !object4.isAccessible() : false) {
                return false;
            }

            AccessibleObject object5 = ReflectionKt.accessibleOf((BaseCallable) target);
            if (object5 != null ? !object5.isAccessible() : false) {
                return false;
            }
        } else {
            // Any callable outside the handled kinds that is not a BaseCallable throws
            // UnsupportedOperationException naming the target and its class.
            if (!(target instanceof BaseCallable)) {
                throw new UnsupportedOperationException("Unknown callable: " + target + " (" + target.getClass() + ")");
            }

            BaseCallable callable = (BaseCallable) target;
            AccessibleObject object6 = ReflectionKt.accessibleOf(callable);
            if (object6 != null ? !object6.isAccessible() : false) {
                return false;
            }

            // Metadata supplies two more members. The getter reference counts only if its member
            // is an AccessibleObject, and the constructor reference only if its member is a
            // Constructor; missing metadata or references skip the check.
            CallableMetadata metadata = CallableMetadataKt.getMetadata(target);
            MemberRef getterRef = metadata != null ? metadata.getGetterRef() : null;
            Member member1 = getterRef != null ? getterRef.getMember() : null;
            AccessibleObject object7 = member1 instanceof AccessibleObject ? (AccessibleObject) member1 : null;
            if (object7 != null ? !object7.isAccessible() : false) {
                return false;
            }

            CallableMetadata metadata1 = CallableMetadataKt.getMetadata(callable);
            MemberRef constructorRef = metadata1 != null ? metadata1.getConstructorRef() : null;
            Member member2 = constructorRef != null ? constructorRef.getMember() : null;
            AccessibleObject object8 = member2 instanceof Constructor ? (Constructor<?>) member2 : null;
            if (object8 != null ? !object8.isAccessible() : false) {
                return false;
            }
        }

        // Reached only when every check for the matching kind passed or was skipped.
        return true;
    }

    /**
     * Makes the reflective members behind the target accessible, including the other member of a chained callable.
     */
    public static final void makeAccessible(AccessibleTarget $this$makeAccessible) {
        // As in the check above, the chained case also handles the other object. Every other kind
        // handles only the member and the target's accessible object, with no metadata lookups.
        if ($this$makeAccessible instanceof ChainedCallable) {
            AccessibleObject object = ReflectionKt.memberOf($this$makeAccessible);
            if (object != null) {
                // setAccessible may throw when access is denied; nothing here catches it, so the
                // members after the failing one stay unchanged.
                object.setAccessible(true);
            }
            AccessibleObject object1 = ReflectionKt.accessibleOf($this$makeAccessible.getTarget());
            if (object1 != null) {
                object1.setAccessible(true);
            }
            AccessibleObject object2 = ReflectionKt.accessibleOf(((ChainedCallable) $this$makeAccessible).getOther());
            if (object2 != null) {
                object2.setAccessible(true);
            }
        } else {
            AccessibleObject object = ReflectionKt.memberOf($this$makeAccessible);
            if (object != null) {
                object.setAccessible(true);
            }
            AccessibleObject object1 = ReflectionKt.accessibleOf($this$makeAccessible.getTarget());
            if (object1 != null) {
                object1.setAccessible(true);
            }
        }
    }
}
