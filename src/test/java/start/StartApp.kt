/*
 * Runs the app from launch to home with native graphics so the screen really draws. It then prints
 * the texts on screen and writes a screenshot to target/start/home.png. main runs it through
 * JUnitCore, prints any failure traces and exits with 0 on success or 1 otherwise.
 */
package start

import java.io.File
import kotlin.system.exitProcess
import org.junit.*
import org.junit.runner.*
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.*

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = SCREEN)
class StartApp {
    @After
    fun stop() = AppDriver.stopStore()

    @Test
    fun start() {
        AppDriver.startStore()
        val home = AppDriver.startToHome()
        // Forty rounds of 50 ms of looper time, 2 s in all, with 25 ms of real sleep each, let
        // late work settle before the capture.
        repeat(40) {
            AppDriver.idle(50)
            Thread.sleep(25)
        }
        println("==== ${home.javaClass.simpleName}: what the screen shows ====")
        AppDriver.texts(home).forEach { println(it) }
        val png = AppDriver.screenshot(home, File("target/start/home.png"))
        println("==== screenshot: ${png.absolutePath} ====")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/**
 * Robolectric qualifiers for a screen 600 dp wide and 1100 dp tall at hdpi density.
 */
const val SCREEN = "w600dp-h1100dp-hdpi"
