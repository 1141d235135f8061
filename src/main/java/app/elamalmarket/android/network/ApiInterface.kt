/*
 * Declares the app's HTTP calls as Retrofit suspend functions. Each call takes its address through
 * @Url, so the base URL on the Retrofit builder only matters for relative values. Most calls pass
 * headers as a map, while the account calls send a single Authorization header. Map bodies are
 * serialized by the configured converter. Replies are parsed into model classes, or kept as a raw
 * JsonElement. A non-2xx reply makes the suspend call throw retrofit2.HttpException.
 */
package app.elamalmarket.android.network

import app.elamalmarket.android.network.models.asyncDashboard.*
import app.elamalmarket.android.network.models.cart.CouponModelElement
import app.elamalmarket.android.network.models.checkoutFields.CheckoutFieldData
import app.elamalmarket.android.network.models.countries.Country
import app.elamalmarket.android.network.models.customMenu.CustomMenu
import app.elamalmarket.android.network.models.defaultData.DefaultData
import app.elamalmarket.android.network.models.login.*
import app.elamalmarket.android.network.models.order.Order
import app.elamalmarket.android.network.models.pagesData.PagesDataItem
import app.elamalmarket.android.network.models.reviewRating.ReviewRatingData
import app.elamalmarket.android.network.models.submitReview.SubmitReviewData
import app.elamalmarket.android.network.models.userProfile.UserProfileData
import app.elamalmarket.android.network.models.posts.PostItem
import app.elamalmarket.android.network.models.category.CategoryItem
import app.elamalmarket.android.network.models.myApps.MyAppItem
import com.google.gson.JsonElement
import retrofit2.http.*

interface ApiInterface {
    @GET
    suspend fun getDefaultData(@Url url: String, @HeaderMap headers: Map<String, String>): DefaultData

    @GET
    suspend fun getAsyncDashboard(@Url url: String, @HeaderMap headers: Map<String, String>): AsyncDashboard

    // The body is a map of nullable values. Null entries are handed to the converter, which
    // decides whether they are sent.
    @POST
    suspend fun addBookmark(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any?>): ArrayList<Any?>?

    @POST
    suspend fun createOrder(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any?>): Order

    // Returns a list of the same Value model that getProductDetails returns singly, and
    // getProductVariations also returns that type.
    @POST
    suspend fun getNewProduct(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any?>): ArrayList<Value>

    @GET
    suspend fun getProductDetails(@Url url: String, @HeaderMap headers: Map<String, String>): Value

    // Unlike the other calls, this one takes the body before the header map. Retrofit binds
    // parameters by annotation, but callers passing arguments by position must follow this order.
    @POST
    suspend fun getProductReviews(@Url url: String, @Body body: HashMap<String, Any?>, @HeaderMap headers: Map<String, String>): ArrayList<ReviewRatingData>

    @GET
    suspend fun getProductVariations(@Url url: String, @HeaderMap headers: Map<String, String>): ArrayList<Value>

    @POST
    suspend fun submitReview(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any?>): SubmitReviewData

    // Here and in login and register the body is HashMap<String, String>, so every field must
    // already be a string, unlike the Any? bodies.
    @POST
    suspend fun verifyUser(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, String>): VerifyUserData

    @POST
    suspend fun login(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, String>): LoginData

    @POST
    suspend fun register(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, String>): LoginData

    // @Header sends token exactly as given, so any scheme prefix must already be part of the
    // string.
    @GET
    suspend fun getUserProfile(@Url url: String, @Header("Authorization") token: String): UserProfileData

    @POST
    suspend fun updateProfile(@Url url: String, @Header("Authorization") token: String, @Body body: HashMap<String, String>): UserProfileData

    // The reply is kept as a raw JsonElement, so success or error fields have to be read by the
    // caller.
    @POST
    suspend fun changePassword(@Url url: String, @Header("Authorization") token: String, @Body body: HashMap<String, String>): JsonElement

    @GET
    suspend fun getAuthCookies(@Url url: String, @Header("Authorization") token: String): JsonElement

    // A POST with no @Body, so Retrofit sends an empty request body with only the Authorization
    // header.
    @POST
    suspend fun deleteAccount(@Url url: String, @Header("Authorization") token: String): JsonElement

    @GET
    suspend fun getCheckoutFields(@Url url: String, @HeaderMap headers: Map<String, String>): CheckoutFieldData

    @GET
    suspend fun getCountries(@Url url: String, @HeaderMap headers: Map<String, String>): ArrayList<Country>

    @POST
    suspend fun applyCoupon(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any?>): CouponModelElement

    // Shipping and payment methods, like posts, come back untyped as JsonElement and need manual
    // parsing.
    @POST
    suspend fun getShippingMethods(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any?>): JsonElement

    @GET
    suspend fun getPaymentMethods(@Url url: String, @HeaderMap headers: Map<String, String>): JsonElement

    @GET
    suspend fun getOrders(@Url url: String, @HeaderMap headers: Map<String, String>): ArrayList<Order>

    @GET
    suspend fun getMenu(@Url url: String, @HeaderMap headers: Map<String, String>): CustomMenu

    @GET
    suspend fun getPages(@Url url: String, @HeaderMap headers: Map<String, String>): ArrayList<PagesDataItem>

    @GET
    suspend fun getPosts(@Url url: String, @HeaderMap headers: Map<String, String>): JsonElement

    @GET
    suspend fun getCoupons(@Url url: String, @HeaderMap headers: Map<String, String>): ArrayList<CouponModelElement>

    // Returns a list of strings, the same element type that ApiData.setWishListData accepts.
    @POST
    suspend fun updateWishlist(@Url url: String, @Header("Authorization") token: String, @Body body: HashMap<String, String>): ArrayList<String>

    // Fetches a single PagesDataItem, the item type of the list getPages returns.
    @GET
    suspend fun getPage(@Url url: String, @HeaderMap headers: Map<String, String>): PagesDataItem

    @GET
    suspend fun getPost(@Url url: String, @HeaderMap headers: Map<String, String>): PostItem

    @GET
    suspend fun getCategoryList(@Url url: String, @HeaderMap headers: Map<String, String>): ArrayList<CategoryItem>

    @GET
    suspend fun getMyApps(@Url url: String, @HeaderMap headers: Map<String, String>): ArrayList<MyAppItem>
}
