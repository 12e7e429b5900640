/*
 * Describes SplitButtonLeadingButtonProps for property access by index. A static class descriptor
 * lists one constructor entry, three properties and seven method entries, and every property
 * shares one instance of this class as its accessor. Reads and writes arrive with a property
 * index, and both switches map 0 to 2 onto enabled, colors and modifiers. The index in each
 * PropertyDescriptor must match the case number in both switches, otherwise a name would reach the
 * wrong field.
 */
package unnamed;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.SplitButtonLeadingButtonProps;
import expo.modules.ui.button.ButtonColors;

import java.util.List;
import java.util.Map;

public final class SplitButtonLeadingButtonPropsDescriptor implements PropertyAccessor {
    
    /**
     * Built once in the static initializer and holds the complete description of
     * SplitButtonLeadingButtonProps.
     */
    public static final ClassDescriptor descriptor;
        
        @Override
        public final Object __pika$PropertyGet(Object o, int propertyIndex) {
            switch(propertyIndex) {
                case 0:{
                        return ((SplitButtonLeadingButtonProps) o).getEnabled();
                    }
                case 1:{
                        return ((SplitButtonLeadingButtonProps) o).getColors();
                    }
                case 2:{
                        return ((SplitButtonLeadingButtonProps) o).getModifiers();
                    }
                default:
                    // An unknown index is logged as text (index 5 logs "5") and null is returned,
                    // which is indistinguishable from a getter returning null.
                    Logger.log(String.valueOf(propertyIndex));
                    return null;
            }
        }
            
        @Override
        public final void __pika$PropertySet(Object o, int propertyIndex, Object value) {
            switch(propertyIndex) {
                case 0:{
                        SplitButtonLeadingButtonProps split = (SplitButtonLeadingButtonProps) o;
                        split.enabled = (Boolean) value;
                        return;
                    }
                case 1:{
                        SplitButtonLeadingButtonProps split = (SplitButtonLeadingButtonProps) o;
                        split.colors = (ButtonColors) value;
                        return;
                    }
                case 2:{
                        SplitButtonLeadingButtonProps split = (SplitButtonLeadingButtonProps) o;
                        // The List cast checks only the outer type, because generic arguments are
                        // erased; the maps inside are not checked here.
                        split.modifiers = (List) value;
                        return;
                    }
                default:
                    // An unknown index is only logged, and no field changes.
                    Logger.log(String.valueOf(propertyIndex));
                    return;
            }
        }
        
    static {
        // one accessor instance is shared by all property descriptors
        SplitButtonLeadingButtonPropsDescriptor accessor = new SplitButtonLeadingButtonPropsDescriptor();
        // One constructor entry names PropAnnotation with code 21 and an empty payload. Three
        // public properties follow, each with its name, the default constructors, its type, its
        // switch index and the shared accessor: enabled as a boolean at 0, colors at 1 typed as
        // ButtonColors with false and no provider, and modifiers at 2 typed as a List of Map from
        // String to Dynamic, each level passing false. Seven method entries close the list, each
        // with code 22.
        ClassDescriptor classDescriptor = new ClassDescriptor(
                    SplitButtonLeadingButtonProps.class,
                    new ConstructorDescriptor[] {
                            new ConstructorDescriptor(
                                    PropAnnotation.class,
                                    21,
                                    EmptyPayload.INSTANCE
                            )
                    },
                    new PropertyDescriptor[] {
                        new PropertyDescriptor(
                                "enabled",
                                Visibility.PUBLIC,
                                DescriptorDefaults.CONSTRUCTORS,
                                TypeDescriptors.BOOLEAN,
                                0,
                                accessor
                        ),
                        new PropertyDescriptor(
                                "colors",
                                Visibility.PUBLIC,
                                DescriptorDefaults.CONSTRUCTORS,
                                TypeDescriptors.typeOf(
                                    ButtonColors.class,
                                    false,
                                    null
                                ),
                                1,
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
                                2,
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
                            )
                    }
            );
        // Assigned only after every nested part is built; if construction throws, class
        // initialization fails and descriptor is never set.
        descriptor = classDescriptor;
        
    }
}
