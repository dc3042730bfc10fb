package app.upload2

/**
 * A file share: the share id, the link to hand out, the access code (the wrap key the link's
 * "#key=" fragment carries; empty for a share to a known recipient) and that recipient. Made by
 * ShareCreator, or parsed back from a received link with no url.
 */
class ShareLink(
    @JvmField val shareId: String,
    @JvmField val url: String = "",
    @JvmField val accessCode: String,
    @JvmField val recipient: String = "",
)
