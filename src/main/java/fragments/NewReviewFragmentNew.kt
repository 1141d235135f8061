/*
 * Shows a review form for one product and posts it. The product id comes from the arguments bundle
 * written by newInstance. onViewCreated sets up the title bar and the Compose form, then observes
 * submitReviewResponse through a CallbackDispatcher of kind 29, which falls to that class's final
 * branch. submit sends the form. That branch hides the progress bar and, on success, stores the
 * product id in reviewViewModel, shows a toast and closes this screen.
 */
package fragments

import android.os.Bundle
import android.view.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.*
import androidx.fragment.app.activityViewModels
import listeners.CallbackDispatcher
import app.cart.ui.TitleBarBackListener
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentNewReviewNewBinding
import app.factory.ViewModelFactory
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import lambdas.ComposeContentLambda
import repository.ReviewsRepository
import viewmodel.ReviewsViewModel

class NewReviewFragmentNew : BaseFragment<ReviewsViewModel, FragmentNewReviewNewBinding, ReviewsRepository>() {

    /**
     * Read from the arguments on each access. requireArguments throws if the fragment has no
     * arguments, and a missing key yields 0.
     */
    private val productId: Int
        get() = requireArguments().getInt(ARG_PRODUCT_ID)

    /**
     * Scoped to the activity, so other fragments in the same activity that obtain ReviewsViewModel
     * this way share this instance. The success handler writes productId here.
     */
    val reviewViewModel: Lazy<ReviewsViewModel> = activityViewModels {
        ViewModelFactory(ReviewsRepository(api), requireActivity().application)
    }

    override fun getViewModelClass() = ReviewsViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNewReviewNewBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = ReviewsRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.amsTitleBar.setTitle(getString(R.string.write_a_review))
        binding.amsTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.BACK)
        binding.amsTitleBar.setTitleBarListener(TitleBarBackListener(this))
        binding.composeView.setContent { ComposeContentLambda(this, 5).invoke(currentComposer, 0) }
        val observer = CallbackDispatcher(this, 29)
        getViewModel().submitReviewResponse.observe(viewLifecycleOwner) { observer.invoke(it) }
    }

    /**
     * Either "<token_type> <access_token>", or an empty string when there is no login or the token
     * is null or empty. submit and content both treat an empty value as a guest.
     */
    private val auth: String
        get() = loginData?.takeIf { !it.access_token.isNullOrEmpty() }?.let { "${it.token_type} ${it.access_token}" } ?: ""

    private fun submit(rating: Int, reviewer: String, review: String) {
        val auth = auth
        // A body always carries product_id, rating and review. If no star was tapped, rating is
        // sent as 0.
        val body = hashMapOf<String, Any?>("product_id" to productId, "rating" to rating, "review" to review)
        // A guest sends no auth header, so the name goes in the body as reviewer. A logged-in
        // user's body omits it.
        if (auth.isEmpty()) body["reviewer"] = reviewer
        binding.progressBar.visibility = View.VISIBLE
        // A trailing slash on the base URL is removed before the path is appended. A base ending
        // in /products/ with productId 42 gives /products/42/reviews/submit, with no double slash.
        // A missing base URL leaves only the relative path.
        val url = (defaultData.api_version_info?.api_ams_wc_products?.apiUrl ?: "").trimEnd('/') + "/$productId/reviews/submit"
        getViewModel().submitReview(url, auth, body)
    }

    @Composable
    fun content() {
        var rating by remember { mutableIntStateOf(0) }
        var reviewer by remember { mutableStateOf("") }
        var review by remember { mutableStateOf("") }
        // Computed once per composition, so the name field does not appear or disappear if the
        // login changes while the form is shown.
        val loggedIn = remember { auth.isNotEmpty() }
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.your_rating))
            Row(Modifier.padding(vertical = 8.dp)) {
                (1..5).forEach { star ->
                    Text(
                        if (star <= rating) "★" else "☆",
                        Modifier.clickable { rating = star }.padding(end = 8.dp),
                        color = Color(0xFFFFA000),
                        fontSize = 28.sp,
                    )
                }
            }
            if (!loggedIn) {
                OutlinedTextField(
                    reviewer,
                    { reviewer = it },
                    Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.your_name)) },
                )
            }
            OutlinedTextField(
                review,
                { review = it },
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                label = { Text(stringResource(R.string.your_review)) },
                minLines = 4,
            )
            // Name and review are trimmed before sending, and nothing here blocks an empty review
            // or a zero rating.
            Button({ submit(rating, reviewer.trim(), review.trim()) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.submit_review))
            }
        }
    }

    companion object {
        private const val ARG_PRODUCT_ID = "productId"

        @JvmStatic
        fun newInstance(productId: Int) = NewReviewFragmentNew().apply {
            arguments = Bundle().apply { putInt(ARG_PRODUCT_ID, productId) }
        }
    }
}
