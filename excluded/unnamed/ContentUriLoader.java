/*
 * Recognizes file, content and resource Uris and pairs each one with a fetcher for loading it. The
 * fetcher type is chosen by the kind in the shared config.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ContentUriLoader implements ModelLoader {
    /**
     * Matched exactly against Uri.getScheme(). A Uri with no scheme gives null, so it is rejected.
     */
    public static final Set ALLOWED_SCHEMES = Collections.unmodifiableSet(
            new HashSet(
                    Arrays.asList(new String[]{"file", "content", "android.resource"})
            )
    );
    public final UriConfig config;

    public ContentUriLoader(UriConfig config) {
        this.config = config;
    }

    @Override
    public final boolean isSupported(Object obj) {
        Uri uri = (Uri) obj;
        return ALLOWED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, LoadOptions options) {
        Uri uri = (Uri) obj;
        SourceKey key = new SourceKey(uri);
        UriConfig config = this.config;
        DataFetcher fetcher;
        // Kinds 0 and 1 both read through ContentFetcher and differ only in the trailing int
        // passed to it. Every other kind uses AssetFetcher. All three get the same resolver and
        // flag.
        switch (config.kind) {
            case 0: {
                ContentResolver resolver = config.resolver;
                boolean flag = config.flag;
                fetcher = new ContentFetcher(resolver, uri, flag, 0);
                break;
            }
            case 1: {
                ContentResolver resolver = config.resolver;
                boolean flag = config.flag;
                fetcher = new ContentFetcher(resolver, uri, flag, 1);
                break;
            }
            default: {
                ContentResolver resolver = config.resolver;
                boolean flag = config.flag;
                fetcher = new AssetFetcher(resolver, uri, flag);
                break;
            }
        }
        // The key is built from the Uri alone; width, height and options reach neither the key nor
        // the fetcher.
        return new LoadData(key, fetcher);
    }
}
