// Stand-in for the store's HTTP API (which can't be had here): answers from store-data.json, changes kept in memory.
package store

import com.google.gson.*
import java.security.SecureRandom
import java.util.*

class Fail(val code: Int, message: String) : RuntimeException(message)

fun fail(code: Int, message: String): Nothing = throw Fail(code, message)

class Request(val method: String, val path: List<String>, val params: Map<String, String>, val body: JsonObject, val auth: String?, val base: String)

class Store(private val data: JsonObject) {
    private val products = data.objs("products")
    private val posts = data.objs("posts")
    private val pages = data.objs("pages")
    private val users = data.objs("users").toMutableList()
    private val reviews = data.objs("reviews").toMutableList()
    private val orders = data.objs("orders").onEach { it.addProperty("total", money(subtotal(it))); it.add("line_items", json(priced(it))) }.toMutableList()
    private val tokens = HashMap<String, Int>()
    private val codes = HashMap<String, String>()
    private var lastId = 1000

    fun answer(r: Request): JsonElement {
        val route = r.path.joinToString("/") { if (it.toIntOrNull() != null) "{id}" else it }
        if (r.method == "GET" && route in RAW) return data[route.replace('-', '_')]
        val id = r.path.getOrNull(1)?.toIntOrNull() ?: 0
        val b = r.body
        return when ("${r.method} $route") {
            "GET default-data" -> data.getAsJsonObject("default_data").deepCopy().apply {
                add("api_version_info", obj(*ENDPOINTS.map { (k, v) -> "api_ams_$k" to obj("apiUrl" to r.base + PREFIX.drop(1) + v) }.toTypedArray()))
            }
            "GET async-dashboard" -> json(data.objs("sections").map { s ->
                obj("title" to s["title"], "position" to s["position"], "style" to s["style"], "products" to s.arr("product_ids").map { p ->
                    product(product(p.asInt), r.base).run {
                        obj("id" to get("id"), "name" to get("name"), "price" to get("price"), "imageUrl" to arr("images")[0],
                            "oldPrice" to str("regular_price").takeIf { it != str("price") }.orEmpty(),
                            "averageRating" to get("average_rating"), "ratingCount" to get("rating_count"), "originalProduct" to this)
                    }
                })
            })
            "POST products" -> json(paged(products, r).map { product(it, r.base) })
            "GET products/{id}" -> product(product(id), r.base)
            "GET products/{id}/variations" -> product(id).let { p ->
                json(p.objs("variations").map { v ->
                    v.deepCopy().apply {
                        addProperty("name", p.str("name") + " - " + v.objs("attributes").joinToString(", ") { it.str("option") })
                        add("images", images(p, r.base))
                    }
                })
            }
            "POST products/{id}/reviews" -> json(paged(reviewsOf(product(id)).reversed(), r))
            "POST products/{id}/reviews/submit" -> submitReview(product(id), r)
            "GET posts" -> json(paged(posts, r).map { rendered(it) })
            "GET posts/{id}" -> rendered(find(posts, id, "post"))
            "GET pages" -> json(paged(pages, r).map { rendered(it) })
            "GET pages/{id}" -> rendered(find(pages, id, "page"))
            "GET my-apps" -> json(paged(data.objs("my_apps"), r)).also { r.auth?.let { user(r) } }
            "POST verify-user" -> email(r).let { e ->
                // Code mode (service 6): there is no mail here, so the mail with the one-time code goes to the console.
                if (data.o("default_data").int("service") == 6) codes[e] = "%06d".format(SecureRandom().nextInt(1_000_000)).also { println("Mail to $e: your login code is $it") }
                obj("user_login" to if (byEmail(e) != null) e.substringBefore('@') else "", "user_email" to e) }
            "POST login" -> email(r).let { e ->
                if (b.has("otp")) {
                    if (codes[e] != b.str("otp")) fail(403, "The code is wrong or was already used. Check your mail and try again.")
                    codes.remove(e)
                    return@let token(byEmail(e) ?: obj("id" to ++lastId, "email" to e).also { users.add(it) })
                }
                val u = byEmail(e) ?: fail(404, "Unknown email address. Check again or try your username.")
                if (u.str("password") != b.str("password")) fail(403, "The password you entered for the email address $e is incorrect.")
                token(u)
            }
            "POST register" -> email(r).let { e ->
                if (byEmail(e) != null) fail(409, "An account is already registered with your email address.")
                if (b.str("password").length < 8) fail(400, "The password must be at least 8 characters long.")
                token(obj("id" to ++lastId, "email" to e, "password" to b["password"]).also { users.add(it) })
            }
            "GET user-profile" -> profile(user(r))
            "POST user-profile" -> user(r).also { u -> listOf("first_name", "last_name").forEach { u.addProperty(it, b.str(it).trim()) } }.let { profile(it) }
            "POST change-password" -> user(r).let { u ->
                if (b.str("old_password") != u.str("password")) fail(400, "Your current password is incorrect.")
                u.add("password", b["new_password"])
                obj("message" to "Password changed successfully.")
            }
            "GET auth-cookies" -> user(r).let { u ->
                obj("cookie_name" to "wordpress_logged_in", "cookie" to "${u.str("email")}|${System.currentTimeMillis() / 1000 + 1209600}|${r.auth!!.takeLast(12)}")
            }
            "POST delete-account" -> users.remove(user(r)).let { obj("message" to "Account deleted.") }
            "POST add-bookmark" -> user(r).list("bookmarks").also { marks ->
                b.arr("post_ids").forEach { p -> find(posts, p.asInt, "post"); if (JsonPrimitive(p.asString) !in marks) marks.add(p.asString) }
            }
            "POST wishlist" -> user(r).list("wishlist").also { list ->
                val p = JsonPrimitive(product(b.int("product_id")).str("id"))
                list.remove(p)
                if (b.str("action") != "remove") list.add(p)
            }
            "POST apply-coupon" -> coupon(b.str("code")).let { c -> c.deepCopy().apply { addProperty("discount", money(discount(c, subtotal(b)))) } }
            "POST shipping-methods" -> json(shipping(b, subtotal(b)))
            "POST create-order" -> createOrder(r)
            "GET orders" -> user(r).int("id").let { uid -> json(orders.filter { it.int("user_id") == uid }.reversed()) }
            else -> fail(404, "No route was found matching the URL and request method.")
        }
    }

    private fun find(list: List<JsonObject>, id: Int, what: String) = list.firstOrNull { it.int("id") == id } ?: fail(404, "Invalid $what ID.")

    private fun product(id: Int) = find(products, id, "product")

    private fun images(p: JsonObject, base: String) = json(p.arr("images").map { "${base}images/${it.asString}.png" })

    private fun reviewsOf(p: JsonObject) = reviews.filter { it.int("product_id") == p.int("id") }

    private fun product(p: JsonObject, base: String) = p.deepCopy().apply {
        val ratings = reviewsOf(p).map { it.int("rating") }
        add("images", images(p, base))
        add("variations", json(p.objs("variations").map { it["id"] }))
        addProperty("average_rating", money(if (ratings.isEmpty()) 0.0 else ratings.average()))
        addProperty("rating_count", ratings.size)
    }

    private fun rendered(p: JsonObject) = p.deepCopy().apply { listOf("title", "excerpt", "content").forEach { add(it, obj("rendered" to p[it])) } }

    private fun paged(items: List<JsonObject>, r: Request): List<JsonObject> {
        val include = r.params["include"]?.split(",")?.map { it.trim() }
        val category = r.params["category"] ?: r.params["categories"]
        val size = r.params["per_page"]?.toIntOrNull() ?: 10
        return items.filter { item ->
            (include == null || item.str("id") in include) && (category == null || item.arr("categories").any { it.asString == category })
        }.drop(((r.params["page"]?.toIntOrNull() ?: 1) - 1) * size).take(size)
    }

    private fun submitReview(p: JsonObject, r: Request): JsonObject {
        val rating = r.body.int("rating")
        val text = r.body.str("review").trim()
        if (rating !in 1..5) fail(400, "Please choose a rating.")
        if (text.isEmpty()) fail(400, "Please write your review.")
        val reviewer = r.auth?.let { user(r).run { "${str("first_name")} ${str("last_name")}" } }
            ?: r.body.str("reviewer").ifBlank { fail(400, "Please enter your name.") }
        return obj("id" to ++lastId, "product_id" to p["id"], "reviewer" to reviewer, "review" to text, "rating" to rating).also { reviews.add(it) }
    }

    private fun email(r: Request) = r.body.str("email").trim().lowercase()

    private fun byEmail(email: String) = users.firstOrNull { it.str("email") == email }

    private fun token(u: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u.int("id")
        return obj("token_type" to "Bearer", "access_token" to token, "user_id" to u["id"])
    }

    private fun user(r: Request) = users.firstOrNull { it.int("id") == tokens[r.auth.orEmpty().removePrefix("Bearer ")] }
        ?: fail(401, "Invalid or expired token.")

    private fun profile(u: JsonObject) = obj(
        "id" to u["id"], "email" to u["email"], "first_name" to u.str("first_name"), "last_name" to u.str("last_name"),
        "ams_wishlist" to u.list("wishlist"), "ams_bookmarks" to u.list("bookmarks"),
    )

    private fun priced(body: JsonObject) = body.objs("line_items").map { line ->
        val p = product(line.int("product_id"))
        val vid = line.int("variation_id")
        val v = if (vid == 0) p else find(p.objs("variations"), vid, "variation")
        obj("product_id" to p.str("id"), "name" to p["name"], "quantity" to line.int("quantity"), "total" to money(v.str("price").toDouble() * line.int("quantity")))
    }

    private fun subtotal(body: JsonObject) = priced(body).sumOf { it.str("total").toDouble() }

    private fun coupon(code: String) = data.objs("coupons").firstOrNull { it.str("code").equals(code.trim(), true) } ?: fail(404, "Coupon \"$code\" does not exist!")

    private fun discount(c: JsonObject, subtotal: Double): Double {
        val min = c.str("minimum_amount").toDoubleOrNull() ?: 0.0
        if (subtotal < min) fail(400, "The minimum spend for coupon ${c.str("code")} is ${money(min)}.")
        val amount = c.str("amount").toDouble()
        return if (c.str("discount_type") == "percent") subtotal * amount / 100 else minOf(amount, subtotal)
    }

    private fun shipping(body: JsonObject, subtotal: Double): List<JsonObject> {
        val country = body.o("shipping").str("country").ifEmpty { body.o("billing").str("country") }
        return data.objs("shipping_methods").filter { m ->
            subtotal >= (m.str("min_amount").toDoubleOrNull() ?: 0.0) && (!m.has("countries") || m.arr("countries").any { it.asString == country })
        }
    }

    private fun createOrder(r: Request): JsonObject {
        val b = r.body
        val uid = r.auth?.let { user(r)["id"] } ?: 0
        val sub = subtotal(b)
        val discount = minOf(sub, b.objs("coupon_lines").sumOf { discount(coupon(it.str("code")), sub) })
        val shipping = b.objs("shipping_lines").firstOrNull()?.str("method_id")?.let { m ->
            shipping(b, sub).firstOrNull { it.str("method_id") == m } ?: fail(400, "Shipping method $m is not available.")
        }
        val payment = data.objs("payment_methods").firstOrNull { it.str("id") == b.str("payment_method") } ?: fail(400, "Please choose a payment method.")
        return obj(
            "id" to ++lastId, "user_id" to uid, "status" to payment["order_status"], "payment_method" to payment["id"],
            "total" to money(sub - discount + (shipping?.str("cost")?.toDouble() ?: 0.0)), "line_items" to priced(b),
        ).also { orders.add(it) }
    }

    companion object {
        const val PREFIX = "/wp-json/ams/v1/"
        private val RAW = setOf("categories", "post-categories", "menu", "checkout-fields", "countries", "coupons", "payment-methods")
        private val ENDPOINTS = ("get_async_dashboard get_menu get_my_apps get_pages get_posts get_categories get_post_categories wc_verify_user " +
            "wc_login wc_register wc_delete_account wc_products wc_checkout_fields wc_countries wc_create_order wc_orders wc_coupons " +
            "wc_apply_coupon wc_shipping_methods wc_payment_methods wc_add_bookmark wc_wishlist").split(" ")
            .associateWith { it.substringAfter('_').replace('_', '-') } + mapOf(
            "wc_get_user_profile" to "user-profile", "wc_post_user_profile_change_password" to "change-password", "wc_get_user_auth_cookies" to "auth-cookies",
        )
        private val gson = Gson()

        private fun money(v: Double) = "%.2f".format(Locale.US, v)
        private fun JsonObject.str(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        private fun JsonObject.int(k: String) = str(k).toDoubleOrNull()?.toInt() ?: 0
        private fun JsonObject.arr(k: String) = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        private fun JsonObject.objs(k: String) = arr(k).map { it.asJsonObject }
        private fun JsonObject.o(k: String) = get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        private fun JsonObject.list(k: String) = arr(k).also { add(k, it) }

        fun json(v: Any?): JsonElement = gson.toJsonTree(v)

        fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> add(k, json(v)) } }
    }
}
