// Stand-in for Compose UI/foundation/material3/animation (measure.ImageScale): members the callers use; layout, drawing and animation do nothing.
package measure;

public interface ImageScale {
}
