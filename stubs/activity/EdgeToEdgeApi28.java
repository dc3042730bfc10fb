// Stand-in for androidx.activity's EdgeToEdgeApi28: the API 28 edge-to-edge setup.
package activity;

import android.view.Window;

public class EdgeToEdgeApi28 extends EdgeToEdgeCompat {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        // Content may draw into the short-edge display cutout.
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
