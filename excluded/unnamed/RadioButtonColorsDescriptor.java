/*
 * Reflection-free accessor for RadioButtonColors records. The static block builds one
 * ClassDescriptor describing the record. It has four Color properties, each tagged with the Field
 * annotation, and each carries an index and this accessor instance. The get and set methods
 * dispatch on that same index to read or write the matching property. The descriptor's index order
 * and the switch cases must stay aligned. A property added to the descriptor needs a matching case
 * in both methods, or reads and writes of it only log an unknown-property message.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.RadioButtonColors;

public final class RadioButtonColorsDescriptor implements PropertyAccessor {
    /**
     * Built once at class initialisation and never replaced.
     */
    public static final ClassDescriptor DESCRIPTOR;

    static {
        // One accessor instance is shared by all four properties and serves every index.
        RadioButtonColorsDescriptor accessor = new RadioButtonColorsDescriptor();
        TaggedHolder[] classAnnotations = new TaggedHolder[1];
        Class<RecordMarker> markerClass = RecordMarker.class;
        EmptyMapImpl noArguments = EmptyMapImpl.INSTANCE;
        // Class-level marker annotation with no arguments.
        classAnnotations[0] = new TaggedHolder(markerClass, 21, noArguments);
        TaggedHolder[] selectedAnnotations = {new TaggedHolder(Field.class, 21, noArguments)};
        // Each colour property gets its own type descriptor and annotation array, built the same
        // way.
        TypeDescriptor selectedType = TypeDescriptorsKt.typeOf(Color.class, true, null);
        Visibility visibility = Visibility.PUBLIC;
        PropertyDescriptor selected = new PropertyDescriptor("selectedColor", visibility, selectedAnnotations, selectedType, 0, accessor);
        TaggedHolder[] unselectedAnnotations = {new TaggedHolder(Field.class, 21, noArguments)};
        TypeDescriptor unselectedType = TypeDescriptorsKt.typeOf(Color.class, true, null);
        PropertyDescriptor unselected = new PropertyDescriptor("unselectedColor", visibility, unselectedAnnotations, unselectedType, 1, accessor);
        TaggedHolder[] disabledSelectedAnnotations = {new TaggedHolder(Field.class, 21, noArguments)};
        TypeDescriptor disabledSelectedType = TypeDescriptorsKt.typeOf(Color.class, true, null);
        PropertyDescriptor disabledSelected = new PropertyDescriptor("disabledSelectedColor", visibility, disabledSelectedAnnotations, disabledSelectedType, 2, accessor);
        // The array slot must equal the index given to the property: selected is 0, unselected 1,
        // disabled-selected 2, disabled-unselected 3.
        PropertyDescriptor[] properties = new PropertyDescriptor[4];
        properties[0] = selected;
        TaggedHolder[] disabledUnselectedAnnotations = {new TaggedHolder(Field.class, 21, noArguments)};
        TypeDescriptor disabledUnselectedType = TypeDescriptorsKt.typeOf(Color.class, true, null);
        PropertyDescriptor disabledUnselected = new PropertyDescriptor("disabledUnselectedColor", visibility, disabledUnselectedAnnotations, disabledUnselectedType, 3, accessor);
        properties[1] = unselected;
        properties[2] = disabledSelected;
        properties[3] = disabledUnselected;
        // Eight callbacks, all constructed with the same argument.
        DescriptorCallback[] callbacks = new DescriptorCallback[8];
        callbacks[0] = new DescriptorCallback(22);
        callbacks[1] = new DescriptorCallback(22);
        callbacks[2] = new DescriptorCallback(22);
        callbacks[3] = new DescriptorCallback(22);
        callbacks[4] = new DescriptorCallback(22);
        DescriptorCallback callback5 = new DescriptorCallback(22);
        DescriptorCallback callback6 = new DescriptorCallback(22);
        DescriptorCallback callback7 = new DescriptorCallback(22);
        callbacks[5] = callback5;
        callbacks[6] = callback6;
        callbacks[7] = callback7;
        DESCRIPTOR = new ClassDescriptor(RadioButtonColors.class, classAnnotations, properties, callbacks);
    }

    /**
     * Index 2, for example, returns getDisabledSelectedColor(). A null record throws before the
     * getter runs. An unknown index is logged and yields null instead of throwing.
     */
    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        switch (i) {
            case 0:
                obj.getClass();
                return ((RadioButtonColors) obj).getSelectedColor();
            case 1:
                obj.getClass();
                return ((RadioButtonColors) obj).getUnselectedColor();
            case 2:
                obj.getClass();
                return ((RadioButtonColors) obj).getDisabledSelectedColor();
            case 3:
                obj.getClass();
                return ((RadioButtonColors) obj).getDisabledUnselectedColor();
            default:
                Logger.unknownProperty(String.valueOf(i));
                return null;
        }
    }

    /**
     * Writes the field directly. The value is cast without a null check, so null clears a colour,
     * and a non-Color value throws ClassCastException. An unknown index is only logged.
     */
    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        switch (i) {
            case 0:
                ((RadioButtonColors) obj).selectedColor = (Color) obj2;
                break;
            case 1:
                ((RadioButtonColors) obj).unselectedColor = (Color) obj2;
                break;
            case 2:
                ((RadioButtonColors) obj).disabledSelectedColor = (Color) obj2;
                break;
            case 3:
                ((RadioButtonColors) obj).disabledUnselectedColor = (Color) obj2;
                break;
            default:
                Logger.unknownProperty(String.valueOf(i));
                break;
        }
    }
}
