// Stand-in for androidx.webkit.internal.WebViewFeatureInternal: the features the callers check (c = WEB_MESSAGE_LISTENER, d = DOCUMENT_START_SCRIPT).
package g2;

public final class m_2 {
    public static final m_2 c = new m_2("WEB_MESSAGE_LISTENER");
    public static final m_2 d = new m_2("DOCUMENT_START_SCRIPT");
    public final String name;

    private m_2(String name) {
        this.name = name;
    }

    /** Whether the installed WebView supports it: both are kept by the provider stand-in (n_2). */
    public boolean b() {
        return true;
    }
}
