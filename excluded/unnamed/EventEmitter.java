/*
 * Event source backed by a shared flow created with the argument 1 and the DROP_OLDEST overflow
 * policy. It offers a suspending emit and a non-suspending tryEmit.
 */
package unnamed;

import kotlin.Unit;

public final class EventEmitter implements EventSource {
    public final EventFlow events;

    public EventEmitter() {
        this.events = SharedFlows.create(1, OverflowPolicy.DROP_OLDEST);
    }

    @Override
    public final EventStream getEvents() {
        return this.events;
    }

    public final Object emit(UiEvent event, ContinuationRef completion) {
        Object result = this.events.emit(event, completion);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // is reported as Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(UiEvent event) {
        this.events.tryEmit(event);
    }
}
