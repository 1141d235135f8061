package app.elamalmarket.android.databinding

import android.view.*
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.composeview.AmsComposeView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class FragmentReviewRatingBinding private constructor(private val rootView: RelativeLayout) : ViewBinding {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val btnWriteReview: Button = rootView.findViewById(R.id.btnWriteReview)
    @JvmField val composeView: AmsComposeView = rootView.findViewById(R.id.composeView)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_review_rating, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentReviewRatingBinding(view as RelativeLayout)
    }
}
