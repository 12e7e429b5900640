/*
 * Captures a renderer, a layout modifier, two offsets, a shape and a color. When called as a
 * two-argument function, it casts the first argument to the composition context and passes it with
 * the captured values to the renderer. The second argument is ignored and the result is always
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CombinedDrawCallback implements Function2 {
    public final float endOffset;
    public final ComposableRenderer painter;
    public final ViewModifier layout;
    public final float startOffset;
    public final ShapeSpec shape;
    public final long color;

    public CombinedDrawCallback(ComposableRenderer painter, ViewModifier layout, float startOffset, float endOffset, ShapeSpec shape, long color, int i) {
        this.painter = painter;
        this.layout = layout;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // The flags come from passing a fixed value through ComposeFlags.update, not from the
        // caller.
        int flags = ComposeFlags.update(196609);
        this.painter.render(this.layout, this.startOffset, this.endOffset, this.shape, this.color, composer, flags);
        return Unit.INSTANCE;
    }

}
