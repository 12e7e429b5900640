/*
 * Holds a shared LocalProvider built from ThemeFactories.THEME.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final LocalProvider DEFAULT = new LocalProvider(ThemeFactories.THEME);
}
