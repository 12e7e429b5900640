/*
 * Builds layout modifiers that chain size, fill and wrap-content elements onto a Modifier through
 * then(). Fill and wrap elements that are used often are built once in the static initializer and
 * shared; other arguments get a fresh element on each call. Size helpers build a PaddingSpec whose
 * first four arguments are used as min width, min height, max width and max height. The trailing
 * boolean is the only difference between the required* helpers (false) and their size/width
 * counterparts (true). The *WithDefaults variants take a bit mask in which each set bit replaces
 * one argument with a default, usually Float.NaN.
 */
package unnamed;

import java.util.Objects;

public abstract class LayoutModifiers {
    /**
     * Shared instances with fraction 1.0f, returned by fillWidth, fillHeight and fillSize whenever
     * the fraction is exactly 1.0f.
     */
    public static final FillElement fillHorizontal;
    public static final FillElement fillVertical;
    public static final FillElement fillBoth;
    /**
     * Shared wrap-content elements for the common alignments when unbounded is false; wrapWidth,
     * wrapHeight and wrapSize hand these out instead of allocating.
     */
    public static final WrapContentElement wrapWidthStart;
    public static final WrapContentElement wrapWidthCenterHorizontally;
    public static final WrapContentElement wrapHeightTop;
    public static final WrapContentElement wrapHeightBottom;
    public static final WrapContentElement wrapSizeTopStart;
    public static final WrapContentElement wrapSizeBottomEnd;

    static {
        // The direction locals are reused below, so each wrap element shares its direction with
        // the matching fill element.
        FillDirection fillDirection = FillDirection.Horizontal;
        fillHorizontal = new FillElement(fillDirection, 1.0f);
        FillDirection fillDirection2 = FillDirection.Vertical;
        fillVertical = new FillElement(fillDirection2, 1.0f);
        FillDirection fillDirection3 = FillDirection.Both;
        fillBoth = new FillElement(fillDirection3, 1.0f);
        HorizontalAlignmentSpec horizontalAlignment = Alignments.Start;
        // The WrapAlignFunction tag stays fixed per direction: 9 for horizontal, 10 for vertical
        // and 11 for both, the same values the wrap methods use when they build elements on the
        // fly.
        WrapAlignFunction box1 = new WrapAlignFunction(9, horizontalAlignment);
        wrapWidthStart = new WrapContentElement(fillDirection, false, box1, horizontalAlignment);
        HorizontalAlignmentSpec horizontalAlignment2 = Alignments.CenterHorizontally;
        WrapAlignFunction box2 = new WrapAlignFunction(9, horizontalAlignment2);
        wrapWidthCenterHorizontally = new WrapContentElement(fillDirection, false, box2, horizontalAlignment2);
        VerticalAlignmentSpec verticalAlignment = Alignments.Top;
        WrapAlignFunction box3 = new WrapAlignFunction(10, verticalAlignment);
        wrapHeightTop = new WrapContentElement(fillDirection2, false, box3, verticalAlignment);
        VerticalAlignmentSpec verticalAlignment2 = Alignments.Bottom;
        WrapAlignFunction box4 = new WrapAlignFunction(10, verticalAlignment2);
        wrapHeightBottom = new WrapContentElement(fillDirection2, false, box4, verticalAlignment2);
        AlignmentSpec alignment = Alignments.TopStart;
        WrapAlignFunction box5 = new WrapAlignFunction(11, alignment);
        wrapSizeTopStart = new WrapContentElement(fillDirection3, false, box5, alignment);
        AlignmentSpec alignment2 = Alignments.BottomEnd;
        WrapAlignFunction box6 = new WrapAlignFunction(11, alignment2);
        wrapSizeBottomEnd = new WrapContentElement(fillDirection3, false, box6, alignment2);
    }

    public static Modifier wrapWidthWithDefaults(Modifier modifier, HorizontalAlignment alignment, int mask) {
        // Bit 1 set swaps the given alignment for Start, so the result is the shared
        // wrapWidthStart element.
        return wrapWidth(modifier, (mask & 1) != 0 ? Alignments.Start : alignment, false);
    }

    public static final Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeValue(width, height));
    }

    public static Modifier sizeWithDefaults(Modifier modifier, float width, float height, int mask) {
        // Bit 1 clears width and bit 2 clears height to NaN, so mask 3 gives size(m, NaN, NaN).
        return size(modifier, (mask & 1) != 0 ? Float.NaN : width, (mask & 2) != 0 ? Float.NaN : height);
    }

    public static final Modifier fillHeight(Modifier modifier, float fraction) {
        // Exact float compare: 1.0f reuses fillVertical, while 0.5f allocates
        // FillElement(Vertical, 0.5f).
        return modifier.then(fraction == 1.0f ? fillVertical : new FillElement(FillDirection.Vertical, fraction));
    }

    public static final Modifier fillSize(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1.0f ? fillBoth : new FillElement(FillDirection.Both, fraction));
    }

    public static final Modifier fillWidth(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1.0f ? fillHorizontal : new FillElement(FillDirection.Horizontal, fraction));
    }

    public static final Modifier height(Modifier modifier, float height) {
        // The height goes in as both min and max height, so the element asks for exactly that
        // height.
        return modifier.then(new PaddingSpec(0.0f, height, 0.0f, height, 5, true));
    }

    public static final Modifier heightIn(Modifier modifier, float min, float max) {
        // Min and max height fill the second and fourth arguments, and the width slots stay 0.0f.
        return modifier.then(new PaddingSpec(0.0f, min, 0.0f, max, 5, true));
    }

    public static Modifier heightInWithDefaults(Modifier modifier, float min, int mask) {
        // Bit 1 set replaces min with NaN.
        return heightIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) == 0 ? 568.0f : Float.NaN);
    }

    public static final Modifier squareMin(Modifier modifier, float size) {
        // Same arguments as height() except the false flag, which puts it with the required*
        // family.
        return modifier.then(new PaddingSpec(0.0f, size, 0.0f, size, 5, false));
    }

    /**
     * Takes no modifier and returns the bare element with a 36.0f minimum height and a NaN
     * maximum, so callers must chain it themselves.
     */
    public static Modifier requiredMinHeight() {
        return new PaddingSpec(0.0f, 36.0f, 0.0f, Float.NaN, 5, false);
    }

    public static final Modifier requiredDefaultSize(Modifier modifier) {
        // 20.0f in all four bounds fixes both dimensions at 20 with the required (false) flag.
        return modifier.then(new PaddingSpec(20.0f, 20.0f, 20.0f, 20.0f, false));
    }

    public static final Modifier requiredSize(Modifier modifier, float width, float height) {
        // Each dimension is used as both its min and its max, so the size is exact; exactSize
        // builds the same arguments with the true flag.
        return modifier.then(new PaddingSpec(width, height, width, height, false));
    }

    public static Modifier requiredSizeInWithDefaults(
            Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        // Bits 2, 4 and 8 reset min height, max width and max height to NaN; minWidth is passed
        // through whatever the mask holds.
        float resolvedMinHeight = (mask & 2) != 0 ? Float.NaN : minHeight;
        float resolvedMaxWidth = (mask & 4) != 0 ? Float.NaN : maxWidth;
        float resolvedMaxHeight = (mask & 8) != 0 ? Float.NaN : maxHeight;
        return modifier.then(new PaddingSpec(minWidth, resolvedMinHeight, resolvedMaxWidth, resolvedMaxHeight, false));
    }

    public static final Modifier requiredWidth(Modifier modifier, float width) {
        // The width is set as both min and max width, with the height slots at 0.0f and the 10
        // marker that the width helpers pass.
        return modifier.then(new PaddingSpec(width, 0.0f, width, 0.0f, 10, false));
    }

    public static final Modifier squareSize(Modifier modifier, float size) {
        return modifier.then(new PaddingSpec(size, size, size, size, true));
    }

    public static final Modifier packedSize(long size, Modifier modifier) {
        // Splits the packed long into width and height with PackedSize, then builds an exact size;
        // the long comes before the modifier in the parameter list.
        return exactSize(modifier, PackedSize.width(size), PackedSize.height(size));
    }

    public static final Modifier exactSize(Modifier modifier, float width, float height) {
        return modifier.then(new PaddingSpec(width, height, width, height, true));
    }

    public static final Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.then(new PaddingSpec(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    public static Modifier sizeInWithDefaults(Modifier modifier, float minWidth, float minHeight, float maxWidth, int mask) {
        return sizeIn(
                modifier,
                minWidth,
                (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth,
                Float.NaN);
    }

    public static final Modifier width(Modifier modifier, float width) {
        return modifier.then(new PaddingSpec(width, 0.0f, width, 0.0f, 10, true));
    }

    public static Modifier widthAtMost(Modifier modifier, float max) {
        // NaN min width with the given max caps the width without setting a lower bound.
        return modifier.then(new PaddingSpec(Float.NaN, 0.0f, max, 0.0f, 10, true));
    }

    public static final Modifier wrapHeight(Modifier modifier, VerticalAlignment alignment, boolean unbounded) {
        WrapContentElement element;
        // A cached element is used only when the alignment matches and unbounded is false; an
        // unbounded request always gets a new element.
        if (Objects.equals(alignment, Alignments.Top) && !unbounded) {
            element = wrapHeightTop;
        } else if (Objects.equals(alignment, Alignments.Bottom) && !unbounded) {
            element = wrapHeightBottom;
        } else {
            WrapAlignFunction box = new WrapAlignFunction(10, alignment);
            FillDirection fillDirection = FillDirection.Vertical;
            element = new WrapContentElement(fillDirection, unbounded, box, alignment);
        }
        return modifier.then(element);
    }

    public static Modifier wrapHeightWithDefaults(Modifier modifier, VerticalAlignment alignment, int mask) {
        // Bit 1 set falls back to Top, which yields the shared wrapHeightTop element.
        return wrapHeight(modifier, (mask & 1) != 0 ? Alignments.Top : alignment, false);
    }

    public static final Modifier wrapSize(Modifier modifier, PlaneAlignment alignment, boolean unbounded) {
        WrapContentElement element;
        if (Objects.equals(alignment, Alignments.TopStart) && !unbounded) {
            element = wrapSizeTopStart;
        } else if (Objects.equals(alignment, Alignments.BottomEnd) && !unbounded) {
            element = wrapSizeBottomEnd;
        } else {
            WrapAlignFunction box = new WrapAlignFunction(11, alignment);
            FillDirection fillDirection = FillDirection.Both;
            element = new WrapContentElement(fillDirection, unbounded, box, alignment);
        }
        return modifier.then(element);
    }

    public static Modifier wrapSizeWithDefaults(Modifier modifier, int mask) {
        // Ignores mask and always passes TopStart bounded, so the result is always the shared
        // wrapSizeTopStart.
        return wrapSize(modifier, Alignments.TopStart, false);
    }

    public static final Modifier wrapWidth(Modifier modifier, HorizontalAlignment alignment, boolean unbounded) {
        WrapContentElement element;
        // Start or CenterHorizontally with unbounded false reuse the static elements; any other
        // alignment builds a Horizontal element tagged 9.
        if (Objects.equals(alignment, Alignments.Start) && !unbounded) {
            element = wrapWidthStart;
        } else if (Objects.equals(alignment, Alignments.CenterHorizontally) && !unbounded) {
            element = wrapWidthCenterHorizontally;
        } else {
            WrapAlignFunction box = new WrapAlignFunction(9, alignment);
            FillDirection fillDirection = FillDirection.Horizontal;
            element = new WrapContentElement(fillDirection, unbounded, box, alignment);
        }
        return modifier.then(element);
    }
}
