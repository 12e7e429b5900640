/*
 * Describes ListItemProps for property access by index. A static class descriptor lists one
 * constructor entry, four properties and eight method entries, and every property shares one
 * instance of this class as its accessor. Reads and writes arrive with a property index, and both
 * switches map 0 to 3 onto tonalElevation, shadowElevation, colors and modifiers. The index given
 * to each PropertyDescriptor must match the case number in both switches, otherwise a name would
 * read or write another field.
 */
package unnamed;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.ListItemColors;
import expo.modules.ui.ListItemProps;

import java.util.List;
import java.util.Map;

public final class ListItemPropsDescriptor implements PropertyAccessor {
    
    /**
     * Built once in the static initializer and holds the complete description of ListItemProps.
     */
    public static final ClassDescriptor descriptor;
        
        @Override
        public final Object __pika$PropertyGet(Object o, int propertyIndex) {
            switch(propertyIndex) {
                case 0:{
                        return ((ListItemProps) o).getTonalElevation();
                    }
                case 1:{
                        return ((ListItemProps) o).getShadowElevation();
                    }
                case 2:{
                        return ((ListItemProps) o).getColors();
                    }
                case 3:{
                        return ((ListItemProps) o).getModifiers();
                    }
                default:
                    // An index outside 0 to 3 is logged as text (index 7 logs "7") and null is
                    // returned, which looks the same to the caller as a getter that returned null.
                    Logger.log(String.valueOf(propertyIndex));
                    return null;
            }
        }
            
        @Override
        public final void __pika$PropertySet(Object o, int propertyIndex, Object value) {
            switch(propertyIndex) {
                case 0:{
                        ((ListItemProps) o).tonalElevation = (Float) value;
                        return;
                    }
                case 1:{
                        ((ListItemProps) o).shadowElevation = (Float) value;
                        return;
                    }
                case 2:{
                        ((ListItemProps) o).colors = (ListItemColors) value;
                        return;
                    }
                case 3:{
                        ListItemProps props = (ListItemProps) o;
                        // The List cast checks only the outer type, because generic arguments are
                        // erased; the map elements are not checked here.
                        props.modifiers = (List) value;
                        return;
                    }
                default:
                    Logger.log(String.valueOf(propertyIndex));
                    // An unknown index is only logged, and no field changes.
                    return;
            }
        }
        
    static {
        // one accessor instance is shared by all property descriptors
        ListItemPropsDescriptor accessor = new ListItemPropsDescriptor();
        // One constructor entry names PropAnnotation with code 21 and an empty payload. Four
        // public properties follow, each with its name, the default constructors, its type, its
        // switch index and the shared accessor: floats at 0 and 1, colors at 2 typed as
        // ListItemColors with true and ListItemColorsProvider, and modifiers at 3 typed as a List
        // of Map from String to Dynamic, each level passing false. Eight method entries close the
        // list, each with code 22.
        ClassDescriptor classDescriptor = new ClassDescriptor(
                    ListItemProps.class,
                    new ConstructorDescriptor[] {
                            new ConstructorDescriptor(
                                    PropAnnotation.class,
                                    21,
                                    EmptyPayload.INSTANCE
                            )
                    },
                    new PropertyDescriptor[] {
                        new PropertyDescriptor(
                                "tonalElevation",
                                Visibility.PUBLIC,
                                DescriptorDefaults.CONSTRUCTORS,
                                TypeDescriptors.FLOAT,
                                0,
                                accessor
                        ),
                        new PropertyDescriptor(
                                "shadowElevation",
                                Visibility.PUBLIC,
                                DescriptorDefaults.CONSTRUCTORS,
                                TypeDescriptors.FLOAT,
                                1,
                                accessor
                        ),
                        new PropertyDescriptor(
                                "colors",
                                Visibility.PUBLIC,
                                DescriptorDefaults.CONSTRUCTORS,
                                TypeDescriptors.typeOf(
                                    ListItemColors.class,
                                    true,
                                    ListItemColorsProvider.INSTANCE
                                ),
                                2,
                                accessor
                        ),
                        new PropertyDescriptor(
                                "modifiers",
                                Visibility.PUBLIC,
                                DescriptorDefaults.CONSTRUCTORS,
                                TypeDescriptors.typeOfCollection(
                                    List.class,
                                    false,
                                    CollectionsUtil.toList(
                                        new TypeArgumentDescriptor[] {
                                            TypeDescriptors.typeOfCollection(
                                                Map.class,
                                                false,
                                                CollectionsUtil.toList(
                                                    new TypeArgumentDescriptor[] {
                                                        TypeDescriptors.STRING,
                                                        TypeDescriptors.typeOf(
                                                            Dynamic.class,
                                                            false,
                                                            null
                                                        )
                                                    }
                                                )
                                            )
                                        }
                                    )
                                ),
                                3,
                                accessor
                        )
                    },
                    new MethodDescriptor[] {
                            new MethodDescriptor(
                                    22
                            ),
                            new MethodDescriptor(
                                    22
                            ),
                            new MethodDescriptor(
                                    22
                            ),
                            new MethodDescriptor(
                                    22
                            ),
                            new MethodDescriptor(
                                    22
                            ),
                            new MethodDescriptor(
                                    22
                            ),
                            new MethodDescriptor(
                                    22
                            ),
                            new MethodDescriptor(
                                    22
                            )
                    }
            );
        // Assigned only after every nested part is built; an exception during construction leaves
        // the class initialization failed, and descriptor is never set.
        descriptor = classDescriptor;
        
    }
}
