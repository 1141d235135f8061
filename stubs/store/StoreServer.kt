// Stand-in for the store's server (the shop's HTTP API, which can't be had here): serves Store's
// answers as JSON on this machine's loopback, at the port of the app's base URL setting, for the
// tests and the start command. Failures answer {"message": ...} with a 4xx code.
package store

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import javax.imageio.ImageIO

object StoreServer {
    /** Where the API lives under the base URL. */
    const val PREFIX = "/wp-json/ams/v1/"

    /** The endpoint names the default data carries in api_version_info, with their paths under PREFIX. */
    val endpoints = linkedMapOf(
        "api_ams_get_async_dashboard" to "async-dashboard",
        "api_ams_wc_get_user_profile" to "user-profile",
        "api_ams_wc_post_user_profile_change_password" to "change-password",
        "api_ams_wc_get_user_auth_cookies" to "auth-cookies",
        "api_ams_wc_verify_user" to "verify-user",
        "api_ams_wc_login" to "login",
        "api_ams_wc_register" to "register",
        "api_ams_wc_delete_account" to "delete-account",
        "api_ams_wc_products" to "products",
        "api_ams_wc_checkout_fields" to "checkout-fields",
        "api_ams_wc_countries" to "countries",
        "api_ams_wc_create_order" to "create-order",
        "api_ams_wc_orders" to "orders",
        "api_ams_wc_coupons" to "coupons",
        "api_ams_wc_apply_coupon" to "apply-coupon",
        "api_ams_wc_shipping_methods" to "shipping-methods",
        "api_ams_wc_payment_methods" to "payment-methods",
        "api_ams_wc_add_bookmark" to "add-bookmark",
        "api_ams_wc_wishlist" to "wishlist",
        "api_ams_get_menu" to "menu",
        "api_ams_get_my_apps" to "my-apps",
        "api_ams_get_pages" to "pages",
        "api_ams_get_posts" to "posts",
        "api_ams_get_categories" to "categories",
        "api_ams_get_post_categories" to "post-categories",
    )

    private val lock = Any()
    private var server: HttpServer? = null
    @Volatile
    private var store: Store? = null

    /** The login service the default data names (6: a one-time code by mail); a test may switch it. */
    @JvmStatic
    var service: Int
        get() = synchronized(lock) { store?.service ?: 0 }
        set(value) = synchronized(lock) { (store ?: error("The store server is not started")).service = value }

    /** Starts afresh on [port] from the data file (system property store.data, else stubs/store/store-data.json). */
    @JvmStatic
    @Synchronized
    fun start(port: Int) {
        stop()
        val file = File(System.getProperty("store.data") ?: "stubs/store/store-data.json")
        store = Store(JsonParser.parseString(file.readText()).asJsonObject)
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange ->
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
    }

    /** Stops answering: requests fail to connect until the next start. */
    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Runs the server on the port of the base URL given, else of the app's base_url setting. */
    @JvmStatic
    fun main(args: Array<String>) {
        val base = args.firstOrNull()
            ?: Regex("name=\"base_url\"[^>]*>([^<]+)<").find(File("src/main/res/values/settings.xml").readText())?.groupValues?.get(1)
            ?: error("No base_url setting found")
        start(URI(base).port)
        println("[store] serving ${base.trimEnd('/')}$PREFIX (default data: ${base.trimEnd('/')}${PREFIX}default-data)")
        Thread.currentThread().join()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (path.startsWith("/images/")) return send(ex, 200, "image/png", image(path))
        val (code, answer) = try {
            if (!path.startsWith(PREFIX)) fail(404, "No route was found matching the URL and request method.")
            val request = request(ex, path)
            200 to synchronized(lock) { store!!.answer(request) }
        } catch (e: Fail) {
            e.code to Store.obj("message" to e.message)
        } catch (e: JsonParseException) {
            400 to Store.obj("message" to "The request body is not valid JSON.")
        } catch (e: RuntimeException) {
            400 to Store.obj("message" to "Invalid request: ${e.message}")
        }
        send(ex, code, "application/json; charset=UTF-8", answer.toString().toByteArray())
    }

    /** The request's parameters are its query and its body's plain values (lists joined with commas). */
    private fun request(ex: HttpExchange, path: String): Request {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
            ?: fail(400, "The request body must be a JSON object.")
        val params = HashMap<String, String>()
        ex.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach { pair ->
            val parts = pair.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }
            params[parts[0]] = parts.getOrElse(1) { "" }
        }
        for ((key, value) in body.entrySet()) {
            when {
                value.isJsonPrimitive -> params[key] = value.asString
                value.isJsonArray && value.asJsonArray.all { it.isJsonPrimitive } -> params[key] = value.asJsonArray.joinToString(",") { it.asString }
            }
        }
        val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${ex.localAddress.port}"
        val segments = path.removePrefix(PREFIX).trim('/').split('/')
        return Request(ex.requestMethod, segments, params, body, ex.requestHeaders.getFirst("Authorization"), "http://$host/")
    }

    /** A small square PNG in a colour of its own for each image name of the catalogue. */
    private fun image(path: String): ByteArray {
        val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = (path.hashCode() and 0x7F7F7F) or 0x404040
        for (x in 0 until 64) for (y in 0 until 64) picture.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
