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

}
