// Stand-in for AndroidX webkit's WebSettingsCompat: keeps the client hints of each WebView's
// settings, starting from the hints a WebView of this Android build would send.
package androidx.webkit

import android.os.Build
import android.webkit.WebSettings
import java.util.WeakHashMap

object WebSettingsCompat {
  private val metadata = WeakHashMap<WebSettings, UserAgentMetadata>()

  @JvmStatic
  fun getUserAgentMetadata(settings: WebSettings): UserAgentMetadata =
    metadata.getOrPut(settings) {
      val major = Regex("Chrome/(\\d+)").find(settings.userAgentString ?: "")?.groupValues?.get(1) ?: "124"
      val brand = { name: String, v: String -> UserAgentMetadata.BrandVersion.Builder().setBrand(name).setMajorVersion(v).setFullVersion("$v.0.0.0").build() }
      UserAgentMetadata.Builder()
        .setBrandVersionList(listOf(brand("Not-A.Brand", "99"), brand("Chromium", major), brand("Android WebView", major)))
        .setFullVersion("$major.0.0.0").setPlatform("Android").setPlatformVersion(Build.VERSION.RELEASE ?: "")
        .setModel(Build.MODEL ?: "").setMobile(true).build()
    }

  @JvmStatic
  fun setUserAgentMetadata(settings: WebSettings, value: UserAgentMetadata) {
    metadata[settings] = value
  }
}
