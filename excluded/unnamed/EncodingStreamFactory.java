/*
 * Creates EncodingStream objects only for encodings in the set given at construction, handing each
 * new stream the shared pool, the buffer factory and the caller's id and options. Unsupported
 * encodings are logged and produce null.
 */
package unnamed;

import java.util.Set;

public final class EncodingStreamFactory implements StreamFactory
{
    public final Set supportedEncodings;
    public final BufferPool pool;
    public final BufferFactory bufferFactory;
    
    public EncodingStreamFactory(final Set supportedEncodings, final BufferPool pool, final BufferFactory bufferFactory) {
        this.supportedEncodings = supportedEncodings;
        this.pool = pool;
        this.bufferFactory = bufferFactory;
    }
    
    /**
     * Callers must handle a null return. Membership is checked with contains, so it relies on
     * Encoding's equals and hashCode.
     */
    public final EncodingStream create(final String resourceId, final Encoding encoding, final StreamOptions options) {
        if (!this.supportedEncodings.contains(encoding)) {
            FormatLog.warn("%s is not supported byt this factory. Supported encodings are: %s.", new Object[] { encoding, this.supportedEncodings });
            return null;
        }
        return new EncodingStream(this.pool, resourceId, encoding, options, this.bufferFactory);
    }
}
