/*
 * Describes SizeParams to a registry and also reads and writes its fields. The static block builds
 * one ClassDescriptor with two public int properties, each tagged with Field: width at index 0 and
 * height at index 1. It adds six MethodDescriptor entries and passes the same instance as the
 * accessor for both properties. Callers then read or write a property by handing its index to
 * __pika$PropertyGet or __pika$PropertySet, which switch on that index.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.SizeParams;

public final class SizeParamsPropertyDescriptor implements PropertyAccessor {
    public static final ClassDescriptor descriptor;

    static {
        // The index given to each PropertyDescriptor must match the branch that handles it in both
        // accessor methods, so renumbering one side breaks the other.
        SizeParamsPropertyDescriptor instance = new SizeParamsPropertyDescriptor();
        descriptor = new ClassDescriptor(SizeParams.class, new TaggedHolder[]{
                new TaggedHolder(SizeParamsClass.class, 21, EmptyPayload.INSTANCE),
        }, new PropertyDescriptor[]{
                new PropertyDescriptor(
                        "width",
                        Visibility.PUBLIC,
                        new TaggedHolder[]{
                                new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE),
                        },
                        TypeDescriptorsKt.INT,
                        0,
                        instance
                ),
                new PropertyDescriptor(
                        "height",
                        Visibility.PUBLIC,
                        new TaggedHolder[]{
                                new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE),
                        },
                        TypeDescriptorsKt.INT,
                        1,
                        instance
                ),
        }, new MethodDescriptor[]{
                new MethodDescriptor(22),
                new MethodDescriptor(22),
                new MethodDescriptor(22),
                new MethodDescriptor(22),
                new MethodDescriptor(22),
                new MethodDescriptor(22),
        });
    }

    /**
     * Index 0 returns getWidth and index 1 returns getHeight, boxed. Any other index, say 2,
     * passes "2" to Logger.fail and returns null.
     */
    @Override
    public final Object __pika$PropertyGet(Object receiver, int index) {
        if (index != 0) {
            if (index != 1) {
                Logger.fail(String.valueOf(index));
                return null;
            } else {
                return ((SizeParams) (receiver)).getHeight();
            }
        } else {
            return ((SizeParams) (receiver)).getWidth();
        }
    }

    /**
     * Uses the getter's index mapping. value is cast to Integer, so another boxed type throws
     * ClassCastException, and an unknown index is only reported to Logger.fail.
     */
    @Override
    public final void __pika$PropertySet(Object receiver, int index, Object value) {
        if (index != 0) {
            if (index != 1) {
                Logger.fail(String.valueOf(index));
            } else {
                ((SizeParams) (receiver)).height = (Integer) (value);
            }
        } else {
            ((SizeParams) (receiver)).width = (Integer) (value);
        }
    }
}
