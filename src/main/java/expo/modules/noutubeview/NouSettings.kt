/*
 * Carries the app's settings from the JS side as an Expo record, one field per setting. The
 * initial values here are what a fresh instance holds.
 */
package expo.modules.noutubeview

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The app's settings as the JS side passes them to NouBridgeHandler 6. */
class NouSettings : Record {
  @Field var proxyEnabled = false
  @Field var proxyType = "http"
  @Field var proxyHost = ""
  /**
   * The port is kept as text, as the JS side sends it.
   */
  @Field var proxyPort = ""
  @Field var proxyUsername = ""
  @Field var proxyPassword = ""
  @Field var blockAds = false
  @Field var discordPresence = false
  /**
   * A multiplier, where 1.0 is normal speed.
   */
  @Field var playbackRate = 1.0
  @Field var forceLandscape = false
  @Field var showMediaNotificationPrevButton = false
  @Field var showMediaNotificationNextButton = false
  @Field var showMediaNotificationRewindButton = false
  @Field var showMediaNotificationForwardButton = false
  @Field var showMediaNotificationSpeedButton = false
  @Field var showMediaNotificationCloseButton = false
}
