package app.elamalmarket.android.databinding

import android.view.*
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.custompages.AMSPageListView
import com.appmysite.baselibrary.mergeapp.AMSMergeAppView
import com.appmysite.baselibrary.posts.AMSPostListComposeView
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView

// Bindings of the posts, pages and menu screens and rows.
abstract class PostsBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

class FragmentBlogListBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val tvSubtitle: TextView = v.findViewById(R.id.tvSubtitle)
    @JvmField val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentBlogListBinding(i.inflate(R.layout.fragment_blog_list, p, a))
    }
}

class FragmentClosableBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val btnClose: ImageButton = v.findViewById(R.id.btnClose)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    @JvmField val tvContent: TextView = v.findViewById(R.id.tvContent)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentClosableBinding(i.inflate(R.layout.fragment_closable, p, a))
    }
}

class FragmentCustomPageListBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val amsPageListView: AMSPageListView = v.findViewById(R.id.amsPageListView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentCustomPageListBinding(i.inflate(R.layout.fragment_custom_page_list, p, a))
    }
}

class FragmentCustomPostComposeListBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnViewMode: Button = v.findViewById(R.id.btnViewMode)
    @JvmField val postView: AMSPostListComposeView = v.findViewById(R.id.postView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentCustomPostComposeListBinding(i.inflate(R.layout.fragment_post_compose_list, p, a))
    }
}

class FragmentMenuBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val btnClose: ImageButton = v.findViewById(R.id.btnClose)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    @JvmField val amsSideMenu: AMSSideMenuView = v.findViewById(R.id.amsSideMenu)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentMenuBinding(i.inflate(R.layout.fragment_menu, p, a))
    }
}

class FragmentMessageBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val tvMessage: TextView = v.findViewById(R.id.tvMessage)
    @JvmField val btnCopy: Button = v.findViewById(R.id.btnCopy)
    @JvmField val btnOpen: Button = v.findViewById(R.id.btnOpen)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentMessageBinding(i.inflate(R.layout.fragment_message, p, a))
    }
}

class FragmentMyAppsBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnViewMode: Button = v.findViewById(R.id.btnViewMode)
    @JvmField val amsMyApp: AMSMergeAppView = v.findViewById(R.id.amsMyApp)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentMyAppsBinding(i.inflate(R.layout.fragment_my_apps, p, a))
    }
}

class FragmentPageListComposeBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnRefresh: Button = v.findViewById(R.id.btnRefresh)
    @JvmField val amsPageListView: AMSPageListView = v.findViewById(R.id.amsPageListView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentPageListComposeBinding(i.inflate(R.layout.fragment_page_list_compose, p, a))
    }
}

class FragmentPostComposeListBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnViewMode: Button = v.findViewById(R.id.btnViewMode)
    @JvmField val postView: AMSPostListComposeView = v.findViewById(R.id.postView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentPostComposeListBinding(i.inflate(R.layout.fragment_post_compose_list, p, a))
    }
}

class LayoutItemBlogBannerBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val tvBannerTitle: TextView = v.findViewById(R.id.tvBannerTitle)
    @JvmField val tvBannerExcerpt: TextView = v.findViewById(R.id.tvBannerExcerpt)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemBlogBannerBinding(i.inflate(R.layout.layout_item_blog_banner, p, a))
    }
}

class LayoutItemBlogCategoriesBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val tvCategory: TextView = v.findViewById(R.id.tvCategory)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemBlogCategoriesBinding(i.inflate(R.layout.layout_item_blog_categories, p, a))
    }
}

class LayoutItemBlogCategoriesColumns1Binding private constructor(v: View) : PostsBinding(v) {
    @JvmField val tvCategory: TextView = v.findViewById(R.id.tvCategory)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemBlogCategoriesColumns1Binding(i.inflate(R.layout.layout_item_blog_categories, p, a))
    }
}

class LayoutItemPageBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val tvPageName: TextView = v.findViewById(R.id.tvPageName)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemPageBinding(i.inflate(R.layout.layout_item_page, p, a))
    }
}

class LayoutItemPopularBlogBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val tvGridPostTitle: TextView = v.findViewById(R.id.tvGridPostTitle)
    @JvmField val tvGridPostDescription: TextView = v.findViewById(R.id.tvGridPostDescription)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemPopularBlogBinding(i.inflate(R.layout.layout_item_popular_blog, p, a))
    }
}

class LayoutItemProductCategoriesBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val tvCategory: TextView = v.findViewById(R.id.tvCategory)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemProductCategoriesBinding(i.inflate(R.layout.layout_item_blog_categories, p, a))
    }
}

class LayoutItemRecentBlogsBinding private constructor(v: View) : PostsBinding(v) {
    @JvmField val tvRecentBlogTitle: TextView = v.findViewById(R.id.tvRecentBlogTitle)
    @JvmField val tvRecentBlogDate: TextView = v.findViewById(R.id.tvRecentBlogDate)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemRecentBlogsBinding(i.inflate(R.layout.layout_item_recent_blogs, p, a))
    }
}
