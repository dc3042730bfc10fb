// Stand-in for Compose material3's PullToRefreshState factory (refresh.RefreshStates).
package refresh;

public interface RefreshStates {
    /** Makes a fresh state (the rememberSaveable init block). */
    kotlin.jvm.functions.Function0<Object> initializer = () -> uistub.Stub.of(RefreshState.class);
}
