/*
 * Gives generic code a way to read, write and describe the properties of
 * ContainedLoadingIndicatorProps by number instead of by name. The static block builds one
 * ClassDescriptor with four properties, each tagged with an index and all pointing at the same
 * accessor instance. Callers pass a target and that index to __pika$PropertyGet or
 * __pika$PropertySet, which branch on the index to the matching getter or field. The indexes in
 * DESCRIPTOR (progress 0, color 1, containerColor 2, modifiers 3) must stay in step with the
 * branches in both methods.
 */
package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.ContainedLoadingIndicatorProps;
import expo.modules.ui.state.ObservableState;

import java.util.List;
import java.util.Map;

public final class ContainedLoadingIndicatorPropsDescriptor implements PropertyAccessor {
    public static final ClassDescriptor DESCRIPTOR;
    
    /**
     * Maps the index to a getter: 0 progress, 1 color, 2 containerColor, 3 modifiers. Any other
     * index is logged as a warning and returns null. Every known branch calls getClass on target
     * first, so a null target throws NullPointerException instead of returning null.
     */
    @Override
    public final Object __pika$PropertyGet(final Object target, final int index) {
        if (index == 0) {
            target.getClass();
            return ((ContainedLoadingIndicatorProps)target).getProgress();
        }
        Object result = null;
        // The labeled block lets the unknown-index branch skip the shared assignment to result,
        // while the three known branches fall through to it.
        read: {
            Object property;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        Logger.warn(String.valueOf(index));
                        result = null;
                        break read;
                    }
                    target.getClass();
                    final ContainedLoadingIndicatorProps props = (ContainedLoadingIndicatorProps)target;
                    property = props.getModifiers();
                }
                else {
                    target.getClass();
                    final ContainedLoadingIndicatorProps props = (ContainedLoadingIndicatorProps)target;
                    property = props.getContainerColor();
                }
            }
            else {
                target.getClass();
                final ContainedLoadingIndicatorProps props = (ContainedLoadingIndicatorProps)target;
                property = props.getColor();
            }
            result = property;
        }
        return result;
    }
    
    /**
     * Casts value to ObservableState, Color, Color or List for indexes 0 to 3, so a value of the
     * wrong type throws ClassCastException. Only the modifiers branch rejects null, through
     * getClass; the other three fields can be set to null. Unknown indexes are logged and change
     * nothing.
     */
    @Override
    public final void __pika$PropertySet(final Object target, final int index, final Object value) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        Logger.warn(String.valueOf(index));
                    }
                    else {
                        final ContainedLoadingIndicatorProps props = (ContainedLoadingIndicatorProps)target;
                        value.getClass();
                        props.modifiers = (List)value;
                    }
                }
                else {
                    ((ContainedLoadingIndicatorProps)target).containerColor = (Color)value;
                }
            }
            else {
                ((ContainedLoadingIndicatorProps)target).color = (Color)value;
            }
        }
        else {
            ((ContainedLoadingIndicatorProps)target).progress = (ObservableState)value;
        }
    }
    
    static {
        // One accessor serves all four property descriptors; the index stored with each descriptor
        // picks its branch in the get and set methods.
        final ContainedLoadingIndicatorPropsDescriptor accessor = new ContainedLoadingIndicatorPropsDescriptor();
        final TaggedHolder[] constructors = { new TaggedHolder(ConstructorTarget.class, 21, EmptyPayload.INSTANCE) };
        final TypeDescriptor progressType = TypeDescriptorsKt.typeOf(ObservableState.class, true, null);
        final Visibility visibility = Visibility.PUBLIC;
        final TaggedHolder[] noAnnotations = Defaults.NO_CONSTRUCTORS;
        final TypeDescriptor colorType = TypeDescriptorsKt.typeOf(Color.class, true, null);
        // All eight method descriptors are built with the same argument, so every entry is
        // identical.
        final MethodDescriptor[] methods = new MethodDescriptor[8];
        for (int i = 0; i < 8; ++i) {
            methods[i] = new MethodDescriptor(22);
        }
        // The modifiers property is described as a List whose elements are Maps from any key type
        // to Dynamic values.
        DESCRIPTOR = new ClassDescriptor(ContainedLoadingIndicatorProps.class, constructors, new PropertyDescriptor[] { new PropertyDescriptor("progress", visibility, noAnnotations, progressType, 0, accessor), new PropertyDescriptor("color", visibility, noAnnotations, colorType, 1, accessor), new PropertyDescriptor("containerColor", visibility, noAnnotations, TypeDescriptorsKt.typeOf(Color.class, true, null), 2, accessor), new PropertyDescriptor("modifiers", visibility, noAnnotations, TypeDescriptorsKt.parameterized(List.class, false, CollectionsUtil.ofArray(new TypeArgument[] { TypeDescriptorsKt.parameterized(Map.class, false, CollectionsUtil.ofArray(new TypeArgument[] { TypeDescriptorsKt.ANY, TypeDescriptorsKt.typeOf(Dynamic.class, false, null) })) })), 3, accessor) }, methods);
    }
}
