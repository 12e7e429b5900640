/*
 * Tries to satisfy a load from cached source data on disk. startNext walks the source keys in
 * order and looks each one up in the disk cache under the key plus the helper's signature. On a
 * hit, it asks each model loader for that file in turn until one gives load data whose data class
 * has a load path, then starts that fetcher with this object as its callback. The result is
 * reported to the fetch callback as coming from the data disk cache, and the indexes persist so
 * that a later startNext resumes where the previous call stopped.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FileCacheFetcher implements CacheGenerator, FetchResultCallback {
    public File cacheFile;
    public CacheKey currentKey;
    public final FetchCallback callback;
    public final LoadHelper options;
    public List modelLoaders;
    public final List sourceKeys;
    public int loaderIndex;
    public int sourceIndex;
    /**
     * Volatile, so a cancel call on another thread reads the entry that startNext wrote last.
     */
    public volatile CacheLoadEntry loadData;

    public FileCacheFetcher(List list, LoadHelper helper, FetchCallback fetchCallback) {
        // Starting at -1 makes the first advance in startNext land on index 0.
        this.sourceIndex = -1;
        this.sourceKeys = list;
        this.options = helper;
        this.callback = fetchCallback;
    }

    @Override
    public final boolean startNext() {
        boolean started = false;
        while (true) {
            List list = this.modelLoaders;
            // The loaders left for the current cached file are tried before the next source key is
            // looked up.
            if (list != null && this.loaderIndex < list.size()) {
                this.loadData = null;
                // Stops at the first loader that starts a fetch. If none of the remaining loaders
                // starts, the method returns false with loaderIndex at the end, so the next call
                // moves on to the next source.
                while (!started && this.loaderIndex < this.modelLoaders.size()) {
                    List loaders = this.modelLoaders;
                    int index = this.loaderIndex;
                    this.loaderIndex = index + 1;
                    File file = this.cacheFile;
                    LoadHelper helper = this.options;
                    this.loadData = ((FileLoader) loaders.get(index)).buildLoadData(file, helper.width, helper.height, helper.loadOptions);
                    if (this.loadData != null && this.options.loadPathFor(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.load(this.options.priority, this);
                        started = true;
                    }
                }
                return started;
            }
            int next = this.sourceIndex + 1;
            this.sourceIndex = next;
            if (next >= this.sourceKeys.size()) {
                // Every source key has been tried, so there is nothing left to fetch from the disk
                // cache.
                return false;
            }
            CacheKey sourceKey = (CacheKey) this.sourceKeys.get(this.sourceIndex);
            LoadHelper helper = this.options;
            SourceCacheKey cacheKey = new SourceCacheKey(sourceKey, helper.signature);
            File file = helper.diskCacheProvider.getDiskCache().get(cacheKey);
            this.cacheFile = file;
            // On a miss the loop simply advances to the next key, because the previous loaders
            // still have loaderIndex at their end.
            if (file != null) {
                this.currentKey = sourceKey;
                this.modelLoaders = this.options.registryProvider.getRegistry().getModelLoaders(file);
                this.loaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        CacheLoadEntry entry = this.loadData;
        if (entry != null) {
            entry.fetcher.cancel();
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        // Failure reports the current key and the active fetcher; onDataReady below passes the key
        // twice, as the source key and as the final argument.
        this.callback.onFailure(this.currentKey, exc, this.loadData.fetcher, DataOrigin.DATA_DISK_CACHE);
    }

    @Override
    public final void onDataReady(Object obj) {
        CacheKey key = this.currentKey;
        CacheLoadEntry entry = this.loadData;
        this.callback.onSuccess(key, obj, entry.fetcher, DataOrigin.DATA_DISK_CACHE, key);
    }
}
