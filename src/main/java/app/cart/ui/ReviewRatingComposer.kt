/*
 * Lists a product's reviews in Compose and opens a screen for writing a new one. The product id
 * comes from the arguments and builds the reviews URL under the products endpoint. Results from
 * the view model's reviews LiveData refill a Compose state list that the scrolling column redraws,
 * and failures show a toast. The activity-scoped ReviewsViewModel's productId triggers a refetch
 * when it names this product.
 */
package app.cart.ui

import adapters.open
import android.os.Bundle
import android.view.*
import android.widget.Toast
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentReviewRatingBinding
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.reviewRating.ReviewRatingData
import app.factory.ViewModelFactory
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import fragments.NewReviewFragmentNew
import repository.*
import viewmodel.*

class ReviewRatingComposer :
    BaseFragment<ProductDetailsViewModel, FragmentReviewRatingBinding, ProductDetailsRepository>() {

    private val productId: Int
        get() = requireArguments().getInt(ARG_PRODUCT_ID)

    private val reviewViewModel: ReviewsViewModel by activityViewModels {
        ViewModelFactory(ReviewsRepository(api), requireActivity().application)
    }

    private val reviews = mutableStateListOf<ReviewRatingData>()
    private val loaded = mutableStateOf(false)

    override fun getViewModelClass() = ProductDetailsViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentReviewRatingBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = ProductDetailsRepository(api)

    private val reviewsUrl: String
        get() = (defaultData.api_version_info?.api_ams_wc_products?.apiUrl ?: "").trimEnd('/') + "/$productId/reviews"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.amsTitleBar.setTitle(getString(R.string.reviews))
        binding.amsTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.BACK)
        binding.amsTitleBar.setTitleBarListener(TitleBarBackListener(this))
        binding.composeView.setContent {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                // The empty message waits for a successful load, so it stays hidden while the
                // first request runs.
                if (loaded.value && reviews.isEmpty()) {
                    Text(stringResource(R.string.no_reviews_yet), color = Color.Gray)
                }
                reviews.forEach { ReviewRatingItem(it, currentComposer, 0) }
            }
        }
        binding.btnWriteReview.setOnClickListener {
            open(NewReviewFragmentNew.newInstance(productId))
        }
        getViewModel().reviews.observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            when (result) {
                is Resource.Success -> {
                    reviews.clear()
                    reviews.addAll(result.value)
                    loaded.value = true
                }
                is Resource.Failure -> if (isAdded) {
                    Toast.makeText(requireContext(), result.errorBody?.message.toString(), Toast.LENGTH_SHORT).show()
                }
                else -> Unit
            }
        }
        reviewViewModel.productId.observe(viewLifecycleOwner) { id ->
            if (id == productId && getViewModel().reviews.value != null) fetchReviews()
        }
        // When reviews already holds a value, the observer above receives it and no request is
        // made.
        if (getViewModel().reviews.value == null) fetchReviews()
    }

    // Only page 1 is requested, so at most PER_PAGE reviews are shown.
    private fun fetchReviews() = getViewModel().fetchReviews(reviewsUrl, hashMapOf("page" to 1, "per_page" to PER_PAGE))

    @Composable
    fun reviewContent(review: ReviewRatingData) {
        Column(Modifier.padding(vertical = 8.dp)) {
            Text(review.reviewer ?: "", fontWeight = FontWeight.Bold)
            // Rating 3 gives three filled and two empty stars, and a rating above 5 gives no empty
            // stars. A negative rating throws, since repeat rejects a negative count.
            Text("★".repeat(review.rating) + "☆".repeat((5 - review.rating).coerceAtLeast(0)), color = Color(0xFFFFA000))
            Text(review.review ?: "")
            Divider(Modifier.padding(top = 8.dp))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun ReviewRatingItem(review: ReviewRatingData, composer: Composer, changed: Int) {
        // Starts a restart group under a fixed key so the runtime can track this item.
        val c = composer.startRestartGroup(REVIEW_ITEM_KEY)
        ComposableSlotLambda(this, review, 2).invoke(c, changed)
        // endRestartGroup returns a scope only when the body read state. updateScope gives it the
        // block that reruns this item alone, with the same review.
        c.endRestartGroup()?.updateScope(ComposeRecomposeUpdater(this, review, changed, 2) as (Composer, Int) -> Unit)
    }

    companion object {
        private const val ARG_PRODUCT_ID = "productId"
        private const val PER_PAGE = 100
        private const val REVIEW_ITEM_KEY = 374883740

        @JvmStatic
        fun newInstance(productId: Int) = ReviewRatingComposer().apply {
            arguments = Bundle().apply { putInt(ARG_PRODUCT_ID, productId) }
        }
    }
}
