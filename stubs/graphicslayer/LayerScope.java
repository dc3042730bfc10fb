// Stand-in for Compose UI/foundation/material3/animation (graphicslayer.LayerScope): members the callers use; layout, drawing and animation do nothing.
package graphicslayer;

public interface LayerScope {
    default int getMode() { return 0; }
    default void setMode(int p0) {}
}
