/*
 * Base for fragments that react to connectivity: once the view exists it observes
 * NetworkUtils.networkState and forwards each value to a dispatcher bound to this fragment, while
 * subclasses override the two empty hooks.
 */
package base

import android.os.Bundle
import android.view.View
import listeners.CallbackDispatcher
import app.factory.ComposeHost
import app.utils.NetworkUtils

abstract class NetworkAwareFragment : ComposeHost() {
    var isNetworkMonitorActive = false

    open fun onNetworkAvailable() {}

    open fun onNetworkLost() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val observer = CallbackDispatcher(this, 6)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed.
        NetworkUtils.networkState.observe(viewLifecycleOwner) { observer.invoke(it) }
    }
}
