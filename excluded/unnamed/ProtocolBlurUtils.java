package unnamed;

import android.graphics.BlurMaskFilter;

public abstract class ProtocolBlurUtils {
    public static final BlurMaskFilter createBlurMaskFilter(float f) {
        return new BlurMaskFilter(f, BlurMaskFilter.Blur.NORMAL);
    }

    /**
     * Matching is exact and case-sensitive, so "HTTP/1.1" is not recognised. A null str throws
     * NullPointerException. Unknown names go to Logger.ioFailure, and null is returned if that
     * call returns.
     */
    public static HttpProtocol parseProtocol(String str) {
        if (str.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        Logger.ioFailure("Unexpected protocol: ".concat(str));
        return null;
    }
}
