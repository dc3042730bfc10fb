package app.common

/** Builds the (type URL, JSON value) message list that a storage tx carries, in the order given. */
object CopyService {
    @JvmStatic
    fun messagesOf(vararg messages: Pair<String, String>): List<Pair<String, String>> = messages.toList()
}
