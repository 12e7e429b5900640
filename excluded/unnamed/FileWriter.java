/*
 * Contract for writing a data object to a file with encoding options.
 */
package unnamed;

import java.io.File;

public interface FileWriter {
    boolean writeTo(Object data, File file, EncodeOptions encodingOptions);
}
