/*
 * Holds a sheet's layout modifier and density, an offset that starts at 0, and a shape that starts
 * from ShapeOption.DEFAULT and is the only field that can be replaced.
 */
package unnamed;

public final class SheetLayoutState {

    public final ChainModifier layout;
    public final DensityInfo density;
    public final MutableFloat offset;
    public SheetShape shape;

    public SheetLayoutState(ChainModifier layout, DensityInfo density) {
        ShapeOption option = ShapeOption.DEFAULT;
        SheetShape initialShape = new SheetShape(option);
        this.layout = layout;
        this.density = density;
        this.offset = new MutableFloat(0.0f);
        this.shape = initialShape;
    }
}
