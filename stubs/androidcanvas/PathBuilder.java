// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.PathBuilder): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

/** The Path, also under its short name m0.h_2. */
public interface PathBuilder extends m0.h_2 {
    android.graphics.Path internalPath = null;
    default void setSize(long p0) {}
}
