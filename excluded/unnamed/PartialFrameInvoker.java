/*
 * Holds the arguments for one FrameComposables.draw call and replays them each time the composer
 * invokes this two-argument function, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PartialFrameInvoker implements Function2 {
  public final FrameColors colors;
  public final boolean enabled;
  public final FrameStyle style;
  public final boolean selected;
  public final long color;
  public final float elevation;
  public final FrameModifier modifier;
  public final int changed;
  /**
   * defaults is passed to draw unchanged, unlike changed.
   */
  public final int defaults;

  public PartialFrameInvoker(FrameColors colors, boolean enabled, FrameStyle style,
      boolean selected, long color, float elevation, FrameModifier modifier, int changed,
      int defaults) {
    this.colors = colors;
    this.enabled = enabled;
    this.style = style;
    this.selected = selected;
    this.color = color;
    this.elevation = elevation;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    UiComposer composer = (UiComposer)composerArg;
    ((Integer)flagsArg).getClass();
    // Bit 0 is forced on before ChangedFlags.update; for example, changed 6 becomes 7.
    int flags = ChangedFlags.update(this.changed | 1);
    FrameComposables.draw(this.colors, this.enabled, this.style, this.selected, this.color,
        this.elevation, this.modifier, composer, flags, this.defaults);
    return Unit.INSTANCE;
  }
}
