// Stand-in for androidx.activity's EdgeToEdgeApi30: the API 30 edge-to-edge setup.
package activity;

import android.view.Window;

public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        // Content may draw into the short-edge display cutout.
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
