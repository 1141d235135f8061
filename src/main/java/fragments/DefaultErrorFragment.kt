/*
 * Error screen that reloads default data from a retry button or a swipe and passes fresh data to
 * MainActivity. refresh requests default data from the URL that ApiInventory builds, and each
 * defaultData emission goes to a callback dispatcher. bindDefaultData stops the swipe spinner
 * before handing the data to the activity. The network hooks switch the message between waiting
 * for a connection and the default error text.
 */
package fragments

import android.os.Bundle
import android.view.*
import listeners.CallbackDispatcher
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentDefaultErrorBinding
import app.elamalmarket.android.network.ApiInventory
import app.elamalmarket.android.network.models.defaultData.DefaultData
import app.elamalmarket.android.ui.activities.MainActivity
import app.repository.DefaultErrorRepository
import base.BaseFragment
import listeners.ClickDispatcher
import viewmodel.DefaultErrorViewModel

class DefaultErrorFragment : BaseFragment<DefaultErrorViewModel, FragmentDefaultErrorBinding, DefaultErrorRepository>() {
    override fun getViewModelClass() = DefaultErrorViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDefaultErrorBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = DefaultErrorRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNetworkMonitorActive = true
        binding.btnRetry.setOnClickListener(ClickDispatcher(this, 11))
        // A swipe and the retry button both lead to a new fetch; the spinner keeps running until
        // bindDefaultData runs.
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        val observer = CallbackDispatcher(this, 24)
        getViewModel().defaultData.observe(viewLifecycleOwner) { observer.invoke(it) }
    }

    fun refresh() {
        getViewModel().fetchDefaultData(ApiInventory.defaultDataUrl(requireContext()))
    }

    fun bindDefaultData(defaultData: DefaultData) {
        // The activity must be MainActivity, since the cast fails on any other host.
        binding.swipeRefresh.isRefreshing = false
        (requireActivity() as MainActivity).onDefaultData(defaultData)
    }

    override fun onNetworkLost() {
        binding.tvErrorMessage.setText(R.string.no_connection_waiting)
    }

    override fun onNetworkAvailable() {
        binding.tvErrorMessage.setText(R.string.default_error_message)
    }
}
