package app.downloads

/** Unique WorkManager names, so a second request for the same file joins the first. */
object WorkNames {
    @JvmStatic
    fun downloadWork(intentId: String): String = "download-$intentId"
}
