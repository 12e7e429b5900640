/*
 * Resolves a resource or asset name to a Uri, checks rectangle overlap, and holds two prebuilt
 * composable blocks. Each block is created once with a fixed key and its own body.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;

import java.util.Locale;

public abstract class UriUtils {
    public static final ComposableBlock LAMBDA_PRIMARY;
    public static final ComposableBlock LAMBDA_SECONDARY;

    static {
        ComposableBody primaryBody = new ComposableBody(20);
        LAMBDA_PRIMARY = new ComposableBlock(2023503970, false, primaryBody);
        ComposableBody secondaryBody = new ComposableBody(21);
        LAMBDA_SECONDARY = new ComposableBlock(84818774, false, secondaryBody);
    }

    /**
     * Normalises the name and tries a drawable, then a raw resource, then an asset path. Example:
     * "My-Icon" is looked up as "my_icon". If a drawable exists with id N, the result is "res:/N".
     */
    public static Uri toDrawableUri(String str, Context context) {
        ResourceIds resourceIds = ResourceIds.INSTANCE;
        context.getClass();
        str.getClass();
        // Locale.ROOT keeps lower-casing the same whatever the device language.
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = str.toLowerCase(locale);
        lowerCase.getClass();
        String name = StringUtils.replaceAll(lowerCase, "-", "_");
        // An id of 0 means not found, so the lookup moves on to the next resource type.
        int drawableId = resourceIds.getIdentifier(context, name, "drawable");
        if (drawableId != 0) {
            return Uri.parse("res:/" + drawableId);
        }
        int rawId = resourceIds.getIdentifier(context, name, "raw");
        if (rawId != 0) {
            return Uri.parse("res:/" + rawId);
        }
        if (StringUtils.startsWith(str, "asset:/", false)) {
            return Uri.parse("file:///android_asset/".concat(StringExtensions.removePrefix(str, "asset:/")));
        }
        // Any other name, including one that is not found as a resource, is treated as an asset
        // path as given.
        return Uri.parse("file:///android_asset/".concat(str));
    }

    /**
     * Strict comparisons, so rectangles that only share an edge do not intersect. Example:
     * (0,0,10,10) and (10,0,20,10) give false because 10 < 10 fails.
     */
    public static final boolean intersects(Rect rect, Rect rect2) {
        rect.getClass();
        rect2.getClass();
        return rect.top < rect2.bottom && rect2.top < rect.bottom && rect.left < rect2.right && rect2.left < rect.right;
    }
}
