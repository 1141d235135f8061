package fragments

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.room.d_2
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentMessageBinding
import app.elamalmarket.android.ui.activities.HomeActivity
import app.factory.ComposeHost
import com.appmysite.baselibrary.utils.AMSLanguageUtils

class MessageFragment : ComposeHost() {
    private var _binding: FragmentMessageBinding? = null
    private val binding get() = _binding!!

    private val link: String
        get() = arguments?.getString(ARG_LINK) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = arguments?.getString(ARG_TITLE) ?: ""
        binding.tvMessage.text = link
        binding.btnBack.setOnClickListener { (requireActivity() as HomeActivity).closeFragment(this) }
        binding.btnCopy.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(binding.tvTitle.text, link))
            showMessage(getString(R.string.link_copied))
        }
        binding.btnOpen.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
                showMessage(getString(R.string.no_app_for_link))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun showMessage(message: String) {
        val toast = d_2(this, 26)
        AMSLanguageUtils.downloadLanguageStaticModel(message) { toast.invoke(it) }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_LINK = "link"

        fun newInstance(title: String, link: String) = MessageFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_LINK, link)
            }
        }
    }
}
