// Stand-in for Compose UI/foundation/material3/animation (checks.Preconditions): members the callers use; a failed precondition throws IllegalArgumentException with its message, as the library does.
package checks;

public interface Preconditions {
    static void fail(String p0) { throw new IllegalArgumentException(p0); }
}
