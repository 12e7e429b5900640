/*
 * Callbacks that report whether a keyed fetch from a given data origin failed or succeeded.
 */
package unnamed;

public interface RequestListener {
    void onFailure(CacheKey key, Exception e, ActiveFetcher fetcher, DataOrigin origin);

    void onSuccess(CacheKey key, Object data, ActiveFetcher fetcher, DataOrigin origin, CacheKey attemptedKey);
}
