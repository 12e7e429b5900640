/*
 * Press, hover and finish interaction kinds, in fixed ordinal order.
 */
package unnamed;

public enum PressInteractionType {
    Press,
    PressIn,
    PressOut,
    LongPress,
    HoverIn,
    HoverOut,
    InteractionFinished
}
