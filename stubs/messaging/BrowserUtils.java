// Stand-in for androidx.webkit.WebMessageCompat: a message's data, a String (type 0) or an ArrayBuffer (type 1).
package messaging;

public final class BrowserUtils {
    public final int type;
    public final Object data;

    /** A String message; mask is the Kotlin default-arguments mask (no ports). */
    public BrowserUtils(int mask, String data) {
        this.type = 0;
        this.data = data;
    }

    public BrowserUtils(byte[] data) {
        this.type = 1;
        this.data = data;
    }
}
