/*
 * Wraps each inflated layout in a typed holder whose fields are that layout's child views, each
 * resolved once by id when the holder is built. Callers get a holder only through the static
 * inflate, or bind where present. Each of these creates or takes a view and hands it to the
 * private constructor, which then runs every findViewById in field order. All holders extend
 * LayoutBinding, so getRoot returns whatever view reached the constructor. @JvmField and
 * @JvmStatic let Java code read the fields directly and call inflate on the class itself.
 */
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
    // Returns exactly the view given to the constructor. When an inflate call passes a true attach
    // flag and a non-null parent, that view is the parent, because LayoutInflater.inflate returns
    // the root it attached to rather than the new layout.
    override fun getRoot(): View = rootView
}

/**
 * Each field initializer calls findViewById on v during construction. An id missing from the
 * layout yields null, and the non-null field type then makes Kotlin throw a NullPointerException
 * here. A view of another class throws ClassCastException instead, so the layout and these
 * declarations must stay in step.
 */
class FragmentBlogListBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val tvSubtitle: TextView = v.findViewById(R.id.tvSubtitle)
    @JvmField val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
    companion object {
        // a is passed as attachToRoot. With false, p only supplies layout params, and the new
        // layout's root becomes the binding root. With true and a non-null p, the layout is added
        // to p and the lookups search all of p, so another view in p with the same id, such as
        // tvTitle, may be found first.
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentBlogListBinding(i.inflate(R.layout.fragment_blog_list, p, a))
    }
}

/**
 * The same field names, btnClose and tvTitle, recur in other bindings, but each binding resolves
 * them only inside its own root view.
 */
class FragmentClosableBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnClose: ImageButton = v.findViewById(R.id.btnClose)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    @JvmField val tvContent: TextView = v.findViewById(R.id.tvContent)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentClosableBinding(i.inflate(R.layout.fragment_closable, p, a))
    }
}

/**
 * Has the same back button and title header as FragmentBlogListBinding, but its content is an
 * AMSPageListView instead of a RecyclerView. FragmentPageListComposeBinding finds the same
 * amsPageListView id in another layout and adds btnRefresh.
 */
class FragmentCustomPageListBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val amsPageListView: AMSPageListView = v.findViewById(R.id.amsPageListView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentCustomPageListBinding(i.inflate(R.layout.fragment_custom_page_list, p, a))
    }
}

/**
 * Inflates fragment_post_compose_list, the same layout FragmentPostComposeListBinding inflates,
 * and declares the same four fields, so the two classes give equivalent views of one layout.
 */
class FragmentCustomPostComposeListBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnViewMode: Button = v.findViewById(R.id.btnViewMode)
    @JvmField val postView: AMSPostListComposeView = v.findViewById(R.id.postView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentCustomPostComposeListBinding(i.inflate(R.layout.fragment_post_compose_list, p, a))
    }
}

/**
 * Has no title field: it looks up only a close button, a progress bar and the side menu view from
 * the base library.
 */
class FragmentMenuBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnClose: ImageButton = v.findViewById(R.id.btnClose)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    @JvmField val amsSideMenu: AMSSideMenuView = v.findViewById(R.id.amsSideMenu)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentMenuBinding(i.inflate(R.layout.fragment_menu, p, a))
    }
}

/**
 * btnCopy and btnOpen are only found here, and no listeners are attached, so callers must wire
 * both buttons before they do anything.
 */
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

/**
 * Pairs btnViewMode with an AMSMergeAppView. As in the post list bindings, the button is only
 * exposed, and any switching between view modes has to be set up by the caller.
 */
class FragmentMyAppsBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnViewMode: Button = v.findViewById(R.id.btnViewMode)
    @JvmField val amsMyApp: AMSMergeAppView = v.findViewById(R.id.amsMyApp)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentMyAppsBinding(i.inflate(R.layout.fragment_my_apps, p, a))
    }
}

/**
 * btnRefresh is the only field not in FragmentCustomPageListBinding. The two inflate different
 * layouts, so one cannot stand in for the other.
 */
class FragmentPageListComposeBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnRefresh: Button = v.findViewById(R.id.btnRefresh)
    @JvmField val amsPageListView: AMSPageListView = v.findViewById(R.id.amsPageListView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentPageListComposeBinding(i.inflate(R.layout.fragment_page_list_compose, p, a))
    }
}

/**
 * Shares fragment_post_compose_list with FragmentCustomPostComposeListBinding, so renaming an id
 * in that layout breaks both classes at construction.
 */
class FragmentPostComposeListBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnBack: ImageButton = v.findViewById(R.id.btnBack)
    @JvmField val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    @JvmField val btnViewMode: Button = v.findViewById(R.id.btnViewMode)
    @JvmField val postView: AMSPostListComposeView = v.findViewById(R.id.postView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentPostComposeListBinding(i.inflate(R.layout.fragment_post_compose_list, p, a))
    }
}

/**
 * Only the two text views are found. Anything else in layout_item_blog_banner can be reached only
 * through getRoot.
 */
class LayoutItemBlogBannerBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvBannerTitle: TextView = v.findViewById(R.id.tvBannerTitle)
    @JvmField val tvBannerExcerpt: TextView = v.findViewById(R.id.tvBannerExcerpt)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemBlogBannerBinding(i.inflate(R.layout.layout_item_blog_banner, p, a))
    }
}

/**
 * A single lookup, tvCategory. Two more bindings below inflate this same layout.
 */
class LayoutItemBlogCategoriesBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvCategory: TextView = v.findViewById(R.id.tvCategory)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemBlogCategoriesBinding(i.inflate(R.layout.layout_item_blog_categories, p, a))
    }
}

/**
 * Inflates the same layout_item_blog_categories as LayoutItemBlogCategoriesBinding and finds the
 * same single tvCategory, so both produce identical views.
 */
class LayoutItemBlogCategoriesColumns1Binding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvCategory: TextView = v.findViewById(R.id.tvCategory)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemBlogCategoriesColumns1Binding(i.inflate(R.layout.layout_item_blog_categories, p, a))
    }
}

/**
 * Each inflate call builds a new view tree. The binding keeps nothing but that root and
 * tvPageName.
 */
class LayoutItemPageBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvPageName: TextView = v.findViewById(R.id.tvPageName)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemPageBinding(i.inflate(R.layout.layout_item_page, p, a))
    }
}

/**
 * The field names start with Grid while the layout is layout_item_popular_blog. Only the ids have
 * to match the layout, not the field names.
 */
class LayoutItemPopularBlogBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvGridPostTitle: TextView = v.findViewById(R.id.tvGridPostTitle)
    @JvmField val tvGridPostDescription: TextView = v.findViewById(R.id.tvGridPostDescription)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemPopularBlogBinding(i.inflate(R.layout.layout_item_popular_blog, p, a))
    }
}

/**
 * Also inflates layout_item_blog_categories. Three bindings share that layout and its tvCategory
 * id, so changing that id affects all three.
 */
class LayoutItemProductCategoriesBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvCategory: TextView = v.findViewById(R.id.tvCategory)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemProductCategoriesBinding(i.inflate(R.layout.layout_item_blog_categories, p, a))
    }
}

/**
 * Finds a title and a date text view. Both are plain TextViews, so any date formatting happens
 * before the text is set.
 */
class LayoutItemRecentBlogsBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvRecentBlogTitle: TextView = v.findViewById(R.id.tvRecentBlogTitle)
    @JvmField val tvRecentBlogDate: TextView = v.findViewById(R.id.tvRecentBlogDate)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemRecentBlogsBinding(i.inflate(R.layout.layout_item_recent_blogs, p, a))
    }
}

/**
 * When p is null, LayoutInflater ignores the attach flag and returns the inflated layout itself,
 * so the root is the activity layout and fragmentContainer is a FrameLayout inside it.
 */
class ActivityHomeBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val fragmentContainer: FrameLayout = v.findViewById(R.id.fragmentContainer)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ActivityHomeBinding(i.inflate(R.layout.activity_home, p, a))
    }
}

/**
 * Uses the same fragmentContainer id as ActivityHomeBinding and adds downloadView, a ComposeView.
 * A ComposeView draws nothing until content is set on it.
 */
class ActivityMainBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val downloadView: ComposeView = v.findViewById(R.id.downloadView)
    @JvmField val fragmentContainer: FrameLayout = v.findViewById(R.id.fragmentContainer)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ActivityMainBinding(i.inflate(R.layout.activity_main, p, a))
    }
}

/**
 * Makes fifteen lookups, the most of any fragment binding here, covering the title bar, three
 * RecyclerViews, a NestedScrollView, the coupon and rewards rows and the subtotal and total text
 * views. All fifteen must exist in fragment_cart.
 */
class FragmentCartBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val amsTitleBar: AMSTitleBar = v.findViewById(R.id.amsTitleBar)
    @JvmField val btnCheckout: Button = v.findViewById(R.id.btnCheckout)
    @JvmField val ivCouponDiscount: ImageView = v.findViewById(R.id.ivCouponDiscount)
    @JvmField val ivRewardsCancel: ImageView = v.findViewById(R.id.ivRewardsCancel)
    @JvmField val llCouponDiscount: LinearLayout = v.findViewById(R.id.llCouponDiscount)
    @JvmField val rvAppliedCoupons: RecyclerView = v.findViewById(R.id.rvAppliedCoupons)
    @JvmField val rvCartItems: RecyclerView = v.findViewById(R.id.rvCartItems)
    @JvmField val rvCoupons: RecyclerView = v.findViewById(R.id.rvCoupons)
    @JvmField val svCart: NestedScrollView = v.findViewById(R.id.svCart)
    @JvmField val tvCouponDiscountAmount: TextView = v.findViewById(R.id.tvCouponDiscountAmount)
    @JvmField val tvCouponsEntry: TextView = v.findViewById(R.id.tvCouponsEntry)
    @JvmField val tvEmptyCart: TextView = v.findViewById(R.id.tvEmptyCart)
    @JvmField val tvRewardsAmount: TextView = v.findViewById(R.id.tvRewardsAmount)
    @JvmField val tvSubtotalAmount: TextView = v.findViewById(R.id.tvSubtotalAmount)
    @JvmField val tvTotalAmount: TextView = v.findViewById(R.id.tvTotalAmount)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentCartBinding(i.inflate(R.layout.fragment_cart, p, a))
    }
}

/**
 * Each password EditText has a matching TextInputLayout, which is where the material library shows
 * per-field error text. The binding itself does no validation.
 */
class FragmentChangePasswordBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val amsTitleBar: AMSTitleBar = v.findViewById(R.id.amsTitleBar)
    @JvmField val btnSave: Button = v.findViewById(R.id.btnSave)
    @JvmField val etConfirmPassword: TextInputEditText = v.findViewById(R.id.etConfirmPassword)
    @JvmField val etNewPassword: TextInputEditText = v.findViewById(R.id.etNewPassword)
    @JvmField val etOldPassword: TextInputEditText = v.findViewById(R.id.etOldPassword)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    @JvmField val tilConfirmPassword: TextInputLayout = v.findViewById(R.id.tilConfirmPassword)
    @JvmField val tilNewPassword: TextInputLayout = v.findViewById(R.id.tilNewPassword)
    @JvmField val tilOldPassword: TextInputLayout = v.findViewById(R.id.tilOldPassword)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentChangePasswordBinding(i.inflate(R.layout.fragment_change_password, p, a))
    }
}

/**
 * The billing and shipping LinearLayouts have no fixed children in this binding. Rows added at run
 * time, for example through LayoutCustomFieldTextareaBinding.inflate(i, container, true), do not
 * show up in these fields.
 */
class FragmentCheckoutFieldEditorBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    @JvmField val nestedScrollView: NestedScrollView = v.findViewById(R.id.nestedScrollView)
    @JvmField val amsButton: Button = v.findViewById(R.id.amsButton)
    @JvmField val tvBillingLabel: TextView = v.findViewById(R.id.tvBillingLabel)
    @JvmField val llContainerBilling: LinearLayout = v.findViewById(R.id.llContainerBilling)
    @JvmField val tvShippingLabel: TextView = v.findViewById(R.id.tvShippingLabel)
    @JvmField val llContainerShipping: LinearLayout = v.findViewById(R.id.llContainerShipping)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentCheckoutFieldEditorBinding(i.inflate(R.layout.fragment_checkout_field_editor, p, a))
    }
}

/**
 * Offers two ways to retry, a SwipeRefreshLayout and btnRetry. A SwipeRefreshLayout keeps showing
 * its spinner until isRefreshing is set back to false.
 */
class FragmentDefaultErrorBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val swipeRefresh: SwipeRefreshLayout = v.findViewById(R.id.swipeRefresh)
    @JvmField val tvErrorMessage: TextView = v.findViewById(R.id.tvErrorMessage)
    @JvmField val btnRetry: Button = v.findViewById(R.id.btnRetry)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentDefaultErrorBinding(i.inflate(R.layout.fragment_default_error, p, a))
    }
}

/**
 * Mixes classic views with an androidx ComposeView. The name fields use the same TextInputLayout
 * and TextInputEditText pairing as FragmentChangePasswordBinding.
 */
class FragmentEditProfileBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnSave: Button = v.findViewById(R.id.btnSave)
    @JvmField val composeView: ComposeView = v.findViewById(R.id.composeView)
    @JvmField val etFirstName: TextInputEditText = v.findViewById(R.id.etFirstName)
    @JvmField val etLastName: TextInputEditText = v.findViewById(R.id.etLastName)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    @JvmField val tilFirstName: TextInputLayout = v.findViewById(R.id.tilFirstName)
    @JvmField val tilLastName: TextInputLayout = v.findViewById(R.id.tilLastName)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentEditProfileBinding(i.inflate(R.layout.fragment_edit_profile, p, a))
    }
}

/**
 * rvSections, shimmerView and tvOffline are all looked up eagerly, whichever of them is visible.
 * Neither the list nor the ComposeView gets content here.
 */
class FragmentHomeBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val amsTitleBar: AMSTitleBar = v.findViewById(R.id.amsTitleBar)
    @JvmField val tvOffline: TextView = v.findViewById(R.id.tvOffline)
    @JvmField val rvSections: RecyclerView = v.findViewById(R.id.rvSections)
    @JvmField val shimmerView: ComposeView = v.findViewById(R.id.shimmerView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentHomeBinding(i.inflate(R.layout.fragment_home, p, a))
    }
}

/**
 * The form itself is the AMSLoginView from the base library. This binding adds only a title bar
 * and a progress bar.
 */
class FragmentLoginBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val amsLoginView: AMSLoginView = v.findViewById(R.id.amsLoginView)
    @JvmField val amsTitleBar: AMSTitleBar = v.findViewById(R.id.amsTitleBar)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentLoginBinding(i.inflate(R.layout.fragment_login, p, a))
    }
}

/**
 * composeView is typed as the base library's AmsComposeView, not the androidx ComposeView used in
 * FragmentEditProfileBinding. The layout's view class must match, or construction throws
 * ClassCastException.
 */
class FragmentNewReviewNewBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val amsTitleBar: AMSTitleBar = v.findViewById(R.id.amsTitleBar)
    @JvmField val composeView: AmsComposeView = v.findViewById(R.id.composeView)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentNewReviewNewBinding(i.inflate(R.layout.fragment_new_review_new, p, a))
    }
}

/**
 * All five fields are text views or a button. tvTimer is a plain TextView, so its text must be
 * updated from code.
 */
class FragmentPaymentsBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvOrderTitle: TextView = v.findViewById(R.id.tvOrderTitle)
    @JvmField val tvMessage: TextView = v.findViewById(R.id.tvMessage)
    @JvmField val tvTimer: TextView = v.findViewById(R.id.tvTimer)
    @JvmField val btnPay: Button = v.findViewById(R.id.btnPay)
    @JvmField val tvRedirection: TextView = v.findViewById(R.id.tvRedirection)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentPaymentsBinding(i.inflate(R.layout.fragment_payments, p, a))
    }
}

/**
 * viewPager is a ViewPager2, which shows nothing until an adapter is set and requires every page
 * view to use match_parent width and height.
 */
class FragmentProductDetailsBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val rlMain: RelativeLayout = v.findViewById(R.id.rlMain)
    @JvmField val amsTitleBar: AMSTitleBar = v.findViewById(R.id.amsTitleBar)
    @JvmField val btnReviews: Button = v.findViewById(R.id.btnReviews)
    @JvmField val btnAddToCart: Button = v.findViewById(R.id.btnAddToCart)
    @JvmField val viewPager: ViewPager2 = v.findViewById(R.id.viewPager)
    @JvmField val composeView: AmsComposeView = v.findViewById(R.id.composeView)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentProductDetailsBinding(i.inflate(R.layout.fragment_product_details, p, a))
    }
}

/**
 * Declares both an AmsComposeView and an AMSProductListComposeView under separate ids, so
 * fragment_product_list_compose must contain both, along with btnReload.
 */
class FragmentProductListComposeBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val amsTitleBar: AMSTitleBar = v.findViewById(R.id.amsTitleBar)
    @JvmField val btnReload: Button = v.findViewById(R.id.btnReload)
    @JvmField val composeView: AmsComposeView = v.findViewById(R.id.composeView)
    @JvmField val amsProductListComposeView: AMSProductListComposeView = v.findViewById(R.id.amsProductListComposeView)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentProductListComposeBinding(i.inflate(R.layout.fragment_product_list_compose, p, a))
    }
}

/**
 * Only two views are found, a title bar and an androidx ComposeView.
 */
class FragmentProfileBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val amsTitleBar: AMSTitleBar = v.findViewById(R.id.amsTitleBar)
    @JvmField val composeView: ComposeView = v.findViewById(R.id.composeView)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentProfileBinding(i.inflate(R.layout.fragment_profile, p, a))
    }
}

/**
 * Has the same title bar, AmsComposeView and progress bar as FragmentNewReviewNewBinding, with
 * btnWriteReview added.
 */
class FragmentReviewRatingBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val amsTitleBar: AMSTitleBar = v.findViewById(R.id.amsTitleBar)
    @JvmField val btnWriteReview: Button = v.findViewById(R.id.btnWriteReview)
    @JvmField val composeView: AmsComposeView = v.findViewById(R.id.composeView)
    @JvmField val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = FragmentReviewRatingBinding(i.inflate(R.layout.fragment_review_rating, p, a))
    }
}

/**
 * tvDecrease and tvIncrease are TextViews, not buttons. They react to taps only after click
 * listeners are set, and tvQuantity shows whatever text callers put there.
 */
class ItemCartProductBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val ivProduct: ImageView = v.findViewById(R.id.ivProduct)
    @JvmField val ivRemove: ImageView = v.findViewById(R.id.ivRemove)
    @JvmField val rlImage: RelativeLayout = v.findViewById(R.id.rlImage)
    @JvmField val tvDecrease: TextView = v.findViewById(R.id.tvDecrease)
    @JvmField val tvIncrease: TextView = v.findViewById(R.id.tvIncrease)
    @JvmField val tvProductName: TextView = v.findViewById(R.id.tvProductName)
    @JvmField val tvProductPrice: TextView = v.findViewById(R.id.tvProductPrice)
    @JvmField val tvQuantity: TextView = v.findViewById(R.id.tvQuantity)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemCartProductBinding(i.inflate(R.layout.item_cart_product, p, a))
    }
}

/**
 * Finds both the apply and the remove button for every row, and sets no visibility on either.
 */
class ItemCouponBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val btnApplyCoupon: Button = v.findViewById(R.id.btnApplyCoupon)
    @JvmField val btnRemoveCoupon: Button = v.findViewById(R.id.btnRemoveCoupon)
    @JvmField val tvCouponAmount: TextView = v.findViewById(R.id.tvCouponAmount)
    @JvmField val tvCouponCode: TextView = v.findViewById(R.id.tvCouponCode)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemCouponBinding(i.inflate(R.layout.item_coupon, p, a))
        // Wraps a view that is already inflated, without inflating again. The view must contain
        // all four ids or construction throws. Wrapping the same view again repeats every lookup
        // and gives a separate binding over the same views.
        @JvmStatic fun bind(v: View) = ItemCouponBinding(v)
    }
}

/**
 * Makes seventeen lookups, the most in this file. backgroundTransparentImage reads the snake_case
 * id background_transparent_image and is typed as HomeCardView, so the layout must use that class.
 */
class ItemHomeProductBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val backgroundTransparentImage: HomeCardView = v.findViewById(R.id.background_transparent_image)
    @JvmField val productImage: ImageView = v.findViewById(R.id.productImage)
    @JvmField val rlcategory: RelativeLayout = v.findViewById(R.id.rlcategory)
    @JvmField val ivbadge: ImageView = v.findViewById(R.id.ivbadge)
    @JvmField val tvBadge: TextView = v.findViewById(R.id.tvBadge)
    @JvmField val tvCategoryName: TextView = v.findViewById(R.id.tvCategoryName)
    @JvmField val wishlistIcon: ImageView = v.findViewById(R.id.wishlistIcon)
    @JvmField val tvName: TextView = v.findViewById(R.id.tvName)
    @JvmField val llRating: LinearLayout = v.findViewById(R.id.llRating)
    @JvmField val productRating: RatingBar = v.findViewById(R.id.productRating)
    @JvmField val tvProductReviewCount: TextView = v.findViewById(R.id.tvProductReviewCount)
    @JvmField val tvPreviousPrice: TextView = v.findViewById(R.id.tvPreviousPrice)
    @JvmField val tvMrpPrice: TextView = v.findViewById(R.id.tvMrpPrice)
    @JvmField val ivRemove: ImageView = v.findViewById(R.id.ivRemove)
    @JvmField val ivDecrease: ImageView = v.findViewById(R.id.ivDecrease)
    @JvmField val tvQuantity: TextView = v.findViewById(R.id.tvQuantity)
    @JvmField val ivAdd: ImageView = v.findViewById(R.id.ivAdd)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemHomeProductBinding(i.inflate(R.layout.item_home_product, p, a))
        // Follows the same rule as ItemCouponBinding.bind: all seventeen ids must be present under
        // v.
        @JvmStatic fun bind(v: View) = ItemHomeProductBinding(v)
    }
}

/**
 * rvProducts is found per binding, so every section row built from this layout holds its own inner
 * RecyclerView.
 */
class ItemHomeSectionBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tvSectionTitle: TextView = v.findViewById(R.id.tvSectionTitle)
    @JvmField val tvViewAll: TextView = v.findViewById(R.id.tvViewAll)
    @JvmField val rvProducts: RecyclerView = v.findViewById(R.id.rvProducts)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = ItemHomeSectionBinding(i.inflate(R.layout.item_home_section, p, a))
        @JvmStatic fun bind(v: View) = ItemHomeSectionBinding(v)
    }
}

class LayoutCustomFieldTextareaBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val tilValue: TextInputLayout = v.findViewById(R.id.tilValue)
    @JvmField val etValue: TextInputEditText = v.findViewById(R.id.etValue)
    companion object {
        // This is the only inflate here that always inflates with attachToRoot false and then adds
        // the view to p itself. As a result, the binding root is the new layout even when a is
        // true. Calling it with a true and a null p throws at p!!.
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutCustomFieldTextareaBinding(i.inflate(R.layout.layout_custom_field_textarea, p, false).also { if (a) p!!.addView(it) })
    }
}

/**
 * Holds a single ImageView. With a false, the returned root is unattached, and the caller must add
 * it to a container.
 */
class LayoutItemProductDetailPhotoBinding private constructor(v: View) : LayoutBinding(v) {
    @JvmField val ivPhoto: ImageView = v.findViewById(R.id.ivPhoto)
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean) = LayoutItemProductDetailPhotoBinding(i.inflate(R.layout.layout_item_product_detail_photo, p, a))
    }
}
