// Stand-in for Haze's invalidation of the effect nodes over a state; nothing is drawn, so there is nothing to redraw.
package refresh;

public final class Refresher {
    private Refresher() {}

    public static void refresh(Object state) {
    }
}
