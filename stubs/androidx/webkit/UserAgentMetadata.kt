// Stand-in for AndroidX webkit's UserAgentMetadata: the client hints a WebView sends.
package androidx.webkit

/**
 * This stub has no architecture, bitness or wow64 fields, which AndroidX's UserAgentMetadata also
 * carries.
 */
class UserAgentMetadata private constructor(b: Builder) {
  val brandVersionList: List<BrandVersion> = b.brandVersionList
  val fullVersion: String? = b.fullVersion
  val platform: String? = b.platform
  val platformVersion: String? = b.platformVersion
  val model: String? = b.model
  val isMobile: Boolean = b.mobile

  class BrandVersion private constructor(val brand: String, val majorVersion: String, val fullVersion: String) {
    class Builder(from: BrandVersion? = null) {
      private var brand = from?.brand ?: ""
      private var majorVersion = from?.majorVersion ?: ""
      private var fullVersion = from?.fullVersion ?: ""

      fun setBrand(v: String) = apply { brand = v }
      fun setMajorVersion(v: String) = apply { majorVersion = v }
      fun setFullVersion(v: String) = apply { fullVersion = v }
      /**
       * Blank fields are accepted here, unlike AndroidX, whose build throws IllegalStateException
       * when the brand, major version or full version is blank.
       */
      fun build() = BrandVersion(brand, majorVersion, fullVersion)
    }

    override fun toString() = "$brand/$majorVersion ($fullVersion)"
  }

  class Builder(from: UserAgentMetadata? = null) {
    internal var brandVersionList = from?.brandVersionList ?: emptyList()
    internal var fullVersion = from?.fullVersion
    internal var platform = from?.platform
    internal var platformVersion = from?.platformVersion
    internal var model = from?.model
    internal var mobile = from?.isMobile ?: true

    fun setBrandVersionList(v: List<BrandVersion>) = apply { brandVersionList = v }
    fun setFullVersion(v: String) = apply { fullVersion = v }
    fun setPlatform(v: String) = apply { platform = v }
    fun setPlatformVersion(v: String) = apply { platformVersion = v }
    fun setModel(v: String) = apply { model = v }
    fun setMobile(v: Boolean) = apply { mobile = v }
    fun build() = UserAgentMetadata(this)
  }

  override fun toString() =
    "brands=$brandVersionList fullVersion=$fullVersion platform=$platform platformVersion=$platformVersion model=$model mobile=$isMobile"
}
