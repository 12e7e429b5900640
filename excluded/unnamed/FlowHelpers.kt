/*
 * Suspend helpers for pointer input, written as explicit continuation state machines, plus a Pair
 * builder. awaitAllPointersUp reuses its frame on resume and keeps reading events until no change
 * in the latest event is pressed. awaitInScope wraps a block with the caller's context and hands
 * it to the scope.
 */
package unnamed

fun awaitAllPointersUp(
    scope: PointerHandlerScope,
    pass: PointerPass,
    continuation: SuspendContinuation,
): Any? {
    val frame: PointersUpFrame
    // A set sign bit marks a frame of this function that is being resumed; clearing the bit leaves
    // the step label. Otherwise a new frame wraps the caller.
    if (continuation is PointersUpFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = PointersUpFrame(continuation)
    }
    var currentScope = scope
    var currentPass = pass
    var result = frame.result
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    var changes: List<*>
    when (frame.label) {
        0 -> {
            ResultChecks.throwOnFailure(result)
            changes = currentScope.owner.currentEvent.changes
        }
        1 -> {
            currentPass = frame.pass
            currentScope = frame.scope
            ResultChecks.throwOnFailure(result)
            changes = (result as PointerEventData).changes
        }
        else -> {
            SharedCallback.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    // Wait for further events while any pointer is still pressed.
    while (changes.any { (it as PointerChange).pressed }) {
        // Scope and pass are stored in the frame because the locals are lost if awaitEvent
        // suspends; the label 1 branch restores them on resume.
        frame.scope = currentScope
        frame.pass = currentPass
        frame.label = 1
        result = currentScope.awaitEvent(currentPass, frame)
        if (result === suspended) {
            return suspended
        }
        changes = (result as PointerEventData).changes
    }
    return Unit
}

fun awaitInScope(
    scope: InputScope,
    block: Function2<Any?, Any?, Any?>,
    continuation: ContinuationHandle,
): Any? {
    val context = continuation.context
    val wrapped = ContextBlock(context, block, null, 0)
    // Only the suspended marker is passed through; any other outcome from awaitScope is dropped
    // and Unit is returned.
    val outcome = (scope as InputScopeImpl).awaitScope(wrapped, continuation)
    if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
        return outcome
    }
    return Unit
}

fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
