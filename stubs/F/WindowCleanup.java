// Stand-in for a merged DisposableEffect-result lambda under the short package F (F.WindowCleanup): kind 12 undoes a window flag.
package F;

import android.view.Window;
import android.view.WindowManager;

/** Kind 12: the secure-screen effect set FLAG_SECURE on the window; disposing clears it again. */
public final class WindowCleanup implements T.F_2 {
    public final int kind;
    public final Object target;

    public WindowCleanup(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        if (kind == 12) {
            ((Window) target).clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
