/*
 * Reflection-free accessor for ShadowGeometryParams records, following the same pattern as the
 * other record descriptors. The static block builds one ClassDescriptor with seven properties.
 * These are a shape record, radius and spread floats, a Color, x and y offsets, and alpha. Each
 * carries its index and this shared accessor instance. The get and set methods switch on the same
 * indices to reach the record's fields. Float properties reject null on write, while shape and
 * color accept it. Adding or reordering a property means updating the descriptor index, the array
 * slot and both switches together.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.BuiltinShapeRecord;
import expo.modules.ui.ShadowGeometryParams;

public final class ShadowGeometryParamsDescriptor implements PropertyAccessor {
    /**
     * Created once during class initialisation.
     */
    public static final ClassDescriptor DESCRIPTOR;

    static {
        ShadowGeometryParamsDescriptor accessor = new ShadowGeometryParamsDescriptor();
        // Sized for exactly seven properties; slots are filled after every descriptor is built.
        PropertyDescriptor[] properties = new PropertyDescriptor[7];
        TaggedHolder[] classAnnotations = new TaggedHolder[1];
        Class<RecordMarker> markerClass = RecordMarker.class;
        EmptyMapImpl noArguments = EmptyMapImpl.INSTANCE;
        // Class-level marker annotation with an empty argument map.
        classAnnotations[0] = new TaggedHolder(markerClass, 21, noArguments);
        TaggedHolder[] shapeAnnotations = {new TaggedHolder(Field.class, 21, noArguments)};
        TypeDescriptor shapeType = TypeDescriptorsKt.typeOf(BuiltinShapeRecord.class, true, null);
        Visibility visibility = Visibility.PUBLIC;
        PropertyDescriptor shape = new PropertyDescriptor("shape", visibility, shapeAnnotations, shapeType, 0, accessor);
        TaggedHolder[] radiusAnnotations = {new TaggedHolder(Field.class, 21, noArguments)};
        // One FLOAT descriptor object is shared by all five float properties.
        TypeDescriptor floatType = TypeDescriptorsKt.FLOAT;
        PropertyDescriptor radius = new PropertyDescriptor("radius", visibility, radiusAnnotations, floatType, 1, accessor);
        TaggedHolder[] spreadAnnotations = {new TaggedHolder(Field.class, 21, noArguments)};
        PropertyDescriptor spread = new PropertyDescriptor("spread", visibility, spreadAnnotations, floatType, 2, accessor);
        TaggedHolder[] colorAnnotations = {new TaggedHolder(Field.class, 21, noArguments)};
        TypeDescriptor colorType = TypeDescriptorsKt.typeOf(Color.class, true, null);
        PropertyDescriptor color = new PropertyDescriptor("color", visibility, colorAnnotations, colorType, 3, accessor);
        TaggedHolder[] offsetXAnnotations = {new TaggedHolder(Field.class, 21, noArguments)};
        PropertyDescriptor offsetX = new PropertyDescriptor("offsetX", visibility, offsetXAnnotations, floatType, 4, accessor);
        TaggedHolder[] offsetYAnnotations = {new TaggedHolder(Field.class, 21, noArguments)};
        PropertyDescriptor offsetY = new PropertyDescriptor("offsetY", visibility, offsetYAnnotations, floatType, 5, accessor);
        TaggedHolder[] alphaAnnotations = {new TaggedHolder(Field.class, 21, noArguments)};
        PropertyDescriptor alpha = new PropertyDescriptor("alpha", visibility, alphaAnnotations, floatType, 6, accessor);
        // Slot order must match the indices given above: 0 shape, 1 radius, 2 spread, 3 color, 4
        // offsetX, 5 offsetY, 6 alpha.
        properties[0] = shape;
        properties[1] = radius;
        properties[2] = spread;
        properties[3] = color;
        properties[4] = offsetX;
        properties[5] = offsetY;
        properties[6] = alpha;
        // Eleven callbacks, all constructed with the same argument.
        DescriptorCallback[] callbacks = new DescriptorCallback[11];
        callbacks[0] = new DescriptorCallback(22);
        callbacks[1] = new DescriptorCallback(22);
        callbacks[2] = new DescriptorCallback(22);
        callbacks[3] = new DescriptorCallback(22);
        callbacks[4] = new DescriptorCallback(22);
        DescriptorCallback callback5 = new DescriptorCallback(22);
        DescriptorCallback callback6 = new DescriptorCallback(22);
        DescriptorCallback callback7 = new DescriptorCallback(22);
        DescriptorCallback callback8 = new DescriptorCallback(22);
        DescriptorCallback callback9 = new DescriptorCallback(22);
        DescriptorCallback callback10 = new DescriptorCallback(22);
        callbacks[5] = callback5;
        callbacks[6] = callback6;
        callbacks[7] = callback7;
        callbacks[8] = callback8;
        callbacks[9] = callback9;
        callbacks[10] = callback10;
        DESCRIPTOR = new ClassDescriptor(ShadowGeometryParams.class, classAnnotations, properties, callbacks);
    }

    /**
     * Each case null-checks the record and then calls its getter. Example: index 6 returns
     * getAlpha(). Indices outside 0 to 6 are logged and yield null.
     */
    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        switch (i) {
            case 0:
                obj.getClass();
                return ((ShadowGeometryParams) obj).getShape();
            case 1:
                obj.getClass();
                return ((ShadowGeometryParams) obj).getRadius();
            case 2:
                obj.getClass();
                return ((ShadowGeometryParams) obj).getSpread();
            case 3:
                obj.getClass();
                return ((ShadowGeometryParams) obj).getColor();
            case 4:
                obj.getClass();
                return ((ShadowGeometryParams) obj).getOffsetX();
            case 5:
                obj.getClass();
                return ((ShadowGeometryParams) obj).getOffsetY();
            case 6:
                obj.getClass();
                return ((ShadowGeometryParams) obj).getAlpha();
            default:
                Logger.unknownProperty(String.valueOf(i));
                return null;
        }
    }

    /**
     * Stores a value into the indexed field of the record. The record is cast without a null
     * check. A wrong value type throws ClassCastException. Indices outside 0 to 6 are only logged.
     */
    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        switch (i) {
            case 0:
                ((ShadowGeometryParams) obj).shape = (BuiltinShapeRecord) obj2;
                break;
            case 1: {
                ShadowGeometryParams shadowGeometryParams = (ShadowGeometryParams) obj;
                // Float fields reject null: the value is null-checked before the cast, so null
                // throws NullPointerException and the field keeps its old value.
                obj2.getClass();
                shadowGeometryParams.radius = (Float) obj2;
                break;
            }
            case 2: {
                ShadowGeometryParams shadowGeometryParams = (ShadowGeometryParams) obj;
                obj2.getClass();
                shadowGeometryParams.spread = (Float) obj2;
                break;
            }
            // Like shape, color is assigned without a null check, so null is stored as is.
            case 3:
                ((ShadowGeometryParams) obj).color = (Color) obj2;
                break;
            case 4: {
                ShadowGeometryParams shadowGeometryParams = (ShadowGeometryParams) obj;
                obj2.getClass();
                shadowGeometryParams.offsetX = (Float) obj2;
                break;
            }
            case 5: {
                ShadowGeometryParams shadowGeometryParams = (ShadowGeometryParams) obj;
                obj2.getClass();
                shadowGeometryParams.offsetY = (Float) obj2;
                break;
            }
            case 6: {
                ShadowGeometryParams shadowGeometryParams = (ShadowGeometryParams) obj;
                obj2.getClass();
                shadowGeometryParams.alpha = (Float) obj2;
                break;
            }
            default:
                Logger.unknownProperty(String.valueOf(i));
                break;
        }
    }
}
