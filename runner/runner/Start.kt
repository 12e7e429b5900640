package runner

import android.content.Intent
import android.os.Looper
import jp.nordario.noutube.MainActivity
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import unnamed.ScreenMetrics
import unnamed.SplashState
import kotlin.system.exitProcess

/**
 * Starts the app the way the launcher does, under Robolectric as the Android host:
 * `mvn -q test-compile exec:java [-Dexec.args=calls.txt]`.
 */
object Start {
  @JvmStatic
  fun main(args: Array<String>) {
    // Robolectric loads the test class again in its own class loader, so the file name goes by a
    // system property.
    args.firstOrNull()?.let { System.setProperty("runner.calls", it) }
    val result = JUnitCore.runClasses(App::class.java)
    result.failures.forEach { println("failed: ${it.trace}") }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
  }

  @RunWith(RobolectricTestRunner::class)
  class App {
    @Test
    fun run() {
      // -Drunner.launchExtras='{"name": true}' launches with those extras, as a notification's tap does.
      // -Drunner.storage=DIR makes DIR the shared storage (Download and the other public folders under it).
      System.getProperty("runner.storage")?.let { ReflectionHelpers.setStaticField(ShadowEnvironment::class.java, "EXTERNAL_FILES_DIR", java.nio.file.Paths.get(it)) }
      val launch = Intent(Intent.ACTION_MAIN).apply { System.getProperty("runner.launchExtras")?.let(::JSONObject)?.let { extras -> extras.keys().forEach { putExtra(it, extras.getBoolean(it)) } } }
      val controller = Robolectric.buildActivity(MainActivity::class.java, launch).create()
      println("splash installed: ${SplashState.controller?.javaClass?.simpleName}, enabled=${SplashState.enabled}")
      controller.start().resume().visible()
      shadowOf(Looper.getMainLooper()).idle()
      println("activity resumed: ${controller.get().javaClass.name}")
      println("splash released: ${!SplashState.enabled}")
      val metrics = ScreenMetrics.metrics
      println("display metrics: ${metrics.widthPixels}x${metrics.heightPixels} density=${metrics.density}")
      // The JS side's part: module calls, one per line, from the file argument or standard input.
      ModuleCalls(controller.get()).run(System.getProperty("runner.calls")?.let { java.io.File(it).bufferedReader() } ?: System.`in`.bufferedReader())
    }
  }
}
