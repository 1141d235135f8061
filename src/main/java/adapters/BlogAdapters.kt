/*
 * Helpers and RecyclerView adapters for blog and category lists. Each adapter is a RowAdapter
 * built from a holder factory, an optional click handler and a bind function. The bind function
 * writes plain text converted from HTML, then asks AMSLanguageUtils for a translation. That
 * translation is either written straight into a TextView or passed to a CallbackDispatcher along
 * with a kind number. The Fragment extensions route opening, closing and failure toasts through
 * the host, which must be a HomeActivity. PageAdapter also runs its end callback at most once,
 * after the last page is bound.
 */
package adapters

import android.view.*
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import listeners.CallbackDispatcher
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.*
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.category.CategoryItem
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import app.elamalmarket.android.network.models.posts.PostItem
import app.elamalmarket.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import u.*
import java.util.concurrent.atomic.AtomicReference

/**
 * A null string is treated as empty. HTML is rendered to text and surrounding whitespace is
 * trimmed, so "<p> Hi &amp; bye </p>" becomes "Hi & bye".
 */
fun String?.plainText(): String = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

/**
 * Throws ClassCastException if the host activity is not a HomeActivity. requireActivity throws if
 * the fragment is detached.
 */
fun Fragment.open(f: Fragment) = (requireActivity() as HomeActivity).addFragment(f)

/**
 * The activity is looked up when the click happens, not when the listener is set.
 */
fun Fragment.closeOn(v: View) = v.setOnClickListener { (requireActivity() as HomeActivity).closeFragment(this) }

/**
 * Does nothing once the fragment is detached, so a late result never reaches requireContext
 * without a context.
 */
fun Fragment.failed(r: Resource<*>) {
    // Shows the failure's error message when there is one; any other Resource, or a failure
    // without a message, shows load_failed.
    if (isAdded) Toast.makeText(requireContext(), (r as? Resource.Failure)?.errorBody?.message ?: getString(R.string.load_failed), Toast.LENGTH_SHORT).show()
}

/**
 * Fixed-list adapter that reads items by position. Nothing here notifies RecyclerView, so later
 * changes to the passed list are not announced.
 */
open class RowAdapter<T, H : RecyclerView.ViewHolder>(
    private val items: List<T>,
    private val make: (LayoutInflater, ViewGroup) -> H,
    private val onClick: ((T) -> Unit)?,
    private val show: (H, T) -> Unit,
) : RecyclerView.Adapter<H>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = make(LayoutInflater.from(parent.context), parent)
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: H, position: Int) {
        val item = items[position]
        show(holder, item)
        // A null onClick clears a listener left on a recycled holder. Otherwise the listener
        // captures this item, not the position.
        holder.itemView.setOnClickListener(onClick?.let { { _: View -> it(item) } })
    }
}

/**
 * The translated string goes to the dispatcher, which was built with the row's holder and a kind
 * number.
 */
private fun translate(text: String, d: CallbackDispatcher) = AMSLanguageUtils.downloadLanguageModel(text) { d.invoke(it) }

private fun TextView.translated(text: String) {
    // The untranslated text is shown at once and replaced when the translation callback fires.
    this.text = text
    AMSLanguageUtils.downloadLanguageModel(text) { this.text = it }
}

/**
 * Single-row adapter for a section heading. The click, if given, ignores the row's string.
 */
class SectionLabelAdapter(text: String, onClick: (() -> Unit)?) : RowAdapter<String, LabelViewHolder>(
    listOf(text), { i, p -> LabelViewHolder(i.inflate(R.layout.layout_item_label, p, false)) }, onClick?.let { { _: String -> it() } },
    { h, t -> h.label.text = t; translate(t, CallbackDispatcher(h, 12)) })

class BlogBannerAdapter(posts: List<PostItem>, onClick: (PostItem) -> Unit) : RowAdapter<PostItem, BlogBannerViewHolder>(
    posts, { i, p -> BlogBannerViewHolder(LayoutItemBlogBannerBinding.inflate(i, p, false)) }, onClick, { h, post ->
        h.binding.tvBannerTitle.translated(post.title?.rendered.plainText())
        h.binding.tvBannerExcerpt.text = post.excerpt?.rendered.plainText()
    })

class BlogCategoriesAdapter(categories: List<CategoryItem>, oneColumn: Boolean, onClick: (CategoryItem) -> Unit) :
    RowAdapter<CategoryItem, RecyclerView.ViewHolder>(categories, { i, p ->
        if (oneColumn) BlogCategoriesColumns1ViewHolder(LayoutItemBlogCategoriesColumns1Binding.inflate(i, p, false))
        else BlogCategoriesViewHolder(LayoutItemBlogCategoriesBinding.inflate(i, p, false))
    }, onClick, { h, c ->
        val name = c.name.plainText()
        // The two type checks write the name into whichever holder the factory made. oneColumn
        // picks both the layout and the dispatcher kind: 14 for one column, 13 otherwise.
        if (h is BlogCategoriesColumns1ViewHolder) h.binding.tvCategory.text = name
        if (h is BlogCategoriesViewHolder) h.binding.tvCategory.text = name
        translate(name, CallbackDispatcher(h, if (oneColumn) 14 else 13))
    })

class RecentBlogAdapter(posts: List<PostItem>, onClick: (PostItem) -> Unit) : RowAdapter<PostItem, RecentBlogsViewHolder>(
    posts, { i, p -> RecentBlogsViewHolder(LayoutItemRecentBlogsBinding.inflate(i, p, false)) }, onClick, { h, post ->
        val title = post.title?.rendered.plainText()
        h.binding.tvRecentBlogTitle.text = title
        // Keeps the part before 'T', so "YYYY-MM-DDThh:mm:ss" gives "YYYY-MM-DD". A value without
        // 'T' is shown whole, and a null date shows as empty.
        h.binding.tvRecentBlogDate.text = post.date?.substringBefore('T') ?: ""
        translate(title, CallbackDispatcher(h, 18))
    })

class PopularBlogAdapter(posts: List<PostItem>, onClick: (PostItem) -> Unit) : RowAdapter<PostItem, PopularBlogViewHolder>(
    posts, { i, p -> PopularBlogViewHolder(LayoutItemPopularBlogBinding.inflate(i, p, false)) }, onClick, { h, post ->
        val excerpt = post.excerpt?.rendered.plainText()
        h.binding.tvGridPostTitle.text = post.title?.rendered.plainText()
        h.binding.tvGridPostDescription.text = excerpt
        // Here the excerpt is translated, not the title.
        translate(excerpt, CallbackDispatcher(h, 17))
    })

class ProductCategoriesAdapter(categories: List<CategoryItem>, onClick: (CategoryItem) -> Unit) : RowAdapter<CategoryItem, ProductCategoriesViewHolder>(
    categories, { i, p -> ProductCategoriesViewHolder(LayoutItemProductCategoriesBinding.inflate(i, p, false)) }, onClick,
    { h, c -> h.binding.tvCategory.translated(c.name.plainText()) })

/**
 * Only the first call of the returned function runs f. getAndSet(null) clears the reference
 * atomically, so repeated or concurrent calls find null. A null f gives a function that does
 * nothing.
 */
private fun once(f: (() -> Any?)?): () -> Unit = AtomicReference(f).let { r -> { r.getAndSet(null)?.invoke() } }

/**
 * One end function is created per adapter and shared by every binding, so rebinding the last page
 * later does not call onEnd again.
 */
class PageAdapter(pages: List<PagesDataItem>, onEnd: (() -> Any?)?, onClick: (PagesDataItem) -> Unit) : RowAdapter<PagesDataItem, PageViewHolder>(
    pages, { i, p -> PageViewHolder(LayoutItemPageBinding.inflate(i, p, false)) }, onClick, once(onEnd).let { end -> { h, page ->
        val name = page.title?.rendered.plainText()
        h.binding.tvPageName.text = name
        translate(name, CallbackDispatcher(h, 15))
        // Identity comparison with the last list element, so an equal but distinct item does not
        // count. Posting defers end until after the current bind instead of running it inside
        // onBindViewHolder.
        if (page === pages.last()) h.itemView.post { end() }
    } })
