/*
 * Keeps one composable content lambda per key and rebuilds it when the key's stored index or
 * content type changes. It also answers content-type lookups from the same cache before it asks
 * the item provider. composableFor and findCachedValue share the KeyedCache made in the
 * constructor, and loader supplies a provider only on a cache miss.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaCache {

    public final StateHolder table;

    public final ProviderSupplier loader;

    public final KeyedCache cache;

    public ComposableLambdaCache(StateHolder table, ProviderSupplier loader) {
        this.table = table;
        this.loader = loader;
        long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
        this.cache = new KeyedCache();
    }

    /**
     * The cached content is returned only when the entry's index equals iseType and its
     * contentType equals value. Otherwise a new CacheEntry replaces it, so a key first seen at
     * index 3 and later at 4 gets a new lambda.
     */
    public final Function2 composableFor(Object obj, int iseType, Object value) {
        KeyedCache cache = this.cache;
        CacheEntry map = (CacheEntry) cache.get(obj);
        if (map != null) {
            if (map.index != iseType || !Intrinsics.areEqual(map.contentType, value)) {
                CacheEntry entry = new CacheEntry(this, iseType, obj, value);
                cache.set(obj, entry);
                if (entry.content == null) {
                    CallbackLambda lambda = new CallbackLambda(this, 15, entry);
                    entry.content = new ComposableContent(818252804, true, lambda);
                }
                return entry.content;
            }

            // A matching entry may still lack content. It is built once here and stored, so later
            // calls return the same object.
            ComposableContent content = map.content;
            if (content == null) {
                CallbackLambda lambda = new CallbackLambda(map.owner, 15, map);
                content = new ComposableContent(818252804, true, lambda);
                map.content = content;
            }

            return content;
        }


        CacheEntry entry2 = new CacheEntry(this, iseType, obj, value);
        cache.set(obj, entry2);
        if (entry2.content == null) {
            CallbackLambda lambda2 = new CallbackLambda(this, 15, entry2);
            entry2.content = new ComposableContent(818252804, true, lambda2);
        }
        return entry2.content;
    }

    /**
     * A null key gives null. A cached entry wins over the provider. Otherwise the provider's index
     * of the key is used, and -1 means the key is unknown.
     */
    public final Object findCachedValue(Object items) {
        if (items == null) return null;

        CacheEntry map = (CacheEntry) this.cache.get(items);
        if (map != null) return map.contentType;

        ItemProvider provider = (ItemProvider) this.loader.invoke();
        int e = provider.getIndex(items);

        if (e == -1) return null;
        return provider.getContentType(e);
    }
}
