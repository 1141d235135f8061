package app.cart.ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.defaultData.AccountSetting
import app.elamalmarket.android.network.models.defaultData.DefaultData
import app.elamalmarket.android.network.models.login.VerifyUserData
import app.elamalmarket.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.login.AMSLoginView
import com.google.android.material.R as MaterialR
import fragments.ChangePasswordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.AppDriver
import start.SCREEN

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SCREEN)
class AccountScreensTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private lateinit var home: HomeActivity

    @Before
    fun start() {
        AppDriver.startStore()
        home = AppDriver.startToHome()
        tap(home.window.decorView, "Profile", description = true)
        AppDriver.waitUntil("the profile") { home.topFragment is ProfileFragment }
    }

    @After
    fun stop() = AppDriver.stopStore()

    @Test
    fun profileIconOpensTheProfileAndLoginWhenLoggedOut() {
        assertTrue("Guest" in AppDriver.texts(home))
        tap(home.window.decorView, "Login")
        assertTrue(home.topFragment is LoginFragment)
    }

    @Test
    fun loginWithTheDataFilesUserShowsTheirProfile() {
        logIn("alice@example.com", "alice-pass-1")
        AppDriver.waitUntil("the logged-in profile") { home.topFragment is ProfileFragment && "Alice Smith" in AppDriver.texts(home) }
        assertTrue("alice@example.com" in AppDriver.texts(home))
        assertTrue(ApiData.isLoggedIn(context))
        assertEquals(listOf("101", "105"), ApiData.instance.getWishListData(context))
        assertTrue(ApiData.instance.getAuthCookies(context)!!.contains("wordpress_logged_in"))
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        logIn("bob@example.com", "wrong-password")
        val message = "The password you entered for the email address bob@example.com is incorrect."
        AppDriver.waitUntil("the error") { message in AppDriver.texts(home) }
        assertTrue(home.topFragment is LoginFragment)
        assertFalse(ApiData.isLoggedIn(context))
    }

    @Test
    fun changePasswordChecksInOrderAndTheServerRefusesAWrongOldPassword() {
        logInAsAlice()
        tap(home.window.decorView, "Change password")
        val screen = home.topFragment as ChangePasswordFragment
        val b = screen.binding
        fun save(old: String, new: String, confirm: String) {
            b.etOldPassword.setText(old); b.etNewPassword.setText(new); b.etConfirmPassword.setText(confirm)
            b.btnSave.performClick()
        }
        save("", "", "")
        assertEquals("Please enter your old password", b.tilOldPassword.error)
        save("x", "", "")
        assertEquals(listOf(null, "Please enter a new password"), listOf(b.tilOldPassword.error, b.tilNewPassword.error))
        save("x", "abc", "")
        assertEquals("Please confirm your new password", b.tilConfirmPassword.error)
        save("x", "abc", "abd")
        assertEquals("The passwords do not match", b.tilConfirmPassword.error)
        save("x", "abc", "abc")
        assertEquals("The password must be at least 8 characters long", b.tilNewPassword.error)

        b.tilNewPassword.findViewById<View>(MaterialR.id.text_input_end_icon).performClick()
        assertNull(b.etNewPassword.transformationMethod)
        b.tilNewPassword.findViewById<View>(MaterialR.id.text_input_end_icon).performClick()
        assertTrue(b.etNewPassword.transformationMethod is PasswordTransformationMethod)

        save("not-my-password", "brand-new-pass", "brand-new-pass")
        AppDriver.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Your current password is incorrect." }
        save("alice-pass-1", "brand-new-pass", "brand-new-pass")
        AppDriver.waitUntil("the change") { home.topFragment is ProfileFragment }
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editProfileSavesAndTheProfileShowsTheNewName() {
        logInAsAlice()
        tap(home.window.decorView, "Edit profile")
        val screen = home.topFragment as EditProfileFragmentCompose
        assertTrue(AppDriver.texts(home).containsAll(listOf("Edit profile", "First name", "Last name")))
        screen.binding.etFirstName.setText("")
        screen.binding.btnSave.performClick()
        assertEquals("Please enter your first name", screen.binding.tilFirstName.error)
        screen.binding.etFirstName.setText("Alicia")
        screen.binding.btnSave.performClick()
        AppDriver.waitUntil("the saved profile") { home.topFragment is ProfileFragment && "Alicia Smith" in AppDriver.texts(home) }
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logoutSheetLogsOutAndAnUnknownSheetDrawsNothing() {
        logInAsAlice()
        tap(home.window.decorView, "Logout")
        val sheet = home.topFragment!!.childFragmentManager.findFragmentByTag("logout") as BottomSheetCommonFragment
        assertTrue("Are you sure you want to log out?" in texts(sheet.requireView()))
        tap(sheet.requireView(), "Logout")
        assertFalse(ApiData.isLoggedIn(context))
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        val unknown = BottomSheetCommonFragment.newInstance("unknown", null)
        unknown.show(home.supportFragmentManager, "unknown")
        AppDriver.idle(100)
        assertTrue(texts(unknown.requireView()).isEmpty())
    }

    @Test
    fun anUnknownEmailRegistersOnlyWhereTheServiceAllowsIt() {
        val yes = arrayListOf(AccountSetting("woocommerce_enable_myaccount_registration", "yes"))
        val cases = listOf(
            DefaultData(service = 6, ams_users_can_register = true) to "Enter your password",
            DefaultData(service = 5, account_settings = yes) to "Create a password",
            DefaultData(service = 5, ams_users_can_register = true) to "This email address is not registered.",
            DefaultData(service = 1, ams_users_can_register = true) to "Create a password",
            DefaultData(service = 1, account_settings = yes) to "This email address is not registered.",
        )
        for ((data, shown) in cases) {
            ApiData.instance.setDefaultData(context, data)
            val login = LoginFragment.newInstance(false)
            home.addFragment(login)
            AppDriver.idle(100)
            LoginResultCallback(login, 2).invoke(Resource.Success(VerifyUserData(user_login = "", user_email = "new@example.com")))
            AppDriver.idle(100)
            assertTrue("service ${data.service}: $shown", shown in AppDriver.texts(home))
        }
        assertTrue(ShadowToast.showedToast("OTP sent successfully"))
        assertEquals(1, ShadowToast.shownToastCount())
    }

    private fun logInAsAlice() {
        logIn("alice@example.com", "alice-pass-1")
        AppDriver.waitUntil("the logged-in profile") { home.topFragment is ProfileFragment && "Alice Smith" in AppDriver.texts(home) }
    }

    private fun logIn(email: String, password: String) {
        tap(home.window.decorView, "Login")
        val view = (home.topFragment as LoginFragment).binding.amsLoginView
        view.emailField.setText(email)
        view.actionButton.performClick()
        AppDriver.waitUntil("the password step") { view.step == AMSLoginView.Step.PASSWORD }
        view.passwordField.setText(password)
        view.actionButton.performClick()
    }

    private fun roots(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: View): List<SemanticsNode> =
        roots(root).flatMap { generateSequence(listOf(it)) { level -> level.flatMap { n -> n.children }.ifEmpty { null } }.flatten() }

    private fun texts(root: View) = nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(root: View, text: String, description: Boolean = false) {
        nodes(root).filter { n ->
            if (description) n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
            else n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }.firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.idle(200)
    }
}
