/*
 * Describes NavigationBarItemColors so its properties can be read and written by index instead of
 * by reflection. A static ClassDescriptor lists seven public Color properties, each tagged with
 * the Field class and bound to an index from 0 to 6, all sharing one accessor. Callers pass that
 * index to __pika$PropertyGet or __pika$PropertySet, which cast the instance and switch to the
 * matching getter or field. The descriptor indexes must match the switch cases in both methods, so
 * adding or reordering a property means changing all three places together.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.NavigationBarItemColors;

public final class NavigationBarItemColorsDescriptor implements PropertyAccessor {
    /**
     * Built once at class initialisation; the accessor has no state of its own, so the single
     * instance made in the static block can serve every property.
     */
    public static final ClassDescriptor descriptor;

    static {
        // One accessor instance is shared by all property descriptors.
        NavigationBarItemColorsDescriptor accessor = new NavigationBarItemColorsDescriptor();
        // Arguments are the described class, its class-level tag, the seven properties and eleven
        // method descriptors, all built with the same argument; nothing in this file indexes the
        // method array.
        descriptor = new ClassDescriptor(
                NavigationBarItemColors.class,
                new TaggedHolder[]{new TaggedHolder(SizeParamsClass.class, 21, EmptyPayload.EMPTY)},
                new PropertyDescriptor[]{
                        new PropertyDescriptor("selectedIconColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.forClass(Color.class, true, null), 0, accessor),
                        new PropertyDescriptor("selectedTextColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.forClass(Color.class, true, null), 1, accessor),
                        new PropertyDescriptor("selectedIndicatorColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.forClass(Color.class, true, null), 2, accessor),
                        new PropertyDescriptor("unselectedIconColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.forClass(Color.class, true, null), 3, accessor),
                        new PropertyDescriptor("unselectedTextColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.forClass(Color.class, true, null), 4, accessor),
                        new PropertyDescriptor("disabledIconColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.forClass(Color.class, true, null), 5, accessor),
                        new PropertyDescriptor("disabledTextColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.forClass(Color.class, true, null), 6, accessor)
                },
                new MethodDescriptor[]{
                        new MethodDescriptor(22),
                        new MethodDescriptor(22),
                        new MethodDescriptor(22),
                        new MethodDescriptor(22),
                        new MethodDescriptor(22),
                        new MethodDescriptor(22),
                        new MethodDescriptor(22),
                        new MethodDescriptor(22),
                        new MethodDescriptor(22),
                        new MethodDescriptor(22),
                        new MethodDescriptor(22)
                }
        );
    }

    @Override
    public Object __pika$PropertyGet(Object instance, int index) {
        // Each case casts instance, so an object that is not a NavigationBarItemColors throws
        // ClassCastException rather than returning null.
        switch (index) {
            case 0: {
                // Example: index 2 reaches getSelectedIndicatorColor, matching
                // "selectedIndicatorColor" at position 2 in the descriptor.
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                return typed.getSelectedIconColor();
            }
            case 1: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                return typed.getSelectedTextColor();
            }
            case 2: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                return typed.getSelectedIndicatorColor();
            }
            case 3: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                return typed.getUnselectedIconColor();
            }
            case 4: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                return typed.getUnselectedTextColor();
            }
            case 5: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                return typed.getDisabledIconColor();
            }
            case 6: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                return typed.getDisabledTextColor();
            }
            // An index outside 0 to 6 is logged as its decimal text and yields null, which looks
            // the same to the caller as a property whose value is null.
            default: {
                Logger.error(String.valueOf(index));
                return null;
            }
        }
    }

    @Override
    public void __pika$PropertySet(Object instance, int index, Object value) {
        // Writes go straight to the public fields rather than through setters; value is cast to
        // Color, so a wrong type throws ClassCastException while null is stored as is.
        switch (index) {
            case 0: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                typed.selectedIconColor = (Color) value;
                break;
            }
            case 1: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                typed.selectedTextColor = (Color) value;
                break;
            }
            case 2: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                typed.selectedIndicatorColor = (Color) value;
                break;
            }
            case 3: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                typed.unselectedIconColor = (Color) value;
                break;
            }
            case 4: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                typed.unselectedTextColor = (Color) value;
                break;
            }
            case 5: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                typed.disabledIconColor = (Color) value;
                break;
            }
            case 6: {
                NavigationBarItemColors typed = (NavigationBarItemColors) instance;
                typed.disabledTextColor = (Color) value;
                break;
            }
            // Unknown indexes are logged and ignored, leaving the instance unchanged.
            default: {
                Logger.error(String.valueOf(index));
                break;
            }
        }
    }
}
