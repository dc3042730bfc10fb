// Stand-in for Compose UI/foundation/material3/animation (painting.ImagePainter): members the callers use; layout, drawing and animation do nothing.
package painting;

public interface ImagePainter {
}
