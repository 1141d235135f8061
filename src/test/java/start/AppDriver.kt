/*
 * Drives the app under Robolectric for the tests. It starts and stops the local store server,
 * launches the activities from the launcher through to home, and reads or acts on what the screen
 * shows. Every wait goes through idle, which pauses Choreographer frames and moves the main
 * looper's clock forward. launch must run before follow. startToHome chains them: MainActivity,
 * then AnimationActivity, then HomeActivity, each built from the intent its predecessor started.
 * Views are found by walking the shown view tree, and Compose content is read through its
 * semantics tree after a forced measure and layout.
 */
package start

import android.app.Activity
import android.content.Context
import android.graphics.*
import android.net.ConnectivityManager
import android.os.Looper
import android.view.*
import android.widget.TextView
import androidx.compose.ui.platform.*
import androidx.compose.ui.semantics.*
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.*
import app.elamalmarket.android.network.*
import app.elamalmarket.android.ui.activities.*
import app.utils.NetworkUtils
import com.google.gson.Gson
import java.io.*
import java.net.URI
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import store.StoreServer

object AppDriver {
    /**
     * Read on each use, because Robolectric gives each test a new application.
     */
    private val context: Context
        get() = ApplicationProvider.getApplicationContext()

    /**
     * Listens on the port of the app's base_url resource, so requests the app builds from that URL
     * reach StoreServer; edit is handed to StoreServer.start along with the port.
     */
    fun startStore(edit: (com.google.gson.JsonObject) -> Unit = {}) = StoreServer.start(URI(context.getString(R.string.base_url)).port, edit)

    fun stopStore() = StoreServer.stop()

    /**
     * Runs the main-looper tasks that fall due within the next millis of looper time, 20 by
     * default; frames are paused again on every call.
     */
    fun idle(millis: Long = 20) {
        pauseFrames()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Frames only as the clock moves: an endless animation would otherwise never let idle() end. */
    private fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Polls condition, idling 20 ms of looper time and sleeping 10 ms between checks. The timeout
     * is measured in wall-clock time, not looper time. When it passes, it throws an AssertionError
     * that names what.
     */
    fun waitUntil(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            idle()
            Thread.sleep(10)
        }
    }

    fun launch(): MainActivity {
        wakeCompose()
        // Sets NetworkUtils' static monitoring field to false by reflection before MainActivity is
        // built; null is passed as the receiver because the field is static.
        NetworkUtils::class.java.getDeclaredField("monitoring").apply { isAccessible = true }.setBoolean(null, false)
        pauseFrames()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    // Robolectric drops the frame callback Compose's UI dispatchers posted when the previous test
    // ended; still marked as waiting for it, they never post again and nothing recomposes.
    private fun wakeCompose() {
        val type = AndroidUiDispatcher::class.java
        // These are the two flags that mark a dispatcher as waiting for its frame callback.
        // Clearing them lets the dispatcher post again.
        val marks = listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch").map { type.getDeclaredField(it).apply { isAccessible = true } }
        // On the JVM, an internal Kotlin member carries its module name after a $, so the method
        // is looked up under that name.
        val post = type.getMethod("postFrameCallback\$ui", Choreographer.FrameCallback::class.java)
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
            marks.forEach { it.setBoolean(dispatcher, false) }
            post.invoke(dispatcher, Choreographer.FrameCallback { })
            dispatcher.dispatch(context) { }
        }
    }

    /**
     * Waits until from starts an activity, checks its class, then builds that activity from the
     * same intent, so its extras pass through. nextStartedActivity takes the intent off the queue,
     * so a later follow from the same activity sees only later starts.
     */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var intent: android.content.Intent? = null
        waitUntil("${from.javaClass.simpleName} to open ${type.simpleName}") {
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        check(intent!!.component?.className == type.name) { "Opened ${intent!!.component?.className}, not ${type.name}" }
        pauseFrames()
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun startToHome(): HomeActivity {
        val animation = follow(launch(), AnimationActivity::class.java)
        val home = follow(animation, HomeActivity::class.java)
        // Home counts as ready only once some text shows and rvSections is shown; the extra 200 ms
        // lets its rows settle.
        waitUntil("the home sections") { texts(home).isNotEmpty() && home.findViewById<View>(R.id.rvSections)?.isShown == true }
        idle(200)
        return home
    }

    /**
     * Logs in by calling the API directly rather than through the login screen, then stores the
     * answer and the isLoggedIn flag. The login URL comes from the stored default data, so that
     * data must have been fetched already, or the !! chain throws.
     */
    fun logIn(email: String = "alice@example.com", password: String = "alice-pass-1") {
        val url = ApiData.instance.getDefaultData(context)!!.api_version_info!!.api_ams_wc_login!!.apiUrl!!
        val login = runBlocking { RemoteDataSource.buildApi(ApiInventory.baseUrl(context)).login(url, mapOf(), hashMapOf("email" to email, "password" to password)) }
        ApiData.instance.setLoginData(context, Gson().toJson(login))
        context.getSharedPreferences(ApiData.PREFS, 0).edit().putBoolean("isLoggedIn", true).commit()
    }

    /**
     * Looks only at attached children of the RecyclerViews, that is, rows laid out on screen. A
     * card that is scrolled away is not found, and the method throws.
     */
    fun card(home: HomeActivity, section: String, product: String): ItemHomeProductBinding {
        val sections = home.findViewById<RecyclerView>(R.id.rvSections)
        for (i in 0 until sections.childCount) {
            val row = ItemHomeSectionBinding.bind(sections.getChildAt(i))
            if (row.tvSectionTitle.text.toString() != section) continue
            for (j in 0 until row.rvProducts.childCount) {
                val card = ItemHomeProductBinding.bind(row.rvProducts.getChildAt(j))
                if (card.tvName.text.toString() == product) return card
            }
        }
        throw AssertionError("No card of $product in $section")
    }

    /**
     * Flips the shadow's default-network flag and calls each registered callback directly:
     * onAvailable when online, onLost when offline. The network passed is the active one, or a new
     * mobile network when none is active. The callback list is copied first, so changes to it
     * during the loop do not disturb iteration.
     */
    fun setOnline(online: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val shadow = shadowOf(manager)
        val network = manager.activeNetwork ?: ShadowNetwork.newInstance(ConnectivityManager.TYPE_MOBILE)
        shadow.setDefaultNetworkActive(online)
        for (callback in shadow.networkCallbacks.toList()) {
            if (online) callback.onAvailable(network) else callback.onLost(network)
        }
        idle(100)
    }

    /** Taps the [index]th Compose node showing or described by [label], through its nearest clickable ancestor. */
    fun tap(root: View, label: String, index: Int = 0) {
        // A node matches if its content description contains label or one of its texts equals
        // label exactly. Its click action comes from the node itself or from the closest ancestor
        // that has one. Nodes with no such action are dropped.
        fun clicks() = nodes(root).filter { n ->
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }.mapNotNull { n -> generateSequence(n) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) } }
        waitUntil(label) { clicks().size > index }
        // Queried again after the wait, because the tree may have been rebuilt while waiting.
        clicks()[index].action!!.invoke()
        idle(200)
    }

    fun tap(activity: Activity, label: String, index: Int = 0) = tap(activity.window.decorView, label, index)

    fun type(activity: Activity, label: String, value: String) {
        // Takes the first node whose text equals label and sets value through the nearest SetText
        // action up its ancestors. first throws if no node matches.
        val node = nodes(activity.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString(value))
        idle(100)
    }

    /**
     * Leaves out hidden views and everything under them; isShown needs the view and all of its
     * ancestors to be visible.
     */
    fun views(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Robolectric doesn't draw, and Compose measures, lays out and composes lazy items only as it draws. */
    private fun measured(root: View) = root.also { views(it.rootView).filterIsInstance<ViewRootForTest>().forEach { v -> v.measureAndLayoutForTest() } }

    /**
     * Reads the unmerged tree, so texts and click actions stay on the nodes that declare them, and
     * tap can then climb to the clickable ancestor.
     */
    fun nodes(root: View): List<SemanticsNode> = views(measured(root)).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /**
     * TextViews give their text and Compose roots give every Text semantics value. The order
     * follows a depth-first walk of the view tree, and blank strings are dropped.
     */
    fun texts(root: View): List<String> = views(measured(root)).flatMap { view ->
        when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            else -> emptyList()
        }
    }.filter { it.isNotBlank() }

    /**
     * Draws the decor view into an ARGB_8888 bitmap of its current size and writes it out as a
     * PNG. A width or height of zero makes createBitmap throw, so the activity must already be
     * laid out.
     */
    fun screenshot(activity: Activity, file: File): File {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** Starts the store server and the app up to home before each test, and stops the server after. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SCREEN)
abstract class HomeTest {
    /**
     * Set in startHome before each test, for the subclasses' tests to use.
     */
    lateinit var home: HomeActivity

    @Before
    fun startHome() {
        AppDriver.startStore()
        home = AppDriver.startToHome()
    }

    @After
    fun stopStore() = AppDriver.stopStore()
}
