/*
 * Robolectric tests of the account screens, driven through AppDriver taps and waits against the
 * store it runs. They cover login, a wrong password, registration rules per service value, the
 * mailed login code, password-change checks, profile editing, logout and account deletion. The
 * @Before step opens the profile for every test. The logIn helper walks the login view's email and
 * password steps. ApiData is read as the record of login state, wishlist and cookies.
 */
package app.cart.ui

import android.text.method.PasswordTransformationMethod
import android.view.*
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.*

class AccountScreensTest : HomeTest() {
    // The application context, used to read and write ApiData state.
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun start() {
        // Every test begins on the profile screen, reached through the Profile entry.
        AppDriver.tap(home, "Profile")
        assertTrue(home.topFragment is ProfileFragment)
    }

    @Test
    fun profileIconOpensTheProfileAndLoginWhenLoggedOut() {
        // A fresh start is logged out, so the profile shows Guest and offers Login.
        assertTrue("Guest" in AppDriver.texts(home))
        AppDriver.tap(home, "Login")
        assertTrue(home.topFragment is LoginFragment)
    }

    @Test
    fun loginWithTheDataFilesUserShowsTheirProfile() {
        logIn("alice@example.com", "alice-pass-1")
        assertTrue("alice@example.com" in AppDriver.texts(home))
        // Login also loads the user's wishlist from the data file, here products 101 and 105, and
        // stores auth cookies that include the WordPress logged-in cookie.
        assertEquals(listOf("101", "105"), ApiData.instance.getWishListData(context))
        assertTrue(ApiData.instance.getAuthCookies(context)!!.contains("wordpress_logged_in"))
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        // wait is false because the profile never appears; the test waits for the server's error
        // text, and login state must stay false.
        logIn("bob@example.com", "wrong-password", wait = false)
        AppDriver.waitUntil("the error") { "The password you entered for the email address bob@example.com is incorrect." in AppDriver.texts(home) }
        assertFalse(ApiData.isLoggedIn(context))
    }

    @Test
    fun anUnknownEmailRegistersOnlyWhereTheServiceAllowsIt() {
        // Allows registration through the WooCommerce account setting instead of the
        // ams_users_can_register flag.
        val yes = arrayListOf(AccountSetting("woocommerce_enable_myaccount_registration", "yes"))
        val refused = "This email address is not registered."
        // Kept so the code-mode part below can start from the real stored data with only service
        // changed.
        val stored = ApiData.instance.getDefaultData(context)!!
        // Each row pairs default data with the text shown when verification returns an unknown
        // email. Service 6 with ams_users_can_register reaches the code step. Service 5 registers
        // only with the WooCommerce setting. Service 1 registers only with ams_users_can_register.
        for ((data, shown) in listOf(
            DefaultData(service = 6, ams_users_can_register = true) to "Enter the code sent to your email",
            DefaultData(service = 5, account_settings = yes) to "Create a password",
            DefaultData(service = 5, ams_users_can_register = true) to refused,
            DefaultData(service = 1, ams_users_can_register = true) to "Create a password",
            DefaultData(service = 1, account_settings = yes) to refused,
        )) {
            ApiData.instance.setDefaultData(context, data)
            val login = LoginFragment.newInstance(false).also { home.addFragment(it) }
            AppDriver.idle(100)
            // Feeds a made-up verify success for a new email straight into LoginResultCallback
            // instead of going through the email step.
            LoginResultCallback(login, 2).invoke(Resource.Success(VerifyUserData("", "new@example.com")))
            assertTrue("service ${data.service}: $shown", shown in AppDriver.texts(home))
        }
        // Exactly one toast appears across all five rows, and it is the code notice.
        assertTrue(ShadowToast.showedToast("OTP sent successfully"))
        assertEquals(1, ShadowToast.shownToastCount())

        // The store in code mode mails a code at the email step: a wrong one is refused, the mailed one logs in.
        AppDriver.startStore { it.getAsJsonObject("default_data").addProperty("service", 6) }
        ApiData.instance.setDefaultData(context, stored.copy(service = 6))
        val view = LoginFragment.newInstance(false).also { home.addFragment(it) }.also { AppDriver.idle(100) }.binding.amsLoginView
        // The mailed code is read from standard output, so stdout is captured until the code step
        // appears and restored right after.
        val console = System.out
        val mail = java.io.ByteArrayOutputStream().also { System.setOut(java.io.PrintStream(it, true)) }
        view.emailField.setText("new@example.com")
        view.actionButton.performClick()
        AppDriver.waitUntil("the code step") { view.step == AMSLoginView.Step.OTP }
        System.setOut(console)
        // Takes the digits after the fixed phrase. The !! fails the test if no such line was
        // printed.
        val code = Regex("new@example.com: your login code is (\\d+)").find(mail.toString())!!.groupValues[1]
        // Prefixing 1 makes a code that differs from the mailed one, which must be refused.
        view.otpField.setText("1$code")
        view.actionButton.performClick()
        AppDriver.waitUntil("the refusal") { "The code is wrong or was already used. Check your mail and try again." in AppDriver.texts(home) }
        assertFalse(ApiData.isLoggedIn(context))
        view.otpField.setText(code)
        view.actionButton.performClick()
        AppDriver.waitUntil("the login") { ApiData.isLoggedIn(context) }
    }

    @Test
    fun changePasswordChecksInOrderAndTheServerRefusesAWrongOldPassword() {
        logIn("alice@example.com", "alice-pass-1")
        AppDriver.tap(home, "Change password")
        val b = (home.topFragment as ChangePasswordFragment).binding
        // Fills all three fields, taps Save and returns the errors of the old, new and confirm
        // fields, in that order.
        fun save(old: String, new: String, confirm: String): List<CharSequence?> {
            b.etOldPassword.setText(old); b.etNewPassword.setText(new); b.etConfirmPassword.setText(confirm)
            b.btnSave.performClick()
            return listOf(b.tilOldPassword.error, b.tilNewPassword.error, b.tilConfirmPassword.error)
        }
        // The checks run in order, and only the first failing field shows an error: empty old,
        // empty new, empty confirm, mismatch, then length.
        assertEquals(listOf("Please enter your old password", null, null), save("", "", ""))
        assertEquals(listOf(null, "Please enter a new password", null), save("x", "", ""))
        assertEquals(listOf(null, null, "Please confirm your new password"), save("x", "abc", ""))
        assertEquals(listOf(null, null, "The passwords do not match"), save("x", "abc", "abd"))
        // abc matches its confirmation but has 3 characters, under the minimum of 8, so the error
        // lands on the new password field.
        assertEquals(listOf(null, "The password must be at least 8 characters long", null), save("x", "abc", "abc"))

        // The Material end icon toggles visibility: the first tap drops the password
        // transformation, and the second restores it.
        val eye = b.tilNewPassword.findViewById<View>(MaterialR.id.text_input_end_icon)
        eye.performClick()
        assertNull(b.etNewPassword.transformationMethod)
        eye.performClick()
        assertTrue(b.etNewPassword.transformationMethod is PasswordTransformationMethod)

        // This passes every local check, so the server answers and refuses the wrong old password
        // with a toast.
        save("not-my-password", "brand-new-pass", "brand-new-pass")
        AppDriver.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Your current password is incorrect." }
        // The right old password succeeds, returns to the profile and shows a success toast.
        save("alice-pass-1", "brand-new-pass", "brand-new-pass")
        AppDriver.waitUntil("the change") { home.topFragment is ProfileFragment }
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editProfileSavesAndTheProfileShowsTheNewName() {
        logIn("alice@example.com", "alice-pass-1")
        AppDriver.tap(home, "Edit profile")
        val b = (home.topFragment as EditProfileFragmentCompose).binding
        assertTrue(AppDriver.texts(home).containsAll(listOf("Edit profile", "First name", "Last name")))
        // An empty first name is caught locally before any request.
        b.etFirstName.setText("")
        b.btnSave.performClick()
        assertEquals("Please enter your first name", b.tilFirstName.error)
        b.etFirstName.setText("Alicia")
        b.btnSave.performClick()
        // The profile shows the new first name with the stored last name once the save returns.
        AppDriver.waitUntil("the new name") { home.topFragment is ProfileFragment && "Alicia Smith" in AppDriver.texts(home) }
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logoutSheetLogsOutAndAnUnknownSheetDrawsNothing() {
        logIn("alice@example.com", "alice-pass-1")
        AppDriver.tap(home, "Logout")
        // The sheet is found by its tag in the profile's child fragment manager.
        val sheet = home.topFragment!!.childFragmentManager.findFragmentByTag("logout") as BottomSheetCommonFragment
        assertTrue("Are you sure you want to log out?" in AppDriver.texts(sheet.requireView()))
        AppDriver.tap(sheet.requireView(), "Logout")
        assertFalse(ApiData.isLoggedIn(context))
        // Logging out starts HomeActivity again.
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // A sheet type it does not know draws a view with no text at all.
        val unknown = BottomSheetCommonFragment.newInstance("unknown", null)
        unknown.show(home.supportFragmentManager, "unknown")
        AppDriver.idle(100)
        assertTrue(AppDriver.texts(unknown.requireView()).isEmpty())
    }

    @Test
    fun deleteSheetDeletesTheAccountAtTheStoreThenLogsOut() {
        logIn("bob@example.com", "bob-secret-2")
        AppDriver.tap(home, "Delete account")
        val sheet = home.topFragment!!.childFragmentManager.findFragmentByTag("delete") as BottomSheetCommonFragment
        AppDriver.tap(sheet.requireView(), "Delete")
        AppDriver.waitUntil("the deletion") { ShadowToast.getTextOfLatestToast() == "Your account has been deleted" }
        assertFalse(ApiData.isLoggedIn(context))
        // After deletion the same credentials no longer log in, so AppDriver.logIn fails.
        assertTrue(runCatching { AppDriver.logIn("bob@example.com", "bob-secret-2") }.isFailure)
    }

    // Through the profile's Login entry and the login view's email and password steps.
    private fun logIn(email: String, password: String, wait: Boolean = true) {
        // With wait true, the helper returns only once the profile shows the email. Callers that
        // expect a refusal pass false and wait on their own condition.
        AppDriver.tap(home, "Login")
        val view = (home.topFragment as LoginFragment).binding.amsLoginView
        view.emailField.setText(email)
        view.actionButton.performClick()
        // The view reaches the password step only after the email check answers, so the test waits
        // before typing.
        AppDriver.waitUntil("the password step") { view.step == AMSLoginView.Step.PASSWORD }
        view.passwordField.setText(password)
        view.actionButton.performClick()
        if (wait) AppDriver.waitUntil("the profile") { home.topFragment is ProfileFragment && email in AppDriver.texts(home) }
    }
}
