// Stand-in for Compose UI/foundation/material3/animation (m0.c_2): members the callers use; layout, drawing and animation do nothing.
package m0;

public interface c_2 {
    /** The Android view behind a node owner's view object. */
    static android.view.View a(Object p0) { return (android.view.View) p0; }
}
