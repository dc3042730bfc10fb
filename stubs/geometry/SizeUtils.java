// Stand-in for Compose UI/foundation/material3/animation (geometry.SizeUtils): members the callers use; layout, drawing and animation do nothing.
package geometry;

public interface SizeUtils {
    static float minDimension(Object p0) { return 0f; }
}
