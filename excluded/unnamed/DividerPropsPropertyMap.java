/*
 * Lets generic code get and set the three DividerProps properties by index. A static
 * ClassDescriptor lists thickness, color and modifiers under indexes 0, 1 and 2, each pointing at
 * one shared instance of this class. The two accessor methods branch on the same indexes, reading
 * through getters and writing fields directly. The descriptor order and both methods must change
 * together.
 */
package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.DividerProps;

import java.util.List;
import java.util.Map;

public final class DividerPropsPropertyMap implements PropertyAccessor {

    public static final ClassDescriptor classDescriptor;

    static {
        DividerPropsPropertyMap dividerPropsPropertyMap = new DividerPropsPropertyMap();
        // The index arguments 0 to 2 are the keys both accessors test. modifiers is typed as a
        // list of maps from string to Dynamic. color is the only entry built with true as typeOf's
        // second argument.
        PropertyDescriptor[] propertyDescriptorArr = {new PropertyDescriptor("thickness", Visibility.PUBLIC, DescriptorDefaults.defaultAnnotations, TypeDescriptorsKt.floatType, 0, dividerPropsPropertyMap), new PropertyDescriptor("color", Visibility.PUBLIC, DescriptorDefaults.defaultAnnotations, TypeDescriptorsKt.typeOf(Color.class, true, null), 1, dividerPropsPropertyMap), new PropertyDescriptor("modifiers", Visibility.PUBLIC, DescriptorDefaults.defaultAnnotations, TypeDescriptorsKt.genericTypeOf(List.class, false, CollectionsUtil.listOf(new BaseTypeDescriptor[]{TypeDescriptorsKt.genericTypeOf(Map.class, false, CollectionsUtil.listOf(new BaseTypeDescriptor[]{TypeDescriptorsKt.stringType, TypeDescriptorsKt.typeOf(Dynamic.class, false, null)}))})), 2, dividerPropsPropertyMap)};
        Class cls = DividerProps.class;
        classDescriptor = new ClassDescriptor(cls, new TaggedHolder[]{new TaggedHolder(PropsRecordClass.class, 21, EmptyPayload.INSTANCE)}, propertyDescriptorArr, new MethodDescriptor[]{new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22)});
    }

    @Override // unnamed.PropertyAccessor
    public Object __pika$PropertyGet(Object obj, int i) {
        // Example: index 1 fails this test and the i != 1 test, then falls through to getColor.
        if (i == 0) {
            DividerProps dividerProps = (DividerProps) obj;
            dividerProps.getClass();
            return dividerProps.getThickness();
        }
        if (i != 1) {
            if (i == 2) {
                DividerProps dividerProps2 = (DividerProps) obj;
                dividerProps2.getClass();
                return dividerProps2.getModifiers();
            }
            // Any index other than 0 to 2 goes to Logger.invalidArgument as text, and null is
            // returned if that call returns.
            Logger.invalidArgument(String.valueOf(i));
            return null;
        }
        DividerProps dividerProps3 = (DividerProps) obj;
        dividerProps3.getClass();
        return dividerProps3.getColor();
    }

    @Override // unnamed.PropertyAccessor
    public void __pika$PropertySet(Object obj, int i, Object obj2) {
        // Values are cast unchecked, so a value of the wrong type throws ClassCastException.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ((DividerProps) obj).modifiers = (List) obj2;
                    return;
                } else {
                    // Reported as in the getter, with nothing written.
                    Logger.invalidArgument(String.valueOf(i));
                    return;
                }
            }
            ((DividerProps) obj).color = (Color) obj2;
            return;
        }
        ((DividerProps) obj).thickness = (Float) obj2;
    }
}
