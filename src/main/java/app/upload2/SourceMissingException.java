/*
 * Checked exception whose detail is also its message. It defaults to "source_missing" when no
 * detail is given.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class SourceMissingException
extends Exception {
    public final String detail;

    public SourceMissingException() {
        this("source_missing");
    }

    /**
     * A null detail fails the null check after super has already run.
     */
    public SourceMissingException(String detail) {
        super(detail);
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }
}
