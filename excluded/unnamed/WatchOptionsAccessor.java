/*
 * Index-based property access for WatchOptions with two properties: debounce at index 0, typed as
 * a long, and events at index 1, typed as a List. The class initializer builds the
 * ClassDescriptor, and the get and set switches use the same indexes.
 */
package unnamed;

import expo.modules.filesystem.WatchOptions;
import expo.modules.kotlin.records.Field;

import java.util.List;

public final class WatchOptionsAccessor implements PropertyAccessor {
  public static final ClassDescriptor descriptor;

  static {
    WatchOptionsAccessor accessor = new WatchOptionsAccessor();
    // Two slots; descriptors[i] holds the property whose index is i.
    PropertyDescriptor[] descriptors = new PropertyDescriptor[2];
    TaggedHolder[] classTags = {new TaggedHolder(SizeParamsClass.class, 21, EmptyPayload.INSTANCE)};
    TaggedHolder[] propTags = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    TypeDescriptor getterFactory = TypeDescriptorsKt.LONG_TYPE;
    PropertyDescriptor property = new PropertyDescriptor("debounce", Visibility.PUBLIC, propTags,
        getterFactory, 0, accessor);
    TaggedHolder[] propTags1 = {new TaggedHolder(Field.class, 21, EmptyPayload.INSTANCE)};
    // events is a generic List whose single type argument is ELEMENT_TYPE, passed with the flag
    // true.
    GenericTypeDescriptor getterFactory1 = TypeDescriptorsKt.genericType(List.class, true,
        CollectionsUtil.listOf(new TypeArgument[] {TypeDescriptorsKt.ELEMENT_TYPE}));
    PropertyDescriptor property1 = new PropertyDescriptor("events", Visibility.PUBLIC, propTags1,
        getterFactory1, 1, accessor);
    descriptors[0] = property;
    descriptors[1] = property1;
    // Six method entries, each built only from the argument 22.
    MethodDescriptor[] descriptors1 = new MethodDescriptor[6];
    descriptors1[0] = new MethodDescriptor(22);
    descriptors1[1] = new MethodDescriptor(22);
    descriptors1[2] = new MethodDescriptor(22);
    descriptors1[3] = new MethodDescriptor(22);
    descriptors1[4] = new MethodDescriptor(22);
    descriptors1[5] = new MethodDescriptor(22);
    descriptor = new ClassDescriptor(WatchOptions.class, classTags, descriptors, descriptors1);
  }

  @Override
  public final Object __pika$PropertyGet(Object target, int index) {
    switch (index) {
      case 0:
        // A null target throws NullPointerException before the cast; a target that is not a
        // WatchOptions throws ClassCastException.
        target.getClass();
        return ((WatchOptions)target).getDebounce();
      case 1:
        target.getClass();
        return ((WatchOptions)target).getEvents();
      default:
        // Out-of-range indexes go to AccessorErrors.unknownIndex, and null is returned if that
        // call returns.
        AccessorErrors.unknownIndex(String.valueOf(index));
        return null;
    }
  }

  @Override
  public final void __pika$PropertySet(Object target, int index, Object value) {
    switch (index) {
      case 0:
        // A null debounce is rejected with NullPointerException, while events at index 1 accepts
        // null.
        value.getClass();
        ((WatchOptions)target).debounce = (Long)value;
        return;
      // The raw List cast checks only that value is a List; element types are not checked.
      case 1:
        ((WatchOptions)target).events = (List)value;
        return;
      default:
        AccessorErrors.unknownIndex(String.valueOf(index));
        return;
    }
  }
}
