/*
 * Describes the eleven properties of TextSpanRecord and reads or writes each one by a numeric
 * index. The static descriptor pairs each property's name, visibility, Field annotation and type
 * with an index. __pika$PropertyGet and __pika$PropertySet switch on that same index, so an
 * entry's index in the descriptor and its switch case must stay in step. Every property descriptor
 * points back at the single accessor instance created in the static block.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.TextDecorationType;
import expo.modules.ui.TextFontStyle;
import expo.modules.ui.TextFontWeight;
import expo.modules.ui.TextShadowRecord;
import expo.modules.ui.TextSpanRecord;

import java.util.List;

public final class TextSpanPropertyAccessor implements PropertyAccessor {
    /**
     * Built once when the class loads and then shared. It maps each TextSpanRecord property to the
     * index used by the get and set switches.
     */
    public static final ClassDescriptor descriptor;

    static {
        // A single instance is handed to every property descriptor, so each of them dispatches
        // back here with its own index.
        TextSpanPropertyAccessor textSpanPropertyAccessor = new TextSpanPropertyAccessor();
        // Indices run text 0, children 1, color 2, fontSize 3, fontWeight 4, fontStyle 5,
        // fontFamily 6, textDecoration 7, letterSpacing 8, background 9, shadow 10. text alone
        // uses the plain STRING type, which matches the setter rejecting null only for text. The
        // other properties use OPTIONAL_ descriptors or typeOf with true. children is a list whose
        // element type is TextSpanRecord, and shadow carries TextShadowTypeSupplier.
        descriptor = new ClassDescriptor(TextSpanRecord.class, new TaggedHolder[]{new TaggedHolder(SizeParamsClass.class, 21, EmptyPayload.INSTANCE)}, new PropertyDescriptor[]{new PropertyDescriptor("text", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.STRING, 0, textSpanPropertyAccessor), new PropertyDescriptor("children", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.genericTypeOf(List.class, true, CollectionsUtil.listOf(new TypeArgument[]{TypeDescriptorsKt.typeOf(TextSpanRecord.class, false, null)})), 1, textSpanPropertyAccessor), new PropertyDescriptor("color", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 2, textSpanPropertyAccessor), new PropertyDescriptor("fontSize", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.OPTIONAL_FLOAT, 3, textSpanPropertyAccessor), new PropertyDescriptor("fontWeight", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(TextFontWeight.class, true, null), 4, textSpanPropertyAccessor), new PropertyDescriptor("fontStyle", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(TextFontStyle.class, true, null), 5, textSpanPropertyAccessor), new PropertyDescriptor("fontFamily", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.OPTIONAL_STRING, 6, textSpanPropertyAccessor), new PropertyDescriptor("textDecoration", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(TextDecorationType.class, true, null), 7, textSpanPropertyAccessor), new PropertyDescriptor("letterSpacing", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.OPTIONAL_FLOAT, 8, textSpanPropertyAccessor), new PropertyDescriptor("background", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 9, textSpanPropertyAccessor), new PropertyDescriptor("shadow", Visibility.PUBLIC, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)}, TypeDescriptorsKt.typeOf(TextShadowRecord.class, true, TextShadowTypeSupplier.INSTANCE), 10, textSpanPropertyAccessor)}, new MethodDescriptor[]{new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22)});
    }

    /**
     * Each case rejects a null record with NullPointerException, casts it and returns the matching
     * getter's value; for example, index 3 returns getFontSize(). An index outside 0 to 10 is
     * passed to Failures.unexpectedValue, and null is returned if that call comes back.
     */
    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        switch (i) {
            case 0:
                obj.getClass();
                return ((TextSpanRecord) obj).getText();
            case 1:
                obj.getClass();
                return ((TextSpanRecord) obj).getChildren();
            case 2:
                obj.getClass();
                return ((TextSpanRecord) obj).getColor();
            case 3:
                obj.getClass();
                return ((TextSpanRecord) obj).getFontSize();
            case 4:
                obj.getClass();
                return ((TextSpanRecord) obj).getFontWeight();
            case 5:
                obj.getClass();
                return ((TextSpanRecord) obj).getFontStyle();
            case 6:
                obj.getClass();
                return ((TextSpanRecord) obj).getFontFamily();
            case 7:
                obj.getClass();
                return ((TextSpanRecord) obj).getTextDecoration();
            case 8:
                obj.getClass();
                return ((TextSpanRecord) obj).getLetterSpacing();
            case 9:
                obj.getClass();
                return ((TextSpanRecord) obj).getBackground();
            case 10:
                obj.getClass();
                return ((TextSpanRecord) obj).getShadow();
            default:
                Failures.unexpectedValue(String.valueOf(i));
                return null;
        }
    }

    /**
     * Writes the record's fields directly rather than through its getters' counterparts. A value
     * of the wrong type fails with ClassCastException, and an unknown index goes to
     * Failures.unexpectedValue.
     */
    @Override
    public final void __pika$PropertySet(Object obj, int i, Object value) {
        switch (i) {
            case 0:
                TextSpanRecord textSpanRecord = (TextSpanRecord) obj;
                // text is the only property that refuses null; every other case stores null as
                // given.
                value.getClass();
                textSpanRecord.text = (String) value;
                return;
            case 1:
                ((TextSpanRecord) obj).children = (List) value;
                return;
            case 2:
                ((TextSpanRecord) obj).color = (Color) value;
                return;
            case 3:
                ((TextSpanRecord) obj).fontSize = (Float) value;
                return;
            case 4:
                ((TextSpanRecord) obj).fontWeight = (TextFontWeight) value;
                return;
            case 5:
                ((TextSpanRecord) obj).fontStyle = (TextFontStyle) value;
                return;
            case 6:
                ((TextSpanRecord) obj).fontFamily = (String) value;
                return;
            case 7:
                ((TextSpanRecord) obj).textDecoration = (TextDecorationType) value;
                return;
            case 8:
                ((TextSpanRecord) obj).letterSpacing = (Float) value;
                return;
            case 9:
                ((TextSpanRecord) obj).background = (Color) value;
                return;
            case 10:
                ((TextSpanRecord) obj).shadow = (TextShadowRecord) value;
                return;
            default:
                Failures.unexpectedValue(String.valueOf(i));
                return;
        }
    }
}
