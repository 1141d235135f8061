/*
 * Moves from MainActivity to AnimationActivity once default store data is available, finishing
 * MainActivity.
 */
package app.cart.ui

import android.content.Intent
import app.elamalmarket.android.network.models.defaultData.DefaultData
import app.elamalmarket.android.ui.activities.*
import com.appmysite.baselibrary.utils.CommonUtils

class AppInitializer(private val activity: MainActivity) {
    var isContinued = false
        private set

    fun continueInitialization(defaultData: DefaultData) {
        // Returns early on repeat calls and on a finishing or destroyed activity, so each
        // initializer starts at most one AnimationActivity.
        if (isContinued || activity.isFinishing || activity.isDestroyed) return
        isContinued = true
        CommonUtils.showLogs("[AppInitializer] continuing with ${defaultData.app_name ?: "the store"}")
        activity.startActivity(Intent(activity, AnimationActivity::class.java))
        activity.finish()
    }
}
