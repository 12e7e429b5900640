package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.ContainedLoadingIndicatorProps;
import expo.modules.ui.state.ObservableState;

import java.util.List;
import java.util.Map;

public final class ContainedLoadingIndicatorPropsDescriptor implements PropertyAccessor {
    public static final ClassDescriptor DESCRIPTOR;
    
    @Override
    public final Object __pika$PropertyGet(final Object o, final int n) {
        // Index 0 is progress, 1 color, 2 containerColor and 3 modifiers. These must match the
        // indexes given in DESCRIPTOR. An unknown index logs a warning and returns null.
        if (n == 0) {
            o.getClass();
            return ((ContainedLoadingIndicatorProps)o).getProgress();
        }
        Object o3 = null;
        Label_0090: {
            Object o2;
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        Logger.warn(String.valueOf(n));
                        o3 = null;
                        break Label_0090;
                    }
                    o.getClass();
                    final ContainedLoadingIndicatorProps containedLoadingIndicatorProps = (ContainedLoadingIndicatorProps)o;
                    o2 = containedLoadingIndicatorProps.getModifiers();
                }
                else {
                    o.getClass();
                    final ContainedLoadingIndicatorProps containedLoadingIndicatorProps2 = (ContainedLoadingIndicatorProps)o;
                    o2 = containedLoadingIndicatorProps2.getContainerColor();
                }
            }
            else {
                o.getClass();
                final ContainedLoadingIndicatorProps containedLoadingIndicatorProps3 = (ContainedLoadingIndicatorProps)o;
                o2 = containedLoadingIndicatorProps3.getColor();
            }
            o3 = o2;
        }
        return o3;
    }
    
    /**
     * Uses the same index mapping as the getter. An unknown index only logs a warning. Only
     * modifiers rejects null; the other three store null as given.
     */
    @Override
    public final void __pika$PropertySet(final Object o, final int n, final Object o2) {
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        Logger.warn(String.valueOf(n));
                    }
                    else {
                        final ContainedLoadingIndicatorProps containedLoadingIndicatorProps = (ContainedLoadingIndicatorProps)o;
                        o2.getClass();
                        containedLoadingIndicatorProps.modifiers = (List)o2;
                    }
                }
                else {
                    ((ContainedLoadingIndicatorProps)o).containerColor = (Color)o2;
                }
            }
            else {
                ((ContainedLoadingIndicatorProps)o).color = (Color)o2;
            }
        }
        else {
            ((ContainedLoadingIndicatorProps)o).progress = (ObservableState)o2;
        }
    }
    
    static {
        final ContainedLoadingIndicatorPropsDescriptor containedLoadingIndicatorPropsDescriptor = new ContainedLoadingIndicatorPropsDescriptor();
        // The single constructor entry makes the class constructible through the descriptor.
        final TaggedHolder[] constructors = { new TaggedHolder(ConstructorTarget.class, 21, EmptyPayload.INSTANCE) };
        final TypeDescriptor typeOf = TypeDescriptorsKt.typeOf(ObservableState.class, true, null);
        final Visibility public1 = Visibility.PUBLIC;
        final TaggedHolder[] no_CONSTRUCTORS = Defaults.NO_CONSTRUCTORS;
        final TypeDescriptor typeOf2 = TypeDescriptorsKt.typeOf(Color.class, true, null);
        // All eight method descriptors are built from the same argument.
        final MethodDescriptor[] function = new MethodDescriptor[8];
        for (int i = 0; i < 8; ++i) {
            function[i] = new MethodDescriptor(22);
        }
        // Property order and indexes here drive both accessor methods above, so a change here must
        // be mirrored there. modifiers is described as a List of Maps from any key to Dynamic.
        DESCRIPTOR = new ClassDescriptor(ContainedLoadingIndicatorProps.class, constructors, new PropertyDescriptor[] { new PropertyDescriptor("progress", public1, no_CONSTRUCTORS, typeOf, 0, containedLoadingIndicatorPropsDescriptor), new PropertyDescriptor("color", public1, no_CONSTRUCTORS, typeOf2, 1, containedLoadingIndicatorPropsDescriptor), new PropertyDescriptor("containerColor", public1, no_CONSTRUCTORS, TypeDescriptorsKt.typeOf(Color.class, true, null), 2, containedLoadingIndicatorPropsDescriptor), new PropertyDescriptor("modifiers", public1, no_CONSTRUCTORS, TypeDescriptorsKt.parameterized(List.class, false, CollectionsUtil.ofArray(new TypeArgument[] { TypeDescriptorsKt.parameterized(Map.class, false, CollectionsUtil.ofArray(new TypeArgument[] { TypeDescriptorsKt.ANY, TypeDescriptorsKt.typeOf(Dynamic.class, false, null) })) })), 3, containedLoadingIndicatorPropsDescriptor) }, function);
    }
}
