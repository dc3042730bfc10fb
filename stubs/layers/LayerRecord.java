// Stand-in for Compose UI/foundation/material3/animation (layers.LayerRecord): members the callers use; layout, drawing and animation do nothing.
package layers;

public interface LayerRecord {
}
