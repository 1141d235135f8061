package app.cart.ui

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

class PostBookmarker(private val fragment: BaseFragment<*, *, *>, private val onAccepted: () -> Unit) {
    private val viewModel = ViewModelProvider(
        fragment,
        ViewModelFactory(BookmarkRepository(fragment.api), fragment.requireActivity().application),
    )[BookmarkViewModel::class.java]

    init {
        viewModel.bookmarkResponse.observe(fragment.viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    onAccepted()
                    toast(fragment.getString(R.string.bookmark_added))
                }
                is Resource.Failure -> toast(result.errorBody?.message ?: fragment.getString(R.string.load_failed))
                else -> Unit
            }
        }
    }

    fun bookmark(post: PostItem) {
        val login = fragment.loginData
        if (login?.access_token == null) {
            toast(fragment.getString(R.string.bookmark_login_required))
            return
        }
        val url = fragment.defaultData.api_version_info?.api_ams_wc_add_bookmark?.apiUrl ?: ""
        viewModel.addBookmark(url, "${login.token_type} ${login.access_token}", arrayListOf(post.id), AppDatabase.getInstance(fragment.requireContext()))
    }

    private fun toast(message: String) {
        AMSLanguageUtils.downloadLanguageStaticModel(message) {
            if (fragment.isAdded) Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }
}
