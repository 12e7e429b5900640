/*
 * Holds one scroll view's scroll state as a value: the final animated position, the top and bottom
 * scroll-away padding, the last state-update position, the canceled and finished flags, the
 * deceleration rate and the updated-by-scroll flag. `equals`, `hashCode` and `toString` each read
 * all eight fields, so two states are equal only when every field matches. Four fields are
 * mutable, and so are the two `Point` objects. Changing any of them after a state is stored in a
 * hash-based collection changes its hash.
 */
package unnamed;

import android.graphics.Point;

import kotlin.jvm.internal.Intrinsics;

public final class ReactScrollViewScrollState {
    public final int scrollAwayPaddingTop;
    public final int scrollAwayPaddingBottom;
    /**
     * The reference is final, but `Point` exposes mutable `x` and `y`, so the position itself can
     * still change.
     */
    public final Point finalAnimatedPosition;
    public float decelerationRate;
    public boolean isFinished;
    public boolean isCanceled;
    public boolean isUpdatedByScroll;
    /**
     * The no-argument constructor sets this to (-1, -1), which no real update has written yet.
     */
    public final Point lastStateUpdatePosition;

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: a state always equals itself without comparing any fields.
        if (this == o) {
            return true;
        }
        // `instanceof` is false for null, so `equals(null)` returns false.
        if (!(o instanceof ReactScrollViewScrollState)) {
            return false;
        }
        ReactScrollViewScrollState state = (ReactScrollViewScrollState) o;
        // `Intrinsics.areEqual` accepts null on either side and otherwise uses `Point.equals`,
        // which compares x and y.
        if (!Intrinsics.areEqual(this.finalAnimatedPosition, state.finalAnimatedPosition)) {
            return false;
        }
        if (this.scrollAwayPaddingTop != state.scrollAwayPaddingTop) {
            return false;
        }
        if (this.scrollAwayPaddingBottom != state.scrollAwayPaddingBottom) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastStateUpdatePosition, state.lastStateUpdatePosition)) {
            return false;
        }
        if (this.isCanceled != state.isCanceled) {
            return false;
        }
        if (this.isFinished != state.isFinished) {
            return false;
        }
        // `Float.compare` makes NaN equal to NaN and tells 0.0 from -0.0, which `==` would not.
        // This keeps `equals` consistent with `hashCode`.
        if (Float.compare(this.decelerationRate, state.decelerationRate) != 0) {
            return false;
        }
        return this.isUpdatedByScroll == state.isUpdatedByScroll;
    }

    @Override
    public int hashCode() {
        // Unlike `equals`, this throws `NullPointerException` if either `Point` is null. Fields
        // are folded in the same order as `equals`, multiplying by 31 at each step.
        int positionHash = this.finalAnimatedPosition.hashCode() * 31;
        int withTop = DataClassHelpers.mixInt(this.scrollAwayPaddingTop, positionHash, 31);
        int withBottom = DataClassHelpers.mixInt(this.scrollAwayPaddingBottom, withTop, 31);
        int withFlags = BooleanHashHelpers.mixBoolean(BooleanHashHelpers.mixBoolean((this.lastStateUpdatePosition.hashCode() + withBottom) * 31, 31, this.isCanceled), 31, this.isFinished);
        int withRate = FloatHashHelpers.mixFloat(this.decelerationRate, withFlags, 31);
        // The last field is added without a further multiplication by 31.
        return Boolean.hashCode(this.isUpdatedByScroll) + withRate;
    }

    @Override
    public String toString() {
        boolean canceled = this.isCanceled;
        boolean finished = this.isFinished;
        float rate = this.decelerationRate;
        boolean updatedByScroll = this.isUpdatedByScroll;
        StringBuilder sb = new StringBuilder();
        // The labels for the two positions differ from the field names, so anything parsing this
        // text must use these exact labels.
        sb.append("ReactScrollViewScrollState(finalAnimatedPositionScroll=");
        sb.append(this.finalAnimatedPosition);
        sb.append(", scrollAwayPaddingTop=");
        sb.append(this.scrollAwayPaddingTop);
        sb.append(", scrollAwayPaddingBottom=");
        sb.append(this.scrollAwayPaddingBottom);
        sb.append(", lastStateUpdateScroll=");
        sb.append(this.lastStateUpdatePosition);
        sb.append(", isCanceled=");
        sb.append(canceled);
        sb.append(", isFinished=");
        sb.append(finished);
        sb.append(", decelerationRate=");
        sb.append(rate);
        sb.append(", isUpdatedByScroll=");
        sb.append(updatedByScroll);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both `Point` arguments are stored by reference, so later changes by the caller show up in
     * this state.
     */
    public ReactScrollViewScrollState(Point finalAnimatedPosition, int scrollAwayPaddingTop, int scrollAwayPaddingBottom, Point lastStateUpdatePosition, boolean isCanceled, boolean isFinished, float decelerationRate, boolean isUpdatedByScroll) {
        this.finalAnimatedPosition = finalAnimatedPosition;
        this.scrollAwayPaddingTop = scrollAwayPaddingTop;
        this.scrollAwayPaddingBottom = scrollAwayPaddingBottom;
        this.lastStateUpdatePosition = lastStateUpdatePosition;
        this.isCanceled = isCanceled;
        this.isFinished = isFinished;
        this.decelerationRate = decelerationRate;
        this.isUpdatedByScroll = isUpdatedByScroll;
    }

    public ReactScrollViewScrollState() {
        // Defaults: final position (0, 0), no padding, last update (-1, -1), not canceled, already
        // finished, rate 0.985, not updated by scroll.
        this(new Point(), 0, 0, new Point(-1, -1), false, true, 0.985F, false);
    }
}
