// Stand-in for androidx.core.view.WindowInsetsControllerCompat's impl for below 30: the decor view's system UI flags.
package t1;

import android.view.Window;

public final class X_2 extends q2.u_2 {
    public final Window window;

    public X_2(Window window) {
        this.window = window;
    }

    @Override
    public void E(boolean light) {
        flag(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void D(boolean light) {
        flag(android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    /**
     * Unlike the library, turning light on leaves the translucent and bar-background window flags
     * unchanged.
     */
    @SuppressWarnings("deprecation")
    private void flag(int flag, boolean on) {
        android.view.View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
