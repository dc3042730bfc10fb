// Stand-in for Compose UI/foundation/material3/animation (failures.Failures): members the callers use; a failed precondition throws IllegalStateException with its message, as the library does.
package failures;

public interface Failures {
    static void illegalState(String p0) { throw new IllegalStateException(p0); }
}
