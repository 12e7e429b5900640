/*
 * Supplies priority constants as TypedMarker objects; the class adds no fields, so the constants
 * differ from one another only by identity.
 */
package unnamed;

// Three distinct marker instances.
public final class PriorityMarker extends TypedMarker {
    public static final PriorityMarker DEFAULT = new PriorityMarker();
    public static final PriorityMarker IMMEDIATE = new PriorityMarker();
    public static final PriorityMarker DEFERRED = new PriorityMarker();
}
