package start

import android.view.View
import app.elamalmarket.android.R
import app.elamalmarket.android.ui.activities.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SCREEN)
class NetworkStateTest {
    @After
    fun stop() = AppDriver.stopStore()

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
        AppDriver.stopStore()
        val intent = shadowOf(main).nextStartedActivity
        val animation = Robolectric.buildActivity(AnimationActivity::class.java, intent).setup().get()
        val notice = animation.getString(R.string.no_connection_waiting)
        AppDriver.waitUntil("the no-connection notice") { AppDriver.texts(animation).contains(notice) }
        assertTrue(animation.isWaitingForNetwork)

        AppDriver.startStore()
        AppDriver.setOnline(false)
        AppDriver.setOnline(true)
        assertFalse(AppDriver.texts(animation).contains(notice))
        AppDriver.follow(animation, HomeActivity::class.java)
    }
}
