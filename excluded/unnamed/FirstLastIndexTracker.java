/*
 * Records the span covered by a series of regex matches into two shared IntHolders. first keeps
 * the start of the earliest match, and last keeps the exclusive end of the latest one. Both
 * branches do the same, and each call returns an empty string.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FirstLastIndexTracker implements Function1 {
    public final int index;
    public final IntHolder first;
    public final IntHolder last;

    public FirstLastIndexTracker(IntHolder first, IntHolder last, int index) {
        this.index = index;
        this.first = first;
        this.last = last;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                RegexMatch match = (RegexMatch) obj;
                // first must be -1 before the first call so that only the first match sets it. For
                // matches 2..4 and then 9..10, first ends at 2 and last at 11.
                if (this.first.value == -1) {
                    this.first.value = match.getRange().first;
                }
                this.last.value = match.getRange().last + 1;
                return "";
            default:
                RegexMatch match2 = (RegexMatch) obj;
                if (this.first.value == -1) {
                    this.first.value = match2.getRange().first;
                }
                this.last.value = match2.getRange().last + 1;
                return "";
        }
    }
}
