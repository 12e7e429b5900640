/*
 * Exposes the 42 Color-typed properties of TextFieldColorsRecord through integer indices, so
 * generic code can read and write any of them without naming a getter or field. The static
 * initializer builds descriptor once, when the class loads. It creates one PropertyDescriptor per
 * property, each carrying a name, an index and the single accessor instance created first. Code
 * holding a descriptor passes a record and that index to __pika$PropertyGet or __pika$PropertySet.
 * Their switch cases map the same index back to the matching getter or field. The index given to
 * each descriptor, its array slot and its case labels in both switches must stay identical, or
 * reads and writes land on the wrong color.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.textfield.TextFieldColorsRecord;

/**
 * Holds no instance fields, so the one instance made in the static block can serve every record;
 * all per-record state arrives through the obj argument of the two methods.
 */
public final class TextFieldColorsPropertyAccessor implements PropertyAccessor {
    // Metadata describing the 42 color properties of TextFieldColorsRecord
    public static final ClassDescriptor descriptor;

    static {
        // Created before any descriptor so that each PropertyDescriptor can be handed it. This
        // same instance goes to all 42 entries, which routes every indexed lookup from the
        // descriptors back into this class's get and set methods.
        TextFieldColorsPropertyAccessor textFieldColorsPropertyAccessor = new TextFieldColorsPropertyAccessor();
        // Sized to exactly 42 and filled from slot 0 to slot 41 below. Each slot number equals the
        // index argument given to its descriptor; for example, slot 8 holds cursorColor with index
        // 8.
        PropertyDescriptor[] propertyDescriptorArr = new PropertyDescriptor[42];
        // Class-level annotation holder tagged with RecordMarker, kept in its own array and handed
        // to ClassDescriptor at the end. It is separate from the per-property holders, which are
        // tagged with Field instead.
        TaggedHolder[] classAnnotations = {new TaggedHolder(RecordMarker.class, 21, AnnotationFlags.DEFAULT)};
        // Each property gets its own freshly built one-element array rather than sharing one.
        // Every one of those arrays holds a Field tag with the same arguments.
        TaggedHolder[] propertyAnnotations = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        // Every property uses android.graphics.Color with the same three arguments, yet a new
        // TypeDescriptor is requested for each one instead of reusing this one. If a property's
        // type changes, its descriptor here and its cast in __pika$PropertySet must change
        // together.
        TypeDescriptor type = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        // One Visibility value is reused by all 42 descriptors, so every property is declared
        // PUBLIC.
        Visibility visibility = Visibility.PUBLIC;
        // Index 0 opens the text block. Most blocks hold four entries in the order focused,
        // unfocused, disabled, error, so text takes 0 to 3.
        propertyDescriptorArr[0] = new PropertyDescriptor("focusedTextColor", visibility, propertyAnnotations, type, 0, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations2 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type2 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[1] = new PropertyDescriptor("unfocusedTextColor", visibility, propertyAnnotations2, type2, 1, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations3 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type3 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[2] = new PropertyDescriptor("disabledTextColor", visibility, propertyAnnotations3, type3, 2, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations4 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type4 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[3] = new PropertyDescriptor("errorTextColor", visibility, propertyAnnotations4, type4, 3, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations5 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type5 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        // The container block starts at 4: focused 4, unfocused 5, disabled 6, error 7.
        propertyDescriptorArr[4] = new PropertyDescriptor("focusedContainerColor", visibility, propertyAnnotations5, type5, 4, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations6 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type6 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[5] = new PropertyDescriptor("unfocusedContainerColor", visibility, propertyAnnotations6, type6, 5, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations7 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type7 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[6] = new PropertyDescriptor("disabledContainerColor", visibility, propertyAnnotations7, type7, 6, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations8 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type8 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[7] = new PropertyDescriptor("errorContainerColor", visibility, propertyAnnotations8, type8, 7, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations9 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type9 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        // The cursor block breaks the four-slot pattern with just two entries: cursorColor at 8
        // and errorCursorColor at 9. As a result, every later block starts at an even index two
        // below a multiple of four, so the indicator block begins at 10 rather than 12.
        propertyDescriptorArr[8] = new PropertyDescriptor("cursorColor", visibility, propertyAnnotations9, type9, 8, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations10 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type10 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[9] = new PropertyDescriptor("errorCursorColor", visibility, propertyAnnotations10, type10, 9, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations11 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type11 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        // Indicator block, 10 to 13, in the usual focused, unfocused, disabled, error order.
        propertyDescriptorArr[10] = new PropertyDescriptor("focusedIndicatorColor", visibility, propertyAnnotations11, type11, 10, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations12 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type12 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[11] = new PropertyDescriptor("unfocusedIndicatorColor", visibility, propertyAnnotations12, type12, 11, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations13 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type13 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[12] = new PropertyDescriptor("disabledIndicatorColor", visibility, propertyAnnotations13, type13, 12, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations14 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type14 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[13] = new PropertyDescriptor("errorIndicatorColor", visibility, propertyAnnotations14, type14, 13, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations15 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type15 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        // Leading icon block, 14 to 17. The trailing icon block follows at 18 to 21.
        propertyDescriptorArr[14] = new PropertyDescriptor("focusedLeadingIconColor", visibility, propertyAnnotations15, type15, 14, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations16 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type16 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[15] = new PropertyDescriptor("unfocusedLeadingIconColor", visibility, propertyAnnotations16, type16, 15, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations17 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type17 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[16] = new PropertyDescriptor("disabledLeadingIconColor", visibility, propertyAnnotations17, type17, 16, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations18 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type18 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[17] = new PropertyDescriptor("errorLeadingIconColor", visibility, propertyAnnotations18, type18, 17, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations19 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type19 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[18] = new PropertyDescriptor("focusedTrailingIconColor", visibility, propertyAnnotations19, type19, 18, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations20 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type20 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[19] = new PropertyDescriptor("unfocusedTrailingIconColor", visibility, propertyAnnotations20, type20, 19, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations21 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type21 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[20] = new PropertyDescriptor("disabledTrailingIconColor", visibility, propertyAnnotations21, type21, 20, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations22 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type22 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[21] = new PropertyDescriptor("errorTrailingIconColor", visibility, propertyAnnotations22, type22, 21, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations23 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type23 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        // The label block starts at 22. As a worked case, disabledLabelColor is 22 + 2 = 24,
        // because disabled is the third state in each block.
        propertyDescriptorArr[22] = new PropertyDescriptor("focusedLabelColor", visibility, propertyAnnotations23, type23, 22, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations24 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type24 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[23] = new PropertyDescriptor("unfocusedLabelColor", visibility, propertyAnnotations24, type24, 23, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations25 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type25 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[24] = new PropertyDescriptor("disabledLabelColor", visibility, propertyAnnotations25, type25, 24, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations26 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type26 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[25] = new PropertyDescriptor("errorLabelColor", visibility, propertyAnnotations26, type26, 25, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations27 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type27 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        // Placeholder block, 26 to 29.
        propertyDescriptorArr[26] = new PropertyDescriptor("focusedPlaceholderColor", visibility, propertyAnnotations27, type27, 26, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations28 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type28 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[27] = new PropertyDescriptor("unfocusedPlaceholderColor", visibility, propertyAnnotations28, type28, 27, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations29 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type29 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[28] = new PropertyDescriptor("disabledPlaceholderColor", visibility, propertyAnnotations29, type29, 28, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations30 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type30 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[29] = new PropertyDescriptor("errorPlaceholderColor", visibility, propertyAnnotations30, type30, 29, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations31 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type31 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        // Supporting text block, 30 to 33.
        propertyDescriptorArr[30] = new PropertyDescriptor("focusedSupportingTextColor", visibility, propertyAnnotations31, type31, 30, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations32 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type32 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[31] = new PropertyDescriptor("unfocusedSupportingTextColor", visibility, propertyAnnotations32, type32, 31, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations33 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type33 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[32] = new PropertyDescriptor("disabledSupportingTextColor", visibility, propertyAnnotations33, type33, 32, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations34 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type34 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[33] = new PropertyDescriptor("errorSupportingTextColor", visibility, propertyAnnotations34, type34, 33, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations35 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type35 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        // Prefix block, 34 to 37.
        propertyDescriptorArr[34] = new PropertyDescriptor("focusedPrefixColor", visibility, propertyAnnotations35, type35, 34, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations36 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type36 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[35] = new PropertyDescriptor("unfocusedPrefixColor", visibility, propertyAnnotations36, type36, 35, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations37 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type37 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[36] = new PropertyDescriptor("disabledPrefixColor", visibility, propertyAnnotations37, type37, 36, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations38 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type38 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[37] = new PropertyDescriptor("errorPrefixColor", visibility, propertyAnnotations38, type38, 37, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations39 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type39 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        // Suffix block, 38 to 41, the last one.
        propertyDescriptorArr[38] = new PropertyDescriptor("focusedSuffixColor", visibility, propertyAnnotations39, type39, 38, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations40 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type40 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[39] = new PropertyDescriptor("unfocusedSuffixColor", visibility, propertyAnnotations40, type40, 39, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations41 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type41 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        propertyDescriptorArr[40] = new PropertyDescriptor("disabledSuffixColor", visibility, propertyAnnotations41, type41, 40, textFieldColorsPropertyAccessor);
        TaggedHolder[] propertyAnnotations42 = {new TaggedHolder(Field.class, 21, AnnotationFlags.DEFAULT)};
        TypeDescriptor type42 = TypeDescriptorsKt.typeDescriptorOf(android.graphics.Color.class, true, null);
        // errorSuffixColor is 38 + 3 = 41, the final slot of the 42-element array. Adding a
        // property means enlarging the array, giving the property the next index, and adding
        // matching cases to both switches below.
        propertyDescriptorArr[41] = new PropertyDescriptor("errorSuffixColor", visibility, propertyAnnotations42, type42, 41, textFieldColorsPropertyAccessor);
        // Built last, after every slot of propertyDescriptorArr is filled, so the ClassDescriptor
        // receives no empty entries. It pairs the record class with the class-level RecordMarker
        // holder, the 42 property descriptors, and a run of MethodDescriptor entries that are all
        // built with the same argument.
        descriptor = new ClassDescriptor(TextFieldColorsRecord.class, classAnnotations, propertyDescriptorArr, new MethodDescriptor[]{new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22)});
    }

    /**
     * Reads property i from obj by calling the record getter assigned to that index. obj must be a
     * TextFieldColorsRecord, or the cast throws ClassCastException. A null obj throws
     * NullPointerException at the getClass() call, before the getter runs. For example, i = 24
     * returns getDisabledLabelColor().
     */
    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        // The case labels mirror the indices assigned to the descriptors in the static block, so a
        // descriptor's index selects exactly one getter.
        switch (i) {
            // Every case first calls getClass() on the cast record and discards the result. The
            // only effect is to fail with NullPointerException on a null obj, or
            // ClassCastException on a wrong type, before the getter is reached.
            case 0:
                ((TextFieldColorsRecord) obj).getClass();
                // The getter's value is returned as is; nothing is converted or wrapped here.
                return ((TextFieldColorsRecord) obj).getFocusedTextColor();
            case 1:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getUnfocusedTextColor();
            case 2:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getDisabledTextColor();
            case 3:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getErrorTextColor();
            case 4:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getFocusedContainerColor();
            case 5:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getUnfocusedContainerColor();
            case 6:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getDisabledContainerColor();
            case 7:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getErrorContainerColor();
            case 8:
                ((TextFieldColorsRecord) obj).getClass();
                // Cases 8 and 9 form the two-entry cursor block, so there are no unfocused or
                // disabled cursor getters among the cases.
                return ((TextFieldColorsRecord) obj).getCursorColor();
            case 9:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getErrorCursorColor();
            case 10:
                ((TextFieldColorsRecord) obj).getClass();
                // Indicator block from 10, two below the multiple of four, because of the short
                // cursor block above.
                return ((TextFieldColorsRecord) obj).getFocusedIndicatorColor();
            case 11:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getUnfocusedIndicatorColor();
            case 12:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getDisabledIndicatorColor();
            case 13:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getErrorIndicatorColor();
            case 14:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getFocusedLeadingIconColor();
            case 15:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getUnfocusedLeadingIconColor();
            case 16:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getDisabledLeadingIconColor();
            case 17:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getErrorLeadingIconColor();
            case 18:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getFocusedTrailingIconColor();
            case 19:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getUnfocusedTrailingIconColor();
            case 20:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getDisabledTrailingIconColor();
            case 21:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getErrorTrailingIconColor();
            case 22:
                ((TextFieldColorsRecord) obj).getClass();
                // The label block starts here at 22. For example, i = 24 reaches
                // getDisabledLabelColor() two cases further down.
                return ((TextFieldColorsRecord) obj).getFocusedLabelColor();
            case 23:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getUnfocusedLabelColor();
            case 24:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getDisabledLabelColor();
            case 25:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getErrorLabelColor();
            case 26:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getFocusedPlaceholderColor();
            case 27:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getUnfocusedPlaceholderColor();
            case 28:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getDisabledPlaceholderColor();
            case 29:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getErrorPlaceholderColor();
            case 30:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getFocusedSupportingTextColor();
            case 31:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getUnfocusedSupportingTextColor();
            case 32:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getDisabledSupportingTextColor();
            case 33:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getErrorSupportingTextColor();
            case 34:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getFocusedPrefixColor();
            case 35:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getUnfocusedPrefixColor();
            case 36:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getDisabledPrefixColor();
            case 37:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getErrorPrefixColor();
            case 38:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getFocusedSuffixColor();
            case 39:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getUnfocusedSuffixColor();
            case 40:
                ((TextFieldColorsRecord) obj).getClass();
                return ((TextFieldColorsRecord) obj).getDisabledSuffixColor();
            case 41:
                ((TextFieldColorsRecord) obj).getClass();
                // Highest valid index. Any i above 41, or any negative i, falls through to
                // default.
                return ((TextFieldColorsRecord) obj).getErrorSuffixColor();
            default:
                // The bad index is passed to Logger as a String instead of being thrown. The code
                // then returns null, so a null result can come either from this path or from a
                // getter that itself returned null.
                Logger.reportUnknownIndex(String.valueOf(i));
                return null;
        }
    }

    /**
     * Writes value into the record field for index i by assigning the field directly, without
     * calling a setter method. A value of any type other than android.graphics.Color makes the
     * cast throw ClassCastException. A null value passes the cast and is stored as null. For
     * example, i = 8 with a Color stores it in cursorColor.
     */
    @Override
    public final void __pika$PropertySet(Object obj, int i, Object value) {
        // Same index-to-property mapping as the getter. Changing a case in one switch requires the
        // same change in the other, or reads and writes would touch different fields.
        switch (i) {
            // Each case casts obj and value, assigns, and returns at once, so no case falls
            // through into the next one.
            case 0:
                ((TextFieldColorsRecord) obj).focusedTextColor = (android.graphics.Color) value;
                return;
            case 1:
                ((TextFieldColorsRecord) obj).unfocusedTextColor = (android.graphics.Color) value;
                return;
            case 2:
                ((TextFieldColorsRecord) obj).disabledTextColor = (android.graphics.Color) value;
                return;
            case 3:
                ((TextFieldColorsRecord) obj).errorTextColor = (android.graphics.Color) value;
                return;
            case 4:
                ((TextFieldColorsRecord) obj).focusedContainerColor = (android.graphics.Color) value;
                return;
            case 5:
                ((TextFieldColorsRecord) obj).unfocusedContainerColor = (android.graphics.Color) value;
                return;
            case 6:
                ((TextFieldColorsRecord) obj).disabledContainerColor = (android.graphics.Color) value;
                return;
            case 7:
                ((TextFieldColorsRecord) obj).errorContainerColor = (android.graphics.Color) value;
                return;
            // Indices 8 and 9 are the short cursor block, matching the two cursor descriptors.
            case 8:
                ((TextFieldColorsRecord) obj).cursorColor = (android.graphics.Color) value;
                return;
            case 9:
                ((TextFieldColorsRecord) obj).errorCursorColor = (android.graphics.Color) value;
                return;
            case 10:
                ((TextFieldColorsRecord) obj).focusedIndicatorColor = (android.graphics.Color) value;
                return;
            case 11:
                ((TextFieldColorsRecord) obj).unfocusedIndicatorColor = (android.graphics.Color) value;
                return;
            case 12:
                ((TextFieldColorsRecord) obj).disabledIndicatorColor = (android.graphics.Color) value;
                return;
            case 13:
                ((TextFieldColorsRecord) obj).errorIndicatorColor = (android.graphics.Color) value;
                return;
            case 14:
                ((TextFieldColorsRecord) obj).focusedLeadingIconColor = (android.graphics.Color) value;
                return;
            case 15:
                ((TextFieldColorsRecord) obj).unfocusedLeadingIconColor = (android.graphics.Color) value;
                return;
            case 16:
                ((TextFieldColorsRecord) obj).disabledLeadingIconColor = (android.graphics.Color) value;
                return;
            case 17:
                ((TextFieldColorsRecord) obj).errorLeadingIconColor = (android.graphics.Color) value;
                return;
            case 18:
                ((TextFieldColorsRecord) obj).focusedTrailingIconColor = (android.graphics.Color) value;
                return;
            case 19:
                ((TextFieldColorsRecord) obj).unfocusedTrailingIconColor = (android.graphics.Color) value;
                return;
            case 20:
                ((TextFieldColorsRecord) obj).disabledTrailingIconColor = (android.graphics.Color) value;
                return;
            case 21:
                ((TextFieldColorsRecord) obj).errorTrailingIconColor = (android.graphics.Color) value;
                return;
            // Label block from 22. A write with i = 24 lands in disabledLabelColor two cases
            // below.
            case 22:
                ((TextFieldColorsRecord) obj).focusedLabelColor = (android.graphics.Color) value;
                return;
            case 23:
                ((TextFieldColorsRecord) obj).unfocusedLabelColor = (android.graphics.Color) value;
                return;
            case 24:
                ((TextFieldColorsRecord) obj).disabledLabelColor = (android.graphics.Color) value;
                return;
            case 25:
                ((TextFieldColorsRecord) obj).errorLabelColor = (android.graphics.Color) value;
                return;
            case 26:
                ((TextFieldColorsRecord) obj).focusedPlaceholderColor = (android.graphics.Color) value;
                return;
            case 27:
                ((TextFieldColorsRecord) obj).unfocusedPlaceholderColor = (android.graphics.Color) value;
                return;
            case 28:
                ((TextFieldColorsRecord) obj).disabledPlaceholderColor = (android.graphics.Color) value;
                return;
            case 29:
                ((TextFieldColorsRecord) obj).errorPlaceholderColor = (android.graphics.Color) value;
                return;
            case 30:
                ((TextFieldColorsRecord) obj).focusedSupportingTextColor = (android.graphics.Color) value;
                return;
            case 31:
                ((TextFieldColorsRecord) obj).unfocusedSupportingTextColor = (android.graphics.Color) value;
                return;
            case 32:
                ((TextFieldColorsRecord) obj).disabledSupportingTextColor = (android.graphics.Color) value;
                return;
            case 33:
                ((TextFieldColorsRecord) obj).errorSupportingTextColor = (android.graphics.Color) value;
                return;
            case 34:
                ((TextFieldColorsRecord) obj).focusedPrefixColor = (android.graphics.Color) value;
                return;
            case 35:
                ((TextFieldColorsRecord) obj).unfocusedPrefixColor = (android.graphics.Color) value;
                return;
            case 36:
                ((TextFieldColorsRecord) obj).disabledPrefixColor = (android.graphics.Color) value;
                return;
            case 37:
                ((TextFieldColorsRecord) obj).errorPrefixColor = (android.graphics.Color) value;
                return;
            case 38:
                ((TextFieldColorsRecord) obj).focusedSuffixColor = (android.graphics.Color) value;
                return;
            case 39:
                ((TextFieldColorsRecord) obj).unfocusedSuffixColor = (android.graphics.Color) value;
                return;
            case 40:
                ((TextFieldColorsRecord) obj).disabledSuffixColor = (android.graphics.Color) value;
                return;
            // Final valid index, 41, matching the last descriptor, errorSuffixColor.
            case 41:
                ((TextFieldColorsRecord) obj).errorSuffixColor = (android.graphics.Color) value;
                return;
            default:
                // An unknown index is reported and the write is dropped. obj is left unchanged,
                // and no exception is raised by this code.
                Logger.reportUnknownIndex(String.valueOf(i));
                return;
        }
    }
}
