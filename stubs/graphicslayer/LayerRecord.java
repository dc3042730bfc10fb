// Stand-in for Compose UI/foundation/material3/animation (graphicslayer.LayerRecord): members the callers use; layout, drawing and animation do nothing.
package graphicslayer;

public interface LayerRecord {
    graphicslayer.LayerScope impl = uistub.Stub.of(graphicslayer.LayerScope.class);
    boolean isReleased = false;
    long size = 0L;
}
