/*
 * Bottom sheet that renders Compose popups for logout, account deletion, notifications, exit and
 * language choice. Each display function builds its popup inside a restart group with its own key.
 * It then registers SettingsDialogRecomposeLambda, with a kind number, as that group's recompose
 * callback. Each button runs BottomSheetButtonAction with its own kind number. The observable
 * fields isBusy, notificationsOn and selectedLanguage decide what the popups show. newInstance
 * puts the screen name in the arguments, while the listener is held only in a field.
 */
package app.cart.ui

import android.os.Bundle
import android.view.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.elamalmarket.android.R
import app.elamalmarket.android.interfaces.BottomSheetDualButtonListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lambdas.ComposeContentLambda

class BottomSheetCommonFragment : BottomSheetDialogFragment() {
    /**
     * Set by newInstance as a plain field, not through the arguments bundle.
     */
    @JvmField
    var listener: BottomSheetDualButtonListener? = null
    /**
     * While true, the delete popup shows a progress indicator in place of its buttons.
     */
    val isBusy = mutableStateOf(false)
    val notificationsOn = mutableStateOf(false)
    /**
     * Pairs of language code and display name; selectedLanguage holds a code from this list.
     */
    var languages: List<Pair<String, String>> = emptyList()
    val selectedLanguage = mutableStateOf("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply { setContent { ComposeContentLambda(this@BottomSheetCommonFragment, 1).invoke(currentComposer, 0) } }

    // Button kinds are BottomSheetButtonAction's: positive, negative, close.
    fun displayLogout(composer: Composer, changed: Int) = restartable(composer, changed, 0x5e7001, 4) {
        // Logout passes positive 1, negative 0 and close 2.
        popup(R.string.profile_logout, getString(R.string.sheet_logout_message), R.string.profile_logout, 1, 0, 2)
    }

    fun displayDeleteAccount(composer: Composer, changed: Int) = restartable(composer, changed, 0x5e7002, 2) {
        // Deletion uses kinds 5, 4 and 3, and hides its buttons while isBusy is true.
        popup(R.string.profile_delete_account, getString(R.string.sheet_delete_message), R.string.sheet_delete, 5, 4, 3, isBusy.value)
    }

    fun displayNotificationPopup(composer: Composer, changed: Int) = restartable(composer, changed, 0x5e7003, 3) {
        // The message and positive label switch with the current state; kinds 8, 7 and 6 stay the
        // same either way.
        val on = notificationsOn.value
        popup(
            R.string.profile_notifications, getString(if (on) R.string.sheet_notifications_on else R.string.sheet_notifications_off),
            if (on) R.string.sheet_turn_off else R.string.sheet_turn_on, 8, 7, 6,
        )
    }

    /**
     * Exit reuses displayContent, so it shares that group key and kinds 11, 10 and 9.
     */
    fun displayExitPopup(composer: Composer, changed: Int) = displayContent(composer, changed)

    fun displayContent(composer: Composer, changed: Int) = restartable(composer, changed, 0x5e7004, 1) {
        popup(R.string.sheet_exit_title, getString(R.string.sheet_exit_message), R.string.sheet_exit_title, 11, 10, 9)
    }

    fun displayLanguageChangePopup(composer: Composer, changed: Int) = restartable(composer, changed, 0x5e7005, 0) {
        val selected = selectedLanguage.value
        // No message and no close icon. The extra content lists one radio row per language, and
        // tapping the row or its button selects that code.
        popup(R.string.profile_language, "", R.string.sheet_apply, 13, 12, null) {
            languages.forEach { (code, name) ->
                Row(Modifier.clickable { selectedLanguage.value = code }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(code == selected, { selectedLanguage.value = code })
                    Text(name)
                }
            }
        }
    }

    // The state read while building the popup belongs to its own group, restarted by SettingsDialogRecomposeLambda.
    @Suppress("UNCHECKED_CAST")
    private fun restartable(composer: Composer, changed: Int, key: Int, kind: Int, content: () -> @Composable () -> Unit) {
        // Runs content only when changed is non-zero or the composer is not skipping; otherwise it
        // skips to the group end.
        val c = composer.startRestartGroup(key)
        if (changed != 0 || !c.skipping) (content() as (Composer, Int) -> Unit).invoke(c, 0) else c.skipToGroupEnd()
        // endRestartGroup returns a scope only when the group needs restarting. The callback
        // registered then is built from this fragment, changed and kind.
        c.endRestartGroup()?.updateScope(SettingsDialogRecomposeLambda(this, changed, kind) as (Composer, Int) -> Unit)
    }

    private fun popup(
        title: Int, message: String, positive: Int, positiveKind: Int, negativeKind: Int, closeKind: Int?,
        busy: Boolean = false, extra: @Composable () -> Unit = {},
    ): @Composable () -> Unit = {
        val act = { kind: Int -> { BottomSheetButtonAction(this, kind).invoke(); Unit } }
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row {
                Text(getString(title), Modifier.weight(1f), fontWeight = FontWeight.Bold)
                if (closeKind != null) Icon(Icons.Filled.Close, getString(R.string.sheet_close), Modifier.clickable(onClick = act(closeKind)))
            }
            // An empty message adds no text row.
            if (message.isNotEmpty()) Text(message)
            extra()
            // A busy popup replaces both buttons with the indicator.
            if (busy) CircularProgressIndicator() else Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(act(negativeKind)) { Text(getString(R.string.sheet_cancel)) }
                Button(act(positiveKind)) { Text(getString(positive)) }
            }
        }
    }

    companion object {
        fun newInstance(screen: String, listener: BottomSheetDualButtonListener?) = BottomSheetCommonFragment().also {
            it.arguments = bundleOf("bottom_sheet_screen" to screen)
            it.listener = listener
        }

        // For a back press on home: the positive answer closes the app.
        fun confirmExit(activity: FragmentActivity) = newInstance("exit", object : BottomSheetDualButtonListener {
            // finishAffinity finishes this activity and the ones below it in the task that share
            // its affinity.
            override fun onPositiveButtonClick() = activity.finishAffinity()
            override fun onNegativeButtonClick() = Unit
        }).show(activity.supportFragmentManager, "exit")
    }
}
