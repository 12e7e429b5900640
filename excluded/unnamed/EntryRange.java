/*
 * Refers to one group of a GroupTable by index and iterates the entries after it, but only while
 * the table's version still matches the one captured here.
 */
package unnamed;

import java.util.Iterator;

public final class EntryRange implements GroupView, Iterable, MappedMarker {
    public final int expectedModCount;
    public final int index;
    public final GroupTable table;

    public EntryRange(GroupTable table, int index, int expectedModCount) {
        this.table = table;
        this.index = index;
        this.expectedModCount = expectedModCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EntryRange) {
            EntryRange entryRef = (EntryRange) obj;
            if (entryRef.index == this.index && entryRef.expectedModCount == this.expectedModCount && entryRef.table == this.table) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // expectedModCount is left out of the hash, which still agrees with equals.
        return this.table.hashCode() * 31 + this.index;
    }

    @Override
    public final Iterator iterator() {
        GroupTable groupTable = this.table;
        if (groupTable.version != this.expectedModCount) {
            TableErrors.concurrentModification();
        }
        groupTable.checkIndex(this.index);
        // Each group takes five ints and the fourth gives its span, so index 2 reads groups[13]
        // and iterates from 3, bounded by 2 plus that value.
        return new GroupIterator(groupTable, this.index + 1, this.index + groupTable.groups[this.index * 5 + 3]);
    }
}
