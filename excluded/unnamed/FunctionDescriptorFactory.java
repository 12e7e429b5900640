/*
 * Registers a named function on a definition together with an array of argument converters whose
 * shape is fixed by kind: kind 0 takes a ComposeFunctionHolder plus an int, kind 1 a holder plus a
 * String, and any other kind a holder plus two ints. Each converter is read from
 * TypeConverterCache.cache when present. Otherwise it is built on the spot from a resolved type
 * descriptor, with a reflection-based fallback when building throws. The holder entry always comes
 * first in the array handed to addFunction, followed by the value entries in argument order.
 */
package unnamed;

import expo.modules.kotlin.views.ComposeFunctionHolder;

import java.util.Arrays;

import kotlin.Pair;

public final class FunctionDescriptorFactory {
    /**
     * Picks the argument shape in create; any value other than 0 and 1 falls to the two-int
     * branch.
     */
    public final int kind;
    /**
     * Receives every function that create registers through addFunction.
     */
    public final Definition client;

    public FunctionDescriptorFactory(Definition client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    /**
     * Only the name of the given property is used, both for registration and for the returned
     * handle. Kinds 0 and 1 return a NamedTask, the two-int kind a NamedFunctionRef.
     */
    public final Object create(PropertyRef function) {
        int kind = this.kind;
        // Used for the fallback lookups of int parameters, while the cache keys use the boxed
        // Integer class.
        Class<Integer> intType = int.class;
        Definition client = this.client;
        switch (kind) {
            case 0: {
                String name = function.getName();
                // Cache keys pair the class object from Reflect.factory with Boolean.FALSE; a hit
                // skips all the construction below.
                Pair holderKey = new Pair<>(Reflect.factory.classOf(ComposeFunctionHolder.class), Boolean.FALSE);
                ConverterEntry holderEntry = (ConverterEntry) TypeConverterCache.cache.get(holderKey);
                if (holderEntry == null) {
                    Object created;
                    // Any Throwable raised while resolving the descriptor or building the
                    // converter is caught and recorded as a Failure rather than propagated.
                    try {
                        TypeDescriptor descriptor = Descriptors.resolve(TypeDescriptorFactory.parameterized(ComposeFunctionHolder.class, false,
                                Arrays.asList(new TypeArgument[]{TypeDescriptorFactory.simple(ComposeProps.class, false, null)})));
                        created = new TypedConverter(descriptor, ValueConverter.intFunctionHolder);
                    } catch (Throwable e) {
                        created = new Failure(e);
                    }
                    // A Failure becomes null here, which routes to the fallback below; a
                    // successful build is used as is.
                    TypedConverter converter = (TypedConverter) (created instanceof Failure ? null : created);
                    if (converter == null) {
                        // The fallback asks Converters for a converter of ComposeFunctionHolder
                        // with an invariant ComposeProps argument, the same type the descriptor
                        // described.
                        converter = Converters.forType(Reflect.genericTypeOf(ComposeFunctionHolder.class,
                                TypeArgs.invariant(Reflect.typeOf(ComposeProps.class))));
                    }
                    holderEntry = new ConverterEntry(converter, null);
                }
                // The int argument follows the same lookup, build and fallback sequence; on
                // success its converter is tied to ValueConverter.intFunctionArg.
                Pair valueKey = new Pair<>(Reflect.factory.classOf(Integer.class), Boolean.FALSE);
                ConverterEntry valueEntry = (ConverterEntry) TypeConverterCache.cache.get(valueKey);
                if (valueEntry == null) {
                    Object created;
                    try {
                        TypeDescriptor descriptor = Descriptors.resolve(TypeDescriptorFactory.INT_TYPE);
                        created = new TypedConverter(descriptor, ValueConverter.intFunctionArg);
                    } catch (Throwable e) {
                        created = new Failure(e);
                    }
                    TypedConverter converter = (TypedConverter) (created instanceof Failure ? null : created);
                    // If building failed, the fallback converter is looked up for the primitive
                    // int type.
                    TypedConverter resolved = converter == null ? Converters.forType(Reflect.typeOf(intType)) : converter;
                    valueEntry = new ConverterEntry(resolved, null);
                }
                // Example: kind 0 with a property named onPress registers onPress with two
                // entries, [holder, int].
                client.addFunction(name, new ConverterEntry[]{holderEntry, valueEntry});
                return new NamedTask(function.getName());
            }
            // Identical to kind 0, except that the holder converter uses stringFunctionHolder and
            // the value argument is a String keyed by String.class.
            case 1: {
                String name = function.getName();
                Pair holderKey = new Pair<>(Reflect.factory.classOf(ComposeFunctionHolder.class), Boolean.FALSE);
                ConverterEntry holderEntry = (ConverterEntry) TypeConverterCache.cache.get(holderKey);
                if (holderEntry == null) {
                    Object created;
                    try {
                        TypeDescriptor descriptor = Descriptors.resolve(TypeDescriptorFactory.parameterized(ComposeFunctionHolder.class, false,
                                Arrays.asList(new TypeArgument[]{TypeDescriptorFactory.simple(ComposeProps.class, false, null)})));
                        created = new TypedConverter(descriptor, ValueConverter.stringFunctionHolder);
                    } catch (Throwable e) {
                        created = new Failure(e);
                    }
                    TypedConverter converter = (TypedConverter) (created instanceof Failure ? null : created);
                    if (converter == null) {
                        converter = Converters.forType(Reflect.genericTypeOf(ComposeFunctionHolder.class,
                                TypeArgs.invariant(Reflect.typeOf(ComposeProps.class))));
                    }
                    holderEntry = new ConverterEntry(converter, null);
                }
                Pair valueKey = new Pair<>(Reflect.factory.classOf(String.class), Boolean.FALSE);
                ConverterEntry valueEntry = (ConverterEntry) TypeConverterCache.cache.get(valueKey);
                if (valueEntry == null) {
                    Object created;
                    try {
                        TypeDescriptor descriptor = Descriptors.resolve(TypeDescriptorFactory.STRING_TYPE);
                        created = new TypedConverter(descriptor, ValueConverter.stringFunctionArg);
                    } catch (Throwable e) {
                        created = new Failure(e);
                    }
                    TypedConverter converter = (TypedConverter) (created instanceof Failure ? null : created);
                    // The fallback for the String argument uses the reflected String type rather
                    // than a primitive.
                    TypedConverter resolved = converter == null ? Converters.forType(Reflect.typeOf(String.class)) : converter;
                    valueEntry = new ConverterEntry(resolved, null);
                }
                client.addFunction(name, new ConverterEntry[]{holderEntry, valueEntry});
                return new NamedTask(function.getName());
            }
            // Two-int shape: one holder and two Integer-keyed arguments, each built with its own
            // ValueConverter callback on a cache miss.
            default: {
                String name = function.getName();
                Pair holderKey = new Pair<>(Reflect.factory.classOf(ComposeFunctionHolder.class), Boolean.FALSE);
                ConverterEntry holderEntry = (ConverterEntry) TypeConverterCache.cache.get(holderKey);
                if (holderEntry == null) {
                    Object created;
                    try {
                        TypeDescriptor descriptor = Descriptors.resolve(TypeDescriptorFactory.parameterized(ComposeFunctionHolder.class, false,
                                Arrays.asList(new TypeArgument[]{TypeDescriptorFactory.simple(ComposeProps.class, false, null)})));
                        created = new TypedConverter(descriptor, ValueConverter.twoIntFunctionHolder);
                    } catch (Throwable e) {
                        created = new Failure(e);
                    }
                    TypedConverter converter = (TypedConverter) (created instanceof Failure ? null : created);
                    if (converter == null) {
                        converter = Converters.forType(Reflect.genericTypeOf(ComposeFunctionHolder.class,
                                TypeArgs.invariant(Reflect.typeOf(ComposeProps.class))));
                    }
                    holderEntry = new ConverterEntry(converter, null);
                }
                Pair firstKey = new Pair<>(Reflect.factory.classOf(Integer.class), Boolean.FALSE);
                ConverterEntry firstEntry = (ConverterEntry) TypeConverterCache.cache.get(firstKey);
                if (firstEntry == null) {
                    Object created;
                    try {
                        TypeDescriptor descriptor = Descriptors.resolve(TypeDescriptorFactory.INT_TYPE);
                        created = new TypedConverter(descriptor, ValueConverter.twoIntFunctionFirstArg);
                    } catch (Throwable e) {
                        created = new Failure(e);
                    }
                    TypedConverter converter = (TypedConverter) (created instanceof Failure ? null : created);
                    TypedConverter resolved = converter == null ? Converters.forType(Reflect.typeOf(intType)) : converter;
                    firstEntry = new ConverterEntry(resolved, null);
                }
                // The second key equals the first, so when the cache holds an Integer entry both
                // arguments receive that same entry. Only on a miss do they get distinct
                // converters.
                Pair secondKey = new Pair<>(Reflect.factory.classOf(Integer.class), Boolean.FALSE);
                ConverterEntry secondEntry = (ConverterEntry) TypeConverterCache.cache.get(secondKey);
                if (secondEntry == null) {
                    Object created;
                    try {
                        TypeDescriptor descriptor = Descriptors.resolve(TypeDescriptorFactory.INT_TYPE);
                        created = new TypedConverter(descriptor, ValueConverter.twoIntFunctionSecondArg);
                    } catch (Throwable e) {
                        created = new Failure(e);
                    }
                    TypedConverter converter = (TypedConverter) (created instanceof Failure ? null : created);
                    TypedConverter resolved = converter == null ? Converters.forType(Reflect.typeOf(intType)) : converter;
                    secondEntry = new ConverterEntry(resolved, null);
                }
                // Example: a kind such as 2 registers the name with three entries, [holder, first
                // int, second int], and returns a NamedFunctionRef instead of a NamedTask.
                client.addFunction(name, new ConverterEntry[]{holderEntry, firstEntry, secondEntry});
                return new NamedFunctionRef(function.getName());
            }
        }
    }
}
