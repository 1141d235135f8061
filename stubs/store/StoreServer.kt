// Stand-in for the store's HTTP server: serves Store's answers as JSON on loopback, at the base URL's port.
package store

import com.google.gson.*
import com.sun.net.httpserver.*
import java.awt.image.BufferedImage
import java.io.*
import java.net.*
import javax.imageio.ImageIO

object StoreServer {
    private var server: HttpServer? = null

    @JvmStatic
    fun start(port: Int, edit: (JsonObject) -> Unit = {}) {
        stop()
        val store = Store(JsonParser.parseString(File("stubs/store/store-data.json").readText()).asJsonObject.also(edit))
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { ex -> ex.use { handle(it, store) } }
            start()
        }
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange, store: Store) {
        val path = ex.requestURI.path
        if (path.startsWith("/images/")) return send(ex, 200, "image/png", image(path))
        val (code, answer) = try {
            if (!path.startsWith(Store.PREFIX)) fail(404, "No route was found matching the URL and request method.")
            200 to store.answer(request(ex, path))
        } catch (e: Fail) {
            e.code to Store.obj("message" to e.message)
        } catch (e: RuntimeException) {
            400 to Store.obj("message" to "Invalid request: ${e.message}")
        }
        send(ex, code, "application/json; charset=UTF-8", answer.toString().toByteArray())
    }

    private fun request(ex: HttpExchange, path: String): Request {
        val text = ex.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val params = HashMap<String, String>()
        ex.requestURI.rawQuery?.split("&")?.forEach { pair ->
            val (k, v) = (pair.split("=", limit = 2) + "").map { URLDecoder.decode(it, Charsets.UTF_8) }
            params[k] = v
        }
        body.entrySet().filter { it.value.isJsonPrimitive }.forEach { params[it.key] = it.value.asString }
        val segments = path.removePrefix(Store.PREFIX).trim('/').split('/')
        return Request(ex.requestMethod, segments, params, body, ex.requestHeaders.getFirst("Authorization"), "http://${ex.requestHeaders.getFirst("Host")}/")
    }

    private fun image(path: String): ByteArray {
        val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = path.hashCode() and 0x7F7F7F or 0x404040
        for (x in 0 until 64) for (y in 0 until 64) picture.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
