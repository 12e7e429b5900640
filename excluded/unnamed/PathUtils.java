/*
 * Two static helpers: one reads the current thread's id, and one breaks a File's path into a root
 * prefix and one File per name, splitting on File.separatorChar.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class PathUtils {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    // Splits a path into its root (drive, UNC share or leading separator) and its segments.
    public static final PathParts splitPath(File file) {
        String path = file.getPath();
        char c = File.separatorChar;
        int i = 0;
        int firstSeparator = StringSearch.indexOf(path, c, 0, 4);
        // A single leading separator makes a one-character root. A doubled one makes the root run
        // through the separator after the share name, or over the whole path when that separator
        // is missing. With '/', //host/share/a gives root //host/share/ and [a], and /a/b gives /
        // and [a, b].
        if (firstSeparator == 0) {
            if (path.length() <= 1 || path.charAt(1) != c) {
                i = 1;
            } else {
                int hostEnd = StringSearch.indexOf(path, c, 2, 4);
                if (hostEnd >= 0) {
                    int shareEnd = StringSearch.indexOf(path, c, hostEnd + 1, 4);
                    if (shareEnd >= 0) {
                        i = shareEnd + 1;
                    } else {
                        i = path.length();
                    }
                } else {
                    i = 1;
                }
            }
        } else if (firstSeparator <= 0 || path.charAt(firstSeparator - 1) != ':') {
            // A path with no separator but a colon, such as C:, is all root and has no segments.
            if (firstSeparator == -1 && StringSearch.containsChar(path, ':')) {
                i = path.length();
            }
        } else {
            i = firstSeparator + 1;
        }
        String substring = path.substring(0, i);
        String substring2 = path.substring(i);
        List segments;
        // An empty remainder gives EmptyItems.INSTANCE instead of being split.
        if (substring2.length() == 0) {
            segments = EmptyItems.INSTANCE;
        } else {
            Iterable parts = StringSearch.split(substring2, new char[]{c});
            ArrayList list = new ArrayList<>(CollectionSizing.sizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                list.add(new File(part));
            }
            segments = list;
        }
        return new PathParts(new File(substring), segments);
    }
}
