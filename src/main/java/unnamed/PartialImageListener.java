/*
 * Returning false for every partial image error makes ImageDecoder fail instead.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
  public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
    return false;
  }
}
