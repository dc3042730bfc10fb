// Stand-in for Compose UI/foundation/material3/animation (refresh.PullRefresh): members the callers use; layout, drawing and animation do nothing.
package refresh;

public interface PullRefresh {
    float threshold = 0f;

    /**
     * PullToRefreshBox: a box node around the content that is clicked to pull (onRefresh); the
     * indicator slot is composed while refreshing.
     */
    static void box(boolean refreshing, Object onRefresh, Object modifier, Object state, Object alignment, Object indicator,
            Object content, Object composer, int changed) {
        uistub.Ui.box(composer, "PullRefresh", uistub.Mods.with(modifier, "onClick", onRefresh), uistub.Ui.scope(),
                refreshing ? indicator : null, content);
    }
}
