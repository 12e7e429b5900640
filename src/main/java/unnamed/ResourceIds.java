/*
 * Exposes a one-element static table holding a single resource identifier.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] ids = {2130903505};
}
