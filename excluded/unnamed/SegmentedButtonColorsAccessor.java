/*
 * Describes SegmentedButtonColors to a property framework and reads and writes its twelve Color
 * properties by index. The static block builds one ClassDescriptor that holds a constructor entry,
 * one PropertyDescriptor per property and a table of sixteen argument entries. Each
 * PropertyDescriptor carries the shared accessor instance and its own index. __pika$PropertyGet
 * and __pika$PropertySet pick the field through a switch on that index, so the order of names in
 * the descriptor list and the case numbers in both switches must stay aligned. Unknown indexes are
 * handed to ErrorReporter.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.SegmentedButtonColors;

public final class SegmentedButtonColorsAccessor implements PropertyAccessor {

    /**
     * Built once when the class loads. The accessor instance made in the static block is reachable
     * only through the descriptors inside it.
     */
    public final static ClassDescriptor descriptor;

    static {
        // This single accessor instance is given to every PropertyDescriptor, so all twelve
        // properties dispatch through the same get and set methods.
        SegmentedButtonColorsAccessor accessor = new SegmentedButtonColorsAccessor();

        // The constructor entry names SizeParamsClass, while each property below gets its own
        // one-element array naming Field. The code 21 and EmptyPayload.DEFAULT are the same in
        // every entry.
        ConstructorDescriptor[] arrconstructorDescriptor1 = new ConstructorDescriptor[]{new ConstructorDescriptor(SizeParamsClass.class, 21, EmptyPayload.DEFAULT)};
        ConstructorDescriptor[] arrconstructorDescriptor2 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        Class clazz = Color.class;
        // Every property has type Color. Only this first getter factory is kept in a variable; the
        // other eleven are made inline with the same arguments.
        PropertyGetterFactory propertyGetterFactory = PropertyAccessorFactory.forType(clazz, true, null);
        PropertyVisibility propertyVisibility = PropertyVisibility.PUBLIC;
        // Index 0 here must match case 0 in both switches, which read and write activeBorderColor.
        PropertyDescriptor propertyDescriptor = new PropertyDescriptor(
                "activeBorderColor",
                propertyVisibility,
                arrconstructorDescriptor2,
                propertyGetterFactory,
                0, accessor);
        // Arrays 3 to 13 go in order to the properties with indexes 1 to 11, just as array 2 goes
        // to index 0.
        ConstructorDescriptor[] arrconstructorDescriptor3 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        ConstructorDescriptor[] arrconstructorDescriptor4 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        ConstructorDescriptor[] arrconstructorDescriptor5 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        ConstructorDescriptor[] arrconstructorDescriptor6 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        ConstructorDescriptor[] arrconstructorDescriptor7 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        ConstructorDescriptor[] arrconstructorDescriptor8 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        ConstructorDescriptor[] arrconstructorDescriptor9 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        ConstructorDescriptor[] arrconstructorDescriptor10 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        ConstructorDescriptor[] arrconstructorDescriptor11 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        ConstructorDescriptor[] arrconstructorDescriptor12 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        ConstructorDescriptor[] arrconstructorDescriptor13 = new ConstructorDescriptor[]{new ConstructorDescriptor(Field.class, 21, EmptyPayload.DEFAULT)};
        // Twelve entries in index order 0 to 11. Adding a property means adding a descriptor with
        // the next index, plus matching cases in the getter and the setter.
        PropertyDescriptor[] arrpropertyDescriptor = new PropertyDescriptor[]{propertyDescriptor,
                new PropertyDescriptor("activeContentColor", propertyVisibility, arrconstructorDescriptor3,
                        PropertyAccessorFactory.forType(clazz, true, null), 1, accessor),
                new PropertyDescriptor("inactiveBorderColor", propertyVisibility, arrconstructorDescriptor4,
                        PropertyAccessorFactory.forType(clazz, true, null), 2, accessor),
                new PropertyDescriptor(
                        "inactiveContentColor",
                        propertyVisibility,
                        arrconstructorDescriptor5,
                        PropertyAccessorFactory.forType(clazz, true, null),
                        3,
                        accessor), new PropertyDescriptor("disabledActiveBorderColor", propertyVisibility, arrconstructorDescriptor6, PropertyAccessorFactory.forType(clazz, true, null), 4, accessor),
                new PropertyDescriptor(
                        "disabledActiveContentColor",
                        propertyVisibility,
                        arrconstructorDescriptor7,
                        PropertyAccessorFactory.forType(clazz, true, null),
                        5,
                        accessor),
                new PropertyDescriptor(
                        "disabledInactiveBorderColor",
                        propertyVisibility,
                        arrconstructorDescriptor8,
                        PropertyAccessorFactory.forType(clazz, true, null),
                        6,
                        accessor),
                new PropertyDescriptor(
                        "disabledInactiveContentColor",
                        propertyVisibility,
                        arrconstructorDescriptor9,
                        PropertyAccessorFactory.forType(clazz, true, null),
                        7,
                        accessor),
                new PropertyDescriptor(
                        "activeContainerColor",
                        propertyVisibility,
                        arrconstructorDescriptor10,
                        PropertyAccessorFactory.forType(clazz, true, null),
                        8,
                        accessor),
                new PropertyDescriptor(
                        "inactiveContainerColor",
                        propertyVisibility,
                        arrconstructorDescriptor11,
                        PropertyAccessorFactory.forType(clazz, true, null),
                        9,
                        accessor),
                new PropertyDescriptor(
                        "disabledActiveContainerColor",
                        propertyVisibility,
                        arrconstructorDescriptor12,
                        PropertyAccessorFactory.forType(clazz, true, null),
                        10,
                        accessor),
                new PropertyDescriptor(
                        "disabledInactiveContainerColor",
                        propertyVisibility,
                        arrconstructorDescriptor13,
                        PropertyAccessorFactory.forType(clazz, true, null),
                        11,
                        accessor)};

        // Sixteen slots, more than the twelve properties. Each slot from 0 to 15 gets its own new
        // ArgumentDescriptor(22), so none is left null.
        ArgumentDescriptor[] argumentDescriptors = new ArgumentDescriptor[16];
        argumentDescriptors[0] = new ArgumentDescriptor(22);
        argumentDescriptors[1] = new ArgumentDescriptor(22);
        argumentDescriptors[2] = new ArgumentDescriptor(22);
        argumentDescriptors[3] = new ArgumentDescriptor(22);

        // These four fill slots 5 to 8; the later batch of five fills slots 11 to 15.
        ArgumentDescriptor argumentDescriptor1 = new ArgumentDescriptor(22);
        ArgumentDescriptor argumentDescriptor2 = new ArgumentDescriptor(22);
        ArgumentDescriptor argumentDescriptor3 = new ArgumentDescriptor(22);
        ArgumentDescriptor argumentDescriptor4 = new ArgumentDescriptor(22);
        argumentDescriptors[4] = new ArgumentDescriptor(22);
        argumentDescriptors[5] = argumentDescriptor1;
        argumentDescriptors[6] = argumentDescriptor2;
        argumentDescriptors[7] = argumentDescriptor3;
        argumentDescriptors[8] = argumentDescriptor4;
        argumentDescriptors[9] = new ArgumentDescriptor(22);
        argumentDescriptors[10] = new ArgumentDescriptor(22);

        ArgumentDescriptor argumentDescriptor5 = new ArgumentDescriptor(22);
        ArgumentDescriptor argumentDescriptor6 = new ArgumentDescriptor(22);
        ArgumentDescriptor argumentDescriptor7 = new ArgumentDescriptor(22);
        ArgumentDescriptor argumentDescriptor8 = new ArgumentDescriptor(22);
        ArgumentDescriptor argumentDescriptor9 = new ArgumentDescriptor(22);
        argumentDescriptors[11] = argumentDescriptor5;
        argumentDescriptors[12] = argumentDescriptor6;
        argumentDescriptors[13] = argumentDescriptor7;
        argumentDescriptors[14] = argumentDescriptor8;
        argumentDescriptors[15] = argumentDescriptor9;

        // Joins the target type, the constructor entry, the property list and the argument table
        // into the single static descriptor.
        descriptor = new ClassDescriptor(
                SegmentedButtonColors.class,
                arrconstructorDescriptor1,
                arrpropertyDescriptor,
                argumentDescriptors);
    }

    /**
     * Holds no state; all data comes from the object passed to each call.
     */
    public SegmentedButtonColorsAccessor() {

    }

    /**
     * Casts the target to SegmentedButtonColors and returns the Color from the matching getter;
     * for example, index 8 returns getActiveContainerColor(). A target of another type throws
     * ClassCastException.
     */
    @Override
    public Object __pika$PropertyGet(Object object, int index) {
        switch (index) {
            case 0:
                // Calling getClass() makes a null target fail with NullPointerException here,
                // before the cast; every later case repeats this same check.
                object.getClass();

                return ((SegmentedButtonColors) object).getActiveBorderColor();
            case 1:
                object.getClass();

                return ((SegmentedButtonColors) object).getActiveContentColor();
            case 2:
                object.getClass();

                return ((SegmentedButtonColors) object).getInactiveBorderColor();
            case 3:
                object.getClass();

                return ((SegmentedButtonColors) object).getInactiveContentColor();
            case 4:
                object.getClass();

                return ((SegmentedButtonColors) object).getDisabledActiveBorderColor();
            case 5:
                object.getClass();

                return ((SegmentedButtonColors) object).getDisabledActiveContentColor();
            case 6:
                object.getClass();

                return ((SegmentedButtonColors) object).getDisabledInactiveBorderColor();
            case 7:
                object.getClass();

                return ((SegmentedButtonColors) object).getDisabledInactiveContentColor();
            case 8:
                object.getClass();

                return ((SegmentedButtonColors) object).getActiveContainerColor();
            case 9:
                object.getClass();

                return ((SegmentedButtonColors) object).getInactiveContainerColor();
            case 10:
                object.getClass();

                return ((SegmentedButtonColors) object).getDisabledActiveContainerColor();
            case 11:
                object.getClass();

                return ((SegmentedButtonColors) object).getDisabledInactiveContainerColor();
            default:

                // An index outside 0 to 11 is passed to ErrorReporter as text (12 becomes "12"),
                // and the getter then returns null.
                ErrorReporter.report(String.valueOf(index));
                return null;
        }
    }

    /**
     * Writes the value straight into the public field chosen by the index. A value that is not a
     * Color throws ClassCastException, while null passes the cast and is stored.
     */
    @Override
    public void __pika$PropertySet(Object object, int index, Object object2) {
        switch (index) {
            // Each case assigns the field that the same case in __pika$PropertyGet reads, so index
            // n always names one property in both directions.
            case 0:
                ((SegmentedButtonColors) object).activeBorderColor = (Color) object2;
                return;
            case 1:
                ((SegmentedButtonColors) object).activeContentColor = (Color) object2;
                return;
            case 2:
                ((SegmentedButtonColors) object).inactiveBorderColor = (Color) object2;
                return;
            case 3:
                ((SegmentedButtonColors) object).inactiveContentColor = (Color) object2;
                return;
            case 4:
                ((SegmentedButtonColors) object).disabledActiveBorderColor = (Color) object2;
                return;
            case 5:
                ((SegmentedButtonColors) object).disabledActiveContentColor = (Color) object2;
                return;
            case 6:
                ((SegmentedButtonColors) object).disabledInactiveBorderColor = (Color) object2;
                return;
            case 7:
                ((SegmentedButtonColors) object).disabledInactiveContentColor = (Color) object2;
                return;
            case 8:
                ((SegmentedButtonColors) object).activeContainerColor = (Color) object2;
                return;
            case 9:
                ((SegmentedButtonColors) object).inactiveContainerColor = (Color) object2;
                return;
            case 10:
                ((SegmentedButtonColors) object).disabledActiveContainerColor = (Color) object2;
                return;
            case 11:
                ((SegmentedButtonColors) object).disabledInactiveContainerColor = (Color) object2;
                return;
            default:

                // The unknown index is reported and no field changes.
                ErrorReporter.report(String.valueOf(index));
        }
    }
}
