/*
 * Two-argument suspendable block: mode 0 runs EdgeScroller.scrollForward on the held scroller, and
 * any other mode runs scrollBackward; either way it finishes with Unit. invoke always builds a
 * fresh copy through create and starts it with invokeSuspend, so each call has its own label. The
 * label records whether the scroll call has already started, so a later resume only checks the
 * result.
 */
package unnamed

class EdgeScrollJob(
    @JvmField val scroller: EdgeScroller,
    completion: ContinuationHandle?,
    @JvmField val mode: Int,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the scroll call and 1 after it; any other value ends in the resume-before-invoke
     * failure.
     */
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val mode = this.mode
        val scroller = this.scroller
        // Every mode other than 0 becomes 1 here, so a copy made by create always has mode 0 or 1.
        return when (mode) {
            0 -> EdgeScrollJob(scroller, completion, 0)
            else -> EdgeScrollJob(scroller, completion, 1)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val continuation = completion as ContinuationHandle
        return when (mode) {
            0 -> (create(value, continuation) as EdgeScrollJob).invokeSuspend(Unit)
            else -> (create(value, continuation) as EdgeScrollJob).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // label is set before the call so that, if the scroll suspends, the
                        // resumed invokeSuspend takes the label 1 branch and does not start a
                        // second scroll.
                        if (EdgeScroller.scrollForward(scroller, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        SharedCallback.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        if (EdgeScroller.scrollBackward(scroller, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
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
