/*
 * Mutable holder for a position, a size and a dirty flag, all as public fields.
 */
package unnamed;

public final class LayoutState {

    public float x;
    public float y;
    public float width;
    public float height;
    public boolean dirty;

}
