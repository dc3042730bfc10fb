// Stand-in for Compose UI/foundation/material3/animation (assertions.Assertions): members the callers use; a failed precondition throws IllegalStateException with its message, as the library does.
package assertions;

public interface Assertions {
    static void fail(String p0) { throw new IllegalStateException(p0); }
}
