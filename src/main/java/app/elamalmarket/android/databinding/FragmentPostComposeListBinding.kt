package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.posts.AMSPostListComposeView

class FragmentPostComposeListBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val btnBack: ImageButton = rootView.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    @JvmField val btnViewMode: Button = rootView.findViewById(R.id.btnViewMode)
    @JvmField val postView: AMSPostListComposeView = rootView.findViewById(R.id.postView)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentPostComposeListBinding(inflater.inflate(R.layout.fragment_post_compose_list, parent, attach))
    }
}
