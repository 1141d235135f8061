/*
 * Shows the edit-profile title, first with the local string resource and then with the text that
 * AMSLanguageUtils returns through its callback. The callback writes into remembered state, which
 * triggers recomposition with the new title.
 */
package app.cart.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import app.elamalmarket.android.R
import com.appmysite.baselibrary.utils.AMSFontUtils
import com.appmysite.baselibrary.utils.AMSLanguageUtils

class ProfileTitleContent(private val fragment: EditProfileFragmentCompose) {
    @Composable
    operator fun invoke() {
        val titleString = remember { mutableStateOf(fragment.getString(R.string.edit_profile)) }
        AMSLanguageUtils.downloadLanguageStaticModel(fragment.getString(R.string.edit_profile), { value ->
            titleString.value = value
        })
        // If currentParagraphFont is null, the font falls back to reviewScreenFont.
        Text(
            titleString.value,
            color = fragment.textColor,
            fontWeight = FontWeight.Medium,
            fontFamily = AMSFontUtils.currentParagraphFont
                ?: AMSFontUtils.reviewScreenFont
        )
    }
}
