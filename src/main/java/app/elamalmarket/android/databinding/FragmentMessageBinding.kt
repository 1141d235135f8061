package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class FragmentMessageBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val btnBack: ImageButton = rootView.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    @JvmField val tvMessage: TextView = rootView.findViewById(R.id.tvMessage)
    @JvmField val btnCopy: Button = rootView.findViewById(R.id.btnCopy)
    @JvmField val btnOpen: Button = rootView.findViewById(R.id.btnOpen)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_message, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentMessageBinding(view as LinearLayout)
    }
}
