package checkout

import androidx.lifecycle.ViewModelProvider
import androidx.room.d_2
import app.cart.ui.*
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.models.cart.CouponModelElement
import app.elamalmarket.android.network.models.order.Order
import app.elamalmarket.android.ui.activities.HomeActivity
import app.factory.ViewModelFactory
import app.utils.NetworkUtils
import fragments.StatusFragment
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.ApplyCouponRepository
import start.*
import viewmodel.ApplyCouponViewModel

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SCREEN)
class CheckoutFlowTest {
    private lateinit var home: HomeActivity

    @Before
    fun start() {
        AppDriver.startStore()
        home = AppDriver.startToHome()
        Checkout.fillCart()
        Checkout.enterDetails()
    }

    @After
    fun stop() = AppDriver.stopStore()


    @Test
    fun theCountdownsShowMinutesAndSecondsAndTheRedirection() {
        home.addFragment(PaymentsFragment.newInstance(Order(id = 7, payment_method = "cod")))
        AppDriver.idle(300)
        val payments = home.topFragment as PaymentsFragment
        PaymentCountdownTimer(payments, 0).onTick(125_000)
        assertEquals("2:5", NetworkUtils.timerText.value)
        PaymentCountdownTimer(payments, 2).onTick(3_400)
        assertEquals("Redirecting in 3 seconds", payments.binding.tvRedirection.text.toString())
    }
}
