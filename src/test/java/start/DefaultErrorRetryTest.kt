/*
 * Tests the retry button on the error screen that MainActivity shows when the store cannot be
 * reached at launch. Each test launches with no server running and IS_BASE_V2_ENABLED cleared,
 * then waits for DefaultErrorFragment to fill the container. The tests then vary whether the
 * server is up and whether the device is online before clicking retry. A retry that succeeds sets
 * the flag, saves the default data and moves on to AnimationActivity. A retry made offline or one
 * that fails leaves the spinner off and opens nothing.
 */
package start

import app.elamalmarket.android.R
import app.elamalmarket.android.network.*
import app.elamalmarket.android.ui.activities.*
import fragments.DefaultErrorFragment
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultErrorRetryTest {
    private lateinit var main: MainActivity
    private lateinit var error: DefaultErrorFragment
    private val binding get() = error.getBinding()

    @Before
    fun launchWithoutTheStore() {
        // Cleared before launch, because the online test checks that a successful retry sets it.
        ApiInventory.IS_BASE_V2_ENABLED = false
        main = AppDriver.launch()
        AppDriver.waitUntil("the default-error screen") {
            main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is DefaultErrorFragment
        }
        error = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DefaultErrorFragment
        AppDriver.idle(100)
    }

    @After
    fun stop() = AppDriver.stopStore()

    @Test
    fun retryOfflineDoesNothing() {
        AppDriver.startStore()
        AppDriver.setOnline(false)
        binding.btnRetry.performClick()
        AppDriver.idle(500)
        assertFalse(binding.swipeRefresh.isRefreshing)
        assertNull(error.getViewModel().defaultData.value)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun retryOnlineFetchesTheDefaultDataAgainAndTheStartGoesOn() {
        AppDriver.startStore()
        binding.btnRetry.performClick()
        // On until the answer is bound, which on a busy machine can be before the click returns.
        assertTrue(binding.swipeRefresh.isRefreshing || ApiInventory.IS_BASE_V2_ENABLED)
        AppDriver.follow(main, AnimationActivity::class.java)
        assertTrue(ApiInventory.IS_BASE_V2_ENABLED)
        assertEquals("Market", ApiData.instance.getDefaultData(main)?.app_name)
    }

    @Test
    fun aFailedRetryStopsTheSpinner() {
        // No server was started here, so the retry fails; the wait ends when the view model's
        // default data turns into a Failure.
        binding.btnRetry.performClick()
        AppDriver.waitUntil("the failed retry") { error.getViewModel().defaultData.value is Resource.Failure }
        assertFalse(binding.swipeRefresh.isRefreshing)
        assertFalse(ApiInventory.IS_BASE_V2_ENABLED)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
