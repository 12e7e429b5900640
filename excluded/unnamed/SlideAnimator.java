/*
 * Scales a view horizontally and vertically by fractions of three dimension resources as a
 * transition progresses, anchoring at the left or right edge according to gravity. When the view
 * is a ViewGroup, its children get pivots at the parent's edges and are scaled against the
 * parent's scale.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class SlideAnimator extends ViewMotionHelper {
  public final float startDistance;
  public final float endDistance;
  public final float verticalDistance;

  public SlideAnimator(View view) {
    super(view);
    Resources resources = view.getResources();
    // These distances are in pixels; applyTransition divides them by the view's current width or
    // height.
    this.startDistance = resources.getDimension(2131099832);
    this.endDistance = resources.getDimension(2131099831);
    this.verticalDistance = resources.getDimension(2131099833);
  }

  public final void applyTransition(float animatedFraction, int gravity, boolean incoming) {
    float fraction = this.interpolator.getInterpolation(animatedFraction);
    View view = this.view;
    // Masking with 3 keeps the horizontal bits: Gravity.LEFT (3) stays 3, while RIGHT (5) becomes
    // 1.
    int absoluteGravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3;
    boolean inFromLeft = (absoluteGravity == 3);
    // The view counts as appearing when it is incoming on the left edge or outgoing on the right
    // edge.
    final boolean animateAsAppearing = (incoming == inFromLeft);
    int width = view.getWidth();
    int height = view.getHeight();
    // Skips views that are not laid out, which also avoids dividing by zero below.
    if (width <= 0.0F || height <= 0.0F)
      return;
    // Example: a startDistance of 20 on a view 400 wide gives 0.05.
    float startFraction = this.startDistance / width;
    float endFraction = this.endDistance / width;
    float verticalFraction = this.verticalDistance / height;
    view.setPivotX(inFromLeft ? 0.0F : width);
    // When appearing, scaleX grows toward 1 + endFraction; otherwise it shrinks toward
    // 1 - startFraction. scaleY always shrinks toward 1 - verticalFraction.
    float scaleDelta = Interpolation.lerp(0.0F, animateAsAppearing ? endFraction : -startFraction, fraction);
    float scaleX = scaleDelta + 1.0F;
    float scaleY = 1.0F - Interpolation.lerp(0.0F, verticalFraction, fraction);
    if (Float.isNaN(scaleX) || Float.isNaN(scaleY))
      return;
    view.setScaleX(scaleX);
    view.setScaleY(scaleY);
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int j = 0; j < viewGroup.getChildCount(); j++) {
        View child = viewGroup.getChildAt(j);
        float pivotX;
        if (inFromLeft) {
          // This equals width minus child.getLeft, which is the parent's right edge in the child's
          // coordinates; the else branch uses the parent's left edge.
          pivotX = (width - child.getRight()) + child.getWidth();
        } else {
          pivotX = -child.getLeft();
        }
        child.setPivotX(pivotX);
        child.setPivotY(-child.getTop());
        // Children counter-scale so their content keeps its proportions
        float childScaleX = animateAsAppearing ? (1.0F - scaleDelta) : 1.0F;
        float childScaleY;
        if (scaleY != 0.0F) {
          // Example: scaleX 1.05, scaleY 0.95 and childScaleX 0.95 give a childScaleY of 1.05.
          childScaleY = scaleX / scaleY * childScaleX;
        } else {
          childScaleY = 1.0F;
        }
        if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
          child.setScaleX(childScaleX);
          child.setScaleY(childScaleY);
        }
      }
    }
  }
}
