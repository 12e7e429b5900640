package unnamed;

import android.os.Build;

import java.util.Locale;

public final class InputTypeHelper {

    // Number inputs flagged as text password get the number password variation instead.
    public static final void adjustNumberPassword(InputTypeHelper inputTypeHelper, InputTypeTarget target) {
        inputTypeHelper.getClass();
        if ((target.getStagedInputType() & 0x3002) != 0 && (target.getStagedInputType() & 0x80) != 0) {
            updateInputType(target, 128, 16);
        }
    }

    /**
     * True only on API 29 with a manufacturer name containing "xiaomi". Lowercasing makes the
     * check case-insensitive.
     */
    public static final boolean isXiaomiAndroid10(InputTypeHelper inputTypeHelper) {
        inputTypeHelper.getClass();
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return Build.VERSION.SDK_INT == 29 && StringSearch.contains(manufacturer, "xiaomi", false);
    }

    public static void updateInputType(InputTypeTarget target, int clearBits, int setBits) {
        // Clears the bits of clearBits, then sets the bits of setBits. For example, 0x82 with
        // clearBits = 0x80 and setBits = 0x10 gives 0x12.
        target.setStagedInputType((clearBits ^ (-1)) & target.getStagedInputType() | setBits);
    }
}
