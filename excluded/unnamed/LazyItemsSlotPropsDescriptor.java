/*
 * Gives property access to LazyItemsSlotProps by numeric id. The static block builds one
 * ClassDescriptor listing three StateValue properties, itemKey, index and revision, with ids 0, 1
 * and 2, each bound to one shared accessor. Reads and writes made through those descriptors come
 * back to the two switches here, so the ids given in the static block must match the case labels.
 */
package unnamed;

import expo.modules.ui.LazyItemsSlotProps;

public final class LazyItemsSlotPropsDescriptor implements PropertyAccessor {
    /**
     * Built once in the static initializer: one tagged holder, three property descriptors and
     * seven method descriptors for LazyItemsSlotProps.
     */
    public static final ClassDescriptor descriptor;

    public LazyItemsSlotPropsDescriptor() {
    }

    /**
     * Returns the StateValue for id 0 itemKey, 1 index or 2 revision; any other id is reported
     * instead.
     */
    @Override
    public final Object __pika$PropertyGet(Object obj, int propId) {
        Object result;
        switch (propId) {
            case 0:
                // getClass() throws NullPointerException on a null target before the cast runs.
                obj.getClass();
                result = ((LazyItemsSlotProps) obj).getItemKey();
                break;
            case 1:
                obj.getClass();
                result = ((LazyItemsSlotProps) obj).getIndex();
                break;
            case 2:
                obj.getClass();
                result = ((LazyItemsSlotProps) obj).getRevision();
                break;
            default:
                // For example propId 3 is reported as the string "3", and if that call returns,
                // null is returned.
                ErrorReporter.reportUnknownIndex(String.valueOf(propId));
                result = null;
        }

        return result;
    }

    /**
     * Writes a field directly by id; value must be non-null and a StateValue, or the call throws
     * before the field changes.
     */
    @Override
    public final void __pika$PropertySet(Object obj, int propId, Object value) {
        switch (propId) {
            case 0:
                LazyItemsSlotProps keyProps = (LazyItemsSlotProps) obj;
                // Null check on the incoming value, so a null is never stored.
                value.getClass();
                keyProps.itemKey = (StateValue) value;
                break;
            case 1:
                LazyItemsSlotProps indexProps = (LazyItemsSlotProps) obj;
                value.getClass();
                indexProps.index = (StateValue) value;
                break;
            case 2:
                LazyItemsSlotProps revisionProps = (LazyItemsSlotProps) obj;
                value.getClass();
                revisionProps.revision = (StateValue) value;
                break;
            default:
                // An unknown id writes no field.
                ErrorReporter.reportUnknownIndex(String.valueOf(propId));
                break;
        }
    }

    static {
        // This single accessor is shared by all three property descriptors, so every lookup routes
        // back to the switches above.
        LazyItemsSlotPropsDescriptor accessor = new LazyItemsSlotPropsDescriptor();
        PropertyDescriptor[] properties = new PropertyDescriptor[3];
        TaggedHolder[] holders = new TaggedHolder[1];
        Class markerClass = PropsMarker.class;
        holders[0] = new TaggedHolder(markerClass, 21, EmptyPayload.INSTANCE);
        // itemKey is StateValue parameterized with the string argument; index and revision below
        // use the int argument.
        TypeDescriptor propertyType = TypeDescriptorsKt.typeOf(StateValue.class, false, CollectionsUtil.listOf(new TypeArgument[]{TypeDescriptorsKt.stringArgument}));
        Visibility visibility = Visibility.PUBLIC;
        TaggedHolder[] noAnnotations = EmptyArrays.TAGGED_HOLDERS;
        // The trailing id here (0, 1, 2) is the propId later passed to get and set, so reordering
        // these needs matching switch changes.
        properties[0] = new PropertyDescriptor("itemKey", visibility, noAnnotations, propertyType, 0, accessor);
        Class stateClass = StateValue.class;
        ClassTypeArgument intArgument = TypeDescriptorsKt.intArgument;
        propertyType = TypeDescriptorsKt.typeOf(stateClass, false, CollectionsUtil.listOf(new TypeArgument[]{intArgument}));
        properties[1] = new PropertyDescriptor("index", visibility, noAnnotations, propertyType, 1, accessor);
        propertyType = TypeDescriptorsKt.typeOf(StateValue.class, false, CollectionsUtil.listOf(new TypeArgument[]{intArgument}));
        properties[2] = new PropertyDescriptor("revision", visibility, noAnnotations, propertyType, 2, accessor);
        MethodDescriptor[] methods = new MethodDescriptor[]{new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22), new MethodDescriptor(22)};
        descriptor = new ClassDescriptor(LazyItemsSlotProps.class, holders, properties, methods);
    }
}
