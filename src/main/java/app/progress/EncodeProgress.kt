package app.progress

/** Told (segments done, segments in all) while a file is encoded. */
typealias EncodeProgress = (Int, Int) -> Unit
