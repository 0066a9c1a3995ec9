/*
 * Stand-in for the app's REST backend (the server behind data/remote/service): a small HTTP server
 * on this machine, on the JDK's com.sun.net.httpserver with Gson. It starts from the seed data file
 * beside it (seed.json) and keeps its state in memory; Backend.kt does the work of each endpoint.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** An answer other than 200: the body is {"message": …}, the error shape the app parses. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

/** One request, parsed: path parameters, query, form fields, JSON body, multipart parts, token. */
class Req(
    var params: Map<String, String>,
    private val query: Map<String, List<String>>,
    private val form: Map<String, List<String>>,
    val json: JsonElement?,
    val parts: Map<String, Part>,
    val token: String?
) {
    class Part(val bytes: ByteArray, val text: String?)

    fun q(name: String): String? = query[name]?.firstOrNull()
    fun f(name: String): String? = form[name]?.firstOrNull() ?: parts[name]?.text
    fun fList(name: String): List<String> = form[name] ?: emptyList()
    fun p(name: String): String = params.getValue(name)
}

class BackendServer private constructor(port: Int) {

    private val http: HttpServer = HttpServer.create(InetSocketAddress(HOST, port), 0)
    val baseUrl = "http://$HOST:${http.address.port}"
    val backend = Backend(loadSeed(), baseUrl)

    init {
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        http.createContext("/") { exchange ->
            try {
                serve(exchange)
            } finally {
                exchange.close()
            }
        }
        http.start()
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        if (exchange.requestMethod == "GET" && path.startsWith(IMAGES)) {
            val name = URLDecoder.decode(path.removePrefix(IMAGES).removeSuffix(".png"), "UTF-8")
            return send(exchange, 200, "image/png", backend.uploaded(name) ?: placeholder(name))
        }
        val route = when {
            path.startsWith(API) -> path.removePrefix(API)
            path.startsWith(PLACES) -> path.removePrefix(PLACES)
            // the pages the data links to (guarantee, offers, promotions, invitations …): a plain page each
            exchange.requestMethod == "GET" -> return send(exchange, 200, "text/html; charset=UTF-8", page(path))
            else -> return sendJson(exchange, 404, backend.error("Not found"))
        }
        val (status, body) = try {
            200 to backend.handle(exchange.requestMethod, route.trimEnd('/'), parse(exchange))
        } catch (e: ApiError) {
            e.status to backend.error(e.message ?: "")
        }
        sendJson(exchange, status, body)
    }

    private fun parse(exchange: HttpExchange): Req {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val body = exchange.requestBody.readBytes()
        val text = String(body, Charsets.UTF_8)
        val form = if (type.startsWith("application/x-www-form-urlencoded")) decode(text) else emptyMap()
        val json = if (type.startsWith("application/json") && text.isNotBlank()) JsonParser.parseString(text) else null
        val parts = if (type.startsWith("multipart/")) multipart(body, type.substringAfter("boundary=").trim('"')) else emptyMap()
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        return Req(emptyMap(), decode(exchange.requestURI.rawQuery ?: ""), form, json, parts, token)
    }

    private fun decode(s: String): Map<String, List<String>> = s.split('&').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })

    /** Parts of a multipart body by name; a part sent as JSON (Retrofit's Gson converter) is unquoted. */
    private fun multipart(body: ByteArray, boundary: String): Map<String, Req.Part> {
        val raw = String(body, Charsets.ISO_8859_1)
        return raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { chunk ->
            val head = chunk.substringBefore("\r\n\r\n")
            val data = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            val value = String(data, Charsets.UTF_8)
            val partType = Regex("(?i)content-type:\\s*([^;\\r\\n]+)").find(head)?.groupValues?.get(1) ?: "text/plain"
            name to Req.Part(data, when {
                partType.startsWith("application/json") -> JsonParser.parseString(value).let { if (it.isJsonPrimitive) it.asString else it.toString() }
                partType.startsWith("text/") -> value
                else -> null
            })
        }
    }

    private fun sendJson(exchange: HttpExchange, status: Int, body: JsonElement) =
        send(exchange, status, "application/json; charset=UTF-8", Gson().toJson(backend.render(body)).toByteArray())

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A plain HTML page that names its path. */
    private fun page(path: String): ByteArray {
        val title = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        return "<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1></body></html>".toByteArray()
    }

    /** A small plain PNG for an image the data names: one colour, taken from the name. */
    private fun placeholder(name: String): ByteArray {
        System.setProperty("java.awt.headless", "true")
        val image = BufferedImage(SIDE, SIDE, BufferedImage.TYPE_INT_RGB)
        val rgb = 0x404040 or (name.hashCode() and 0x7F7F7F)
        for (x in 0 until SIDE) for (y in 0 until SIDE) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        private const val HOST = "127.0.0.1"
        private const val API = "/api/"
        private const val PLACES = "/maps/api/place/"
        private const val IMAGES = "/images/"
        private const val SIDE = 64
        private var running: BackendServer? = null

        /** Starts the stand-in once (0: any free port) and returns it. */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun start(port: Int = 0): BackendServer = running ?: BackendServer(port).also { running = it }

        /** The base URL of the places autocomplete on this server. */
        @JvmStatic
        fun placesUrl(server: BackendServer) = server.baseUrl + PLACES

        private fun loadSeed(): JsonObject {
            val roots = listOfNotNull(System.getProperty("project.root"), System.getProperty("user.dir"))
            val file = roots.flatMap { root -> generateSequence(File(root).absoluteFile) { it.parentFile }.toList() }
                .map { File(it, "stubs/backend/seed.json") }.firstOrNull { it.isFile }
                ?: throw IllegalStateException("stubs/backend/seed.json not found")
            return JsonParser.parseString(file.readText()).asJsonObject
        }
    }
}
