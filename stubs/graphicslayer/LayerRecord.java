// Stand-in for Compose UI/foundation/material3/animation (graphicslayer.LayerRecord): members the callers use; layout, drawing and animation do nothing.
package graphicslayer;

public interface LayerRecord {
    Object impl = null;
    Object isReleased = null;
    Object size = null;
}
