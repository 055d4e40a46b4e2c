/*
 * Sends a GET request with 5-second connect and read timeouts and returns the HTTP status code, or
 * -1 if any exception is thrown, then disconnects the connection.
 */
package app.rallario.overview

import java.net.HttpURLConnection
import java.net.URL

class UrlResponseFetcher(
    private val url: String,
) {
    suspend fun fetch(): Int {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 5_000
            connection.readTimeout = 5_000
            connection.connect()
            connection.responseCode
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        } finally {
            connection?.disconnect()
        }
    }
}
