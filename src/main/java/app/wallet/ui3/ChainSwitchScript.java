package app.wallet.ui3;

import android.webkit.WebView;

public final class ChainSwitchScript extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WebView webView;
    public final T.Y_2 chainIdState;

    public ChainSwitchScript(WebView webView, T.Y_2 chainIdState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.webView = webView;
        this.chainIdState = chainIdState;
    }

    @Override
    public final Object g(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        ChainSwitchScript script = (ChainSwitchScript) l((kotlin.coroutines.Continuation) o1, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        script.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object o) {
        return new ChainSwitchScript(webView, chainIdState, completion);
    }

    @Override
    public final Object o(Object o) {
        w3.a_2.e(o);
        // The state is read three times; each read is escaped separately before it is embedded in
        // the script.
        T.T0_2 chainIdState = this.chainIdState;
        String value = (String) chainIdState.getValue();
        String value1 = (String) chainIdState.getValue();
        String value2 = (String) chainIdState.getValue();
        // Tells the page's wallet bridge about the current chain id.
        String s = s0.E_2.g(new StringBuilder("if(window.__pimuChainId!=='").append(escapeJs(value))
                .append("'){if(window.__pimuSetChain)window.__pimuSetChain('").append(escapeJs(value1))
                .append("');else window.__pimuChainId='"), escapeJs(value2), "';}");
        // A null callback means the script's result is discarded.
        webView.evaluateJavascript(s, null);
        return w3.z_2.a;
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // A null value stays null, and StringBuilder then appends the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the escapes added afterwards are not doubled again;
        // e.g. a'b becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
