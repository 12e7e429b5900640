/*
 * Describes SliderColors for a property-access layer. A static ClassDescriptor lists five public
 * Color properties, each with one Field annotation descriptor. The two accessor methods read and
 * write those properties by position. The index in each PropertyDescriptor is the case number in
 * __pika$PropertyGet and __pika$PropertySet, so both must stay in step: thumbColor 0,
 * activeTrackColor 1, inactiveTrackColor 2, activeTickColor 3, inactiveTickColor 4.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.SliderColors;

public final class SliderColorsProperties implements PropertyAccessor {

    /**
     * Built once in the static initializer. Every PropertyDescriptor is given the same
     * sliderColorsProperties instance as the accessor for its index.
     */
    public static final ClassDescriptor descriptor;

    static {

        SliderColorsProperties sliderColorsProperties = new SliderColorsProperties();
        // Class-level annotations hold a single entry, for SizeParamsClass.
        ConstructorDescriptor[] annotations = {
            new ConstructorDescriptor(SizeParamsClass.class, 21, EmptyPayload.INSTANCE)
        };
        ConstructorDescriptor[] constructorDescriptorArr = {
            new ConstructorDescriptor(Field.class, 21, EmptyPayload.INSTANCE)
        };
        // Each property gets its own annotation array and its own nullable Color type, built the
        // same way. A new property repeats this pattern with the next free index and a matching
        // case in both accessors.
        PropertyGetterFactory thumbColorType = PropertyAccessorFactory.typeOf(Color.class, true, null);
        PropertyDescriptor propertyDescriptor = new PropertyDescriptor("thumbColor", PropertyVisibility.PUBLIC, constructorDescriptorArr, thumbColorType, 0, sliderColorsProperties);
        ConstructorDescriptor[] constructorDescriptorArr2 = {
            new ConstructorDescriptor(Field.class, 21, EmptyPayload.INSTANCE)
        };
        PropertyGetterFactory activeTrackColorType = PropertyAccessorFactory.typeOf(Color.class, true, null);
        PropertyDescriptor propertyDescriptor2 = new PropertyDescriptor("activeTrackColor", PropertyVisibility.PUBLIC, constructorDescriptorArr2, activeTrackColorType, 1, sliderColorsProperties);
        ConstructorDescriptor[] constructorDescriptorArr3 = {
            new ConstructorDescriptor(Field.class, 21, EmptyPayload.INSTANCE)
        };
        PropertyGetterFactory inactiveTrackColorType = PropertyAccessorFactory.typeOf(Color.class, true, null);
        PropertyDescriptor propertyDescriptor3 = new PropertyDescriptor("inactiveTrackColor", PropertyVisibility.PUBLIC, constructorDescriptorArr3, inactiveTrackColorType, 2, sliderColorsProperties);
        ConstructorDescriptor[] constructorDescriptorArr4 = {
            new ConstructorDescriptor(Field.class, 21, EmptyPayload.INSTANCE)
        };
        PropertyGetterFactory activeTickColorType = PropertyAccessorFactory.typeOf(Color.class, true, null);
        PropertyDescriptor propertyDescriptor4 = new PropertyDescriptor("activeTickColor", PropertyVisibility.PUBLIC, constructorDescriptorArr4, activeTickColorType, 3, sliderColorsProperties);
        // Array order follows the indices 0 to 4; the last descriptor is built inline.
        PropertyDescriptor[] properties = {
            propertyDescriptor,
            propertyDescriptor2, propertyDescriptor3, propertyDescriptor4,
            new PropertyDescriptor("inactiveTickColor", PropertyVisibility.PUBLIC, new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.INSTANCE)}, PropertyAccessorFactory.typeOf(Color.class, true, null), 4, sliderColorsProperties)
        };
        // No type arguments are recorded for SliderColors.
        descriptor = new ClassDescriptor(SliderColors.class, annotations, properties, TypeArgumentLists.NONE);
    }

    @Override
    public Object __pika$PropertyGet(Object instance, int index) {
        switch (index) {
            case 0:
                instance.getClass();
                return ((SliderColors) instance).getThumbColor();
            case 1:
                instance.getClass();
                return ((SliderColors) instance).getActiveTrackColor();
            case 2:
                instance.getClass();
                return ((SliderColors) instance).getInactiveTrackColor();
            case 3:
                instance.getClass();
                return ((SliderColors) instance).getActiveTickColor();
            case 4:
                instance.getClass();
                return ((SliderColors) instance).getInactiveTickColor();
            default:
                ErrorReporter.unknownIndex(String.valueOf(index));
                return null;
        }
    }

    @Override
    public void __pika$PropertySet(Object instance, int index, Object value) {
        switch (index) {
            case 0:
                ((SliderColors) instance).thumbColor = (Color) value;
                return;
            case 1:
                ((SliderColors) instance).activeTrackColor = (Color) value;
                return;
            case 2:
                ((SliderColors) instance).inactiveTrackColor = (Color) value;
                return;
            case 3:
                ((SliderColors) instance).activeTickColor = (Color) value;
                return;
            case 4:
                ((SliderColors) instance).inactiveTickColor = (Color) value;
                return;
            default:
                ErrorReporter.unknownIndex(String.valueOf(index));
                return;
        }
    }
}
