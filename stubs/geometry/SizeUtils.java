// Stand-in for Compose UI/foundation/material3/animation (geometry.SizeUtils): members the callers use; layout, drawing and animation do nothing.
package geometry;

public interface SizeUtils {
}
