// Stands in for the HTTP plumbing of the servers the app talks to (shared by the stand-ins in this folder).
package hosts

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A refusal with an HTTP status; the message becomes the JSON body's "error". */
class HostError(val status: Int, message: String) : RuntimeException(message)

class Reply(val status: Int, val body: ByteArray, val type: String = "application/json", val headers: Map<String, String> = emptyMap())

fun reply(json: JsonElement, status: Int = 200) = Reply(status, json.toString().toByteArray())

/** One request as the handlers see it: method, path split into segments, query and body. */
class Call(val ex: HttpExchange) {
    val method: String = ex.requestMethod.uppercase()
    val path: String = ex.requestURI.rawPath
    val segments: List<String> = path.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
        val k = it.substringBefore('=')
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
    val body: ByteArray by lazy { ex.requestBody.readBytes() }
    fun text() = String(body, Charsets.UTF_8)
    fun json(): JsonObject = try {
        Json.parseToJsonElement(text().ifBlank { "{}" }).jsonObject
    } catch (e: Exception) {
        throw HostError(400, "body is not a JSON object")
    }
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun q(name: String): String = query[name] ?: throw HostError(400, "missing query parameter $name")
}

fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.content
fun JsonObject.need(key: String): String = str(key) ?: throw HostError(400, "missing field $key")

/** One stand-in server on 127.0.0.1 with a free port; every path goes to [handle]. */
abstract class Host(val name: String) {
    private var server: HttpServer? = null
    var port: Int = 0
        private set
    val baseUrl: String get() = "http://127.0.0.1:$port"

    abstract fun handle(call: Call): Reply

    fun start(): Host {
        // The JDK server drops a keep-alive connection after 30 idle seconds; clients of earlier tests in the JVM pool
        // theirs through the proxy's tunnels, where a dropped one fails the next call: keep them for the run.
        System.setProperty("sun.net.httpserver.idleInterval", "3600")
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 64)
        s.createContext("/") { ex ->
            val r = try {
                handle(Call(ex))
            } catch (e: HostError) {
                reply(buildJsonObject { put("error", e.message); put("code", e.status) }, e.status)
            } catch (e: Exception) {
                reply(buildJsonObject { put("error", e.toString()) }, 500)
            }
            // -Dhosts.log=1 prints each request and its status, to see which paths the app asks for.
            if (System.getProperty("hosts.log") != null) println("HOST $name ${ex.requestMethod} ${ex.requestURI} -> ${r.status}" + if (r.status >= 400) " " + String(r.body) else "")
            ex.responseHeaders.set("Content-Type", r.type)
            r.headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
            ex.sendResponseHeaders(r.status, if (r.body.isEmpty()) -1 else r.body.size.toLong())
            if (r.body.isNotEmpty()) ex.responseBody.use { it.write(r.body) } else ex.close()
        }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "host-$name").apply { isDaemon = true } }
        s.start()
        server = s
        port = s.address.port
        return this
    }

    fun stop() { server?.stop(0); server = null }
}

fun notFound(what: String): Nothing = throw HostError(404, "$what not found")
