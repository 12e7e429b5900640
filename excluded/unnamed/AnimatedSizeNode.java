/*
 * Base for draw nodes that run two coroutine-driven animations: a size value restarted on attach,
 * and a separate float animatable moved by animateTo. The size animation's duration comes from
 * currentDistance over totalDistance. Subclasses must implement onStart and onStop.
 */
package unnamed;

public abstract class AnimatedSizeNode extends DrawNode {
    public FloatAnimatable animatedValue;
    public LaunchedJob alphaJob;
    /**
     * Together with totalDistance this sets the restart duration, and both must be above zero or
     * the size is snapped to zero instead.
     */
    public float currentDistance;
    public long endSize;
    public OffsetSpec endOffset;
    public LaunchedJob restartJob;
    public long startSize;
    public OffsetSpec startOffset;
    public float startAlpha;
    public float totalDistance;
    public final EventQueue pendingEvents;
    public final FloatHolder sizeAnimatable;

    public AnimatedSizeNode(long startSize, long endSize, OffsetSpec startOffset, OffsetSpec endOffset, float startAlpha, float currentDistance, float totalDistance) {
        this.startSize = startSize;
        this.endSize = endSize;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startAlpha = startAlpha;
        this.currentDistance = currentDistance;
        this.totalDistance = totalDistance;
        this.sizeAnimatable = new FloatHolder(0.0f);
        this.pendingEvents = new EventQueue();
    }

    public abstract void onStart();

    public abstract void onStop();

    @Override
    public final void onAttach() {
        restartAnimation();
    }

    @Override
    public final void onReset() {
        // With the animatable dropped, the next animateTo builds a fresh one that starts at its
        // target.
        this.animatedValue = null;
    }

    public final void animateTo(float target) {
        FloatAnimatable animatable = this.animatedValue;
        if (animatable == null) {
            animatable = AnimatableFactory.create(target);
            this.animatedValue = animatable;
        }
        // A new job starts only while attached, when the value differs from the target, and when
        // no earlier job is still running; otherwise the call only makes sure the animatable
        // exists.
        if (isAttached && ((Number) animatable.state.getValue()).floatValue() != target) {
            JobHandle job = this.alphaJob;
            if (job == null || job.isCompleted()) {
                this.alphaJob = CoroutineLauncher.launch(coroutineScope(), null, null, new AlphaAnimationBlock(animatable, target, null, 0), 3);
            }
        }
    }

    public final void restartAnimation() {
        int round;
        // Any earlier restart job is cancelled and forgotten before the attach check, so a
        // detached node holds none.
        JobHandle job = this.restartJob;
        if (job != null) {
            job.cancel(null);
        }
        this.restartJob = null;
        if (!isAttached) {
            return;
        }
        if (DistanceMath.compare(this.totalDistance, 0.0f) <= 0 || DistanceMath.compare(this.currentDistance, 0.0f) <= 0) {
            this.sizeAnimatable.set(0.0f);
            return;
        }
        // Example: currentDistance 30 over totalDistance 120 gives 250, while 1 over 100 gives 10,
        // which the floor below raises to 50.
        round = Math.round((this.currentDistance / this.totalDistance) * 1000.0f);
        // never shorter than 50
        int duration = round < 50 ? 50 : round;
        this.restartJob = CoroutineLauncher.launch(coroutineScope(), null, null, new RestartAnimationBlock(this, duration, null, 0), 3);
    }
}
