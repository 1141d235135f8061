/*
 * Startup screen that downloads the store's default data and passes it on. onCreate draws a
 * Compose progress view, builds SplashViewModel over SplashRepository and requests default data
 * only on a fresh start; results arrive through the observed defaultData. On success the data is
 * stored in ApiData, global flags are set, and an AppInitializer is started along with two font
 * tasks posted to the main looper, one of them delayed by FONT_TIMEOUT_MS. On failure
 * DefaultErrorFragment is shown in the container. progress and isDownloading are Compose state
 * read by displayDownloadState, so writing to them redraws the indicator.
 */
package app.elamalmarket.android.ui.activities

import android.os.*
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.*
import androidx.lifecycle.ViewModelProvider
import app.cart.ui.*
import app.elamalmarket.android.R
import app.elamalmarket.android.base.BaseActivity
import app.elamalmarket.android.databinding.ActivityMainBinding
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.defaultData.DefaultData
import app.factory.ViewModelFactory
import app.utils.NetworkUtils
import fragments.DefaultErrorFragment
import lambdas.*
import repository.SplashRepository
import viewmodel.SplashViewModel

class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
        private set
    private lateinit var viewModel: SplashViewModel

    /**
     * 0.3 while the request runs and 1 once the data arrives; displayDownloadState animates
     * between them.
     */
    private val progress = mutableStateOf(0f)
    /**
     * Starts true so the bar shows on the first frame. It is set false on failure, leaving only
     * the error screen unless the caller passes visible as true.
     */
    private val isDownloading = mutableStateOf(true)

    /**
     * Set by the first successful result and used as the guard against handling default data
     * twice.
     */
    var appInitializer: AppInitializer? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        counter++
        binding = ActivityMainBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.downloadView.setContent { ComposeContentLambda(this, 0).invoke(currentComposer, 0) }
        val repository = SplashRepository(RemoteDataSource.buildApi(ApiInventory.baseUrl(this)))
        viewModel = ViewModelProvider(this, ViewModelFactory(repository, application))[SplashViewModel::class.java]
        viewModel.defaultData.observe(this) { result ->
            when (result) {
                is Resource.Success -> onDefaultData(result.value)
                is Resource.Failure -> showDefaultError()
                else -> Unit
            }
        }
        // A recreated activity gets its retained view model and sends no new request; it relies on
        // the observer instead.
        if (savedInstanceState == null) {
            progress.value = 0.3f
            viewModel.fetchDefaultData(ApiInventory.defaultDataUrl(this))
        }
    }

    fun onDefaultData(defaultData: DefaultData) {
        // Repeated Success results for the same activity stop here, so initialisation runs at most
        // once per instance.
        if (appInitializer != null) return
        // Flips the process-wide flag, which this class never sets back.
        ApiInventory.IS_BASE_V2_ENABLED = true
        // Stored first, so later screens such as AnimationActivity can find the dashboard URL in
        // it.
        ApiData.instance.setDefaultData(this, defaultData)
        progress.value = 1f
        isDownloading.value = true
        // Clears whatever the container holds, such as a DefaultErrorFragment left over from an
        // earlier failure.
        supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        // Both wishlist flags take the same value from show_wishlist.
        NetworkUtils.showWishlistIcon = defaultData.show_wishlist
        NetworkUtils.wishEnabled = defaultData.show_wishlist
        val handler = Handler(Looper.getMainLooper())
        // Assigned before the tasks are created, so the guard above already holds while fonts are
        // still loading.
        val initializer = AppInitializer(this).also { appInitializer = it }
        val timeout = DynamicFontTimeoutTask(initializer, defaultData)
        // The timeout task is queued first and runs FONT_TIMEOUT_MS (3 seconds) later on the main
        // thread.
        handler.postDelayed(timeout, FONT_TIMEOUT_MS)
        // The font task receives the same handler and the same timeout task that were just
        // scheduled.
        val fontsReady = DynamicFontInitTask(handler, timeout, initializer, defaultData)
        // Posted rather than run inline, so it starts after onDefaultData returns, still on the
        // main thread.
        handler.post { fontsReady.invoke() }
    }

    private fun showDefaultError() {
        isDownloading.value = false
        // Adds the error screen only if the container is empty, so repeated failures do not stack
        // copies of it.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, DefaultErrorFragment()).commit()
        }
    }

    @Composable
    @NonRestartableComposable
    fun displayDownloadState(visible: Boolean) {
        val composer = currentComposer
        composer.startRestartGroup(DOWNLOAD_STATE_KEY)
        val animated = animateFloatAsState(progress.value, label = "default data download")
        Column(
            Modifier.fillMaxSize().background(Color.White).padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The text and bar appear when the caller asks for them or a download is in progress;
            // otherwise the column is an empty white area.
            if (visible || isDownloading.value) {
                Text(stringResource(R.string.downloading_store), fontSize = 16.sp, color = Color(0xFF424242))
                Spacer(Modifier.height(16.dp))
                LinearProgressIndicator(
                    progress = AnimatedFloatProvider(animated, 1).invoke() as Float,
                    modifier = Modifier.fillMaxWidth(0.6f),
                )
            }
        }
        // As in AnimationActivity, the returned scope gets a lambda built with the same visible
        // value, so this group can be re-run on recomposition.
        composer.endRestartGroup()?.updateScope(restart(ActivityContentLambda(this, visible, 0, 1)))
    }

    companion object {
        @JvmField
        var counter = 0

        /**
         * Delay in milliseconds before DynamicFontTimeoutTask runs.
         */
        const val FONT_TIMEOUT_MS = 3000L

        private const val DOWNLOAD_STATE_KEY = 0x4453
    }
}
