package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class FragmentBlogListBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val btnBack: ImageButton = rootView.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    @JvmField val tvSubtitle: TextView = rootView.findViewById(R.id.tvSubtitle)
    @JvmField val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_blog_list, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentBlogListBinding(view as LinearLayout)
    }
}
