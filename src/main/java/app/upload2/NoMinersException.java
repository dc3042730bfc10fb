/*
 * Checked exception whose message is always no_miners; detail must be non-null.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class NoMinersException extends Exception {
    public NoMinersException(String detail) {
        super("no_miners");
        Intrinsics.checkNotNullParameter(detail, "detail");
    }
}
