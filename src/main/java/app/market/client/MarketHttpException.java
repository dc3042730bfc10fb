/*
 * IOException whose message joins an HTTP status code with a fixed market API prefix.
 */
package app.market.client;

import format.EntryFormatter;

import java.io.IOException;

public final class MarketHttpException extends IOException {
    public MarketHttpException(int statusCode) {
        super(EntryFormatter.join(statusCode, "market API HTTP "));
    }
}
