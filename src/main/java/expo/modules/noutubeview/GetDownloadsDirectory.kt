/*
 * Returns the Environment.DIRECTORY_DOWNLOADS constant, a directory type name rather than a path,
 * and ignores its arguments.
 */
package expo.modules.noutubeview

import android.os.Environment

class GetDownloadsDirectory : (Array<Any?>) -> Any {
  override fun invoke(args: Array<Any?>): Any {
    return Environment.DIRECTORY_DOWNLOADS
  }
}
