/*
 * Animation listener that forwards each animated float to its target together with a constant
 * second value.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float fixedDelta;
    public final OffsetAnimationTarget target;

    public FloatUpdateListener(OffsetAnimationTarget target, float fixedDelta) {
        this.target = target;
        this.fixedDelta = fixedDelta;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires an animator producing Float values; any other value type throws
        // ClassCastException.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        this.target.applyOffset(floatValue, this.fixedDelta);
    }
}
