/*
 * Runnable used when font loading takes too long: it logs the timeout and continues app
 * initialization with the given default data.
 */
package app.cart.ui

import app.elamalmarket.android.network.models.defaultData.DefaultData
import com.appmysite.baselibrary.utils.CommonUtils

class DynamicFontTimeoutTask(
    private val appInitializer: AppInitializer,
    private val defaultData: DefaultData,
) : Runnable {
    override fun run() {
        CommonUtils.showLogs("[DynamicFontManager] Font loading timed out - proceeding with app initialization")
        appInitializer.continueInitialization(defaultData)
    }
}
