/*
 * CallTarget that null-checks args, runs checkArguments on them, then calls invokeMethod with null
 * as the first argument and returns its result.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends MethodCallerBase implements CallTarget {
  @Override
  public final Object call(Object[] args)
      throws IllegalAccessException, InvocationTargetException {
    args.getClass();
    checkArguments(args);
    return invokeMethod(null, args);
  }

  public MethodInvoker(Method method, boolean flag, int offset) {
    super(method, flag, offset);
  }
}
