package start

import app.elamalmarket.android.R
import app.elamalmarket.android.ui.activities.HomeActivity
import com.google.gson.JsonParser
import fragments.DefaultErrorFragment
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val expected = data.getAsJsonArray("sections").map { it.asJsonObject }
            .sortedBy { it["position"].asString.toInt() }
            .flatMap { listOf(it["title"].asString) + it.getAsJsonArray("product_ids").map { id -> names.getValue(id.asInt) } }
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
        assertEquals(null, org.robolectric.Shadows.shadowOf(main).nextStartedActivity)
    }
}
