/*
 * Describes GetImageOptions for a descriptor-driven record system. A static ClassDescriptor lists
 * its two public properties and gives each a fixed index: imageFormat is 0, typed as ImageFormat
 * and tagged as a Field with key "format", and jpegQuality is 1, a double Field. The one accessor
 * instance is passed to both property descriptors, so reads and writes through the descriptor come
 * back to the get and set methods below, which switch on that index.
 */
package unnamed;

import expo.modules.clipboard.GetImageOptions;
import expo.modules.clipboard.ImageFormat;
import expo.modules.kotlin.records.Field;

import java.util.Map;

import kotlin.Pair;

public final class GetImageOptionsDescriptor implements PropertyAccessor {
    public static final ClassDescriptor descriptor;

    static {
        GetImageOptionsDescriptor instance = new GetImageOptionsDescriptor();
        descriptor = new ClassDescriptor(
                GetImageOptions.class,
                new TaggedHolder[]{new TaggedHolder(SizeParamsClass.class, 21, EmptyPayload.INSTANCE)},
                new PropertyDescriptor[]{
                        new PropertyDescriptor(
                                "imageFormat",
                                Visibility.PUBLIC,
                                new TaggedHolder[]{new TaggedHolder(
                                        Field.class, 21, MapBuildersKt.mapOf(new Pair[]{new Pair("key", "format")})
                                )},
                                TypeDescriptorsKt.fromClass(ImageFormat.class, false, null),
                                0,
                                instance
                        ),
                        new PropertyDescriptor(
                                "jpegQuality",
                                Visibility.PUBLIC,
                                new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)},
                                TypeDescriptorsKt.DOUBLE,
                                1,
                                instance
                        )
                },
                EmptyDescriptors.methods
        );
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int index) {
        // Indices must match the ones registered in the descriptor; any other index is logged and
        // yields null. The getClass call on obj throws a NullPointerException before a null object
        // reaches the getter.
        switch (index) {
            case 0:
                ((GetImageOptions) obj).getClass();
                return ((GetImageOptions) obj).getImageFormat();
            case 1:
                ((GetImageOptions) obj).getClass();
                return ((GetImageOptions) obj).getJpegQuality();
            default:
                Logger.error(String.valueOf(index));
                return null;
        }
    }

    @Override
    public final void __pika$PropertySet(Object obj, int index, Object value) {
        switch (index) {
            case 0:
                // Calling getClass rejects a null value with a NullPointerException, and the cast
                // rejects a value of the wrong type, so the setter never receives null.
                value.getClass();
                ((GetImageOptions) obj).setImageFormat((ImageFormat) value);
                return;
            case 1:
                value.getClass();
                ((GetImageOptions) obj).setJpegQuality((Double) value);
                return;
            default:
                Logger.error(String.valueOf(index));
                return;
        }
    }
}
