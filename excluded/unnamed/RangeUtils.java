/*
 * Static helpers for measured items: cancelling the node behind a handle, summing an item's
 * margins on one axis, and collecting the items whose index lies in a range, sorted by a shared
 * comparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class RangeUtils {

    public static final ComparatorLambda COMPARATOR = new ComparatorLambda(6);

    public static final void cancel(NodeHandle handle) {
        NodeLookup.requireNode(handle).cancel();
    }

    /**
     * Sum of both margins along one axis: the vertical margins when vertical is true, else the
     * horizontal ones.
     */
    public static final int edgeSize(MeasuredItem item, boolean vertical) {
        return vertical ? item.verticalStart() + item.verticalEnd() : item.horizontalStart() + item.horizontalEnd();
    }

    /**
     * Starts from a copy of mutableSequence, appends children whose index lies within
     * topIndex..bottomIndex inclusive, then sorts the whole list with COMPARATOR. With top 2 and
     * bottom 4, children at 1, 3 and 4 add only 3 and 4. An empty children list returns
     * EmptyItems.INSTANCE even when mutableSequence has items.
     */
    public static final List filterByIndex(int topIndex, int bottomIndex, ArrayList filterableChildren, List mutableSequence) {
        if (filterableChildren.isEmpty()) {
            return EmptyItems.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(mutableSequence);
        int size = filterableChildren.size();
        for (int i = 0; i < size; i++) {
            MeasuredItem item = (MeasuredItem) filterableChildren.get(i);
            int index = item.getIndex();
            if (topIndex <= index && index <= bottomIndex) {
                arrayList.add(item);
            }
        }
        CollectionSorting.sortWith(arrayList, COMPARATOR);
        return arrayList;
    }
}
