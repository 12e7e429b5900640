/*
 * Deferred call that stores an operation, a long and a mode; on invoke it dispatches on mode to
 * read a value, call a function or build a label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredTask implements Thunk {
  public final int mode;
  public final Object operation;
  public final long value;

  public DeferredTask(Object operation, long value, int mode) {
    this.mode = mode;
    this.operation = operation;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    int mode = this.mode;
    long value = this.value;
    Object operation = this.operation;
    switch (mode) {
      case 0:
        return ((ValueSourceImpl)((ValueSource)operation)).valueAt(value);
      case 1:
        ((Function1)operation).invoke(value);
        return Unit.INSTANCE;
      default:
        break;
    }
    // Any mode other than 0 or 1 treats operation as the label text, with both bound modes set to
    // DEFAULT.
    String str = (String)operation;
    BoundMode bound = BoundMode.DEFAULT;
    return new TimedLabel(str, value,
        new LabelConfig(null, new LabelBounds(bound, bound, 100)));
  }
}
