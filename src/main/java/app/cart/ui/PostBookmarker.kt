/*
 * Adds a post to bookmarks for a fragment and sends a logged-out user through the login screen
 * first. The view model is tied to the fragment and observed on its view lifecycle, so the
 * fragment's view must already exist when this is constructed. A success runs onAccepted and then
 * shows a translated toast.
 */
package app.cart.ui

import adapters.failed
import adapters.open
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.elamalmarket.android.R
import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.posts.PostItem
import app.factory.ViewModelFactory
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import repository.BookmarkRepository
import viewmodel.BookmarkViewModel

class PostBookmarker(private val fragment: BaseFragment<*, *, *>, onAccepted: () -> Unit) {
    private val viewModel = ViewModelProvider(fragment, ViewModelFactory(BookmarkRepository(fragment.api), fragment.requireActivity().application))[BookmarkViewModel::class.java]

    init {
        viewModel.bookmarkResponse.observe(fragment.viewLifecycleOwner) {
            // Failures go to the fragment's failed handling, and loading states are ignored.
            if (it is Resource.Success) onAccepted().also { toast(R.string.bookmark_added) }
            if (it is Resource.Failure) fragment.failed(it)
        }
    }

    fun bookmark(post: PostItem) {
        val login = fragment.loginData
        // Logged out, the login screen opens and replays the bookmark once the user is in.
        if (login?.access_token == null) return fragment.open(LoginFragment.newInstance(false).apply {
            bookmarkItemId = post.id.toString()
            bookmarkAction = "add"
            bookmarkCompletionHandler = { _, _ -> bookmark(post) }
        })
        val url = fragment.defaultData.api_version_info?.api_ams_wc_add_bookmark?.apiUrl ?: ""
        // The header is the token type, a space, then the access token. The post id is sent as a
        // one-item list.
        viewModel.addBookmark(url, "${login.token_type} ${login.access_token}", arrayListOf(post.id), AppDatabase.getInstance(fragment.requireContext()))
    }

    private fun toast(id: Int) = AMSLanguageUtils.downloadLanguageStaticModel(fragment.getString(id)) {
        // The translation may arrive after the fragment has left, so the toast is shown only while
        // it is added.
        if (fragment.isAdded) Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show()
    }
}
