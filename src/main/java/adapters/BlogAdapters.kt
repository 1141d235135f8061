package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.d_2
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.LayoutItemBlogBannerBinding
import app.elamalmarket.android.databinding.LayoutItemBlogCategoriesBinding
import app.elamalmarket.android.databinding.LayoutItemBlogCategoriesColumns1Binding
import app.elamalmarket.android.databinding.LayoutItemPageBinding
import app.elamalmarket.android.databinding.LayoutItemPopularBlogBinding
import app.elamalmarket.android.databinding.LayoutItemProductCategoriesBinding
import app.elamalmarket.android.databinding.LayoutItemRecentBlogsBinding
import app.elamalmarket.android.network.models.category.CategoryItem
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import app.elamalmarket.android.network.models.posts.PostItem
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import u.BlogBannerViewHolder
import u.BlogCategoriesColumns1ViewHolder
import u.BlogCategoriesViewHolder
import u.PageViewHolder
import u.PopularBlogViewHolder
import u.ProductCategoriesViewHolder
import u.RecentBlogsViewHolder

fun String?.plainText(): String = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

private fun ViewGroup.inflater() = LayoutInflater.from(context)

private fun d_2.asText(): (String) -> Unit = { invoke(it) }

class SectionLabelAdapter(private val text: String, private val onClick: (() -> Unit)?) : RecyclerView.Adapter<LabelViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LabelViewHolder(parent.inflater().inflate(R.layout.layout_item_label, parent, false))

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.label.text = text
        AMSLanguageUtils.downloadLanguageModel(text, d_2(holder, 12).asText())
        holder.itemView.setOnClickListener(onClick?.let { action -> { _: android.view.View -> action() } })
    }
}

class BlogBannerAdapter(private val posts: List<PostItem>, private val onClick: (PostItem) -> Unit) :
    RecyclerView.Adapter<BlogBannerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BlogBannerViewHolder(LayoutItemBlogBannerBinding.inflate(parent.inflater(), parent, false))

    override fun getItemCount() = posts.size

    override fun onBindViewHolder(holder: BlogBannerViewHolder, position: Int) {
        val post = posts[position]
        holder.binding.tvBannerTitle.text = post.title?.rendered.plainText()
        holder.binding.tvBannerExcerpt.text = post.excerpt?.rendered.plainText()
        AMSLanguageUtils.downloadLanguageModel(post.title?.rendered.plainText()) { holder.binding.tvBannerTitle.text = it }
        holder.itemView.setOnClickListener { onClick(post) }
    }
}

class BlogCategoriesAdapter(
    private val categories: List<CategoryItem>,
    private val oneColumn: Boolean,
    private val onClick: (CategoryItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int) = if (oneColumn) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            BlogCategoriesColumns1ViewHolder(LayoutItemBlogCategoriesColumns1Binding.inflate(parent.inflater(), parent, false))
        } else {
            BlogCategoriesViewHolder(LayoutItemBlogCategoriesBinding.inflate(parent.inflater(), parent, false))
        }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = categories[position]
        val name = category.name.plainText()
        if (holder is BlogCategoriesColumns1ViewHolder) {
            holder.binding.tvCategory.text = name
            AMSLanguageUtils.downloadLanguageModel(name, d_2(holder, 14).asText())
        } else if (holder is BlogCategoriesViewHolder) {
            holder.binding.tvCategory.text = name
            AMSLanguageUtils.downloadLanguageModel(name, d_2(holder, 13).asText())
        }
        holder.itemView.setOnClickListener { onClick(category) }
    }
}

class RecentBlogAdapter(private val posts: List<PostItem>, private val onClick: (PostItem) -> Unit) :
    RecyclerView.Adapter<RecentBlogsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecentBlogsViewHolder(LayoutItemRecentBlogsBinding.inflate(parent.inflater(), parent, false))

    override fun getItemCount() = posts.size

    override fun onBindViewHolder(holder: RecentBlogsViewHolder, position: Int) {
        val post = posts[position]
        val title = post.title?.rendered.plainText()
        holder.binding.tvRecentBlogTitle.text = title
        holder.binding.tvRecentBlogDate.text = post.date?.substringBefore('T') ?: ""
        AMSLanguageUtils.downloadLanguageModel(title, d_2(holder, 18).asText())
        holder.itemView.setOnClickListener { onClick(post) }
    }
}

class PopularBlogAdapter(private val posts: List<PostItem>, private val onClick: (PostItem) -> Unit) :
    RecyclerView.Adapter<PopularBlogViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PopularBlogViewHolder(LayoutItemPopularBlogBinding.inflate(parent.inflater(), parent, false))

    override fun getItemCount() = posts.size

    override fun onBindViewHolder(holder: PopularBlogViewHolder, position: Int) {
        val post = posts[position]
        val excerpt = post.excerpt?.rendered.plainText()
        holder.binding.tvGridPostTitle.text = post.title?.rendered.plainText()
        holder.binding.tvGridPostDescription.text = excerpt
        AMSLanguageUtils.downloadLanguageModel(excerpt, d_2(holder, 17).asText())
        holder.itemView.setOnClickListener { onClick(post) }
    }
}

class ProductCategoriesAdapter(private val categories: List<CategoryItem>, private val onClick: (CategoryItem) -> Unit) :
    RecyclerView.Adapter<ProductCategoriesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductCategoriesViewHolder(LayoutItemProductCategoriesBinding.inflate(parent.inflater(), parent, false))

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ProductCategoriesViewHolder, position: Int) {
        val category = categories[position]
        val name = category.name.plainText()
        holder.binding.tvCategory.text = name
        AMSLanguageUtils.downloadLanguageModel(name) { holder.binding.tvCategory.text = it }
        holder.itemView.setOnClickListener { onClick(category) }
    }
}

class PageAdapter(
    private val pages: List<PagesDataItem>,
    private val onEnd: (() -> Any?)?,
    private val onClick: (PagesDataItem) -> Unit,
) : RecyclerView.Adapter<PageViewHolder>() {
    private var endReported = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageViewHolder(LayoutItemPageBinding.inflate(parent.inflater(), parent, false))

    override fun getItemCount() = pages.size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val page = pages[position]
        val name = page.title?.rendered.plainText()
        holder.binding.tvPageName.text = name
        AMSLanguageUtils.downloadLanguageModel(name, d_2(holder, 15).asText())
        holder.itemView.setOnClickListener { onClick(page) }
        if (position == pages.size - 1 && !endReported && onEnd != null) {
            endReported = true
            holder.itemView.post { onEnd.invoke() }
        }
    }
}
