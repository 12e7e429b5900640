/*
 * Holds four nullable drawing objects (a bitmap, a canvas, a canvas draw scope and a border path)
 * as public mutable fields, and compares, hashes and prints instances by all four values. Callers
 * assign or replace the fields directly, and this class never creates any of them itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {

    public DrawPath borderPath;

    public DrawCanvas canvas;

    public CanvasScope canvasDrawScope;

    public BitmapImage imageBitmap;
    


    /**
     * Every field starts null, so a fresh cache equals any other fresh cache and hashes to 0.
     */
    public BorderCache() {
        this.imageBitmap = null;
        this.canvas = null;
        this.canvasDrawScope = null;
        this.borderPath = null;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise another BorderCache is equal only when
        // all four fields match through a comparison that treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof BorderCache) {
                BorderCache borderCache = (BorderCache) obj;
                if (Intrinsics.areEqual(this.imageBitmap, borderCache.imageBitmap)
                        && Intrinsics.areEqual(this.canvas, borderCache.canvas)
                        && Intrinsics.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope)
                        && Intrinsics.areEqual(this.borderPath, borderCache.borderPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BitmapImage imageBitmap = this.imageBitmap;
        // Folds the fields in the order bitmap, canvas, scope, path, multiplying by 31 after each,
        // with null counting as 0. Because equals and hashCode read the same four fields, equal
        // objects always hash alike.
        int result = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        DrawCanvas canvas = this.canvas;
        result = (result + (canvas == null ? 0 : canvas.hashCode())) * 31;
        CanvasScope canvasDrawScope = this.canvasDrawScope;
        result = (result + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        DrawPath borderPath = this.borderPath;
        return result + (borderPath != null ? borderPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        BitmapImage imageBitmap = this.imageBitmap;
        DrawCanvas canvas = this.canvas;
        CanvasScope canvasDrawScope = this.canvasDrawScope;
        DrawPath borderPath = this.borderPath;
        StringBuilder sb = new StringBuilder();
        sb.append("BorderCache(imageBitmap=");
        sb.append(imageBitmap);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(", canvasDrawScope=");
        sb.append(canvasDrawScope);
        sb.append(", borderPath=");
        sb.append(borderPath);
        sb.append(")");
        return sb.toString();
    }
}
