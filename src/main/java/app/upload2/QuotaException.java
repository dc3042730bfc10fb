/*
 * Checked exception whose message is always quota; detail must be non-null.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class QuotaException extends Exception {
    public QuotaException(String detail) {
        super("quota");
        Intrinsics.checkNotNullParameter(detail, "detail");
    }
}
