/*
 * Shows a titled link with buttons to copy it to the clipboard or open it in another app,
 * reporting each outcome through showMessage. The binding is held in b and set in onCreateView, so
 * it cannot be read before the view exists. showMessage runs the text through AMSLanguageUtils'
 * static language model and hands the result to a callback dispatcher.
 */
package fragments

import adapters.closeOn
import android.content.*
import android.net.Uri
import android.os.Bundle
import android.view.*
import androidx.core.os.bundleOf
import listeners.CallbackDispatcher
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentMessageBinding
import app.factory.ComposeHost
import com.appmysite.baselibrary.utils.AMSLanguageUtils

class MessageFragment : ComposeHost() {
    private lateinit var b: FragmentMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMessageBinding.inflate(inflater, container, false).also { b = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The link argument is required; newInstance always sets it.
        val link = requireArguments().getString("link")!!
        b.tvTitle.text = requireArguments().getString("title")
        b.tvMessage.text = link
        closeOn(b.btnBack)
        b.btnCopy.setOnClickListener {
            // The clip is labelled with the title text shown on screen.
            requireContext().getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(b.tvTitle.text, link))
            showMessage(getString(R.string.link_copied))
        }
        b.btnOpen.setOnClickListener {
            // When no installed app handles the URI, startActivity throws
            // ActivityNotFoundException; the user gets a message instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
                showMessage(getString(R.string.no_app_for_link))
            }
        }
    }

    fun showMessage(message: String) = CallbackDispatcher(this, 26).let { t -> AMSLanguageUtils.downloadLanguageStaticModel(message) { t.invoke(it) } }

    companion object {
        fun newInstance(title: String, link: String) = MessageFragment().apply { arguments = bundleOf("title" to title, "link" to link) }
    }
}
