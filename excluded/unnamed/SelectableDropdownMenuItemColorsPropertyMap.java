/*
 * Lets generic code read and write the twelve color properties of SelectableDropdownMenuItemColors
 * by index. The static initializer builds one ClassDescriptor whose property list pairs each name
 * with an index from 0 to 11 and with the single accessor instance of this class.
 * __pika$PropertyGet reads through the public getters and __pika$PropertySet writes the fields
 * directly, both switching on that same index. Adding, removing or reordering a property means
 * changing the descriptor array and both switches together, or an index will reach the wrong
 * color.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.menu.SelectableDropdownMenuItemColors;

public final class SelectableDropdownMenuItemColorsPropertyMap implements PropertyAccessor {

    /**
     * Assigned once in the static initializer and the only static state here. The accessor
     * instance it holds has no fields, so one instance can serve every colors object.
     */
    public static final ClassDescriptor classDescriptor;

    static {
        SelectableDropdownMenuItemColorsPropertyMap selectableDropdownMenuItemColorsPropertyMap = new SelectableDropdownMenuItemColorsPropertyMap();
        // The twelve entries follow one pattern. Four roles, text, container, leading icon and
        // trailing content, are repeated for the plain state (indexes 0 to 3), the disabled state
        // (4 to 7) and the selected state (8 to 11). Every entry carries the same Field tag and a
        // Color type built with true as typeOf's second argument, so only the name and the index
        // tell entries apart.
        PropertyDescriptor[] propertyDescriptorArr = {new PropertyDescriptor("textColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 0, selectableDropdownMenuItemColorsPropertyMap), new PropertyDescriptor("containerColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 1, selectableDropdownMenuItemColorsPropertyMap), new PropertyDescriptor("leadingIconColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 2, selectableDropdownMenuItemColorsPropertyMap), new PropertyDescriptor("trailingContentColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 3, selectableDropdownMenuItemColorsPropertyMap), new PropertyDescriptor("disabledTextColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 4, selectableDropdownMenuItemColorsPropertyMap), new PropertyDescriptor("disabledContainerColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 5, selectableDropdownMenuItemColorsPropertyMap), new PropertyDescriptor("disabledLeadingIconColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 6, selectableDropdownMenuItemColorsPropertyMap), new PropertyDescriptor("disabledTrailingContentColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 7, selectableDropdownMenuItemColorsPropertyMap), new PropertyDescriptor("selectedTextColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 8, selectableDropdownMenuItemColorsPropertyMap), new PropertyDescriptor("selectedContainerColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 9, selectableDropdownMenuItemColorsPropertyMap), new PropertyDescriptor("selectedLeadingIconColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 10, selectableDropdownMenuItemColorsPropertyMap), new PropertyDescriptor("selectedTrailingContentColor", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 11, selectableDropdownMenuItemColorsPropertyMap)};
        Class cls = SelectableDropdownMenuItemColors.class;
        // The class-level tag here is SizeParamsClass, and the methods come from
        // DescriptorDefaults.defaultMethods rather than from a list built in this file.
        classDescriptor = new ClassDescriptor(cls, new TaggedHolder[]{new TaggedHolder(SizeParamsClass.class, 21, EmptyPayload.INSTANCE)}, propertyDescriptorArr, DescriptorDefaults.defaultMethods);
    }

    @Override // unnamed.PropertyAccessor
    public Object __pika$PropertyGet(Object obj, int i) {
        // Index i maps to state i / 4 (0 plain, 1 disabled, 2 selected) and role i % 4 (0 text, 1
        // container, 2 leading icon, 3 trailing content). Example: i = 6 gives 6 / 4 = 1,
        // disabled, and 6 % 4 = 2, leading icon, so case 6 returns getDisabledLeadingIconColor.
        switch (i) {
            case 0:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors = (SelectableDropdownMenuItemColors) obj;
                // getClass() forces a NullPointerException when obj is null, before the getter
                // runs. All twelve cases do the same, and an obj of another type fails the cast
                // first with ClassCastException.
                selectableDropdownMenuItemColors.getClass();
                return selectableDropdownMenuItemColors.getTextColor();
            case 1:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors2 = (SelectableDropdownMenuItemColors) obj;
                selectableDropdownMenuItemColors2.getClass();
                return selectableDropdownMenuItemColors2.getContainerColor();
            case 2:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors3 = (SelectableDropdownMenuItemColors) obj;
                selectableDropdownMenuItemColors3.getClass();
                return selectableDropdownMenuItemColors3.getLeadingIconColor();
            case 3:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors4 = (SelectableDropdownMenuItemColors) obj;
                selectableDropdownMenuItemColors4.getClass();
                return selectableDropdownMenuItemColors4.getTrailingContentColor();
            case 4:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors5 = (SelectableDropdownMenuItemColors) obj;
                selectableDropdownMenuItemColors5.getClass();
                return selectableDropdownMenuItemColors5.getDisabledTextColor();
            case 5:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors6 = (SelectableDropdownMenuItemColors) obj;
                selectableDropdownMenuItemColors6.getClass();
                return selectableDropdownMenuItemColors6.getDisabledContainerColor();
            case 6:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors7 = (SelectableDropdownMenuItemColors) obj;
                selectableDropdownMenuItemColors7.getClass();
                return selectableDropdownMenuItemColors7.getDisabledLeadingIconColor();
            case 7:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors8 = (SelectableDropdownMenuItemColors) obj;
                selectableDropdownMenuItemColors8.getClass();
                return selectableDropdownMenuItemColors8.getDisabledTrailingContentColor();
            case 8:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors9 = (SelectableDropdownMenuItemColors) obj;
                selectableDropdownMenuItemColors9.getClass();
                return selectableDropdownMenuItemColors9.getSelectedTextColor();
            case 9:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors10 = (SelectableDropdownMenuItemColors) obj;
                selectableDropdownMenuItemColors10.getClass();
                return selectableDropdownMenuItemColors10.getSelectedContainerColor();
            case 10:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors11 = (SelectableDropdownMenuItemColors) obj;
                selectableDropdownMenuItemColors11.getClass();
                return selectableDropdownMenuItemColors11.getSelectedLeadingIconColor();
            case 11:
                SelectableDropdownMenuItemColors selectableDropdownMenuItemColors12 = (SelectableDropdownMenuItemColors) obj;
                selectableDropdownMenuItemColors12.getClass();
                return selectableDropdownMenuItemColors12.getSelectedTrailingContentColor();
            default:
                // Any index outside 0 to 11, negative ones included, is passed as text to
                // Logger.invalidArgument, and null is returned only if that call returns.
                Logger.invalidArgument(String.valueOf(i));
                return null;
        }
    }

    @Override // unnamed.PropertyAccessor
    public void __pika$PropertySet(Object obj, int i, Object obj2) {
        // Unlike the getter, this path writes the public fields directly with no explicit null
        // check. A null obj throws NullPointerException on the write, a value that is not a Color
        // throws ClassCastException, and a null value is stored as null.
        switch (i) {
            // Cases 0 to 3 set the plain-state colors, 4 to 7 the disabled ones and 8 to 11 the
            // selected ones, in the same order as the descriptor array.
            case 0:
                ((SelectableDropdownMenuItemColors) obj).textColor = (Color) obj2;
                return;
            case 1:
                ((SelectableDropdownMenuItemColors) obj).containerColor = (Color) obj2;
                return;
            case 2:
                ((SelectableDropdownMenuItemColors) obj).leadingIconColor = (Color) obj2;
                return;
            case 3:
                ((SelectableDropdownMenuItemColors) obj).trailingContentColor = (Color) obj2;
                return;
            // Start of the disabled group; case 4 + k sets the disabled form of case k's role.
            case 4:
                ((SelectableDropdownMenuItemColors) obj).disabledTextColor = (Color) obj2;
                return;
            case 5:
                ((SelectableDropdownMenuItemColors) obj).disabledContainerColor = (Color) obj2;
                return;
            case 6:
                ((SelectableDropdownMenuItemColors) obj).disabledLeadingIconColor = (Color) obj2;
                return;
            case 7:
                ((SelectableDropdownMenuItemColors) obj).disabledTrailingContentColor = (Color) obj2;
                return;
            // Start of the selected group; case 8 + k sets the selected form of case k's role.
            case 8:
                ((SelectableDropdownMenuItemColors) obj).selectedTextColor = (Color) obj2;
                return;
            case 9:
                ((SelectableDropdownMenuItemColors) obj).selectedContainerColor = (Color) obj2;
                return;
            case 10:
                ((SelectableDropdownMenuItemColors) obj).selectedLeadingIconColor = (Color) obj2;
                return;
            case 11:
                ((SelectableDropdownMenuItemColors) obj).selectedTrailingContentColor = (Color) obj2;
                return;
            default:
                // An unknown index is reported as in the getter and nothing is written.
                Logger.invalidArgument(String.valueOf(i));
                return;
        }
    }
}
