/*
 * Runs MainActivity through its lifecycle to check the splash hold, recorded display metrics, back
 * handling by API level, the context flag listener, and picture-in-picture. In picture-in-picture
 * the view fills the window, the stored proxy is applied again, and the old frame returns on exit.
 * The tests read and reset shared objects (SplashState, ScreenMetrics, ContextFlagStore,
 * PictureInPictureState) wherever a check depends on their starting value. Picture-in-picture is
 * driven through ModuleCalls script lines, followed by direct calls to
 * onPictureInPictureModeChanged.
 */
package jp.nordario.noutube

import android.os.Build
import android.os.Looper
import androidx.webkit.ProxyController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import runner.ModuleCalls
import unnamed.Api31SplashController
import unnamed.PictureInPictureState
import unnamed.ContextFlagStore
import unnamed.ScreenMetrics
import unnamed.SplashState
import unnamed.ValueListener

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

  @Test
  fun startHoldsTheSplashUntilContentAppearsAndRecordsMetrics() {
    val controller = Robolectric.buildActivity(MainActivity::class.java).create()
    // After create the splash uses the API 31 controller and is held; once the activity is visible
    // and the looper idles, the hold is released.
    assertTrue(SplashState.controller is Api31SplashController)
    assertTrue(SplashState.enabled)
    controller.start().resume().visible()
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(SplashState.enabled)
    val metrics = ScreenMetrics.metrics
    // The recorded metrics have a positive size and the same density as the activity's resources.
    assertTrue(metrics.widthPixels > 0 && metrics.heightPixels > 0)
    assertEquals(controller.get().resources.displayMetrics.density, metrics.density)
  }

  @Test
  fun backMovesTheTaskBackOnAndroid11AndBelowOnly() {
    val old = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // SDK_INT is set to 30 only for this back press, and finally sets it to 35 even if
    // onBackPressed throws.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    try {
      old.onBackPressed()
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    }
    // On level 30 the back press does not finish the activity; on the current level it does.
    assertFalse(old.isFinishing)
    val current = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    current.onBackPressed()
    assertTrue(current.isFinishing)
  }

  @Test
  fun flagListenerIsToldOnlyOfChanges() {
    val told = mutableListOf<Boolean>()
    // The value starts as null, so the first update counts as a change.
    ContextFlagStore.flag.value = null
    // Only invoke records anything; the other ValueListener callbacks are left empty.
    ContextFlagStore.flag.listener = object : ValueListener {
      override fun onCountChanged(i: Int) {}
      override fun onIndexChanged(newIndex: Int) {}
      override fun onProgressChanged(currentIndex: Int, progress: Float) {}
      override fun invoke(value: Boolean) { told.add(value) }
    }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.updateDisplayMetrics()
    // Repeated updates in day mode report false once, and after switching to night the next update
    // reports true.
    assertEquals(listOf(false), told)
    RuntimeEnvironment.setQualifiers("+night")
    activity.updateDisplayMetrics()
    assertEquals(listOf(false, true), told)
  }

  @Test
  fun leavingEntersPictureInPictureWithRecordedBoundsAndRestoresFrames() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    PictureInPictureState.bounds = null
    PictureInPictureState.blocked = false
    val out = mutableListOf<String>()
    val calls = ModuleCalls(activity) { out += it }
    // The first leave, with no bounds recorded, does not enter picture-in-picture; after the page
    // reports bounds, the second leave does.
    calls.run("leave\npage-pip-bounds 0 50 320 180\nleave".reader().buffered())
    assertEquals(listOf("picture-in-picture entered: false", "picture-in-picture entered: true"), out.filter { it.startsWith("picture") })
    // Gives the view a frame that entering picture-in-picture must save and leaving must restore.
    calls.view.layout(10, 20, 110, 80)
    calls.run("applySettings [{\"proxyEnabled\":true,\"proxyType\":\"http\",\"proxyHost\":\"127.0.0.1\",\"proxyPort\":\"3128\"}]".reader().buffered())
    ShadowLog.clear()
    // Entering stretches the view over the whole decor view and applies the stored proxy once.
    activity.onPictureInPictureModeChanged(true, activity.resources.configuration)
    shadowOf(Looper.getMainLooper()).idle()
    val root = activity.window.decorView
    assertEquals(listOf(0, 0, root.width, root.height), calls.view.run { listOf(left, top, right, bottom) })
    // Entering applies the stored proxy to the WebView again.
    assertEquals(listOf("proxy override set: http://127.0.0.1:3128"), ShadowLog.getLogsForTag("NouTube").map { it.msg })
    assertEquals(listOf("http://127.0.0.1:3128"), ProxyController.getInstance().current?.proxyRules)
    calls.run("applySettings [{\"proxyEnabled\":false}]".reader().buffered())
    // After leaving, the frame 10, 20, 110, 80 is back and no saved frames remain.
    activity.onPictureInPictureModeChanged(false, activity.resources.configuration)
    assertEquals(listOf(10, 20, 110, 80), calls.view.run { listOf(left, top, right, bottom) })
    assertTrue(PictureInPictureState.savedFrames.isEmpty())
  }
}
