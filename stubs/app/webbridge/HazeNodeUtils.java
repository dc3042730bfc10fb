// Stand-in for androidx.webkit's holders under the callers' name app.webbridge.HazeNodeUtils (a merged class): kind 0 wraps a message port or holds a listener's state, kind 1 the WebView provider factory.
package app.webbridge;

public final class HazeNodeUtils implements GasEstimate {
    public final int kind;
    /** The port, the listener's state, or the provider factory. */
    public Object target;
    /** WorkManager's runnable scheduler (DelayedWorkTracker): the main-thread Handler delayed work is posted on. */
    public final Object handler = android.os.Looper.getMainLooper() == null ? null : new android.os.Handler(android.os.Looper.getMainLooper());

    /** target starts null; the caller assigns it. */
    public HazeNodeUtils(int kind, boolean unused) {
        this.kind = kind;
    }

    public HazeNodeUtils(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // As an accessibility node provider (NodeProviderWrapper's delegate) it has no virtual nodes.
    public void addExtraData(int virtualViewId, ui.compat.FeeEstimate info, String extraDataKey, android.os.Bundle arguments) {
    }

    public ui.compat.FeeEstimate createNodeInfo(int virtualViewId) {
        return null;
    }

    public ui.compat.FeeEstimate findFocusedNode(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, android.os.Bundle arguments) {
        return false;
    }

    /** Kind 1: the statics of the provider factory in target, through its boundary interface. */
    @Override
    public Statics getStatics() {
        java.lang.reflect.InvocationHandler statics =
                ((org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface) target).getStatics();
        return (Statics) boundary.DatabaseKt.createProxy(Statics.class, statics);
    }

    /** Drops what the holder holds, as when its listener is unregistered. */
    public void reset() {
        target = null;
    }
}
