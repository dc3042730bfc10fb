// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl under its short name: light status bar (E) and navigation bar (D); j is material3's PullToRefreshBox under the same short name.
package q2;

public abstract class u_2 {
    public abstract void E(boolean light);

    public abstract void D(boolean light);

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, content): the content shows in a box scope; no pull gesture here. */
    public static void j(boolean refreshing, kotlin.jvm.functions.Function0 onRefresh, Object modifier, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        uistub.Fn.content(content, uistub.Ui.scope(), composer);
    }
}
