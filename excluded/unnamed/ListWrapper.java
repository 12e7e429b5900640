/*
 * Adapts one of two growable array containers to java.util.List. When kind is 0 the target is an
 * ArrayBuffer; for any other kind it is a GrowableList. Every method switches on kind and casts
 * target, so a mismatched pair fails with ClassCastException on first use. For ArrayBuffer,
 * positional and bulk inserts, lastIndexOf and retainAll work directly on its elements array and
 * size field. For GrowableList most calls delegate, while get, set and lastIndexOf read its
 * elements array. Iterators and sublists are ListCursor and SubListView objects built over this
 * wrapper, with flavour 0 or 1 taken from kind.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public final class ListWrapper implements List, MutableListBase {
    /**
     * 0 selects the ArrayBuffer branch; every other value selects the GrowableList branch.
     */
    public final int kind;
    /**
     * The wrapped container. Every change made through this list goes straight into it.
     */
    public final Object target;

    public ListWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * index may equal size, which appends. Example: for [a, b, c], add(1, x) shifts b and c up to
     * slots 2 and 3, stores x at 1, and size becomes 4.
     */
    @Override
    public final void add(int index, Object obj) {
        switch (this.kind) {
            case 0:
                ArrayBuffer arrayBuffer = (ArrayBuffer) this.target;
                if (index < 0 || index > arrayBuffer.size) {
                    arrayBuffer.indexOutOfBounds(index);
                    throw null;
                }
                int newSize = arrayBuffer.size + 1;
                Object[] bufferElements = arrayBuffer.elements;
                // The array grows only when it cannot hold one more element.
                if (bufferElements.length < newSize) {
                    arrayBuffer.ensureCapacity(newSize, bufferElements);
                }
                // The array is re-read after ensureCapacity because growing may have installed a
                // new one.
                Object[] grown = arrayBuffer.elements;
                int oldSize = arrayBuffer.size;
                // Inserting at the end needs no shift.
                if (index != oldSize) {
                    ArrayCopy.copyRange(index + 1, index, oldSize, grown, grown);
                }
                grown[index] = obj;
                // Size rises only after the slot has been filled.
                arrayBuffer.size++;
                return;
            default:
                ((GrowableList) this.target).add(index, obj);
                return;
        }
    }

    /**
     * An empty collection returns false and changes nothing. The index is checked first, though,
     * so a bad index fails even then. Example: for [a, b, c], addAll(1, [x, y]) moves b and c to
     * slots 3 and 4, writes x and y into slots 1 and 2, and size becomes 5.
     */
    @Override
    public final boolean addAll(int i, Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ArrayBuffer arrayBuffer = (ArrayBuffer) this.target;
                boolean z = true;
                if (i < 0 || i > arrayBuffer.size) {
                    arrayBuffer.indexOutOfBounds(i);
                    throw null;
                }
                if (collection.isEmpty()) {
                    z = false;
                } else {
                    int oldSize = arrayBuffer.size;
                    int newSize = collection.size() + oldSize;
                    Object[] bufferElements = arrayBuffer.elements;
                    if (bufferElements.length < newSize) {
                        arrayBuffer.ensureCapacity(newSize, bufferElements);
                    }
                    Object[] grown = arrayBuffer.elements;
                    if (i != arrayBuffer.size) {
                        // Opens a gap at i as wide as the collection.
                        ArrayCopy.copyRange(collection.size() + i, i, arrayBuffer.size, grown, grown);
                    }
                    int offset = 0;
                    for (Object obj : collection) {
                        int next = offset + 1;
                        // offset turning negative means the counter overflowed int.
                        if (offset < 0) {
                            CollectionsUtil.throwIndexOverflow();
                            throw null;
                        }
                        grown[offset + i] = obj;
                        offset = next;
                    }
                    int currentSize = arrayBuffer.size;
                    // The new size is set once, after every element is in place.
                    arrayBuffer.size = collection.size() + currentSize;
                }
                if (!z) {
                    return false;
                }
                return true;
            default:
                return ((GrowableList) this.target).addAll(i, collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((ArrayBuffer) this.target).clear();
                return;
            default:
                ((GrowableList) this.target).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayBuffer) this.target).contains(obj);
            default:
                return ((GrowableList) this.target).contains(obj);
        }
    }

    /**
     * Stops at the first element not found. An empty collection gives true.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ArrayBuffer arrayBuffer = (ArrayBuffer) this.target;
                boolean allFound = true;
                for (Object obj : collection) {
                    if (!arrayBuffer.contains(obj)) {
                        allFound = false;
                        break;
                    }
                }
                return allFound;
            default:
                GrowableList growableList = (GrowableList) this.target;
                boolean z = true;
                for (Object element : collection) {
                    if (!growableList.contains(element)) {
                        z = false;
                        break;
                    }
                }
                return z;
        }
    }

    /**
     * The index is checked against this wrapper's size, not the array length, so slots past size
     * are never read.
     */
    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                IndexChecks.checkElementIndex(i, this);
                return ((ArrayBuffer) this.target).get(i);
            default:
                PositionChecks.checkElementIndex(i, this);
                // This reads the backing array directly; the check above is what keeps the index
                // within size.
                return ((GrowableList) this.target).elements[i];
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayBuffer) this.target).indexOf(obj);
            default:
                return ((GrowableList) this.target).indexOf(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ArrayBuffer) this.target).isEmpty();
            default:
                return ((GrowableList) this.target).size == 0;
        }
    }

    /**
     * The cursor starts at position 0, with the flavour matching kind.
     */
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ListCursor(0, 0, this);
            default:
                return new ListCursor(0, 1, this);
        }
    }

    /**
     * Scans from the last element down. Returns -1 when nothing matches or the list is empty.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                ArrayBuffer arrayBuffer = (ArrayBuffer) this.target;
                Object[] bufferElements = arrayBuffer.elements;
                int count = arrayBuffer.size;
                // A null argument matches only null slots, so equals is never called on null.
                if (obj == null) {
                    for (int index = count - 1; -1 < index; index--) {
                        if (bufferElements[index] == null) {
                            return index;
                        }
                    }
                } else {
                    for (int index = count - 1; -1 < index; index--) {
                        if (obj.equals(bufferElements[index])) {
                            return index;
                        }
                    }
                }
                return -1;
            default:
                GrowableList growableList = (GrowableList) this.target;
                int position = growableList.size - 1;
                Object[] listElements = growableList.elements;
                while (true) {
                    if (-1 >= position) {
                        i = -1;
                        break;
                    }
                    // Equality here is null-safe, so null matches null and no element needs to be
                    // non-null.
                    if (Intrinsics.areEqual(obj, listElements[position])) {
                        i = position;
                        break;
                    }
                    position--;
                }
                return i;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new ListCursor(0, 0, this);
            default:
                return new ListCursor(0, 1, this);
        }
    }

    /**
     * The index is checked against size first, then the element removed by removeAt is returned.
     */
    @Override
    public final Object remove(int i) {
        switch (this.kind) {
            case 0:
                IndexChecks.checkElementIndex(i, this);
                return ((ArrayBuffer) this.target).removeAt(i);
            default:
                PositionChecks.checkElementIndex(i, this);
                return ((GrowableList) this.target).removeAt(i);
        }
    }

    /**
     * Returns true only when the size changed. An empty collection gives false in both branches.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ArrayBuffer arrayBuffer = (ArrayBuffer) this.target;
                boolean z = true;
                int sizeBefore = arrayBuffer.size;
                for (Object obj : collection) {
                    arrayBuffer.remove(obj);
                }
                if (sizeBefore == arrayBuffer.size) {
                    z = false;
                }
                return z;
            default:
                GrowableList growableList = (GrowableList) this.target;
                // Empty input returns early without touching the list.
                if (collection.isEmpty()) {
                    return false;
                } else {
                    int countBefore = growableList.size;
                    for (Object element : collection) {
                        growableList.remove(element);
                    }
                    if (countBefore != growableList.size) {
                        return true;
                    }
                    return false;
                }
        }
    }

    /**
     * Walks from the end so that removals, which shift later elements down, never skip an
     * unvisited one. Example: for [a, b, c] retaining {a}, c is removed at 2, then b at 1, a is
     * kept, and the result is true.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ArrayBuffer arrayBuffer = (ArrayBuffer) this.target;
                boolean z = false;
                int sizeBefore = arrayBuffer.size;
                Object[] bufferElements = arrayBuffer.elements;
                for (int index = sizeBefore - 1; -1 < index; index--) {
                    if (!collection.contains(bufferElements[index])) {
                        arrayBuffer.removeAt(index);
                    }
                }
                if (sizeBefore != arrayBuffer.size) {
                    z = true;
                }
                return z;
            default:
                GrowableList growableList = (GrowableList) this.target;
                int countBefore = growableList.size;
                for (int position = countBefore - 1; -1 < position; position--) {
                    if (!collection.contains(growableList.elements[position])) {
                        growableList.removeAt(position);
                    }
                }
                return countBefore != growableList.size;
        }
    }

    /**
     * Returns the element that was replaced.
     */
    @Override
    public final Object set(int index, Object element) {
        switch (this.kind) {
            case 0:
                IndexChecks.checkElementIndex(index, this);
                return ((ArrayBuffer) this.target).set(index, element);
            default:
                PositionChecks.checkElementIndex(index, this);
                GrowableList growableList = (GrowableList) this.target;
                Object[] listElements = growableList.elements;
                // The GrowableList branch swaps the slot itself instead of delegating.
                Object previous = listElements[index];
                listElements[index] = element;
                return previous;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((ArrayBuffer) this.target).size;
            default:
                return ((GrowableList) this.target).size;
        }
    }

    /**
     * Bounds are checked against this wrapper's size before the view is built over it.
     */
    @Override
    public final List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                IndexChecks.checkRange(i, i2, this);
                return new SubListView(this, i, i2, 0);
            default:
                PositionChecks.checkRange(i, i2, this);
                return new SubListView(this, i, i2, 1);
        }
    }

    /**
     * Both branches build the array from this list; only kind 0 null-checks the argument first.
     */
    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                array.getClass();
                return AutofillCompat.toTypedArray(this, array);
            default:
                return AutofillCompat.toTypedArray(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return AutofillCompat.toObjectArray(this);
            default:
                return AutofillCompat.toObjectArray(this);
        }
    }

    /**
     * The start position is passed to ListCursor without a check here.
     */
    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                return new ListCursor(i, 0, this);
            default:
                return new ListCursor(i, 1, this);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayBuffer) this.target).remove(obj);
            default:
                return ((GrowableList) this.target).remove(obj);
        }
    }

    /**
     * Always reports true, because an append always changes the list.
     */
    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ((ArrayBuffer) this.target).add(obj);
                return true;
            default:
                ((GrowableList) this.target).add(obj);
                return true;
        }
    }

    /**
     * Kind 0 appends each element and reports whether the size grew. The other kind inserts at the
     * current end through the positional addAll.
     */
    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ArrayBuffer arrayBuffer = (ArrayBuffer) this.target;
                boolean z = false;
                int sizeBefore = arrayBuffer.size;
                for (Object obj : collection) {
                    arrayBuffer.add(obj);
                }
                if (sizeBefore != arrayBuffer.size) {
                    z = true;
                }
                return z;
            default:
                GrowableList growableList = (GrowableList) this.target;
                return growableList.addAll(growableList.size, collection);
        }
    }
}
