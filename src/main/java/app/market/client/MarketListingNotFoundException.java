/*
 * IOException for a missing market listing; the message ends with the given identifier.
 */
package app.market.client;

import java.io.IOException;

public final class MarketListingNotFoundException extends IOException {
    public MarketListingNotFoundException(String str) {
        super("market listing not found: ".concat(str));
    }
}
