package app.segment

/** Stage keys seen so far in one flow, in first-seen order; [limit] is how many the flow has. */
class ProgressTracker(val limit: Int) {
    val seenStages = LinkedHashSet<String>()
}
