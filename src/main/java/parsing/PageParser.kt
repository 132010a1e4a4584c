package parsing

import app.syrolix.pageload.HttpResponse
import errors.PageLoadException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * The whitelist check: the server URL must answer a GET with a 2xx status. An answer that is a
 * JSON object with "flowType": "saas" asks for the SaaS flow; any other answer means TrustX.
 */
object PageParser {
    @JvmStatic
    fun parse(url: String): HttpResponse {
        val connection = try {
            URL(url).openConnection() as HttpURLConnection
        } catch (e: Exception) {
            throw PageLoadException(IOException("Invalid server URL: $url", e))
        }
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            val status = connection.responseCode
            if (status !in 200..299) {
                throw PageLoadException(IOException("Server URL is not whitelisted (HTTP $status)"))
            }
            return HttpResponse().apply {
                payload = connection.inputStream.bufferedReader().use { it.readText() }
                statusCode = status
            }
        } catch (e: IOException) {
            throw PageLoadException(IOException("Server URL could not be reached: ${e.message}", e))
        } finally {
            connection.disconnect()
        }
    }

    @JvmStatic
    fun flowType(page: HttpResponse): String {
        val flow = try {
            JSONObject(page.payload).optString("flowType")
        } catch (e: Exception) {
            ""
        }
        return if (flow.equals("saas", ignoreCase = true)) "saas" else "trustx"
    }
}
