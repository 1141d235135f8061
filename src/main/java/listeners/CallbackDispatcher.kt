/*
 * Routes a one-argument callback to one of many small handlers, chosen by an integer kind, so one
 * class can stand in for many separate lambdas. Each instance pairs a captured receiver with a
 * kind fixed at construction, and invoke casts both the receiver and the argument to the types
 * that branch expects before running it. Branches cover Room query and database setup, string
 * rendering for collections and maps, text binding for list rows, network state changes, and
 * observers that turn Resource results into view, stored data and navigation updates. Data
 * branches return the wrapped call's value; the UI branches return Unit.
 */
package listeners

import u.BillingManager as AsyncLoader
import u.BlogCategoriesColumns1ViewHolder as CategoryListViewHolder
import u.BlogCategoriesViewHolder as CategoryViewHolder
import u.PopularBlogViewHolder as GridPostViewHolder
import adapters.LabelViewHolder
import u.PageViewHolder
import u.RecentBlogsViewHolder as RecentBlogViewHolder
import android.view.View
import androidx.room.RoomSQLiteQuery
import android.widget.CheckBox
import android.widget.Toast
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import app.elamalmarket.android.R
import app.elamalmarket.android.base.BaseActivity
import app.elamalmarket.android.dao.AsyncDashboardDao_Impl
import app.elamalmarket.android.databinding.LayoutCustomFieldTextareaBinding
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.ApiInventory
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.cart.CouponModelElement
import app.elamalmarket.android.network.models.checkoutFields.CheckoutFieldData
import app.elamalmarket.android.network.models.customMenu.CustomMenu
import app.elamalmarket.android.network.models.defaultData.DefaultData
import app.elamalmarket.android.network.models.shipping.Coupons
import app.elamalmarket.android.network.models.submitReview.SubmitReviewData
import app.elamalmarket.android.ui.activities.HomeActivity
import base.NetworkAwareFragment
import com.appmysite.baselibrary.model.AMSSideMenuItem
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.utils.AMSFontUtils
import com.appmysite.baselibrary.utils.CommonUtils
import com.google.gson.Gson
import fragments.ChangePasswordFragment
import fragments.CheckoutFieldEditorFragment
import fragments.DefaultErrorFragment
import app.cart.ui.EditProfileFragmentCompose as EditProfileFragment
import fragments.FieldValueCallback
import fragments.MenuFragment
import fragments.MessageFragment
import fragments.NewReviewFragmentNew as NewReviewFragment
import fragments.StatusFragment
import java.util.Locale
import java.util.concurrent.Callable
import kotlinx.coroutines.launch

// Runs one of several callbacks, selected by [kind], against the captured object [captured].
class CallbackDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The value of kind decides both the type captured is cast to and the type p1 must have. A
     * mismatch throws ClassCastException. Any kind outside 0..28 falls through to the final
     * branch, which expects a NewReviewFragment.
     */
    override fun invoke(p1: Any?): Any? {
        // The value of the chosen branch is what invoke returns, so callers that read the result
        // get the wrapped call's return value rather than Unit.
        return when (kind) {
            // The argument is ignored, and any exception thrown by call() propagates to the caller
            // unchanged.
            0 -> (captured as Callable<*>).call()
            // Room's connection manager is internal and keeps the opened database in a private
            // field with no public setter, so the field is set directly.
            1 -> captured!!.javaClass.getDeclaredField("supportDatabase").apply { isAccessible = true }.set(captured, p1 as SupportSQLiteDatabase)
            // Copies the query's bound arguments onto the statement passed in, so the statement is
            // ready to step once this returns.
            2 -> (captured as RoomSQLiteQuery).bindTo(p1 as SQLiteStatement)
            3 -> (p1 as SupportSQLiteDatabase).setLocale(captured as Locale)
            // Delegates to the DAO's static reader with the captured DAO and the live connection,
            // and returns whatever that read produces.
            4 -> AsyncDashboardDao_Impl.readDashboard(captured as AsyncDashboardDao_Impl, p1 as SQLiteConnection)
            5 -> {
                // The captured activity serves as the toast's context; a null message fails the
                // String cast before any toast is built.
                Toast.makeText(captured as BaseActivity, p1 as String, Toast.LENGTH_SHORT).show()
                Unit
            }
            6 -> {
                // A null value means no state was reported, so nothing runs.
                val isConnected = p1 as Boolean?
                if (isConnected != null) {
                    val fragment = captured as NetworkAwareFragment
                    // Both callbacks need the fragment attached with monitoring switched on. For
                    // example, false with isAdded true and monitoring on calls onNetworkLost,
                    // while any value on a detached fragment does nothing.
                    if (isConnected && fragment.isAdded && fragment.isNetworkMonitorActive) {
                        CommonUtils.showLogsError("------- Network monitor")
                        fragment.onNetworkAvailable()
                    } else if (fragment.isAdded && fragment.isNetworkMonitorActive) {
                        fragment.onNetworkLost()
                    }
                }
                Unit
            }
            // The identity check keeps a collection that contains itself from recursing into its
            // own toString.
            7 -> if (p1 === captured as AbstractCollection<*>) "(this Collection)" else p1.toString()
            8 -> {
                // Builds "key=value" for one map entry, putting a marker in place of either side
                // that is the map itself. An entry ("a", 1) gives "a=1", and a null key gives
                // "null=1" because toString on a null value yields "null".
                val entry = p1 as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val key = entry.key
                val value = entry.value
                StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (value === map) "(this Map)" else value.toString())
                    .toString()
            }
            // The argument is the group index; a group that did not take part in the match comes
            // back as null.
            9 -> (captured as MatchGroupCollection).get(p1 as Int)
            // The argument is ignored; the captured function takes no parameters.
            10 -> (captured as () -> Any?).invoke()
            11 -> {
                // The cast only checks that the argument is a String; its value is unused, and the
                // captured object is always invoked with true.
                p1 as String
                (captured as androidx.room.support.c_2).invoke(true)
                Unit
            }
            // Kinds 12 to 15, 17, 18 and 22 share one pattern: the String argument becomes the
            // text of a single view on the captured holder, binding or CheckBox.
            12 -> {
                (captured as LabelViewHolder).label.setText(p1 as String)
                Unit
            }
            13 -> {
                (captured as CategoryViewHolder).binding.tvCategory.setText(p1 as String)
                Unit
            }
            14 -> {
                (captured as CategoryListViewHolder).binding.tvCategory.setText(p1 as String)
                Unit
            }
            15 -> {
                (captured as PageViewHolder).binding.tvPageName.setText(p1 as String)
                Unit
            }
            16 -> {
                val loader = captured as AsyncLoader
                // The load runs in the loader's own coroutine scope, so invoke returns before
                // loading finishes and the argument is ignored.
                loader.scope.launch { loader.load() }
                Unit
            }
            17 -> {
                (captured as GridPostViewHolder).binding.tvGridPostDescription.setText(p1 as String)
                Unit
            }
            18 -> {
                (captured as RecentBlogViewHolder).binding.tvRecentBlogTitle.setText(p1 as String)
                Unit
            }
            // Sets the hint rather than the text, so the label shows only while the field is
            // empty.
            19 -> {
                (captured as LayoutCustomFieldTextareaBinding).etValue.setHint(p1 as String)
                Unit
            }
            20 -> {
                // Rebuilds the captured list with one Coupons per incoming element, copying amount
                // and code. With two elements the list ends up holding exactly two entries.
                val coupons = p1 as ArrayList<CouponModelElement>
                val targetList = captured as ArrayList<Coupons>
                // Clearing first means a repeated delivery replaces the contents instead of
                // appending duplicates.
                targetList.clear()
                for (i in 0 until coupons.size) {
                    val coupons1 = Coupons()
                    coupons1.apply {
                        // A null amount or code throws here, after the clear, leaving only the
                        // coupons copied so far.
                        amount = coupons[i].amount!!
                        code = coupons[i].code!!
                    }
                    targetList.add(coupons1)
                }
                Unit
            }
            21 -> {
                // A null result is ignored and the fragment is left untouched.
                val state = p1 as Resource<*>?
                state?.let { resource ->
                    val target = captured as ChangePasswordFragment
                    val binding = target.getBinding()
                    // The spinner is hidden for any non-null result before the outcome is
                    // examined.
                    binding.progressBar.visibility = View.GONE
                    when (resource) {
                        is Resource.Success -> {
                            val msg = target.getString(R.string.password_change_successfully)
                            // requireContext throws on a detached fragment, so the toast is shown
                            // only while attached.
                            if (target.isAdded) {
                                Toast.makeText(target.requireContext(), msg, Toast.LENGTH_SHORT).show()
                            }
                            // After a successful change the fragment leaves through the same path
                            // as the title bar's back button.
                            target.handleLeftButton(AMSTitleBar.LeftButtonType.BACK, target)
                        }
                        is Resource.Failure -> {
                            // When the error body or its message is missing, toString on null
                            // makes the toast read "null".
                            val msg = resource.errorBody?.message.toString()
                            if (target.isAdded) {
                                Toast.makeText(target.requireContext(), msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
                Unit
            }
            22 -> {
                (captured as CheckBox).setText(p1 as String)
                Unit
            }
            23 -> {
                val state = p1 as Resource<*>?
                val fragment = captured as CheckoutFieldEditorFragment
                // Any result other than Success, null included, takes the else branch below.
                if (state is Resource.Success) {
                    val binding = fragment.getBinding()
                    binding.progressBar.visibility = View.GONE
                    binding.nestedScrollView.visibility = View.VISIBLE
                    binding.amsButton.visibility = View.VISIBLE
                    // The fetched fields are stored through ApiData and kept on the fragment
                    // before any views are built.
                    ApiData.getInstance()
                        .setCheckoutFields(fragment.requireContext(), state.value as CheckoutFieldData)
                    fragment.checkoutFields = state.value as CheckoutFieldData
                    val billingFields = fragment.checkoutFields.checkout_billing_fields
                    if (billingFields != null) {
                        // Only fields whose isEnabled is exactly true are added, so null counts as
                        // disabled. Each known type maps to its add method with the billing flag
                        // true and its own FieldValueCallback kind; password reuses the text
                        // builder with a separate kind, heading gets no callback, and unknown
                        // types are skipped.
                        for (field in billingFields) {
                            if (field.isEnabled == true) {
                                when (field.type) {
                                    "textarea" -> fragment.addTextAreaField(field, true, FieldValueCallback(field, 21))
                                    "select" -> fragment.addSelectField(field, true, FieldValueCallback(field, 17))
                                    "date" -> fragment.addDateField(field, true, FieldValueCallback(field, 16))
                                    "text" -> fragment.addTextField(field, true, FieldValueCallback(field, 24))
                                    "radio" -> fragment.addRadioField(field, true, FieldValueCallback(field, 19))
                                    "state" -> fragment.addStateField(field, true, FieldValueCallback(field, 23))
                                    "multiselect" -> fragment.addMultiSelectField(field, true, FieldValueCallback(field, 18))
                                    "heading" -> fragment.addHeadingField(field, true)
                                    "country" -> fragment.addCountryField(field, true, FieldValueCallback(field, 22))
                                    "password" -> fragment.addTextField(field, true, FieldValueCallback(field, 15))
                                    "checkbox" -> fragment.addCheckboxField(field, true, FieldValueCallback(field, 20))
                                }
                            }
                        }
                    }
                    // Shipping fields follow the same mapping with the flag false and a different
                    // callback kind for each type.
                    val shippingFields = fragment.checkoutFields.checkout_shipping_fields
                    if (shippingFields != null) {
                        for (field in shippingFields) {
                            if (field.isEnabled == true) {
                                when (field.type) {
                                    "textarea" -> fragment.addTextAreaField(field, false, FieldValueCallback(field, 12))
                                    "select" -> fragment.addSelectField(field, false, FieldValueCallback(field, 8))
                                    "date" -> fragment.addDateField(field, false, FieldValueCallback(field, 27))
                                    "text" -> fragment.addTextField(field, false, FieldValueCallback(field, 25))
                                    "radio" -> fragment.addRadioField(field, false, FieldValueCallback(field, 10))
                                    "state" -> fragment.addStateField(field, false, FieldValueCallback(field, 14))
                                    "multiselect" -> fragment.addMultiSelectField(field, false, FieldValueCallback(field, 9))
                                    "heading" -> fragment.addHeadingField(field, false)
                                    "country" -> fragment.addCountryField(field, false, FieldValueCallback(field, 13))
                                    "password" -> fragment.addTextField(field, false, FieldValueCallback(field, 26))
                                    "checkbox" -> fragment.addCheckboxField(field, false, FieldValueCallback(field, 11))
                                }
                            }
                        }
                    }
                    // Sections are hidden only when their list is null; an empty or fully disabled
                    // list keeps the label over an empty container.
                    if (fragment.checkoutFields.checkout_billing_fields == null) {
                        binding.tvBillingLabel.visibility = View.GONE
                        binding.llContainerBilling.visibility = View.GONE
                    }
                    if (fragment.checkoutFields.checkout_shipping_fields == null) {
                        binding.tvShippingLabel.visibility = View.GONE
                        binding.llContainerShipping.visibility = View.GONE
                    }
                    // Fonts are applied after every field is added, so the newly built views are
                    // included.
                    if (AMSFontUtils.hasDynamicFonts) {
                        CheckoutFieldEditorFragment.applyDynamicFonts(binding.llContainerBilling)
                        CheckoutFieldEditorFragment.applyDynamicFonts(binding.llContainerShipping)
                    }
                } else {
                    // Without fields the submit button is hidden, while the scroll view stays
                    // visible.
                    val binding = fragment.getBinding()
                    binding.progressBar.visibility = View.GONE
                    binding.amsButton.visibility = View.GONE
                    binding.nestedScrollView.visibility = View.VISIBLE
                }
                Unit
            }
            24 -> {
                val state = p1 as Resource<*>?
                state?.let { resource ->
                    val target = captured as DefaultErrorFragment
                    when (resource) {
                        is Resource.Success -> {
                            // A successful fetch sets this global flag before the data is bound,
                            // and nothing in this branch clears it again.
                            ApiInventory.IS_BASE_V2_ENABLED = true
                            target.bindDefaultData(resource.value as DefaultData)
                        }
                        else -> {
                            // Any non-success result stops the pull-to-refresh spinner so the user
                            // can pull again.
                            target.getBinding().swipeRefresh.setRefreshing(false)
                            println("-----------DefaultError------------")
                        }
                    }
                }
                Unit
            }
            25 -> {
                val state = p1 as Resource<*>?
                if (state != null) {
                    val fragment = captured as EditProfileFragment
                    val binding = fragment.getBinding()
                    binding.progressBar.visibility = View.GONE
                    // Success and Failure are handled; any other subtype only gets the spinner
                    // hidden.
                    when (state) {
                        is Resource.Success -> {
                            val msg = fragment.getString(R.string.edit_profile_successfully)
                            if (fragment.isAdded) {
                                Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
                            }
                            // The returned profile is saved as JSON and the view model flag is
                            // raised before the fragment closes. The cast to HomeActivity throws
                            // if the fragment is hosted elsewhere.
                            ApiData.getInstance()
                                .setUserProfileData(fragment.requireContext(), Gson().toJson(state.value))
                            fragment.profileViewModel.value.profileUpdated.setValue(true)
                            (fragment.requireActivity() as HomeActivity).closeFragment(fragment)
                        }
                        is Resource.Failure -> {
                            val msg = state.errorBody?.message.toString()
                            if (fragment.isAdded) {
                                Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
                Unit
            }
            26 -> {
                // requireContext throws if the fragment is no longer attached.
                Toast.makeText((captured as MessageFragment).requireContext(), p1 as String, Toast.LENGTH_SHORT).show()
                Unit
            }
            27 -> {
                val state = p1 as Resource<*>?
                if (state != null) {
                    val fragment = captured as MenuFragment
                    val binding = fragment.getBinding()
                    binding.progressBar.visibility = View.GONE
                    if (state is Resource.Success) {
                        // Each menu entry becomes a side menu item whose position is its
                        // zero-based index as a string; three entries give "0", "1" and "2".
                        // Children are converted by MenuFragment's helper.
                        val sideMenuDataArrayList = ArrayList<AMSSideMenuItem>()
                        var index = 0
                        val menuItems = state.value as CustomMenu
                        val iterator = menuItems.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val amsSideMenuItem = AMSSideMenuItem().apply {
                                itemName = item.title
                                itemPosition = index.toString()
                                itemStatus = 1
                                itemType = item.type
                                itemUrl = item.url
                                postType = item.post_type
                                sideMenuSubItemList = MenuFragment.toSideMenuSubItems(item.children)
                                itemObject = item.`object`
                                itemObjectId = item.object_id
                                isCustomPro = false
                            }
                            index++
                            sideMenuDataArrayList.add(amsSideMenuItem)
                        }
                        // The new list is stored on the menu value first, so the setLists call
                        // below passes the primary list together with the freshly built secondary
                        // one.
                        fragment.amsComposeMenuValue.secondaryList = sideMenuDataArrayList
                        val sideMenu = fragment.sideMenu!!
                        sideMenu.setLists(
                            fragment.amsComposeMenuValue.primaryList,
                            fragment.amsComposeMenuValue.secondaryList
                        )
                    } else {
                        // On a non-success result the lists already held are passed again
                        // unchanged; a null sideMenu throws in either branch.
                        val sideMenu = fragment.sideMenu!!
                        sideMenu.setLists(
                            fragment.amsComposeMenuValue.primaryList,
                            fragment.amsComposeMenuValue.secondaryList
                        )
                    }
                }
                Unit
            }
            28 -> {
                // Only a Success triggers a refresh; null and failure results are ignored.
                if ((p1 as Resource<*>?) is Resource.Success) {
                    (captured as StatusFragment).refresh()
                }
                Unit
            }
            else -> {
                val state = p1 as Resource<*>?
                val target = captured as NewReviewFragment
                if (state is Resource.Success) {
                    val binding = target.getBinding()
                    binding.progressBar.visibility = View.GONE
                    val viewModel = target.reviewViewModel.value
                    // The reviewed product's id is published to the view model before the fragment
                    // closes, so observers of that id see the update first.
                    viewModel.productId.setValue((state.value as SubmitReviewData).product_id)
                    val msg = target.getString(R.string.review_published)
                    if (target.isAdded) {
                        Toast.makeText(target.requireContext(), msg, Toast.LENGTH_SHORT).show()
                    }
                    (target.requireActivity() as HomeActivity).closeFragment(target)
                } else if (state is Resource.Failure) {
                    val binding = target.getBinding()
                    binding.progressBar.visibility = View.GONE
                    val msg = state.errorBody?.message.toString()
                    if (target.isAdded) {
                        Toast.makeText(target.requireContext(), msg, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // A null result or any other subtype only hides the spinner.
                    val binding = target.getBinding()
                    binding.progressBar.visibility = View.GONE
                }
                Unit
            }
        }
    }
}
