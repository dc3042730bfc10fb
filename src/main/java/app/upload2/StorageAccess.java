package app.upload2;

import kotlin.jvm.internal.Intrinsics;

/** Where stored data can be read and the code that grants access to it. */
public final class StorageAccess {
    /**
     * label and detail may be null. url and accessCode must not be.
     */
    public final String label;
    public final String url;
    public final String accessCode;
    public final String detail;

    public StorageAccess(String label, String url, String accessCode, String detail) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(accessCode, "accessCode");
        this.label = label;
        this.url = url;
        this.accessCode = accessCode;
        this.detail = detail;
    }
}
