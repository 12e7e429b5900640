/*
 * Two-argument suspendable block that takes a page index, keeps it within the pager's pages and
 * launches a ScrollToPageBlock on scope, then joins that job. create stores the Number argument in
 * a new copy, and invoke always goes through create, so every call runs on its own copy starting
 * at label 0. Both branches run the same steps; the only difference is that mode 0 hands 0 to
 * ScrollToPageBlock and any other mode hands 1.
 */
package unnamed

class IndexedScrollJob(
    @JvmField val pager: PagerHandle,
    @JvmField val scope: ScopeHandle,
    @JvmField val controller: PageScrollController,
    completion: ContinuationHandle?,
    @JvmField val mode: Int,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the launch and 1 after join has been called; any other value ends in the
     * resume-before-invoke failure.
     */
    @JvmField var label: Int = 0
    /**
     * Requested page index taken from the first argument by create; it may lie outside the page
     * range until it is clamped.
     */
    @JvmField var index: Int = 0

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return when (mode) {
            0 -> {
                val job = IndexedScrollJob(pager, scope, controller, completion, 0)
                // The argument is cast to Number, so a value of any other type fails here.
                job.index = (value as Number).toInt()
                job
            }
            else -> {
                val job = IndexedScrollJob(pager, scope, controller, completion, 1)
                job.index = (value as Number).toInt()
                job
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val requested = (value as Number).toInt()
        val continuation = completion as ContinuationHandle
        return when (mode) {
            0 -> (create(requested, continuation) as IndexedScrollJob).invokeSuspend(Unit)
            else -> (create(requested, continuation) as IndexedScrollJob).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (mode) {
            0 -> {
                val index = this.index
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val count = (pager as PagerModel).pageCount()
                        // With a count of 0 or less, nothing is launched and the block finishes
                        // with Unit at once.
                        if (count > 0) {
                            // Keep the index within the available pages.
                            val target = RangeUtils.clamp(index, 0, count - 1)
                            // For example, with 5 pages the allowed range is 0 to 4, so a
                            // requested index of 7 targets page 4.
                            val job = CoroutineLauncher.launchJob(scope, null, null, ScrollToPageBlock(controller, target, null, 0), 3)
                            this.index = index
                            label = 1
                            // label is 1 before join, so a resume after the job ends only checks
                            // the result and does not launch a second scroll.
                            if (job.join(this) === suspended) {
                                return suspended
                            }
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
                val index = this.index
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val count = (pager as PagerModel).pageCount()
                        if (count > 0) {
                            // Keep the index within the available pages.
                            val target = RangeUtils.clamp(index, 0, count - 1)
                            // Same steps as the mode 0 branch; only the 1 passed to
                            // ScrollToPageBlock differs.
                            val job = CoroutineLauncher.launchJob(scope, null, null, ScrollToPageBlock(controller, target, null, 1), 3)
                            this.index = index
                            label = 1
                            if (job.join(this) === suspended) {
                                return suspended
                            }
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
