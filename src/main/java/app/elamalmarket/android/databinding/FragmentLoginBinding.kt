package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.login.AMSLoginView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class FragmentLoginBinding private constructor(private val rootView: RelativeLayout) : ViewBinding {
    @JvmField val amsLoginView: AMSLoginView = rootView.findViewById(R.id.amsLoginView)
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_login, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentLoginBinding(view as RelativeLayout)
    }
}
