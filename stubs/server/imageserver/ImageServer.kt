// Stand-in for the image-generation service, which can't be had here: a small HTTP server on this
// machine that answers the app's two calls. Written for this project; see the README.
//   GET /generate?prompt=…&style=…&device_id=…  a PNG computed from the prompt and the style;
//                                               400 for an empty prompt or a style it doesn't know
//   GET /daily                                  today's DailyImageFromServer JSON, from daily.json
//   GET /daily/image                            the image that it names
package imageserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import javax.imageio.ImageIO

class ImageServer : AutoCloseable {
    private val data = Gson().fromJson(File("stubs/server/daily.json").readText(), JsonObject::class.java)
    private val styles = data.getAsJsonArray("styles").map { it.asString }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Where the app finds it: the value for NetworkConstants.BASE_URL. */
    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    /** Every generate request's parameters, oldest first. */
    val requests = mutableListOf<Map<String, String>>()

    init {
        server.createContext("/generate") { exchange ->
            val query = parameters(exchange)
            synchronized(requests) { requests.add(query) }
            val prompt = query["prompt"].orEmpty()
            val style = query["style"].orEmpty()
            if (prompt.isBlank() || style !in styles) {
                answer(exchange, 400, "text/plain", "unknown style or empty prompt".toByteArray())
            } else {
                answer(exchange, 200, "image/png", render(prompt, style))
            }
        }
        server.createContext("/daily") { exchange ->
            val today = today()
            if (exchange.requestURI.path == "/daily/image") {
                answer(exchange, 200, "image/png", render(today["prompt"].asString, today["style"].asString))
            } else {
                val daily = data.getAsJsonObject("event").deepCopy()
                daily.add("image_of_the_day", today.deepCopy().apply { addProperty("imageUrl", "daily/image") })
                answer(exchange, 200, "application/json", daily.toString().toByteArray())
            }
        }
        server.start()
    }

    private fun today(): JsonObject {
        val days = data.getAsJsonArray("days")
        return days[LocalDate.now().dayOfYear % days.size()].asJsonObject
    }

    /**
     * A plain square in the style's colour with a disc that the prompt places and sizes.
     */
    private fun render(prompt: String, style: String): ByteArray {
        val size = 256
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.getHSBColor(styles.indexOf(style).toFloat() / styles.size, 0.6f, 0.8f)
        graphics.fillRect(0, 0, size, size)
        val radius = 24 + prompt.length % 80
        val hash = prompt.hashCode()
        graphics.color = Color.WHITE
        graphics.fillOval(Math.floorMod(hash, size - radius), Math.floorMod(hash / size, size - radius), radius, radius)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun parameters(exchange: HttpExchange): Map<String, String> {
        return exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
    }

    private fun answer(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    override fun close() {
        server.stop(0)
    }
}
