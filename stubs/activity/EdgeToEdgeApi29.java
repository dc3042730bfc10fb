// Stand-in for androidx.activity's EdgeToEdgeApi29: the API 29 edge-to-edge setup.
package activity;

import android.view.Window;

public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        // Content may draw into the short-edge display cutout.
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
