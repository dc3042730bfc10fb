package app.fetch

import app.upload2.Transport

/**
 * Told which route and host served a piece of a download: (Transport, host base URL). Callers hand
 * in the same callback they give FileRequest, so both report through one listener.
 */
typealias FetchListener = (Transport, String) -> Any?
