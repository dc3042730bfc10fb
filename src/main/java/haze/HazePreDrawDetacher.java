/*
 * Removes a HazePreDrawListener from the view's tree observer on dispose.
 */
package haze;

import kotlinx.coroutines.DisposableHandle;

import android.view.View;
import android.view.ViewTreeObserver;

public final class HazePreDrawDetacher implements DisposableHandle {
    public final HazePreDrawListener listener;
    public final ViewTreeObserver observer;
    public final View view;

    public HazePreDrawDetacher(ViewTreeObserver observer, View view, HazePreDrawListener listener) {
        this.observer = observer;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        ViewTreeObserver viewTreeObserver = observer;
        // An observer that is no longer alive throws on use, so the view's current observer is
        // fetched in its place before the listener is removed.
        if (!viewTreeObserver.isAlive()) {
            viewTreeObserver = null;
        }
        if (viewTreeObserver == null) {
            viewTreeObserver = view.getViewTreeObserver();
        }
        viewTreeObserver.removeOnPreDrawListener(listener);
    }
}
