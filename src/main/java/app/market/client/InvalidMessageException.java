/*
 * IOException for a bad message; the two-argument constructor does nothing with its int argument.
 */
package app.market.client;

import K3.k_2;

import java.io.IOException;

public final class InvalidMessageException extends IOException {
    public InvalidMessageException(String str) {
        super(str);
        k_2.e(str, "message");
    }

    public InvalidMessageException(String str, int i) {
        super(str);
    }
}
