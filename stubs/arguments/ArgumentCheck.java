// Stand-in for Compose UI/foundation/material3/animation (arguments.ArgumentCheck): members the callers use; layout, drawing and animation do nothing.
package arguments;

public interface ArgumentCheck {
    static void require(String p0) {}
}
