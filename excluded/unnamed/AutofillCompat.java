/*
 * Collection-to-array helpers plus an autofill-id wrapper factory gated on the platform API level.
 * The two array converters share one copy loop. It trusts the collection's reported size only for
 * the first allocation. It then follows the iterator: the array is grown when more elements arrive
 * than reported and trimmed when fewer do. Neither converter depends on the other or on the static
 * holders.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class AutofillCompat {
    public static StaticHolder helperPrimary;
    public static StaticHolder helperSecondary;
    /**
     * Shared zero-length result returned for every empty collection, so callers must not rely on
     * getting a fresh array.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Returns null below API 26; callers must handle that case on older devices.
     */
    public static AutofillIdWrapper createAutofillIdWrapper(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId id = Api26Methods.getAutofillId(view);
            return new AutofillIdWrapper(id);
        }
        return null;
    }

    /**
     * Returns an Object[] holding exactly the elements the iterator produced, even if size() was
     * stale.
     */
    public static final Object[] toObjectArray(Collection collection) {
        // Null check: a null collection throws NullPointerException here, before any work.
        collection.getClass();
        int size = collection.size();
        Object[] objArr = EMPTY_OBJECTS;
        if (size == 0) {
            return objArr;
        }
        Iterator it = collection.iterator();
        // A non-zero size with an already exhausted iterator still yields the shared empty array.
        if (!it.hasNext()) {
            return objArr;
        }
        Object[] objArrCopyOf = new Object[size];
        int i = 0;
        while (true) {
            int i2 = i + 1;
            objArrCopyOf[i] = it.next();
            // Example: size() reports 2 but three elements arrive. At i2 = 2 the array is full and
            // hasNext is true, so it grows to 3. The third element fills it, and at i2 = 3 it is
            // full with no next element, so the exact-length array is returned.
            if (i2 >= objArrCopyOf.length) {
                if (!it.hasNext()) {
                    return objArrCopyOf;
                }
                // Grow by half; cap near the maximum array size.
                int i3 = i2 * 3 + 1 >>> 1;
                // With i2 = 4 the new length is 13 >>> 1 = 6. If i2 * 3 overflows, the unsigned
                // shift can produce a value not above i2, so the fixed cap is used. Once i2 itself
                // is at the cap, there is no room left and OutOfMemoryError is thrown.
                if (i3 <= i2) {
                    i3 = 2147483645;
                    if (i2 >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                objArrCopyOf = Arrays.copyOf(objArrCopyOf, i3);
            } else if (!it.hasNext()) {
                // Fewer elements than reported: trim to the count actually read.
                return Arrays.copyOf(objArrCopyOf, i2);
            }
            i = i2;
        }
    }

    /**
     * Fills the caller's array when it is large enough, otherwise a new array of the same
     * component type. When the caller's array has spare slots, the slot after the last element is
     * set to null, as Collection.toArray(T[]) does.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] objArr) {
        collection.getClass();
        objArr.getClass();
        int size = collection.size();
        int i = 0;
        if (size == 0) {
            // Empty collection with a non-empty array: only slot 0 is nulled; later slots keep
            // their old contents.
            if (objArr.length > 0) {
                objArr[0] = null;
                return objArr;
            }
        } else {
            Iterator it = collection.iterator();
            if (it.hasNext()) {
                Object[] target;
                if (size <= objArr.length) {
                    target = objArr;
                } else {
                    // Reflection keeps the runtime element type, so a String[] argument yields a
                    // String[] result.
                    Object objNewInstance = Array.newInstance(objArr.getClass().getComponentType(), size);
                    objNewInstance.getClass();
                    target = (Object[]) objNewInstance;
                }
                while (true) {
                    int i2 = i + 1;
                    target[i] = it.next();
                    if (i2 >= target.length) {
                        if (!it.hasNext()) {
                            return target;
                        }
                        // Grow by half; cap near the maximum array size.
                        int i3 = i2 * 3 + 1 >>> 1;
                        if (i3 <= i2) {
                            i3 = 2147483645;
                            if (i2 >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        target = Arrays.copyOf(target, i3);
                    } else if (!it.hasNext()) {
                        // This branch guarantees i2 < length, so writing the null marker cannot go
                        // out of bounds. A grown or fresh array is trimmed instead.
                        if (target == objArr) {
                            objArr[i2] = null;
                            return objArr;
                        }
                        return Arrays.copyOf(target, i2);
                    }
                    i = i2;
                }
            }
            // Reached when size() was non-zero but the iterator was empty; the caller's array is
            // returned with slot 0 nulled.
            if (objArr.length > 0) {
                objArr[0] = null;
            }
        }
        return objArr;
    }
}
