/*
 * Base for matrix transforms that fit a child into a rectangle. Subclasses supply the scale step.
 * The static helper returns a compact list.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public abstract class MatrixMapper implements TransformProvider {
    /**
     * Empty input gives the shared empty list, one element gives a singleton, and larger lists are
     * trimmed and returned as the same instance.
     */
    public static final List toImmutableList(ArrayList arrayList) {
        arrayList.getClass();
        int size = arrayList.size();
        if (size == 0) {
            return EmptyListImpl.INSTANCE;
        }
        if (size == 1) {
            return CollectionsUtil.singletonList(CollectionExtensions.first(arrayList));
        }
        arrayList.trimToSize();
        return arrayList;
    }

    /**
     * Computes per-axis scale as rect size over child size and passes it to the subclass. Example:
     * a 200×100 rect and a 100×50 child give scaleX = 2.0 and scaleY = 2.0. A zero child size
     * gives an infinite or NaN scale. The passed matrix is modified and returned.
     */
    @Override
    public Matrix getTransform(Matrix matrix, Rect rect, int childWidth, int childHeight, float focusX, float focusY) {
        setScaleMatrix(matrix, rect, childWidth, childHeight, focusX, focusY, (float) rect.width() / childWidth, (float) rect.height() / childHeight);
        return matrix;
    }

    public abstract void setScaleMatrix(Matrix matrix, Rect rect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY);
}
