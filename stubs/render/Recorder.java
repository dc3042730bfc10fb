// Stand-in for Compose UI/foundation/material3/animation (render.Recorder): members the callers use; layout, drawing and animation do nothing.
package render;

public interface Recorder {
}
