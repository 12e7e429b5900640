package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** The flag is the night (dark) mode of the context's configuration. */
public final class ContextFlags {
    public static boolean isEnabled(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
