package app.elamalmarket.android.databinding

import android.view.*
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class ActivityHomeBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    @JvmField val fragmentContainer: FrameLayout = rootView.findViewById(R.id.fragmentContainer)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.activity_home, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = ActivityHomeBinding(view as FrameLayout)
    }
}
