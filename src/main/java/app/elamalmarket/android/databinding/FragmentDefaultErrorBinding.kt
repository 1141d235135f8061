package app.elamalmarket.android.databinding

import android.view.*
import android.widget.Button
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class FragmentDefaultErrorBinding private constructor(private val rootView: SwipeRefreshLayout) : ViewBinding {
    @JvmField val swipeRefresh: SwipeRefreshLayout = rootView.findViewById(R.id.swipeRefresh)
    @JvmField val tvErrorTitle: TextView = rootView.findViewById(R.id.tvErrorTitle)
    @JvmField val tvErrorMessage: TextView = rootView.findViewById(R.id.tvErrorMessage)
    @JvmField val btnRetry: Button = rootView.findViewById(R.id.btnRetry)

    override fun getRoot(): SwipeRefreshLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_default_error, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentDefaultErrorBinding(view as SwipeRefreshLayout)
    }
}
