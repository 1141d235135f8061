package app.cart.ui

import app.elamalmarket.android.network.models.defaultData.DefaultData
import com.appmysite.baselibrary.utils.CommonUtils

/**
 * Posted when the font start-up begins: if the fonts have not loaded in time (DynamicFontInitTask
 * removes it when they do), the start goes on with the fonts the app has.
 */
class DynamicFontTimeoutTask(
    private val appInitializer: AppInitializer,
    private val defaultData: DefaultData,
) : Runnable {
    override fun run() {
        CommonUtils.showLogs("[DynamicFontManager] Font loading timed out - proceeding with app initialization")
        appInitializer.continueInitialization(defaultData)
    }
}
