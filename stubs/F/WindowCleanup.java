// Stand-in for Compose UI/foundation/material3/animation (F.WindowCleanup): members the callers use; layout, drawing and animation do nothing.
package F;

public interface WindowCleanup {
}
