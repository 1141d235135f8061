package app.elamalmarket.android.databinding

import android.view.*
import android.widget.*
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.cart.ui.HomeCardView
import app.elamalmarket.android.R
import com.appmysite.baselibrary.composeview.AmsComposeView
import com.appmysite.baselibrary.custompages.AMSPageListView
import com.appmysite.baselibrary.custompost.AMSProductListComposeView
import com.appmysite.baselibrary.login.AMSLoginView
import com.appmysite.baselibrary.mergeapp.AMSMergeAppView
import com.appmysite.baselibrary.posts.AMSPostListComposeView
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.android.material.textfield.*

// The layouts' view bindings, in the shape the build tools generate.
abstract class LayoutBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

class FragmentBlogListBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val tvSubtitle: TextView = v.findViewById(R.id.tvSubtitle)
    @JvmField val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentBlogListBinding(i.inflate(R.layout.fragment_blog_list, p, a))
    }
}

class FragmentClosableBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnClose: ImageButton = v.findViewById(R.id.btnClose)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    @JvmField val tvContent: TextView = v.findViewById(R.id.tvContent)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentClosableBinding(i.inflate(R.layout.fragment_closable, p, a))
    }
}

class FragmentCustomPageListBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val amsPageListView: AMSPageListView = v.findViewById(R.id.amsPageListView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentCustomPageListBinding(i.inflate(R.layout.fragment_custom_page_list, p, a))
    }
}

class FragmentCustomPostComposeListBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnViewMode: Button = v.findViewById(R.id.btnViewMode)
    @JvmField val postView: AMSPostListComposeView = v.findViewById(R.id.postView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentCustomPostComposeListBinding(i.inflate(R.layout.fragment_post_compose_list, p, a))
    }
}

class FragmentMenuBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnClose: ImageButton = v.findViewById(R.id.btnClose)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    @JvmField val amsSideMenu: AMSSideMenuView = v.findViewById(R.id.amsSideMenu)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentMenuBinding(i.inflate(R.layout.fragment_menu, p, a))
    }
}

class FragmentMessageBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val tvMessage: TextView = v.findViewById(R.id.tvMessage)
    @JvmField val btnCopy: Button = v.findViewById(R.id.btnCopy)
    @JvmField val btnOpen: Button = v.findViewById(R.id.btnOpen)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentMessageBinding(i.inflate(R.layout.fragment_message, p, a))
    }
}

class FragmentMyAppsBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnViewMode: Button = v.findViewById(R.id.btnViewMode)
    @JvmField val amsMyApp: AMSMergeAppView = v.findViewById(R.id.amsMyApp)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentMyAppsBinding(i.inflate(R.layout.fragment_my_apps, p, a))
    }
}

class FragmentPageListComposeBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnRefresh: Button = v.findViewById(R.id.btnRefresh)
    @JvmField val amsPageListView: AMSPageListView = v.findViewById(R.id.amsPageListView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentPageListComposeBinding(i.inflate(R.layout.fragment_page_list_compose, p, a))
    }
}

class FragmentPostComposeListBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnViewMode: Button = v.findViewById(R.id.btnViewMode)
    @JvmField val postView: AMSPostListComposeView = v.findViewById(R.id.postView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentPostComposeListBinding(i.inflate(R.layout.fragment_post_compose_list, p, a))
    }
}

class LayoutItemBlogBannerBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvBannerTitle: TextView = v.findViewById(R.id.tvBannerTitle)
    @JvmField val tvBannerExcerpt: TextView = v.findViewById(R.id.tvBannerExcerpt)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemBlogBannerBinding(i.inflate(R.layout.layout_item_blog_banner, p, a))
    }
}

class LayoutItemBlogCategoriesBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvCategory: TextView = v.findViewById(R.id.tvCategory)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemBlogCategoriesBinding(i.inflate(R.layout.layout_item_blog_categories, p, a))
    }
}

class LayoutItemBlogCategoriesColumns1Binding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvCategory: TextView = v.findViewById(R.id.tvCategory)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemBlogCategoriesColumns1Binding(i.inflate(R.layout.layout_item_blog_categories, p, a))
    }
}

class LayoutItemPageBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvPageName: TextView = v.findViewById(R.id.tvPageName)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemPageBinding(i.inflate(R.layout.layout_item_page, p, a))
    }
}

class LayoutItemPopularBlogBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvGridPostTitle: TextView = v.findViewById(R.id.tvGridPostTitle)
    @JvmField val tvGridPostDescription: TextView = v.findViewById(R.id.tvGridPostDescription)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemPopularBlogBinding(i.inflate(R.layout.layout_item_popular_blog, p, a))
    }
}

class LayoutItemProductCategoriesBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvCategory: TextView = v.findViewById(R.id.tvCategory)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemProductCategoriesBinding(i.inflate(R.layout.layout_item_blog_categories, p, a))
    }
}

class LayoutItemRecentBlogsBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvRecentBlogTitle: TextView = v.findViewById(R.id.tvRecentBlogTitle)
    @JvmField val tvRecentBlogDate: TextView = v.findViewById(R.id.tvRecentBlogDate)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemRecentBlogsBinding(i.inflate(R.layout.layout_item_recent_blogs, p, a))
    }
}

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

class FragmentCartBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val btnCheckout: Button = rootView.findViewById(R.id.btnCheckout)
    @JvmField val ivCouponDiscount: ImageView = rootView.findViewById(R.id.ivCouponDiscount)
    @JvmField val ivRewardsCancel: ImageView = rootView.findViewById(R.id.ivRewardsCancel)
    @JvmField val llCouponDiscount: LinearLayout = rootView.findViewById(R.id.llCouponDiscount)
    @JvmField val rvAppliedCoupons: RecyclerView = rootView.findViewById(R.id.rvAppliedCoupons)
    @JvmField val rvCartItems: RecyclerView = rootView.findViewById(R.id.rvCartItems)
    @JvmField val rvCoupons: RecyclerView = rootView.findViewById(R.id.rvCoupons)
    @JvmField val svCart: NestedScrollView = rootView.findViewById(R.id.svCart)
    @JvmField val tvCouponDiscountAmount: TextView = rootView.findViewById(R.id.tvCouponDiscountAmount)
    @JvmField val tvCouponsEntry: TextView = rootView.findViewById(R.id.tvCouponsEntry)
    @JvmField val tvEmptyCart: TextView = rootView.findViewById(R.id.tvEmptyCart)
    @JvmField val tvRewardsAmount: TextView = rootView.findViewById(R.id.tvRewardsAmount)
    @JvmField val tvSubtotalAmount: TextView = rootView.findViewById(R.id.tvSubtotalAmount)
    @JvmField val tvTotalAmount: TextView = rootView.findViewById(R.id.tvTotalAmount)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_cart, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentCartBinding(view as LinearLayout)
    }
}

class FragmentChangePasswordBinding private constructor(rootView: View) : LayoutBinding(rootView) {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val btnSave: Button = rootView.findViewById(R.id.btnSave)
    @JvmField val etConfirmPassword: TextInputEditText = rootView.findViewById(R.id.etConfirmPassword)
    @JvmField val etNewPassword: TextInputEditText = rootView.findViewById(R.id.etNewPassword)
    @JvmField val etOldPassword: TextInputEditText = rootView.findViewById(R.id.etOldPassword)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    @JvmField val tilConfirmPassword: TextInputLayout = rootView.findViewById(R.id.tilConfirmPassword)
    @JvmField val tilNewPassword: TextInputLayout = rootView.findViewById(R.id.tilNewPassword)
    @JvmField val tilOldPassword: TextInputLayout = rootView.findViewById(R.id.tilOldPassword)
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentChangePasswordBinding(inflater.inflate(R.layout.fragment_change_password, parent, attach))
    }
}

class FragmentCheckoutFieldEditorBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    @JvmField val nestedScrollView: NestedScrollView = rootView.findViewById(R.id.nestedScrollView)
    @JvmField val amsButton: Button = rootView.findViewById(R.id.amsButton)
    @JvmField val tvBillingLabel: TextView = rootView.findViewById(R.id.tvBillingLabel)
    @JvmField val llContainerBilling: LinearLayout = rootView.findViewById(R.id.llContainerBilling)
    @JvmField val tvShippingLabel: TextView = rootView.findViewById(R.id.tvShippingLabel)
    @JvmField val llContainerShipping: LinearLayout = rootView.findViewById(R.id.llContainerShipping)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_checkout_field_editor, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentCheckoutFieldEditorBinding(view as LinearLayout)
    }
}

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

class FragmentEditProfileBinding private constructor(rootView: View) : LayoutBinding(rootView) {
    @JvmField val btnSave: Button = rootView.findViewById(R.id.btnSave)
    @JvmField val composeView: ComposeView = rootView.findViewById(R.id.composeView)
    @JvmField val etFirstName: TextInputEditText = rootView.findViewById(R.id.etFirstName)
    @JvmField val etLastName: TextInputEditText = rootView.findViewById(R.id.etLastName)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    @JvmField val tilFirstName: TextInputLayout = rootView.findViewById(R.id.tilFirstName)
    @JvmField val tilLastName: TextInputLayout = rootView.findViewById(R.id.tilLastName)
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentEditProfileBinding(inflater.inflate(R.layout.fragment_edit_profile, parent, attach))
    }
}

class FragmentHomeBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val tvOffline: TextView = rootView.findViewById(R.id.tvOffline)
    @JvmField val rvSections: RecyclerView = rootView.findViewById(R.id.rvSections)
    @JvmField val shimmerView: ComposeView = rootView.findViewById(R.id.shimmerView)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_home, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentHomeBinding(view as LinearLayout)
    }
}

class FragmentLoginBinding private constructor(rootView: View) : LayoutBinding(rootView) {
    @JvmField val amsLoginView: AMSLoginView = rootView.findViewById(R.id.amsLoginView)
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentLoginBinding(inflater.inflate(R.layout.fragment_login, parent, attach))
    }
}

class FragmentNewReviewNewBinding private constructor(private val rootView: RelativeLayout) : ViewBinding {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val composeView: AmsComposeView = rootView.findViewById(R.id.composeView)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_new_review_new, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentNewReviewNewBinding(view as RelativeLayout)
    }
}

class FragmentPaymentsBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val tvOrderTitle: TextView = rootView.findViewById(R.id.tvOrderTitle)
    @JvmField val tvMessage: TextView = rootView.findViewById(R.id.tvMessage)
    @JvmField val tvTimer: TextView = rootView.findViewById(R.id.tvTimer)
    @JvmField val btnPay: Button = rootView.findViewById(R.id.btnPay)
    @JvmField val tvRedirection: TextView = rootView.findViewById(R.id.tvRedirection)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_payments, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentPaymentsBinding(view as LinearLayout)
    }
}

class FragmentProductDetailsBinding private constructor(private val rootView: RelativeLayout) : ViewBinding {
    @JvmField val rlMain: RelativeLayout = rootView.findViewById(R.id.rlMain)
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val llBottom: LinearLayout = rootView.findViewById(R.id.llBottom)
    @JvmField val btnReviews: Button = rootView.findViewById(R.id.btnReviews)
    @JvmField val btnAddToCart: Button = rootView.findViewById(R.id.btnAddToCart)
    @JvmField val viewPager: ViewPager2 = rootView.findViewById(R.id.viewPager)
    @JvmField val composeView: AmsComposeView = rootView.findViewById(R.id.composeView)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_product_details, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentProductDetailsBinding(view as RelativeLayout)
    }
}

class FragmentProductListComposeBinding private constructor(private val rootView: RelativeLayout) : ViewBinding {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val btnReload: Button = rootView.findViewById(R.id.btnReload)
    @JvmField val composeView: AmsComposeView = rootView.findViewById(R.id.composeView)
    @JvmField val amsProductListComposeView: AMSProductListComposeView = rootView.findViewById(R.id.amsProductListComposeView)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_product_list_compose, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentProductListComposeBinding(view as RelativeLayout)
    }
}

class FragmentProfileBinding private constructor(rootView: View) : LayoutBinding(rootView) {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val composeView: ComposeView = rootView.findViewById(R.id.composeView)
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentProfileBinding(inflater.inflate(R.layout.fragment_profile, parent, attach))
    }
}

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

class ItemCartProductBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val ivProduct: ImageView = rootView.findViewById(R.id.ivProduct)
    @JvmField val ivRemove: ImageView = rootView.findViewById(R.id.ivRemove)
    @JvmField val rlImage: RelativeLayout = rootView.findViewById(R.id.rlImage)
    @JvmField val tvDecrease: TextView = rootView.findViewById(R.id.tvDecrease)
    @JvmField val tvIncrease: TextView = rootView.findViewById(R.id.tvIncrease)
    @JvmField val tvProductName: TextView = rootView.findViewById(R.id.tvProductName)
    @JvmField val tvProductPrice: TextView = rootView.findViewById(R.id.tvProductPrice)
    @JvmField val tvQuantity: TextView = rootView.findViewById(R.id.tvQuantity)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.item_cart_product, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = ItemCartProductBinding(view as LinearLayout)
    }
}

class ItemCouponBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val btnApplyCoupon: Button = rootView.findViewById(R.id.btnApplyCoupon)
    @JvmField val btnRemoveCoupon: Button = rootView.findViewById(R.id.btnRemoveCoupon)
    @JvmField val tvCouponAmount: TextView = rootView.findViewById(R.id.tvCouponAmount)
    @JvmField val tvCouponCode: TextView = rootView.findViewById(R.id.tvCouponCode)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.item_coupon, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = ItemCouponBinding(view as LinearLayout)
    }
}

class ItemHomeProductBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val backgroundTransparentImage: HomeCardView = rootView.findViewById(R.id.background_transparent_image)
    @JvmField val ambassadorImage: AmsComposeView = rootView.findViewById(R.id.ambassador_image)
    @JvmField val productImage: ImageView = rootView.findViewById(R.id.productImage)
    @JvmField val rlcategory: RelativeLayout = rootView.findViewById(R.id.rlcategory)
    @JvmField val ivbadge: ImageView = rootView.findViewById(R.id.ivbadge)
    @JvmField val tvBadge: TextView = rootView.findViewById(R.id.tvBadge)
    @JvmField val tvCategoryName: TextView = rootView.findViewById(R.id.tvCategoryName)
    @JvmField val wishlistIcon: ImageView = rootView.findViewById(R.id.wishlistIcon)
    @JvmField val tvName: TextView = rootView.findViewById(R.id.tvName)
    @JvmField val llRating: LinearLayout = rootView.findViewById(R.id.llRating)
    @JvmField val productRating: RatingBar = rootView.findViewById(R.id.productRating)
    @JvmField val tvProductReviewCount: TextView = rootView.findViewById(R.id.tvProductReviewCount)
    @JvmField val tvPreviousPrice: TextView = rootView.findViewById(R.id.tvPreviousPrice)
    @JvmField val tvMrpPrice: TextView = rootView.findViewById(R.id.tvMrpPrice)
    @JvmField val ivRemove: ImageView = rootView.findViewById(R.id.ivRemove)
    @JvmField val ivDecrease: ImageView = rootView.findViewById(R.id.ivDecrease)
    @JvmField val tvQuantity: TextView = rootView.findViewById(R.id.tvQuantity)
    @JvmField val ivAdd: ImageView = rootView.findViewById(R.id.ivAdd)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.item_home_product, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = ItemHomeProductBinding(view as LinearLayout)
    }
}

class ItemHomeSectionBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val tvSectionTitle: TextView = rootView.findViewById(R.id.tvSectionTitle)
    @JvmField val tvViewAll: TextView = rootView.findViewById(R.id.tvViewAll)
    @JvmField val rvProducts: RecyclerView = rootView.findViewById(R.id.rvProducts)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.item_home_section, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = ItemHomeSectionBinding(view as LinearLayout)
    }
}

class LayoutCustomFieldTextareaBinding private constructor(private val rootView: TextInputLayout) : ViewBinding {
    @JvmField val tilValue: TextInputLayout = rootView.findViewById(R.id.tilValue)
    @JvmField val etValue: TextInputEditText = rootView.findViewById(R.id.etValue)

    override fun getRoot(): TextInputLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.layout_custom_field_textarea, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = LayoutCustomFieldTextareaBinding(view as TextInputLayout)
    }
}

class LayoutItemProductDetailPhotoBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    @JvmField val ivPhoto: ImageView = rootView.findViewById(R.id.ivPhoto)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.layout_item_product_detail_photo, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = LayoutItemProductDetailPhotoBinding(view as FrameLayout)
    }
}
