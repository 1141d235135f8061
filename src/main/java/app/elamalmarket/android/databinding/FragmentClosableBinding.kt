package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class FragmentClosableBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val btnClose: ImageButton = rootView.findViewById(R.id.btnClose)
    @JvmField val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    @JvmField val tvContent: TextView = rootView.findViewById(R.id.tvContent)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentClosableBinding(inflater.inflate(R.layout.fragment_closable, parent, attach))
    }
}
