/*
 * An immutable value that pairs a start and an end SelectionAnchor with a handlesCrossed flag, and
 * is compared, hashed and printed by all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Selection {
    public final SelectionAnchor end;
    public final boolean handlesCrossed;
    public final SelectionAnchor start;

    public Selection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Bit 1 of mask takes start from selection and bit 2 takes end; handlesCrossed always comes from
     * the argument. A null selection fails with NullPointerException.
     */
    public static Selection copy$default(Selection selection, SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }
        if ((mask & 2) != 0) {
            end = selection.end;
        }
        selection.getClass();
        return new Selection(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        // Any differing field makes the two selections unequal.
        if (!Intrinsics.areEqual(this.start, selection.start) || !Intrinsics.areEqual(this.end, selection.end) || this.handlesCrossed != selection.handlesCrossed) {
            return false;
        }
        return true;
    }

    /**
     * Combines start, end and the flag with the usual multiplier of 31. start and end must be
     * non-null here, while equals compares them null-safely.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Selection(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", handlesCrossed=");
        return StringBuilderUtil.appendClosing(sb, this.handlesCrossed, ")");
    }
}
