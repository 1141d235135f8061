// Stand-in for the store's API behind the app's base URL (the shop's server, which can't be had
// here): what each endpoint answers, worked out from the app's calls. The catalogue, pages, posts,
// menu, checkout fields, countries and users come from store-data.json; orders, reviews, bookmarks,
// wishlists, profile edits, password changes and tokens live in memory until the next start.
package store

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

/** A refused request: its HTTP code and the message the store sends as {"message": ...}. */
class Fail(val code: Int, message: String) : RuntimeException(message)

fun fail(code: Int, message: String): Nothing = throw Fail(code, message)

/** One request as the store reads it: method, path under the API root, parameters, body, caller. */
class Request(
    val method: String,
    val path: List<String>,
    val params: Map<String, String>,
    val body: JsonObject,
    val auth: String?,
    val base: String,
)

/** The store's state and its endpoints; callers hold its lock (StoreServer does). */
class Store(data: JsonObject) {
    private val defaults = data.getAsJsonObject("default_data")
    var service = defaults.int("service")
    private val products = data.arr("products").objs()
    private val sections = data.arr("sections").objs()
    private val categories = data.arr("categories")
    private val postCategories = data.arr("post_categories")
    private val posts = data.arr("posts").objs()
    private val pages = data.arr("pages").objs()
    private val menu = data.arr("menu")
    private val checkoutFields = data.getAsJsonObject("checkout_fields")
    private val countries = data.arr("countries")
    private val coupons = data.arr("coupons").objs()
    private val apps = data.arr("my_apps").objs()
    private val shippingMethods = data.arr("shipping_methods").objs()
    private val paymentMethods = data.arr("payment_methods").objs()
    private val users = data.arr("users").objs().toMutableList()
    private val reviews = data.arr("reviews").objs().toMutableList()
    private val orders = data.arr("orders").objs().map { seedOrder(it) }.toMutableList()
    private val tokens = HashMap<String, Int>()
    private val codes = HashMap<String, String>()
    private var lastId = 1000

    fun answer(r: Request): JsonElement {
        val route = r.method + " " + r.path.joinToString("/") { if (it.isNotEmpty() && it.all(Char::isDigit)) "{id}" else it }
        val id = r.path.getOrNull(1)?.toIntOrNull() ?: 0
        return when (route) {
            "GET default-data" -> defaultData(r.base)
            "GET async-dashboard" -> json(sections.map { dashboardSection(it, r.base) })
            "GET products", "POST products" -> json(page(productList(r), r).map { product(it, r.base) })
            "GET products/{id}" -> product(product(id), r.base)
            "GET products/{id}/variations" -> json(product(id).arr("variations").objs().map { variation(product(id), it, r.base) })
            "GET products/{id}/reviews", "POST products/{id}/reviews" ->
                product(id).int("id").let { pid -> json(page(reviews.filter { it.int("product_id") == pid }.reversed(), r)) }
            "POST products/{id}/reviews/submit" -> submitReview(product(id), r)
            "GET categories" -> categories
            "GET post-categories" -> postCategories
            "GET posts" -> json(page(postList(r), r).map { post(it, r.base) })
            "GET posts/{id}" -> post(posts.firstOrNull { it.int("id") == id } ?: fail(404, "Invalid post ID."), r.base)
            "GET pages" ->
                json(page(pages.filter { included(it, r) && it.str("title").contains(r.params["search"] ?: "", true) }, r).map { page(it, r.base) })
            "GET pages/{id}" -> page(pages.firstOrNull { it.int("id") == id } ?: fail(404, "Invalid page ID."), r.base)
            "GET menu" -> menu
            "GET my-apps" -> myApps(r)
            "GET checkout-fields" -> checkoutFields
            "GET countries" -> countries
            "POST verify-user" -> verifyUser(r)
            "POST login" -> login(r)
            "POST register" -> register(r)
            "GET user-profile" -> profile(user(r))
            "POST user-profile" -> updateProfile(user(r), r)
            "POST change-password" -> changePassword(user(r), r)
            "GET auth-cookies" -> authCookies(user(r))
            "POST delete-account" -> deleteAccount(user(r))
            "POST add-bookmark" -> addBookmarks(user(r), r)
            "POST wishlist" -> wishlist(user(r), r)
            "GET coupons" -> json(coupons.map { obj("code" to it["code"], "amount" to it["amount"], "discount_type" to it["discount_type"]) })
            "POST apply-coupon" -> applyCoupon(r)
            "POST shipping-methods" -> json(shippingFor(r.body, subtotal(r.body)))
            "GET payment-methods" -> json(paymentMethods.map { obj("id" to it["id"], "title" to it["title"], "description" to it["description"]) })
            "POST create-order" -> createOrder(r)
            "GET orders" -> user(r).int("id").let { uid -> json(orders.filter { it.int("user_id") == uid }.reversed()) }
            else -> fail(404, "No route was found matching the URL and request method.")
        }
    }

    private fun defaultData(base: String): JsonObject = defaults.deepCopy().apply {
        addProperty("service", service)
        add("api_version_info", JsonObject().also { info ->
            StoreServer.endpoints.forEach { (name, path) -> info.add(name, obj("apiUrl" to base + StoreServer.PREFIX.drop(1) + path)) }
        })
    }

    private fun dashboardSection(section: JsonObject, base: String): JsonObject {
        val items = section.arr("product_ids").map { product(it.asInt) }
        return obj(
            "id" to section["id"], "title" to section["title"], "position" to section["position"],
            "type" to section["type"], "style" to section["style"],
            "value" to items.map { product(it, base) },
            "products" to items.map { p ->
                val shown = product(p, base)
                obj(
                    "id" to p["id"], "name" to p["name"], "price" to p["price"],
                    "oldPrice" to if (p.str("regular_price") != p.str("price")) p.str("regular_price") else "",
                    "imageUrl" to shown.arr("images").firstOrNull(), "quantity" to 1,
                    "averageRating" to shown["average_rating"], "ratingCount" to shown["rating_count"],
                    "originalProduct" to shown,
                )
            },
        )
    }

    private fun product(id: Int) = products.firstOrNull { it.int("id") == id } ?: fail(404, "Invalid product ID.")

    /** A product as the app reads it: absolute image URLs, variation ids, ratings from its reviews. */
    private fun product(p: JsonObject, base: String): JsonObject = p.deepCopy().apply {
        val rated = reviews.filter { it.int("product_id") == p.int("id") }
        add("images", json(p.arr("images").map { base + it.asString }))
        add("variations", json(p.arr("variations").objs().map { it["id"] }))
        add("categories", json(p.arr("categories").map { c -> categories.objs().first { it.int("id") == c.asInt } }))
        addProperty("on_sale", p.str("price") != p.str("regular_price"))
        addProperty("average_rating", money(if (rated.isEmpty()) 0.0 else rated.sumOf { it.int("rating") }.toDouble() / rated.size))
        addProperty("rating_count", rated.size)
    }

    private fun variation(p: JsonObject, v: JsonObject, base: String) = v.deepCopy().apply {
        addProperty("name", p.str("name") + " - " + v.arr("attributes").objs().joinToString(", ") { it.str("option") })
        add("images", json(p.arr("images").map { base + it.asString }))
    }

    private fun productList(r: Request): List<JsonObject> {
        val category = r.params["category"]?.toIntOrNull()
        val list = products.filter { p ->
            included(p, r) &&
                (category == null || p.arr("categories").any { it.asInt == category }) &&
                p.str("name").contains(r.params["search"] ?: "", true)
        }
        val sorted = when (r.params["orderby"]) {
            "price" -> list.sortedBy { it.str("price").toDouble() }
            "date" -> list.sortedBy { it.int("id") }.reversed()
            else -> list
        }
        return if (r.params["order"] == "desc" && r.params["orderby"] == "price") sorted.reversed() else sorted
    }

    /** Whether [item] is among the ids the request's "include" lists (all are, without one). */
    private fun included(item: JsonObject, r: Request) =
        r.params["include"]?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.contains(item.int("id")) ?: true

    private fun <T> page(list: List<T>, r: Request): List<T> {
        val perPage = r.params["per_page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val page = r.params["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        return list.drop((page - 1) * perPage).take(perPage)
    }

    private fun submitReview(p: JsonObject, r: Request): JsonObject {
        val user = r.auth?.let { user(r) }
        val rating = r.body.int("rating")
        val text = r.body.str("review").trim()
        if (rating !in 1..5) fail(400, "Please choose a rating.")
        if (text.isEmpty()) fail(400, "Please write your review.")
        val reviewer = user?.let { "${it.str("first_name")} ${it.str("last_name")}".trim() }
            ?: r.body.str("reviewer").ifBlank { fail(400, "Please enter your name.") }
        val review = obj("id" to ++lastId, "product_id" to p["id"], "reviewer" to reviewer, "review" to text, "rating" to rating)
        reviews.add(review)
        return review
    }

    private fun postList(r: Request): List<JsonObject> {
        val category = r.params["categories"]?.toIntOrNull()
        return posts.filter { p ->
            (category == null || p.arr("categories").any { it.asInt == category }) && included(p, r) &&
                p.str("title").contains(r.params["search"] ?: "", true)
        }
    }

    private fun post(p: JsonObject, base: String) = obj(
        "id" to p["id"], "date" to p["date"], "categories" to p["categories"],
        "title" to obj("rendered" to p["title"]), "excerpt" to obj("rendered" to p["excerpt"]),
        "content" to obj("rendered" to p["content"]),
        "featured_image_src" to base + p.str("image"), "link" to base + "?p=" + p.int("id"),
    )

    private fun page(p: JsonObject, base: String) = obj(
        "id" to p["id"], "title" to obj("rendered" to p["title"]), "content" to obj("rendered" to p["content"]),
        "link" to base + "?page_id=" + p.int("id"),
    )

    /** The store's other apps; a caller that sends a token must send a valid one. */
    private fun myApps(r: Request): JsonElement {
        r.auth?.let { user(r) }
        return json(page(apps, r).map { a -> a.deepCopy().apply { addProperty("app_icon", r.base + a.str("app_icon")) } })
    }

    // ---- users ----

    private fun email(r: Request) = r.body.str("email").ifBlank { r.body.str("username") }.trim().lowercase(Locale.ROOT)
        .ifEmpty { fail(400, "Please enter your email address.") }

    private fun userByEmail(email: String) = users.firstOrNull { it.str("email").equals(email, true) }

    private fun verifyUser(r: Request): JsonObject {
        val email = email(r)
        if (service == 6) {
            val code = Random.nextInt(100000, 1000000).toString()
            codes[email] = code
            println("[store] mail to $email: your one-time login code is $code")
        }
        return obj("user_login" to (userByEmail(email)?.let { email.substringBefore('@') } ?: ""), "user_email" to email)
    }

    private fun login(r: Request): JsonObject {
        val email = email(r)
        if (service == 6) {
            val otp = r.body.str("otp").trim()
            if (otp.isEmpty() || codes[email] != otp) fail(403, "OTP is invalid or has expired")
            codes.remove(email)
            return token(userByEmail(email) ?: newUser(email, "", "", ""))
        }
        val user = userByEmail(email) ?: fail(404, "Unknown email address. Check again or try your username.")
        if (user.str("password") != r.body.str("password")) fail(403, "The password you entered for the email address $email is incorrect.")
        return token(user)
    }

    private fun register(r: Request): JsonObject {
        val email = email(r)
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(400, "Please provide a valid email address.")
        if (userByEmail(email) != null) fail(409, "An account is already registered with your email address.")
        val password = r.body.str("password")
        if (password.length < 8) fail(400, "The password must be at least 8 characters long.")
        return token(newUser(email, password, r.body.str("first_name"), r.body.str("last_name")))
    }

    private fun newUser(email: String, password: String, first: String, last: String) = obj(
        "id" to ++lastId, "email" to email, "password" to password, "first_name" to first, "last_name" to last,
        "wishlist" to JsonArray(), "bookmarks" to JsonArray(),
    ).also { users.add(it) }

    private fun token(user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.int("id")
        return obj("token_type" to TOKEN_TYPE, "access_token" to token, "user_id" to user["id"])
    }

    /** The caller named by "Authorization: <token_type> <access_token>", or 401. */
    private fun user(r: Request): JsonObject {
        val parts = r.auth?.trim()?.split(" ", limit = 2) ?: fail(401, "Authorization header is missing.")
        val uid = if (parts.size == 2 && parts[0] == TOKEN_TYPE) tokens[parts[1].trim()] else null
        return users.firstOrNull { it.int("id") == uid } ?: fail(401, "Invalid or expired token.")
    }

    private fun profile(u: JsonObject) = obj(
        "id" to u["id"], "email" to u["email"], "first_name" to u["first_name"], "last_name" to u["last_name"],
        "ams_wishlist" to u["wishlist"], "ams_bookmarks" to u["bookmarks"],
    )

    private fun updateProfile(u: JsonObject, r: Request): JsonObject {
        val first = r.body.str("first_name").trim().ifEmpty { fail(400, "First name is required.") }
        val last = r.body.str("last_name").trim().ifEmpty { fail(400, "Last name is required.") }
        u.addProperty("first_name", first)
        u.addProperty("last_name", last)
        return profile(u)
    }

    private fun changePassword(u: JsonObject, r: Request): JsonObject {
        val new = r.body.str("new_password")
        if (r.body.str("old_password") != u.str("password")) fail(400, "Your current password is incorrect.")
        if (new != r.body.str("confirm_password")) fail(400, "New passwords do not match.")
        if (new.length < 8) fail(400, "The password must be at least 8 characters long.")
        u.addProperty("password", new)
        return obj("message" to "Password changed successfully.")
    }

    private fun authCookies(u: JsonObject) = obj(
        "cookie_name" to "wordpress_logged_in",
        "cookie" to u.str("email") + "|" + (System.currentTimeMillis() / 1000 + 14 * 86400) + "|" +
            tokens.entries.first { it.value == u.int("id") }.key.take(12),
    )

    private fun deleteAccount(u: JsonObject): JsonObject {
        users.remove(u)
        tokens.values.removeAll { it == u.int("id") }
        orders.removeAll { it.int("user_id") == u.int("id") }
        return obj("message" to "Account deleted.")
    }

    private fun addBookmarks(u: JsonObject, r: Request): JsonArray {
        val ids = r.body.arr("post_ids").map { it.asString }.ifEmpty { fail(400, "post_ids is required.") }
        ids.forEach { id -> if (posts.none { it.str("id") == id }) fail(404, "Invalid post ID.") }
        val marks = u.arr("bookmarks")
        ids.filter { id -> marks.none { it.asString == id } }.forEach { marks.add(it) }
        return marks
    }

    private fun wishlist(u: JsonObject, r: Request): JsonArray {
        val id = r.body.str("product_id")
        product(id.toIntOrNull() ?: fail(400, "product_id is required."))
        val list = u.arr("wishlist")
        list.remove(JsonPrimitive(id))
        if (r.body.str("action") != "remove") list.add(id)
        return list
    }

    // ---- cart and orders ----

    /** The body's line items priced from the catalogue (a variation's price when one is named). */
    private fun priced(body: JsonObject) = body.arr("line_items").objs().map { line ->
        val p = product(line.int("product_id"))
        val vid = line.int("variation_id")
        val v = if (vid == 0) p else p.arr("variations").objs().firstOrNull { it.int("id") == vid } ?: fail(400, "Invalid variation ID.")
        val qty = line.int("quantity").takeIf { it > 0 } ?: fail(400, "Invalid quantity for ${p.str("name")}.")
        val price = v.str("price").toDouble()
        obj(
            "product_id" to p.str("id"), "variation_id" to vid, "name" to p["name"], "quantity" to qty,
            "price" to money(price), "total" to money(price * qty),
        )
    }

    private fun subtotal(body: JsonObject): Double =
        if (body.has("line_items")) priced(body).sumOf { it.str("total").toDouble() } else body.str("cart_total").toDoubleOrNull() ?: 0.0

    private fun coupon(code: String) = coupons.firstOrNull { it.str("code").equals(code.trim(), true) }
        ?: fail(404, "Coupon \"$code\" does not exist!")

    private fun discount(c: JsonObject, subtotal: Double): Double {
        val min = c.str("minimum_amount").toDoubleOrNull() ?: 0.0
        if (subtotal < min) fail(400, "The minimum spend for coupon ${c.str("code")} is ${money(min)}.")
        val amount = c.str("amount").toDouble()
        return if (c.str("discount_type") == "percent") subtotal * amount / 100 else minOf(amount, subtotal)
    }

    private fun applyCoupon(r: Request): JsonObject {
        val c = coupon(r.body.str("code").ifBlank { fail(400, "Please enter a coupon code.") })
        val discount = money(discount(c, subtotal(r.body)))
        return obj("code" to c["code"], "amount" to c["amount"], "discount_type" to c["discount_type"], "discount" to discount)
    }

    private fun country(body: JsonObject) = body.str("country").ifEmpty {
        body.getAsJsonObject("shipping")?.str("country")?.ifEmpty { null } ?: body.getAsJsonObject("billing")?.str("country") ?: ""
    }

    private fun shippingFor(body: JsonObject, subtotal: Double) = shippingMethods.filter { m ->
        subtotal >= (m.str("min_amount").toDoubleOrNull() ?: 0.0) &&
            (!m.has("countries") || m.arr("countries").any { it.asString == country(body) })
    }.map { obj("id" to it["method_id"], "method_id" to it["method_id"], "title" to it["title"], "cost" to it["cost"]) }

    private fun createOrder(r: Request): JsonObject {
        val user = r.auth?.let { user(r) }
        val items = priced(r.body).ifEmpty { fail(400, "The cart is empty.") }
        val billing = r.body.getAsJsonObject("billing") ?: fail(400, "Billing details are required.")
        if (billing.str("first_name").isBlank() || billing.str("email").isBlank()) fail(400, "Billing first name and email are required.")
        val subtotal = items.sumOf { it.str("total").toDouble() }
        val discount = minOf(subtotal, r.body.arr("coupon_lines").objs().sumOf { discount(coupon(it.str("code")), subtotal) })
        val methodId = r.body.arr("shipping_lines").objs().firstOrNull()?.str("method_id")
        val shipping = methodId?.let { id ->
            shippingFor(r.body, subtotal).firstOrNull { it.str("method_id") == id } ?: fail(400, "Shipping method $id is not available.")
        }
        val payment = paymentMethods.firstOrNull { it.str("id") == r.body.str("payment_method") } ?: fail(400, "Please choose a payment method.")
        val order = obj(
            "id" to ++lastId, "user_id" to (user?.get("id") ?: 0), "status" to payment["order_status"],
            "payment_method" to payment["id"], "subtotal" to money(subtotal), "discount_total" to money(discount),
            "shipping_total" to (shipping?.get("cost") ?: "0.00"),
            "total" to money(subtotal - discount + (shipping?.str("cost")?.toDouble() ?: 0.0)),
            "line_items" to items, "billing" to billing, "shipping" to r.body["shipping"], "coupon_lines" to r.body["coupon_lines"],
            "customer_note" to r.body["customer_note"],
        )
        orders.add(order)
        return order
    }

    private fun seedOrder(o: JsonObject): JsonObject {
        val items = priced(o)
        val total = money(items.sumOf { it.str("total").toDouble() })
        return o.deepCopy().apply { add("line_items", json(items)); addProperty("subtotal", total); addProperty("total", total) }
    }

    companion object {
        const val TOKEN_TYPE = "Bearer"

        private fun money(v: Double) = String.format(Locale.US, "%.2f", v)
        private fun JsonObject.str(k: String): String = get(k)?.takeUnless { it.isJsonNull || !it.isJsonPrimitive }?.asString ?: ""
        private fun JsonObject.int(k: String): Int = str(k).toDoubleOrNull()?.toInt() ?: 0
        private fun JsonObject.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        private fun JsonArray.objs() = map { it.asJsonObject }

        fun json(v: Any?): JsonElement = when (v) {
            null -> JsonNull.INSTANCE
            is JsonElement -> v
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(json(it)) } }
            else -> JsonPrimitive(v.toString())
        }

        fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, json(v)) } }
    }
}
