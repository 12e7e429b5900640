// Stand-in for androidx.core.content.FileProvider (AndroidX core is not served here): hands out
// content:// URIs for files under the shared-storage roots (external-path) that its
// android.support.FILE_PROVIDER_PATHS meta-data names, and serves those files, read-only, to the app
// that gets the URI.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file);
        // The first declared root that contains the file wins, unlike AndroidX, which picks the
        // root with the longest matching path.
        for (Map.Entry<String, String> root : roots(context, authority).entrySet()) {
            if (path.startsWith(root.getValue() + "/")) {
                return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(root.getKey()) + "/" + Uri.encode(path.substring(root.getValue().length() + 1), "/")).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    /** Root name to canonical folder, as the provider's paths resource declares them. */
    private static Map<String, String> roots(Context context, String authority) {
        PackageManager pm = context.getPackageManager();
        Map<String, String> roots = new LinkedHashMap<>();
        try (XmlResourceParser xml = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            for (int type = xml.next(); type != XmlPullParser.END_DOCUMENT; type = xml.next()) {
                // Only external-path entries are read here; AndroidX also maps root-path,
                // files-path, cache-path and the other external-* tags.
                if (type != XmlPullParser.START_TAG || !xml.getName().equals("external-path")) continue;
                // The shared storage root is taken as the public folders' parent, as on a device
                // (Robolectric's getExternalStorageDirectory is a folder apart from them).
                File base = Environment.getExternalStoragePublicDirectory("");
                roots.put(xml.getAttributeValue(null, "name"), canonical(new File(base, xml.getAttributeValue(null, "path"))));
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to read the paths of " + authority, e);
        }
        return roots;
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve " + file, e);
        }
    }

    /** The file a URI names, kept inside its root. */
    private File fileFor(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        String root = roots(getContext(), uri.getAuthority()).get(segments.get(0));
        String path = root == null ? null : canonical(new File(root, String.join("/", segments.subList(1, segments.size()))));
        if (path == null || !path.startsWith(root + "/")) throw new FileNotFoundException("No file for " + uri);
        return new File(path);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode argument is ignored here, unlike AndroidX, which opens the file with the access
        // that the mode string asks for.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Gives null in this stub, unlike AndroidX, which answers with a cursor holding the file's
        // display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // AndroidX deletes the file and returns 1 or 0 rather than throwing.
        throw new UnsupportedOperationException("No external deletes");
    }
}
