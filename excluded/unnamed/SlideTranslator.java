/*
 * Computes the horizontal translation that moves a view one container width past an edge, starting
 * from its current translationX. Edges 0 and 2 always move left and right. Edge 1 and all other
 * values flip with layout direction 1, which is right-to-left. Example: width 300 and translationX
 * 0 give -300 for edge 1 left-to-right, and 300 right-to-left.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideTranslator extends TranslationBase
{
    public final int edge;
    
    public SlideTranslator(final int edge) {
        this.edge = edge;
    }
    
    @Override
    public final float computeTranslation(final ViewGroup container, final View view) {
        final int edge = this.edge;
        if (edge == 0) {
            return view.getTranslationX() - container.getWidth();
        }
        if (edge == 1) {
            if (container.getLayoutDirection() == 1) {
                return view.getTranslationX() + container.getWidth();
            }
            return view.getTranslationX() - container.getWidth();
        }
        else if (edge == 2) {
            return view.getTranslationX() + container.getWidth();
        }
        else {
            if (container.getLayoutDirection() == 1) {
                return view.getTranslationX() - container.getWidth();
            }
            return view.getTranslationX() + container.getWidth();
        }
    }
}
