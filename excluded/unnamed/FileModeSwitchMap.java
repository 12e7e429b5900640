/*
 * Builds a table from each FileMode ordinal to a fixed case number, APPEND 1 through WRITE 4; any
 * other constant maps to 0.
 */
package unnamed;

import expo.modules.filesystem.FileMode;

public abstract class FileModeSwitchMap {

    public static final int[] $SwitchMap$expo$modules$filesystem$FileMode;

    static {
        int[] iArr = new int[FileMode.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is swallowed so the
        // remaining entries still get set.
        try {
            iArr[FileMode.APPEND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FileMode.TRUNCATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FileMode.READ.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[FileMode.WRITE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$expo$modules$filesystem$FileMode = iArr;
    }
}
