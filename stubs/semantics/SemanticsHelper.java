// Stand-in for Compose UI/foundation/material3/animation (semantics.SemanticsHelper): members the callers use; layout, drawing and animation do nothing.
package semantics;

public interface SemanticsHelper {
    static void setContentDescription(Object p0, String p1) {}
}
