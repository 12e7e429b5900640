package unnamed;

import android.graphics.BlurMaskFilter;

public abstract class ProtocolBlurUtils {
    public static final BlurMaskFilter createBlurMaskFilter(float radius) {
        return new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
    }

    /**
     * Matching is exact and case-sensitive, so "HTTP/1.1" is not recognised. A null protocol throws
     * NullPointerException. Unknown names go to Logger.ioFailure, and null is returned if that
     * call returns.
     */
    public static HttpProtocol parseProtocol(String protocol) {
        if (protocol.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        Logger.ioFailure("Unexpected protocol: ".concat(protocol));
        return null;
    }
}
