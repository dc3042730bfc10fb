// Stand-in for androidx.core.view.WindowInsetsControllerCompat's impl for API 30-34: the window's insets controller.
package t1;

import android.view.Window;

public final class Y_2 extends q2.u_2 {
    public final Window window;

    public Y_2(Window window) {
        this.window = window;
    }

    @Override
    public void E(boolean light) {
        appearance(android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void D(boolean light) {
        appearance(android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    /**
     * Unlike the library, the legacy systemUiVisibility light flag is not set alongside the
     * appearance.
     */
    private void appearance(int mask, boolean on) {
        android.view.WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? mask : 0, mask);
        }
    }
}
