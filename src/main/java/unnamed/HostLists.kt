package unnamed

/** Hosts for the video view: those that stay in it, those always blocked, those blocked with ad blocking on. */
object HostLists {
  @JvmField val allowedHosts = listOf(
    "youtube.com", "www.youtube.com", "m.youtube.com", "music.youtube.com", "youtu.be",
    "accounts.youtube.com", "consent.youtube.com", "www.google.com", "consent.google.com",
  )
  @JvmField val blockedHosts = listOf(
    "www.google-analytics.com", "ssl.google-analytics.com", "www.googletagmanager.com", "www.googletagservices.com",
  )
  @JvmField val conditionallyBlockedHosts = listOf(
    "googleads.g.doubleclick.net", "ad.doubleclick.net", "static.doubleclick.net", "securepubads.g.doubleclick.net",
    "pagead2.googlesyndication.com", "tpc.googlesyndication.com", "www.googleadservices.com", "imasdk.googleapis.com",
  )
}
