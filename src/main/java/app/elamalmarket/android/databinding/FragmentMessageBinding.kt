package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class FragmentMessageBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val btnBack: ImageButton = rootView.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    @JvmField val tvMessage: TextView = rootView.findViewById(R.id.tvMessage)
    @JvmField val btnCopy: Button = rootView.findViewById(R.id.btnCopy)
    @JvmField val btnOpen: Button = rootView.findViewById(R.id.btnOpen)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentMessageBinding(inflater.inflate(R.layout.fragment_message, parent, attach))
    }
}
