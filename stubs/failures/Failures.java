// Stand-in for Compose UI/foundation/material3/animation (failures.Failures): members the callers use; layout, drawing and animation do nothing.
package failures;

public interface Failures {
    static void illegalState(String p0) {}
}
