// Stand-in for AndroidX AppCompat's night-mode switch (not served here): it records the app-wide
// default night mode (-1 follow the system, 1 light, 2 dark) that AppCompat activities apply.
package androidx.appcompat.app;

public final class AppCompatDelegate {
    private static int defaultNightMode = -1;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
