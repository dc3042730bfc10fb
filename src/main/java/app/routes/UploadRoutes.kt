package app.routes

/**
 * The routes a notification may open through MainActivity's "upload_route" extra. Anything else in
 * the extra is dropped, so an outside intent cannot steer the app to an arbitrary screen.
 */
object UploadRoutes {
    private val fixed = setOf("data", "data/uploads", "data/collections", "wallet", "wallet/history")
    private val prefixes = listOf("data/file/", "wallet/history/")

    @JvmStatic
    fun isValid(route: String): Boolean {
        if (route in fixed) return true
        return prefixes.any { prefix ->
            route.startsWith(prefix) && route.length > prefix.length &&
                route.substring(prefix.length).all { it.isLetterOrDigit() || it == '-' || it == '_' || it == ':' }
        }
    }

    /** The route that shows one transaction; null for a blank hash, which has no page. */
    @JvmStatic
    fun notifyChannelId(hash: String): String? =
        if (hash.isBlank()) null else "wallet/history/" + hash.trim()
}
