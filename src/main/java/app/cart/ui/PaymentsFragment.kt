/*
 * Shows a placed order and, for in-app payment, runs a timed pay window. A tap starts a billing
 * flow plus an answer timer, and onPurchaseResult settles the attempt. Any other payment method,
 * or a successful purchase, goes to confirmed. Five seconds after confirmed, this screen is
 * replaced by the order's status screen. Every started timer is kept in one list so onDestroyView
 * can cancel them all.
 */
package app.cart.ui

import android.os.*
import android.view.*
import android.widget.Toast
import androidx.core.os.bundleOf
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentPaymentsBinding
import app.elamalmarket.android.network.models.order.Order
import app.elamalmarket.android.ui.activities.HomeActivity
import app.utils.NetworkUtils
import base.BaseFragment
import com.google.gson.Gson
import fragments.StatusFragment
import repository.PaymentsRepository
import u.BillingManager
import viewmodel.PaymentsViewModel

class PaymentsFragment : BaseFragment<PaymentsViewModel, FragmentPaymentsBinding, PaymentsRepository>() {
    val order: Order
        get() = Gson().fromJson(requireArguments().getString(ARG_ORDER), Order::class.java)

    private val timers = ArrayList<CountDownTimer>()
    /**
     * Non-null only while a purchase answer is awaited.
     */
    private var answerTimer: CountDownTimer? = null
    /**
     * Set once a purchase succeeds, after which later results are ignored.
     */
    private var paid = false

    override fun getViewModelClass() = PaymentsViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPaymentsBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = PaymentsRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val order = order
        binding.tvOrderTitle.text = getString(R.string.payment_order_placed, order.id)
        NetworkUtils.timerText.observe(viewLifecycleOwner) { binding.tvTimer.text = getString(R.string.payment_window, it) }
        if (order.payment_method == "inapp") {
            binding.btnPay.setOnClickListener { pay() }
            setTimerVisible(true)
            start(PaymentCountdownTimer(this, 0))
        } else {
            confirmed()
        }
    }

    override fun onDestroyView() {
        timers.forEach { it.cancel() }
        super.onDestroyView()
    }

    /**
     * Registers the timer for cancellation before starting it, and returns it so callers can keep
     * a reference.
     */
    private fun start(timer: CountDownTimer) = timer.also { timers.add(it); it.start() }

    fun setTimerVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvTimer.visibility = visibility
        binding.btnPay.visibility = visibility
        // Hiding without a payment shows the window-closed message. Hiding after a success leaves
        // the text for confirmed to set.
        if (!visible && !paid) binding.tvMessage.text = getString(R.string.payment_window_closed)
    }

    fun onTimerFinished() {
        // A finishing timer counts as a failed purchase only while an answer is still awaited.
        if (answerTimer != null) onPurchaseResult(false)
    }

    private fun pay() {
        // Disabled so a second tap cannot start another billing flow while one runs.
        binding.btnPay.isEnabled = false
        answerTimer = start(PaymentCountdownTimer(this, 1))
        BillingManager(this, order.line_items ?: ArrayList()).start()
    }

    fun onPurchaseResult(success: Boolean) {
        answerTimer?.cancel()
        answerTimer = null
        // Clearing the answer timer first means a later onTimerFinished no longer reports failure.
        // Results that arrive after success or after the fragment is detached change nothing.
        if (!isAdded || paid) return
        if (success) {
            paid = true
            setTimerVisible(false)
            confirmed()
        } else {
            binding.btnPay.isEnabled = true
            binding.tvMessage.text = getString(R.string.payment_not_completed)
            Toast.makeText(requireContext(), R.string.payment_not_completed, Toast.LENGTH_LONG).show()
        }
    }

    private fun confirmed() {
        // Paid in-app orders get the received message, and other methods get the thank-you
        // message.
        binding.tvMessage.text = getString(if (paid) R.string.payment_received else R.string.payment_thank_you)
        start(PaymentCountdownTimer(this, 2))
        binding.root.postDelayed({
            if (isAdded) {
                // The host must be a HomeActivity. The isAdded check skips the switch if the
                // screen left during the delay.
                val activity = requireActivity() as HomeActivity
                activity.addFragment(StatusFragment.newInstance(order))
                activity.removeFragment(this)
            }
        }, REDIRECT_MILLIS)
    }

    companion object {
        const val ARG_ORDER = "order"
        const val REDIRECT_MILLIS = 5000L

        fun newInstance(order: Order) = PaymentsFragment().apply { arguments = bundleOf(ARG_ORDER to Gson().toJson(order)) }
    }
}
