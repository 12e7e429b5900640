/*
 * A linear layout manager that asks RecyclerView to lay out one content-view length of extra space
 * on each side of the viewport, and starts smooth scrolls through a PositionScroller.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SmoothLinearLayoutManager extends LinearLayoutManager {
    public final TabBarFragment fragment;
    public final int scrollAxis;

    public SmoothLinearLayoutManager(TabBarFragment tabBarFragment, int orientation, int scrollAxis) {
        super(orientation);
        this.fragment = tabBarFragment;
        this.scrollAxis = scrollAxis;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        TabBarFragment tabBarFragment = fragment;
        View contentView = tabBarFragment.contentView;
        // A scrollAxis of 0 measures width and any other value measures height; both the start and
        // end slots get the same size, so a 1080-pixel-wide content view yields {1080, 1080}.
        if (scrollAxis == 0) {
            extraLayoutSpace[0] = contentView.getWidth();
            extraLayoutSpace[1] = tabBarFragment.contentView.getWidth();
            return;
        }
        extraLayoutSpace[0] = contentView.getHeight();
        extraLayoutSpace[1] = tabBarFragment.contentView.getHeight();
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, int position) {
        ScrollerBase scroller = new PositionScroller(recyclerView.getContext());
        // The target position must be set before startSmoothScroll hands the scroller to the
        // layout manager.
        scroller.targetPosition = position;
        startSmoothScroll(scroller);
    }
}
