/*
 * Tests the launch path end to end. It checks that the launcher reaches home showing the store's
 * sections and products, that the default-error screen appears with no server, that home shows an
 * offline notice, and that AnimationActivity waits for the network. The expected home content is
 * read from stubs/store/store-data.json.
 */
package start

import android.view.View
import app.elamalmarket.android.R
import app.elamalmarket.android.ui.activities.*
import com.google.gson.JsonParser
import fragments.DefaultErrorFragment
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SCREEN)
class StartTest {
    @After
    fun stop() = AppDriver.stopStore()

    @Test
    fun launcherEndsOnHomeShowingTheStoreSectionsAndProductsInPositionOrder() {
        AppDriver.startStore()
        val home = AppDriver.startToHome()

        val data = JsonParser.parseString(File("stubs/store/store-data.json").readText()).asJsonObject
        val names = data.getAsJsonArray("products").associate { it.asJsonObject["id"].asInt to it.asJsonObject["name"].asString }
        // Expected order: sections sorted by numeric position, each title followed by its product
        // names in product_ids order. Positions are strings, so toInt keeps "10" after "9".
        val expected = data.getAsJsonArray("sections").map { it.asJsonObject }
            .sortedBy { it["position"].asString.toInt() }
            .flatMap { listOf(it["title"].asString) + it.getAsJsonArray("product_ids").map { id -> names.getValue(id.asInt) } }
        // Only screen texts that are expected titles or names are kept, so other labels do not
        // disturb the comparison.
        val shown = AppDriver.texts(home).filter { it in expected }
        assertEquals(expected, shown)
    }

    @Test
    fun withoutTheStoreTheLauncherShowsTheDefaultErrorScreen() {
        val main = AppDriver.launch()
        AppDriver.waitUntil("the default-error screen") {
            main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is DefaultErrorFragment
        }
        AppDriver.idle(100)
        assertTrue(AppDriver.texts(main).contains(main.getString(R.string.default_error_title)))
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun homeSaysWhenTheConnectionIsLostAndWhenItIsBack() {
        AppDriver.startStore()
        val home = AppDriver.startToHome()
        val notice = home.findViewById<View>(R.id.tvOffline)
        assertEquals(View.GONE, notice.visibility)
        AppDriver.setOnline(false)
        assertEquals(View.VISIBLE, notice.visibility)
        AppDriver.setOnline(true)
        assertEquals(View.GONE, notice.visibility)
    }

    @Test
    fun theDashboardScreenWaitsForTheNetworkThenRedrawsAndGoesOn() {
        AppDriver.startStore()
        val main = AppDriver.launch()
        AppDriver.waitUntil("the launcher to finish") { main.isFinishing }
        // The store stops once the launcher has finished, so AnimationActivity starts without a
        // reachable server and shows the waiting notice.
        AppDriver.stopStore()
        val intent = shadowOf(main).nextStartedActivity
        val animation = Robolectric.buildActivity(AnimationActivity::class.java, intent).setup().get()
        val notice = animation.getString(R.string.no_connection_waiting)
        AppDriver.waitUntil("the no-connection notice") { AppDriver.texts(animation).contains(notice) }
        assertTrue(animation.isWaitingForNetwork)

        AppDriver.startStore()
        // Toggling offline and then online delivers onLost and then onAvailable to the callbacks.
        // After that the notice is gone and home opens.
        AppDriver.setOnline(false)
        AppDriver.setOnline(true)
        assertFalse(AppDriver.texts(animation).contains(notice))
        AppDriver.follow(animation, HomeActivity::class.java)
    }
}
