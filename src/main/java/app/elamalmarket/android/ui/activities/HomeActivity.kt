package app.elamalmarket.android.ui.activities

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.cart.ui.HomeFragment
import app.elamalmarket.android.R
import app.elamalmarket.android.base.BaseActivity
import app.elamalmarket.android.databinding.ActivityHomeBinding

/**
 * Hosts the app's screens as a stack in one container: home at the bottom, each opened screen
 * added over the one before (which is hidden, keeping its state) and shown again when the top one
 * goes.
 */
class HomeActivity : BaseActivity() {
    lateinit var binding: ActivityHomeBinding
        private set

    private val screens = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            addFragment(HomeFragment())
        } else {
            screens.addAll(supportFragmentManager.fragments.filter { it.id == R.id.fragmentContainer })
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackAction()
        })
    }

    /** The screen on top, the one the user sees. */
    val topFragment: Fragment?
        get() = screens.lastOrNull()

    /** Opens [fragment] over the current screen. */
    fun addFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        topFragment?.let { transaction.hide(it) }
        transaction.add(R.id.fragmentContainer, fragment, fragment.javaClass.simpleName)
        transaction.commit()
        screens.add(fragment)
    }

    /** Takes [fragment] off the stack; the screen under it shows again if it was on top. */
    fun removeFragment(fragment: Fragment) {
        if (!screens.remove(fragment)) return
        val transaction = supportFragmentManager.beginTransaction().remove(fragment)
        topFragment?.let { transaction.show(it) }
        transaction.commit()
    }

    /** The user leaves [fragment]: the keyboard goes and the screen is taken off the stack. */
    fun closeFragment(fragment: Fragment) {
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
        }
        removeFragment(fragment)
    }

    /** Back: closes the top screen, or leaves the app from home. */
    fun onBackAction() {
        val top = topFragment
        if (top != null && screens.size > 1) closeFragment(top) else finish()
    }
}
