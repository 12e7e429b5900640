/*
 * Two-argument suspendable block with two unrelated jobs chosen by mode, which share the fields
 * first, second, enabled and holder. Mode 0 animates an AnimatedFloat to 1 or 0 with an optional
 * spec, then calls an end action. Mode 1 sends a release or a cancel for a stored press to an
 * optional sink, then clears the press. invoke makes a fresh copy through create and runs it, and
 * label marks whether the suspending call has started.
 */
package unnamed

class ToggleAnimationJob : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 before the suspending call and 1 after it; any other value ends in the
     * resume-before-invoke failure.
     */
    @JvmField var label: Int = 0
    @JvmField val mode: Int
    @JvmField val first: Any?
    @JvmField val enabled: Boolean
    @JvmField val second: Any?
    @JvmField var holder: Any? = null

    // Animates the value to 1 or 0, then runs the end action.
    constructor(
        animated: AnimatedFloat,
        enabled: Boolean,
        spec: AnimSpec?,
        onEnd: Action,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        mode = 0
        holder = animated
        this.enabled = enabled
        first = spec
        second = onEnd
    }

    // Emits a release or a cancel for the stored press, then clears it.
    constructor(
        pressState: StateCell,
        released: Boolean,
        sink: InteractionSink?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        mode = 1
        first = pressState
        enabled = released
        second = sink
    }

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return when (mode) {
            0 -> ToggleAnimationJob(
                holder as AnimatedFloat,
                enabled,
                first as AnimSpec?,
                second as Action,
                completion,
            )
            else -> ToggleAnimationJob(first as StateCell, enabled, second as InteractionSink?, completion)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val continuation = completion as ContinuationHandle
        return when (mode) {
            0 -> (create(value, continuation) as ToggleAnimationJob).invokeSuspend(Unit)
            else -> (create(value, continuation) as ToggleAnimationJob).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animated = holder as AnimatedFloat
                        val targetValue = if (enabled) 1.0f else 0.0f
                        label = 1
                        // If the animation suspends, the end action runs only after resume and the
                        // label 1 result check; a failed result throws before the action is
                        // reached.
                        if (AnimatedFloat.animateTo(animated, targetValue, first as AnimSpec?, null, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        SharedCallback.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (second as Action).invoke()
                Unit
            }
            else -> {
                var pressState = first as StateCell
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // With no stored press, nothing is emitted and the cell is left unchanged.
                        val press = pressState.value as PressEvent?
                        if (press != null) {
                            val sink = second as InteractionSink?
                            val event: InteractionEvent = if (enabled) ReleaseEvent(press) else CancelEvent(press)
                            // Without a sink, the event is dropped, but the press is still cleared
                            // at once.
                            if (sink != null) {
                                // pressState is kept in holder because it must still be cleared
                                // after emit resumes, in the label 1 branch.
                                holder = pressState
                                label = 1
                                if (sink.emit(event, this) === suspended) {
                                    return suspended
                                }
                            }
                            pressState.value = null
                        }
                    }
                    1 -> {
                        pressState = holder as StateCell
                        ResultChecks.throwOnFailure(result)
                        pressState.value = null
                    }
                    else -> {
                        SharedCallback.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
        }
    }
}
