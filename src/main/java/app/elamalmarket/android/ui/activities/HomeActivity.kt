/*
 * Hosts a hand-managed stack of fragments in one container. addFragment hides the current top
 * fragment and adds the new one, removeFragment drops a fragment and shows whichever is now on
 * top, and closeFragment hides the keyboard before removing. Back closes the top screen while more
 * than one remains; with only one left it calls BottomSheetCommonFragment.confirmExit instead. The
 * screens list is private, so only these methods keep it in step with the fragment manager.
 */
package app.elamalmarket.android.ui.activities

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.cart.ui.*
import app.elamalmarket.android.R
import app.elamalmarket.android.base.BaseActivity
import app.elamalmarket.android.databinding.ActivityHomeBinding

class HomeActivity : BaseActivity() {
    lateinit var binding: ActivityHomeBinding
        private set

    /**
     * Kept in push order, so the last entry is the visible screen. The list itself is not saved,
     * so it is rebuilt from the fragment manager after recreation.
     */
    private val screens = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            addFragment(HomeFragment())
        } else {
            // By this point super.onCreate has already restored the fragments, so the container's
            // fragments are copied back in the manager's list order instead of adding a new
            // HomeFragment.
            screens.addAll(supportFragmentManager.fragments.filter { it.id == R.id.fragmentContainer })
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackAction()
        })
    }

    /**
     * Null only when no fragment has been added or restored.
     */
    val topFragment: Fragment?
        get() = screens.lastOrNull()

    fun addFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding instead of replacing keeps the previous screen and its view alive for when the
        // new screen is closed.
        topFragment?.let { transaction.hide(it) }
        // Tagged with the class's simple name, so two instances of the same class share a tag.
        transaction.add(R.id.fragmentContainer, fragment, fragment.javaClass.simpleName)
        transaction.commit()
        // commit is asynchronous, so the fragment is recorded here before it may actually be
        // attached.
        screens.add(fragment)
    }

    fun removeFragment(fragment: Fragment) {
        // Ignores fragments that are not on the stack, so closing the same fragment twice does
        // nothing the second time.
        if (!screens.remove(fragment)) return
        val transaction = supportFragmentManager.beginTransaction().remove(fragment)
        // topFragment is read after the removal, so it is the screen below. For example, with
        // [Home, Cart], removing Cart shows Home.
        topFragment?.let { transaction.show(it) }
        transaction.commit()
    }

    fun closeFragment(fragment: Fragment) {
        // Without a focused view there is no window token to dismiss the keyboard from, so this
        // step is skipped.
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
        }
        removeFragment(fragment)
    }

    fun onBackAction() {
        val top = topFragment
        // With a single screen left, Back asks about exiting rather than emptying the container.
        if (top != null && screens.size > 1) closeFragment(top) else BottomSheetCommonFragment.confirmExit(this)
    }
}
