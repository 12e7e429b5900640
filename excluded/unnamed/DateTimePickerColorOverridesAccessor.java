/*
 * Gives a descriptor-driven caller get and set access to the 42 color properties of a date-time
 * picker color-override record by integer index, with a plain switch instead of reflection at call
 * time. The static initializer builds one descriptor per property, each carrying its name, public
 * visibility, a Field tag, a Color type descriptor, an index and this accessor, then wraps them in
 * the class descriptor held in properties. The index in each descriptor, its slot in the array and
 * the case label in both switches hold the same number, so the three places must change together.
 * Unknown indexes are logged and yield null or no change.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.DateTimePickerColorOverrides;

// Index-based property access and descriptors for DateTimePickerColorOverrides.
public final class DateTimePickerColorOverridesAccessor implements PropertyAccessor {
   /**
    * Built once at the end of the static initializer, after all 42 descriptors are filled in; it
    * pairs the record class with its class tags, the descriptor array and the shared defaults.
    */
   public static final ClassDescriptor properties;

   /**
    * Reads the property at the given index by calling the matching getter on the record. Each case
    * first calls getClass() on the target, which throws NullPointerException for a null target
    * before the cast runs; the cast then throws ClassCastException for a target of another type.
    * For example index 8 returns getCurrentYearContentColor(), the same property that
    * descriptors[8] names currentYearContentColor. The color comes back typed as Object.
    */
   @Override
   public final Object __pika$PropertyGet(Object target, int index) {
      // Valid indexes run from 0 to 41 in the order of the descriptor array below and of the
      // setter's switch, so inserting a property means renumbering all three places.
      switch(index) {
      // Indexes 0 to 5 are the colors outside the year and day groups; index 0, the container,
      // pairs with descriptors[0].
      case 0:
         // The value of getClass() is discarded; the call exists only for the NullPointerException
         // it throws on a null target, and every case repeats it.
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getContainerColor();
      case 1:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getTitleContentColor();
      case 2:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getHeadlineContentColor();
      case 3:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getWeekdayContentColor();
      case 4:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getSubheadContentColor();
      case 5:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getNavigationContentColor();
      // Indexes 6 to 12 are the year-list colors split by state: plain, disabled, current,
      // selected and disabled-selected content, then the selected and disabled-selected
      // containers.
      case 6:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getYearContentColor();
      case 7:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getDisabledYearContentColor();
      case 8:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getCurrentYearContentColor();
      case 9:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getSelectedYearContentColor();
      case 10:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getDisabledSelectedYearContentColor();
      case 11:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getSelectedYearContainerColor();
      case 12:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getDisabledSelectedYearContainerColor();
      // Indexes 13 to 22 are the day-grid colors, including today's content and border at 19 and
      // 20 and the two in-selection-range colors at 21 and 22.
      case 13:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getDayContentColor();
      case 14:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getDisabledDayContentColor();
      case 15:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getSelectedDayContentColor();
      case 16:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getDisabledSelectedDayContentColor();
      case 17:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getSelectedDayContainerColor();
      case 18:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getDisabledSelectedDayContainerColor();
      case 19:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getTodayContentColor();
      case 20:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getTodayDateBorderColor();
      case 21:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getDayInSelectionRangeContentColor();
      case 22:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getDayInSelectionRangeContainerColor();
      // Index 23, the divider, sits alone between the day colors and the clock-dial colors at 24
      // to 27.
      case 23:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getDividerColor();
      case 24:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getClockDialColor();
      case 25:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getClockDialSelectedContentColor();
      case 26:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getClockDialContentColor();
      case 27:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getClockDialUnselectedContentColor();
      case 28:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getSelectorColor();
      // Index 28 is the selector color; 29 to 35 follow as the period-selector group, the only
      // group with a border color, at 29.
      case 29:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getPeriodSelectorBorderColor();
      case 30:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getPeriodSelectorSelectedContainerColor();
      case 31:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getPeriodSelectorContainerColor();
      case 32:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getPeriodSelectorUnselectedContainerColor();
      case 33:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getPeriodSelectorSelectedContentColor();
      case 34:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getPeriodSelectorContentColor();
      case 35:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getPeriodSelectorUnselectedContentColor();
      // Indexes 36 to 41 are the time-selector colors, the last block; 41 is the highest valid
      // index, matching a descriptor array of length 42.
      case 36:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getTimeSelectorSelectedContainerColor();
      case 37:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getTimeSelectorContainerColor();
      case 38:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getTimeSelectorUnselectedContainerColor();
      case 39:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getTimeSelectorSelectedContentColor();
      case 40:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getTimeSelectorContentColor();
      case 41:
         target.getClass();
         return ((DateTimePickerColorOverrides)target).getTimeSelectorUnselectedContentColor();
      // Any index outside 0 to 41, negative ones included, is logged as its decimal string (index
      // 42 logs "42"), and the getter returns null instead of throwing, so a caller cannot tell a
      // bad index from a getter that returned null.
      default:
         Logger.error(String.valueOf(index));
         return null;
      }
   }

   /**
    * Writes the property at the given index by assigning the record's field directly rather than
    * through a setter. The value is cast to Color, so a null value stores null and a value of any
    * other type throws ClassCastException. There is no getClass() check here, but assigning
    * through a null target still throws NullPointerException.
    */
   @Override
   public final void __pika$PropertySet(Object target, int index, Object value) {
      // Case labels mirror the getter's, so a set and a get with the same index address the same
      // property by name; index 17 writes selectedDayContainerColor and getter case 17 reads
      // getSelectedDayContainerColor().
      switch(index) {
      // Indexes 0 to 5: the colors outside the year and day groups, as in the getter.
      case 0:
         ((DateTimePickerColorOverrides)target).containerColor = (Color)value;
         // Each case ends with break; without it control would fall through and overwrite the next
         // field with the same value.
         break;
      case 1:
         ((DateTimePickerColorOverrides)target).titleContentColor = (Color)value;
         break;
      case 2:
         ((DateTimePickerColorOverrides)target).headlineContentColor = (Color)value;
         break;
      case 3:
         ((DateTimePickerColorOverrides)target).weekdayContentColor = (Color)value;
         break;
      case 4:
         ((DateTimePickerColorOverrides)target).subheadContentColor = (Color)value;
         break;
      case 5:
         ((DateTimePickerColorOverrides)target).navigationContentColor = (Color)value;
         break;
      // Indexes 6 to 12: year-list colors, in the getter's order.
      case 6:
         ((DateTimePickerColorOverrides)target).yearContentColor = (Color)value;
         break;
      case 7:
         ((DateTimePickerColorOverrides)target).disabledYearContentColor = (Color)value;
         break;
      case 8:
         ((DateTimePickerColorOverrides)target).currentYearContentColor = (Color)value;
         break;
      case 9:
         ((DateTimePickerColorOverrides)target).selectedYearContentColor = (Color)value;
         break;
      case 10:
         ((DateTimePickerColorOverrides)target).disabledSelectedYearContentColor = (Color)value;
         break;
      case 11:
         ((DateTimePickerColorOverrides)target).selectedYearContainerColor = (Color)value;
         break;
      case 12:
         ((DateTimePickerColorOverrides)target).disabledSelectedYearContainerColor = (Color)value;
         break;
      // Indexes 13 to 22: day-grid colors, with today's pair at 19 and 20 and the selection-range
      // pair at 21 and 22.
      case 13:
         ((DateTimePickerColorOverrides)target).dayContentColor = (Color)value;
         break;
      case 14:
         ((DateTimePickerColorOverrides)target).disabledDayContentColor = (Color)value;
         break;
      case 15:
         ((DateTimePickerColorOverrides)target).selectedDayContentColor = (Color)value;
         break;
      case 16:
         ((DateTimePickerColorOverrides)target).disabledSelectedDayContentColor = (Color)value;
         break;
      case 17:
         ((DateTimePickerColorOverrides)target).selectedDayContainerColor = (Color)value;
         break;
      case 18:
         ((DateTimePickerColorOverrides)target).disabledSelectedDayContainerColor = (Color)value;
         break;
      case 19:
         ((DateTimePickerColorOverrides)target).todayContentColor = (Color)value;
         break;
      case 20:
         ((DateTimePickerColorOverrides)target).todayDateBorderColor = (Color)value;
         break;
      case 21:
         ((DateTimePickerColorOverrides)target).dayInSelectionRangeContentColor = (Color)value;
         break;
      case 22:
         ((DateTimePickerColorOverrides)target).dayInSelectionRangeContainerColor = (Color)value;
         break;
      // Index 23 is the divider; 24 to 27 are the clock-dial colors and 28 is the selector.
      case 23:
         ((DateTimePickerColorOverrides)target).dividerColor = (Color)value;
         break;
      case 24:
         ((DateTimePickerColorOverrides)target).clockDialColor = (Color)value;
         break;
      case 25:
         ((DateTimePickerColorOverrides)target).clockDialSelectedContentColor = (Color)value;
         break;
      case 26:
         ((DateTimePickerColorOverrides)target).clockDialContentColor = (Color)value;
         break;
      case 27:
         ((DateTimePickerColorOverrides)target).clockDialUnselectedContentColor = (Color)value;
         break;
      case 28:
         ((DateTimePickerColorOverrides)target).selectorColor = (Color)value;
         break;
      // Indexes 29 to 35: period-selector colors, starting with its border.
      case 29:
         ((DateTimePickerColorOverrides)target).periodSelectorBorderColor = (Color)value;
         break;
      case 30:
         ((DateTimePickerColorOverrides)target).periodSelectorSelectedContainerColor = (Color)value;
         break;
      case 31:
         ((DateTimePickerColorOverrides)target).periodSelectorContainerColor = (Color)value;
         break;
      case 32:
         ((DateTimePickerColorOverrides)target).periodSelectorUnselectedContainerColor = (Color)value;
         break;
      case 33:
         ((DateTimePickerColorOverrides)target).periodSelectorSelectedContentColor = (Color)value;
         break;
      case 34:
         ((DateTimePickerColorOverrides)target).periodSelectorContentColor = (Color)value;
         break;
      case 35:
         ((DateTimePickerColorOverrides)target).periodSelectorUnselectedContentColor = (Color)value;
         break;
      // Indexes 36 to 41: time-selector colors; 41 is the last field this switch writes.
      case 36:
         ((DateTimePickerColorOverrides)target).timeSelectorSelectedContainerColor = (Color)value;
         break;
      case 37:
         ((DateTimePickerColorOverrides)target).timeSelectorContainerColor = (Color)value;
         break;
      case 38:
         ((DateTimePickerColorOverrides)target).timeSelectorUnselectedContainerColor = (Color)value;
         break;
      case 39:
         ((DateTimePickerColorOverrides)target).timeSelectorSelectedContentColor = (Color)value;
         break;
      case 40:
         ((DateTimePickerColorOverrides)target).timeSelectorContentColor = (Color)value;
         break;
      case 41:
         ((DateTimePickerColorOverrides)target).timeSelectorUnselectedContentColor = (Color)value;
         break;
      // An unknown index is logged as its decimal string and the record is left unchanged; no
      // exception reaches the caller.
      default:
         Logger.error(String.valueOf(index));
      }

   }

   static {
      // One accessor instance is shared by all 42 descriptors, so every descriptor leads to this
      // class's two switch methods, told apart only by its own index.
      DateTimePickerColorOverridesAccessor accessor = new DateTimePickerColorOverridesAccessor();
      // Length 42 equals the count of cases 0 to 41 in each switch; a larger array would leave
      // null slots, and a smaller one would throw ArrayIndexOutOfBoundsException while filling the
      // slots past its end.
      PropertyDescriptor[] descriptors = new PropertyDescriptor[42];
      // A single class-level tag naming SizeParamsClass with the shared empty payload; the same
      // number 21 appears in every property's Field tag as well.
      TaggedHolder[] classTags = new TaggedHolder[]{new TaggedHolder(SizeParamsClass.class, 21, EmptyPayload.EMPTY)};
      // Every property is declared public through this one shared value.
      Visibility visibility = Visibility.PUBLIC;
      // Arguments in order: the name, the shared visibility, a one-element tag array holding a
      // Field tag, a Color type descriptor built with the same arguments for every property, the
      // index, and the shared accessor. The slot, the index argument and the switch case hold the
      // same number, here 0 for containerColor.
      descriptors[0] = new PropertyDescriptor("containerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 0, accessor);
      // Each line allocates its own tag array and type descriptor rather than reusing the ones
      // from the line above.
      descriptors[1] = new PropertyDescriptor("titleContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 1, accessor);
      descriptors[2] = new PropertyDescriptor("headlineContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 2, accessor);
      descriptors[3] = new PropertyDescriptor("weekdayContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 3, accessor);
      descriptors[4] = new PropertyDescriptor("subheadContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 4, accessor);
      descriptors[5] = new PropertyDescriptor("navigationContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 5, accessor);
      // Slots 6 to 12 hold the year-list colors in the same order as getter and setter cases 6 to
      // 12.
      descriptors[6] = new PropertyDescriptor("yearContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 6, accessor);
      descriptors[7] = new PropertyDescriptor("disabledYearContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 7, accessor);
      descriptors[8] = new PropertyDescriptor("currentYearContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 8, accessor);
      descriptors[9] = new PropertyDescriptor("selectedYearContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 9, accessor);
      descriptors[10] = new PropertyDescriptor("disabledSelectedYearContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 10, accessor);
      descriptors[11] = new PropertyDescriptor("selectedYearContainerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 11, accessor);
      descriptors[12] = new PropertyDescriptor("disabledSelectedYearContainerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 12, accessor);
      // Slots 13 to 22 hold the day-grid colors; for example slot 20 names todayDateBorderColor
      // with index 20, which getter case 20 answers through getTodayDateBorderColor().
      descriptors[13] = new PropertyDescriptor("dayContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 13, accessor);
      descriptors[14] = new PropertyDescriptor("disabledDayContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 14, accessor);
      descriptors[15] = new PropertyDescriptor("selectedDayContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 15, accessor);
      descriptors[16] = new PropertyDescriptor("disabledSelectedDayContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 16, accessor);
      descriptors[17] = new PropertyDescriptor("selectedDayContainerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 17, accessor);
      descriptors[18] = new PropertyDescriptor("disabledSelectedDayContainerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 18, accessor);
      descriptors[19] = new PropertyDescriptor("todayContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 19, accessor);
      descriptors[20] = new PropertyDescriptor("todayDateBorderColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 20, accessor);
      descriptors[21] = new PropertyDescriptor("dayInSelectionRangeContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 21, accessor);
      descriptors[22] = new PropertyDescriptor("dayInSelectionRangeContainerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 22, accessor);
      // Slot 23 is the divider and slots 24 to 28 hold the clock-dial and selector colors.
      descriptors[23] = new PropertyDescriptor("dividerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 23, accessor);
      descriptors[24] = new PropertyDescriptor("clockDialColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 24, accessor);
      descriptors[25] = new PropertyDescriptor("clockDialSelectedContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 25, accessor);
      descriptors[26] = new PropertyDescriptor("clockDialContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 26, accessor);
      descriptors[27] = new PropertyDescriptor("clockDialUnselectedContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 27, accessor);
      descriptors[28] = new PropertyDescriptor("selectorColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 28, accessor);
      // Slots 29 to 35 hold the period-selector colors.
      descriptors[29] = new PropertyDescriptor("periodSelectorBorderColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 29, accessor);
      descriptors[30] = new PropertyDescriptor("periodSelectorSelectedContainerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 30, accessor);
      descriptors[31] = new PropertyDescriptor("periodSelectorContainerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 31, accessor);
      descriptors[32] = new PropertyDescriptor("periodSelectorUnselectedContainerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 32, accessor);
      descriptors[33] = new PropertyDescriptor("periodSelectorSelectedContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 33, accessor);
      descriptors[34] = new PropertyDescriptor("periodSelectorContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 34, accessor);
      descriptors[35] = new PropertyDescriptor("periodSelectorUnselectedContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 35, accessor);
      // Slots 36 to 41 hold the time-selector colors; slot 41 is the last one the array can take.
      descriptors[36] = new PropertyDescriptor("timeSelectorSelectedContainerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 36, accessor);
      descriptors[37] = new PropertyDescriptor("timeSelectorContainerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 37, accessor);
      descriptors[38] = new PropertyDescriptor("timeSelectorUnselectedContainerColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 38, accessor);
      descriptors[39] = new PropertyDescriptor("timeSelectorSelectedContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 39, accessor);
      descriptors[40] = new PropertyDescriptor("timeSelectorContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 40, accessor);
      descriptors[41] = new PropertyDescriptor("timeSelectorUnselectedContentColor", visibility, new TaggedHolder[]{new TaggedHolder(Field.class, 21, EmptyPayload.EMPTY)}, TypeDescriptorsKt.typeOf(Color.class, true, null), 41, accessor);
      // Assigned only after every slot is filled, so properties never holds a descriptor array
      // with null entries.
      properties = new ClassDescriptor(DateTimePickerColorOverrides.class, classTags, descriptors, SharedDescriptors.DEFAULTS);
   }
}
