package app.elamalmarket.android.databinding

import android.view.*
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class ActivityMainBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    @JvmField val downloadView: ComposeView = rootView.findViewById(R.id.downloadView)
    @JvmField val fragmentContainer: FrameLayout = rootView.findViewById(R.id.fragmentContainer)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.activity_main, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = ActivityMainBinding(view as FrameLayout)
    }
}
