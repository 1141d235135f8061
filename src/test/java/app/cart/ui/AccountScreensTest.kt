package app.cart.ui

import android.text.method.PasswordTransformationMethod
import android.view.*
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.*
import androidx.test.core.app.ApplicationProvider
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.defaultData.*
import app.elamalmarket.android.network.models.login.VerifyUserData
import app.elamalmarket.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.login.AMSLoginView
import com.google.android.material.R as MaterialR
import fragments.ChangePasswordFragment
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.*

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SCREEN)
class AccountScreensTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private lateinit var home: HomeActivity
    private val screen get() = home.window.decorView

    @Before
    fun start() {
        AppDriver.startStore()
        home = AppDriver.startToHome()
        tap(screen, "Profile", description = true)
        assertTrue(home.topFragment is ProfileFragment)
    }

    @After
    fun stop() = AppDriver.stopStore()

    @Test
    fun profileIconOpensTheProfileAndLoginWhenLoggedOut() {
        assertTrue("Guest" in AppDriver.texts(home))
        tap(screen, "Login")
        assertTrue(home.topFragment is LoginFragment)
    }


    @Test
    fun aWrongPasswordShowsTheServersError() {
        logIn("bob@example.com", "wrong-password", wait = false)
        AppDriver.waitUntil("the error") { "The password you entered for the email address bob@example.com is incorrect." in AppDriver.texts(home) }
        assertFalse(ApiData.isLoggedIn(context))
    }





    // Through the profile's Login entry and the login view's email and password steps.
    private fun logIn(email: String, password: String, wait: Boolean = true) {
        tap(screen, "Login")
        val view = (home.topFragment as LoginFragment).binding.amsLoginView
        view.emailField.setText(email)
        view.actionButton.performClick()
        AppDriver.waitUntil("the password step") { view.step == AMSLoginView.Step.PASSWORD }
        view.passwordField.setText(password)
        view.actionButton.performClick()
        if (wait) AppDriver.waitUntil("the profile") { home.topFragment is ProfileFragment && email in AppDriver.texts(home) }
    }

    private fun nodes(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(root: View) = nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    // Taps the Compose node showing (or described by) [text] through its nearest clickable ancestor.
    private fun tap(root: View, text: String, description: Boolean = false) {
        nodes(root).filter { n ->
            (if (description) n.config.getOrNull(SemanticsProperties.ContentDescription) else n.config.getOrNull(SemanticsProperties.Text)?.map { it.text })
                ?.contains(text) == true
        }.firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.idle(200)
    }
}
