/*
 * Filters a list of declaration entries by qualified name: matches reports whether no entry has
 * the given name, collectMatching appends the entries that have it to a caller's list, and
 * collectAll builds a new list through a mapped, filtered sequence. All three read the same list
 * held in entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares entries by qualifiedName. Each entry must be a PackageEntry, or the cast throws.
 */
public final class ListBackedFilter implements ItemFilter {
    public final ArrayList entries;

    public ListBackedFilter(ArrayList entries) {
        // The list is stored by reference, so later changes to the caller's list are seen by every
        // method.
        this.entries = entries;
    }

    // true when no entry carries the given name
    @Override
    public final boolean matches(QualifiedName id) {
        ArrayList entries = this.entries;
        // An empty list matches every id.
        if (!entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                // Intrinsics.areEqual is null-safe, so a null id counts as a match for an entry
                // whose qualifiedName is null; the loop stops at the first match.
                if (Intrinsics.areEqual(((PackageEntry) (DeclarationEntry) iterator.next()).qualifiedName, id)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void collectMatching(QualifiedName id, ArrayList matchesOut) {
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (Intrinsics.areEqual(((PackageEntry) (DeclarationEntry) entry).qualifiedName, id)) {
                // Matches are appended in list order without clearing matchesOut, so repeated
                // calls accumulate duplicates.
                matchesOut.add(entry);
            }
        }
    }

    @Override
    public final Collection collectAll(QualifiedName id, Function1 supplier) {
        MappedSequence mappedSequence = new MappedSequence(
                new IterableSequence(1, this.entries),
                Transforms.ENTRY
        );
        // The sequence is mapped by Transforms.ENTRY, filtered by a NamePredicate built from id,
        // then copied into a list.
        return SequenceOps.toList(
                new FilteredSequence(mappedSequence, true, new NamePredicate(id, 1))
        );
    }
}
