/*
 * Calls drawer.a() before each frame and returns true, so the pending draw goes ahead.
 */
package haze;

import X2.g_2;

import android.view.ViewTreeObserver;

public final class HazePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final g_2 drawer;

    public HazePreDrawListener(g_2 drawer) {
        this.drawer = drawer;
    }

    @Override
    public final boolean onPreDraw() {
        drawer.a();
        return true;
    }
}
