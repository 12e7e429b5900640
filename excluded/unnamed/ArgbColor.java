/*
 * Wraps a packed 32-bit ARGB int as a style value, and toString prints it as eight hex digits, so
 * BLACK prints #ff000000.
 */
package unnamed;

public final class ArgbColor extends StyleValue {
    public static final ArgbColor BLACK = new ArgbColor(-16777216);
    public static final ArgbColor TRANSPARENT = new ArgbColor(0);
    public int value;

    public ArgbColor(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.format("#%08x", Integer.valueOf(this.value));
    }
}
