package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class FragmentBlogListBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val btnBack: ImageButton = rootView.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    @JvmField val tvSubtitle: TextView = rootView.findViewById(R.id.tvSubtitle)
    @JvmField val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentBlogListBinding(inflater.inflate(R.layout.fragment_blog_list, parent, attach))
    }
}
