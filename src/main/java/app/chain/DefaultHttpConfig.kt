package app.chain

import okhttp3.OkHttpClient

/**
 * The one OkHttp client the app's HTTP callers share, so they pool connections and threads.
 * Callers that need other timeouts take [client]'s newBuilder().
 */
object DefaultHttpConfig {
    @JvmField val shared: OkHttpClient = OkHttpClient()

    @JvmStatic
    fun client(): OkHttpClient = shared
}
