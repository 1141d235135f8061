/*
 * Splash screen that downloads the async dashboard before opening HomeActivity. onCreate shows the
 * Compose content, builds SplashViewModel over a SplashRepository and starts the download. The
 * view model's dashboard result then drives the flow: success opens home, and failure switches the
 * screen to a waiting state. While the screen is waiting, a connection reported by
 * NetworkUtils.networkState restarts the download. A shared progress state goes to 0.3 when a
 * request starts, 1 on success and 0 after a failure, and downloadBar animates it.
 */
package app.elamalmarket.android.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.*
import androidx.lifecycle.ViewModelProvider
import app.elamalmarket.android.R
import app.elamalmarket.android.base.BaseActivity
import app.elamalmarket.android.network.*
import app.factory.ViewModelFactory
import app.utils.NetworkUtils
import lambdas.*
import repository.SplashRepository
import viewmodel.SplashViewModel

class AnimationActivity : BaseActivity() {
    private lateinit var composeView: ComposeView
    private lateinit var viewModel: SplashViewModel

    /**
     * downloadBar reads this value inside a composable, so each write here makes that composable
     * recompose and animate toward the new value.
     */
    private val progress = mutableStateOf(0f)

    /**
     * Evaluated once, on first access, so a store name saved later is not picked up. The value is
     * null when no default data is stored, and showOverlay then uses the app_name resource
     * instead.
     */
    private val storeName: String? by lazy { ApiData.instance.getDefaultData(this)?.app_name }

    /**
     * True only between a failed download and the next reconnect. It gates the network observer,
     * so a connection report on its own starts nothing.
     */
    var isWaitingForNetwork = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counts every creation of this activity in the process, recreations included.
        counter++
        composeView = ComposeView(this)
        setContentView(composeView)
        showContent(AnimationActivityContentLambda(this, 1))
        // buildApi returns the cached instance if one already exists, so this base URL only
        // matters for the first build in the process.
        val repository = SplashRepository(RemoteDataSource.buildApi(ApiInventory.baseUrl(this)))
        viewModel = ViewModelProvider(this, ViewModelFactory(repository, application))[SplashViewModel::class.java]
        // Loading and any other result are ignored; only a final Success or Failure moves the
        // screen on.
        viewModel.dashboard.observe(this) { result ->
            when (result) {
                is Resource.Success -> openHome()
                is Resource.Failure -> onDownloadFailed()
                else -> Unit
            }
        }
        // LiveData hands over its current value on subscription, but isWaitingForNetwork is still
        // false at that point, so only a reconnect after a failure restarts the download.
        // networkState only receives values after NetworkUtils.monitorNetwork has run somewhere in
        // the process.
        NetworkUtils.networkState.observe(this) { connected ->
            if (connected == true && isWaitingForNetwork) onNetworkReconnected()
        }
        startDownload()
    }

    private fun showContent(content: AnimationActivityContentLambda) {
        composeView.setContent { content.invoke(currentComposer, 0) }
    }

    private fun startDownload() {
        // The endpoint comes from the default data that MainActivity stored. Any null link in the
        // chain gives a null url.
        val url = ApiData.instance.getDefaultData(this)?.api_version_info?.api_ams_get_async_dashboard?.apiUrl
        // Without an async dashboard URL there is nothing to fetch, so home opens at once.
        if (url == null) {
            openHome()
            return
        }
        progress.value = 0.3f
        viewModel.fetchDashboard(url)
    }

    private fun onDownloadFailed() {
        // Arms the reconnect observer that was registered in onCreate.
        isWaitingForNetwork = true
        progress.value = 0f
        showContent(AnimationActivityContentLambda(this, 3))
    }

    fun onNetworkReconnected() {
        // Cleared first, so further true values from networkState do not start a second download
        // while this one runs.
        isWaitingForNetwork = false
        showContent(AnimationActivityContentLambda(this, DEFAULT_CONTENT))
        startDownload()
    }

    private fun openHome() {
        // Fills the bar before leaving. finish() removes the splash screen, so Back from home does
        // not return to it.
        progress.value = 1f
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    @Composable
    @NonRestartableComposable
    fun showOverlay(visible: Boolean) {
        val composer = currentComposer
        // Must be matched by the endRestartGroup call at the end of the method. Each composable
        // here uses its own key so their groups stay distinct.
        composer.startRestartGroup(OVERLAY_KEY)
        val name = storeName ?: stringResource(R.string.app_name)
        Box(Modifier.fillMaxSize().background(Color.White), contentAlignment = Alignment.Center) {
            Column(Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                Text(name, fontSize = 28.sp, fontWeight = FontWeight.Bold, color = Color(0xFF212121))
                Spacer(Modifier.height(24.dp))
                AnimationActivityContentLambda(this@AnimationActivity, 0).invoke(currentComposer, 0)
                // The notice and its spacer are added only when visible is true.
                if (visible) {
                    Spacer(Modifier.height(16.dp))
                    Text(stringResource(R.string.no_connection_waiting), color = Color(0xFFD32F2F), textAlign = TextAlign.Center)
                }
            }
        }
        // When the composer returns a scope, this registers ActivityContentLambda, built with the
        // same visible value and wrapped by restart, as the way to re-run this group on
        // recomposition.
        composer.endRestartGroup()?.updateScope(restart(ActivityContentLambda(this, visible, 0, 0)))
    }

    @Composable
    @NonRestartableComposable
    fun downloadContent() {
        val composer = currentComposer
        composer.startRestartGroup(CONTENT_KEY)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.preparing_home), fontSize = 14.sp, color = Color(0xFF616161))
            Spacer(Modifier.height(12.dp))
            AnimationActivityContentLambda(this@AnimationActivity, 2).invoke(currentComposer, 0)
        }
        composer.endRestartGroup()?.updateScope(restart(AnimationActivityLambda(this, 0, 0)))
    }

    @Composable
    @NonRestartableComposable
    fun downloadBar() {
        val composer = currentComposer
        composer.startRestartGroup(BAR_KEY)
        // Animates between successive progress values instead of jumping, for example from 0.3 to
        // 1 when the dashboard arrives.
        val animated = animateFloatAsState(progress.value, label = "dashboard download")
        LinearProgressIndicator(
            progress = AnimatedFloatProvider(animated, 0).invoke() as Float,
            modifier = Modifier.fillMaxWidth(0.6f),
        )
        composer.endRestartGroup()?.updateScope(restart(AnimationActivityLambda(this, 0, 1)))
    }

    companion object {
        @JvmField
        var counter = 0

        /**
         * Selector passed to AnimationActivityContentLambda when a retry begins after
         * reconnection.
         */
        const val DEFAULT_CONTENT = 9

        private const val OVERLAY_KEY = 0x4f76
        private const val CONTENT_KEY = 0x4463
        private const val BAR_KEY = 0x4262
    }
}
