/*
 * Index-based property access for SwitchColors. The class initializer builds one ClassDescriptor
 * listing sixteen Color-typed properties and twenty method entries, and each property descriptor
 * carries an index that routes back to this accessor. __pika$PropertyGet and __pika$PropertySet
 * switch on that same index to call the matching getter or assign the matching field, so a
 * descriptor index and a switch case must always name the same property. Indexes run checked 0–3,
 * unchecked 4–7, disabled checked 8–11 and disabled unchecked 12–15, and each group is ordered
 * thumb, track, border, icon.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.SwitchColors;

public final class SwitchColorsAccessor implements PropertyAccessor {
  /**
   * Set once during class initialization and shared by every caller; it describes SwitchColors,
   * not this accessor class.
   */
  public static final ClassDescriptor descriptor;

  static {
    // The single accessor instance that every property descriptor points to, so all sixteen
    // properties dispatch through the same switch statements.
    SwitchColorsAccessor accessor = new SwitchColorsAccessor();
    // Sixteen slots, one per property; each slot number equals the index passed to that
    // PropertyDescriptor.
    PropertyDescriptor[] descriptors = new PropertyDescriptor[16];
    // Class-level tag array, kept separate from the per-property Field tags below.
    TaggedHolder[] classTags = {new TaggedHolder(SizeParamsClass.class, 21, EmptyPayload.INSTANCE)};
    // Each property builds its own one-element tag array rather than sharing one, so no two
    // descriptors hold the same array.
    TaggedHolder[] propTags = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    // Each property type comes from simpleType with Color, the flag true and null; the sixteen
    // types are built separately but with identical arguments.
    TypeDescriptor getterFactory = TypeDescriptorsKt.simpleType(Color.class, true, null);
    // One PUBLIC visibility value is reused for all sixteen properties.
    Visibility visibility = Visibility.PUBLIC;
    // Index 0 here must match case 0 in both the getter and the setter switch.
    PropertyDescriptor property = new PropertyDescriptor("checkedThumbColor", visibility,
        propTags, getterFactory, 0, accessor);
    TaggedHolder[] propTags1 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory1 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property1 = new PropertyDescriptor("checkedTrackColor", visibility,
        propTags1, getterFactory1, 1, accessor);
    TaggedHolder[] propTags2 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory2 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property2 = new PropertyDescriptor("checkedBorderColor", visibility,
        propTags2, getterFactory2, 2, accessor);
    TaggedHolder[] propTags3 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory3 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property3 = new PropertyDescriptor("checkedIconColor", visibility, propTags3,
        getterFactory3, 3, accessor);
    TaggedHolder[] propTags4 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory4 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    // The unchecked group starts at index 4 and repeats the checked group's thumb, track, border,
    // icon order.
    PropertyDescriptor property4 = new PropertyDescriptor("uncheckedThumbColor", visibility,
        propTags4, getterFactory4, 4, accessor);
    TaggedHolder[] propTags5 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory5 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property5 = new PropertyDescriptor("uncheckedTrackColor", visibility,
        propTags5, getterFactory5, 5, accessor);
    TaggedHolder[] propTags6 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory6 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property6 = new PropertyDescriptor("uncheckedBorderColor", visibility,
        propTags6, getterFactory6, 6, accessor);
    TaggedHolder[] propTags7 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory7 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property7 = new PropertyDescriptor("uncheckedIconColor", visibility,
        propTags7, getterFactory7, 7, accessor);
    TaggedHolder[] propTags8 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory8 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    // The disabled checked group covers indexes 8 to 11; for example, index 9 is
    // disabledCheckedTrackColor in the descriptor, the getter and the setter.
    PropertyDescriptor property8 = new PropertyDescriptor("disabledCheckedThumbColor", visibility,
        propTags8, getterFactory8, 8, accessor);
    TaggedHolder[] propTags9 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory9 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property9 = new PropertyDescriptor("disabledCheckedTrackColor", visibility,
        propTags9, getterFactory9, 9, accessor);
    TaggedHolder[] propTags10 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory10 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property10 = new PropertyDescriptor("disabledCheckedBorderColor",
        visibility, propTags10, getterFactory10, 10, accessor);
    TaggedHolder[] propTags11 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory11 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property11 = new PropertyDescriptor("disabledCheckedIconColor", visibility,
        propTags11, getterFactory11, 11, accessor);
    TaggedHolder[] propTags12 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory12 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    // The disabled unchecked group covers indexes 12 to 15 and is the last group before the method
    // table.
    PropertyDescriptor property12 = new PropertyDescriptor("disabledUncheckedThumbColor",
        visibility, propTags12, getterFactory12, 12, accessor);
    TaggedHolder[] propTags13 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory13 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property13 = new PropertyDescriptor("disabledUncheckedTrackColor",
        visibility, propTags13, getterFactory13, 13, accessor);
    TaggedHolder[] propTags14 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory14 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property14 = new PropertyDescriptor("disabledUncheckedBorderColor",
        visibility, propTags14, getterFactory14, 14, accessor);
    TaggedHolder[] propTags15 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory15 = TypeDescriptorsKt.simpleType(Color.class, true, null);
    PropertyDescriptor property15 = new PropertyDescriptor("disabledUncheckedIconColor",
        visibility, propTags15, getterFactory15, 15, accessor);
    // Slots are filled in index order, so descriptors[i] holds the property whose index is i.
    descriptors[0] = property;
    descriptors[1] = property1;
    descriptors[2] = property2;
    descriptors[3] = property3;
    descriptors[4] = property4;
    descriptors[5] = property5;
    descriptors[6] = property6;
    descriptors[7] = property7;
    descriptors[8] = property8;
    descriptors[9] = property9;
    descriptors[10] = property10;
    descriptors[11] = property11;
    descriptors[12] = property12;
    descriptors[13] = property13;
    descriptors[14] = property14;
    descriptors[15] = property15;
    // Twenty method entries, each built only from the argument 22.
    MethodDescriptor[] descriptors1 = new MethodDescriptor[20];
    // Slots 0 to 4 are stored as each entry is created.
    descriptors1[0] = new MethodDescriptor(22);
    descriptors1[1] = new MethodDescriptor(22);
    descriptors1[2] = new MethodDescriptor(22);
    descriptors1[3] = new MethodDescriptor(22);
    descriptors1[4] = new MethodDescriptor(22);
    // method through method14 are created first and then stored in slots 5 to 19, in name order.
    MethodDescriptor method = new MethodDescriptor(22);
    MethodDescriptor method1 = new MethodDescriptor(22);
    MethodDescriptor method2 = new MethodDescriptor(22);
    MethodDescriptor method3 = new MethodDescriptor(22);
    MethodDescriptor method4 = new MethodDescriptor(22);
    MethodDescriptor method5 = new MethodDescriptor(22);
    MethodDescriptor method6 = new MethodDescriptor(22);
    // Slot 5 gets method; method1 to method6 follow into slots 6 to 11 below.
    descriptors1[5] = method;
    MethodDescriptor method7 = new MethodDescriptor(22);
    MethodDescriptor method8 = new MethodDescriptor(22);
    MethodDescriptor method9 = new MethodDescriptor(22);
    MethodDescriptor method10 = new MethodDescriptor(22);
    MethodDescriptor method11 = new MethodDescriptor(22);
    MethodDescriptor method12 = new MethodDescriptor(22);
    MethodDescriptor method13 = new MethodDescriptor(22);
    MethodDescriptor method14 = new MethodDescriptor(22);
    descriptors1[6] = method1;
    descriptors1[7] = method2;
    descriptors1[8] = method3;
    descriptors1[9] = method4;
    descriptors1[10] = method5;
    descriptors1[11] = method6;
    // method7 to method14 fill slots 12 to 19, so no slot is left null.
    descriptors1[12] = method7;
    descriptors1[13] = method8;
    descriptors1[14] = method9;
    descriptors1[15] = method10;
    descriptors1[16] = method11;
    descriptors1[17] = method12;
    descriptors1[18] = method13;
    descriptors1[19] = method14;
    // Combines the SwitchColors class, its class tags, the sixteen property descriptors and the
    // twenty method descriptors.
    descriptor = new ClassDescriptor(SwitchColors.class, classTags, descriptors, descriptors1);
  }

  @Override
  public final Object __pika$PropertyGet(Object target, int index) {
    // Each case casts target to SwitchColors and calls the matching getter; a target that is not a
    // SwitchColors throws ClassCastException.
    switch (index) {
      case 0:
        // getClass is called only to throw NullPointerException on a null target before the cast.
        target.getClass();
        return ((SwitchColors)target).getCheckedThumbColor();
      case 1:
        target.getClass();
        return ((SwitchColors)target).getCheckedTrackColor();
      case 2:
        target.getClass();
        return ((SwitchColors)target).getCheckedBorderColor();
      case 3:
        target.getClass();
        return ((SwitchColors)target).getCheckedIconColor();
      case 4:
        target.getClass();
        return ((SwitchColors)target).getUncheckedThumbColor();
      case 5:
        target.getClass();
        return ((SwitchColors)target).getUncheckedTrackColor();
      case 6:
        target.getClass();
        return ((SwitchColors)target).getUncheckedBorderColor();
      case 7:
        target.getClass();
        return ((SwitchColors)target).getUncheckedIconColor();
      case 8:
        target.getClass();
        // Index 8 starts the disabled getters; each getter name is the descriptor name with a get
        // prefix.
        return ((SwitchColors)target).getDisabledCheckedThumbColor();
      case 9:
        target.getClass();
        return ((SwitchColors)target).getDisabledCheckedTrackColor();
      case 10:
        target.getClass();
        return ((SwitchColors)target).getDisabledCheckedBorderColor();
      case 11:
        target.getClass();
        return ((SwitchColors)target).getDisabledCheckedIconColor();
      case 12:
        target.getClass();
        return ((SwitchColors)target).getDisabledUncheckedThumbColor();
      case 13:
        target.getClass();
        return ((SwitchColors)target).getDisabledUncheckedTrackColor();
      case 14:
        target.getClass();
        return ((SwitchColors)target).getDisabledUncheckedBorderColor();
      case 15:
        target.getClass();
        // Case 15 is the last valid index, so index 16 falls through to default.
        return ((SwitchColors)target).getDisabledUncheckedIconColor();
      // For an out-of-range index such as 16 or -1, the index text goes to
      // AccessorErrors.unknownIndex, and null is returned if that call returns.
      default:
        AccessorErrors.unknownIndex(String.valueOf(index));
        return null;
    }
  }

  @Override
  public final void __pika$PropertySet(Object target, int index, Object value) {
    // Setter cases have no explicit null check. A null target still throws NullPointerException on
    // the field write, and a null value is stored as null.
    switch (index) {
      // A value that is not a Color throws ClassCastException before the field changes.
      case 0:
        ((SwitchColors)target).checkedThumbColor = (Color)value;
        return;
      case 1:
        ((SwitchColors)target).checkedTrackColor = (Color)value;
        return;
      case 2:
        ((SwitchColors)target).checkedBorderColor = (Color)value;
        return;
      case 3:
        ((SwitchColors)target).checkedIconColor = (Color)value;
        return;
      case 4:
        ((SwitchColors)target).uncheckedThumbColor = (Color)value;
        return;
      case 5:
        ((SwitchColors)target).uncheckedTrackColor = (Color)value;
        return;
      case 6:
        ((SwitchColors)target).uncheckedBorderColor = (Color)value;
        return;
      case 7:
        ((SwitchColors)target).uncheckedIconColor = (Color)value;
        return;
      case 8:
        ((SwitchColors)target).disabledCheckedThumbColor = (Color)value;
        return;
      case 9:
        ((SwitchColors)target).disabledCheckedTrackColor = (Color)value;
        return;
      case 10:
        ((SwitchColors)target).disabledCheckedBorderColor = (Color)value;
        return;
      case 11:
        ((SwitchColors)target).disabledCheckedIconColor = (Color)value;
        return;
      case 12:
        ((SwitchColors)target).disabledUncheckedThumbColor = (Color)value;
        return;
      case 13:
        ((SwitchColors)target).disabledUncheckedTrackColor = (Color)value;
        return;
      case 14:
        ((SwitchColors)target).disabledUncheckedBorderColor = (Color)value;
        return;
      // Case 15 writes disabledUncheckedIconColor, matching property15 and descriptors[15].
      case 15:
        ((SwitchColors)target).disabledUncheckedIconColor = (Color)value;
        return;
      // Unknown indexes are reported the same way as in the getter and change nothing.
      default:
        AccessorErrors.unknownIndex(String.valueOf(index));
        return;
    }
  }
}
