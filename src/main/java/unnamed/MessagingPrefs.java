/*
 * Holds two unrelated static helpers. One opens the private shared preferences file named for
 * Firebase Messaging, preferring the application context. The other shrinks a size stored as two
 * floats packed in a long.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class MessagingPrefs {
    public static SharedPreferences getMessagingPreferences(Context context) {
        Context appContext;
        Context baseContext;
        appContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        if (appContext != null) {
            baseContext = appContext;
        } else {
            baseContext = context;
        }
        return baseContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    public static final long shrinkPackedSize(long packedSize, float amount) {
        float width;
        float height;
        // Width is in the high 32 bits and height in the low 32; each drops by amount, floored at
        // 0, e.g. 10x4 shrunk by 6 becomes 4x0.
        width = Math.max(0.0f, Float.intBitsToFloat((int)(packedSize >> 32L)) - amount);
        height = Math.max(0.0f, Float.intBitsToFloat((int)(packedSize & 0xFFFF_FFFFL)) - amount);
        // Masking the height bits stops sign extension of the int from overwriting the width half.
        return (long) Float.floatToRawIntBits(width) << 32L | Float.floatToRawIntBits(height) & 0xFFFF_FFFFL;
    }
}
