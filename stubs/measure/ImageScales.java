// Stand-in for Compose UI/foundation/material3/animation (measure.ImageScales): members the callers use; layout, drawing and animation do nothing.
package measure;

public interface ImageScales {
    measure.ImageScale standard = uistub.Stub.of(measure.ImageScale.class);
}
