package app.elamalmarket.android.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composer
import androidx.room.d_2
import app.utils.NetworkUtils

/**
 * The app's activities: they follow the device's connectivity (NetworkUtils.networkState) and show
 * their short messages as toasts (d_2 kind 5).
 */
abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NetworkUtils.monitorNetwork(this)
    }

    fun showMessage(message: String) {
        d_2(this, 5).invoke(message)
    }

    companion object {
        /**
         * One of the activity content lambdas (lambdas.*) as the restart of a composable's group:
         * when what the composable read changes, the lambda draws it again.
         */
        @Suppress("UNCHECKED_CAST")
        fun restart(block: Function2<*, *, *>) = block as (Composer, Int) -> Unit
    }
}
