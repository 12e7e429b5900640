/*
 * Builds Handler objects bound to a Looper, and in its static initializer tries once to build one
 * for the main looper. createHandler chooses a creation path by API level, and sneakyRethrow
 * passes any error on unchecked. The static block catches any Throwable and records it as a
 * Failure, so class initialization does not fail.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class HandlerFactory {
    public static final int ZERO;
    private static volatile Choreographer choreographer;
    
    // Creates an asynchronous Handler through reflection, falling back to a plain one
    public static final Handler createHandler(final Looper looper) {
        try {
            // On API 28 and later the public static Handler.createAsync is looked up by name and
            // invoked with the looper.
            if (Build.VERSION.SDK_INT >= 28) {
                final Class<Looper> type = Looper.class;
                final Object invoke = Handler.class.getDeclaredMethod("createAsync", type).invoke(null, looper);
                invoke.getClass();
                return (Handler)invoke;
            }
            Constructor<Handler> declaredConstructor;
            try {
                // Below API 28 the async-capable constructor is hidden. If it cannot be found, a
                // plain synchronous Handler is returned instead.
                declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            }
            catch (NoSuchMethodException ex) {
                return new Handler(looper);
            }
            // Passes a null callback and TRUE for the async flag.
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        }
        catch (Throwable t) {
            // Reflection errors such as InvocationTargetException pass through unchanged, without
            // a wrapper.
            throw sneakyRethrow(t);
        }
    }
    
    static {
        ZERO = 0;
        Object o;
        try {
            o = new HandlerHolder(createHandler(Looper.getMainLooper()));
        }
        catch (Throwable t) {
            o = new Failure(t);
        }
        HandlerHolder handlerHolder;
        if (o instanceof Failure) {
            handlerHolder = null;
        }
        else {
            handlerHolder = (HandlerHolder)o;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw.
        throw (T)thrown;
    }
}
