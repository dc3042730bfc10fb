/*
 * Resolves the WebView provider factory once, in the static initializer, and exposes it as a
 * shared GasEstimate.
 */
package app.webbridge;

import app.util2.CommonUtils;

import boundary.DatabaseKt;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {

    public static final GasEstimate factory;

    static {
        GasEstimate webkitToCpcAdapter;
        try {
            InvocationHandler webViewProviderFactory = CommonUtils.getWebViewProviderFactory();
            // Wraps a proxy implementing WebViewProviderFactoryBoundaryInterface over the
            // invocation handler in a HazeNodeUtils of kind 1.
            webkitToCpcAdapter = new HazeNodeUtils(1, (WebViewProviderFactoryBoundaryInterface) DatabaseKt.createProxy(WebViewProviderFactoryBoundaryInterface.class, webViewProviderFactory));
        } catch (ClassNotFoundException unused) {
            // No provider factory available: fall back to the default implementation
            webkitToCpcAdapter = new FeeEstimate();
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Other reflection failures are rethrown unchecked, which makes class initialization
            // fail, so any later use of this holder fails too.
            throw new RuntimeException(e);
        }
        factory = webkitToCpcAdapter;
    }
}
