// Stand-in for Compose UI/foundation/material3/animation (checks.Preconditions): members the callers use; layout, drawing and animation do nothing.
package checks;

public interface Preconditions {
    static void fail(String p0) {}
}
