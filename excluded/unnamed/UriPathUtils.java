/*
 * Static helpers for Android content and file URIs, child path names, and packing a number's float
 * bits into a long. doubleToFixed and intToFixed both narrow their input to float and pass it to
 * packFixedFloat with a fixed high word. The URI and name checks stand alone.
 */
package unnamed;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public abstract class UriPathUtils {
    /**
     * The high word is always 1 and the low word holds the float bits. For example, 1.0 gives
     * 0x1_3F800000.
     */
    public static final long doubleToFixed(final double value) {
        return packFixedFloat(4294967296L, (float)value);
    }
    
    /**
     * Uses the same packing as doubleToFixed, but an int above 2^24 can lose precision when
     * narrowed to float; for example, 16777217 becomes 16777216.
     */
    public static final long intToFixed(final int value) {
        return packFixedFloat(4294967296L, (float)value);
    }
    
    public static final boolean isContentUri(final Uri uri) {
        // A null uri throws here. The scheme compare is case-sensitive, so "CONTENT" gives false,
        // and so does a null scheme.
        uri.getClass();
        return Intrinsics.areEqual(uri.getScheme(), "content");
    }
    
    // Stores the float's raw bits in the low 32 bits of the given value
    public static final long packFixedFloat(final long n, final float n2) {
        final long floatToRawIntBits = Float.floatToRawIntBits(n2);
        // The mask stops sign extension of negative bit patterns from overwriting the high word.
        final long n3 = n | (floatToRawIntBits & 0xFFFFFFFFL);
        final Slot[] slots = Slots.table;
        return n3;
    }
    
    public static final String normalizeFileUri(String uri) {
        if (uri == null) {
            return null;
        }
        if (StringExtensions.startsWith(uri, "file:///", false)) {
            return uri;
        }
        final Pattern compile = Pattern.compile("^file:/*");
        final Matcher matcher = compile.matcher(uri);
        uri = matcher.replaceAll("file:///");
        return uri;
    }
    
    /**
     * Rejects "", ".", "..", and any name containing '/' or '\\'. For example, "a.txt" passes and
     * "a/b" throws.
     */
    public static final void checkChildName(final String s) throws InvalidChildNameException {
        s.getClass();
        boolean b;
        if (s.length() != 0 && !s.equals(".") && !s.equals("..")) {
            int n;
            boolean b2;
            char char1;
            b2 = true;
            for (n = 0; n < s.length(); ++n) {
                char1 = s.charAt(n);
                if (char1 == '/' || char1 == '\\') {
                    b2 = false;
                    break;
                }
            }
            b = b2;
        }
        else {
            b = false;
        }
        if (b) {
            return;
        }
        throw new InvalidChildNameException("child name must be a single path segment", 16);
    }
}
