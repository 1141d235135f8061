/*
 * Base activity that starts network monitoring in onCreate and shows messages through a
 * CallbackDispatcher.
 */
package app.elamalmarket.android.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composer
import listeners.CallbackDispatcher
import app.utils.NetworkUtils

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so monitoring starts with the activity already initialised.
        NetworkUtils.monitorNetwork(this)
    }

    fun showMessage(message: String) {
        CallbackDispatcher(this, 5).invoke(message)
    }

    companion object {
        /**
         * Unchecked cast: it succeeds for any Function2, but calling the result fails unless the
         * block accepts a Composer and an Int.
         */
        @Suppress("UNCHECKED_CAST")
        fun restart(block: Function2<*, *, *>) = block as (Composer, Int) -> Unit
    }
}
