// Stand-in for Compose UI/foundation/material3/animation (arguments.ArgumentCheck): members the callers use; a failed precondition throws IllegalArgumentException with its message, as the library does.
package arguments;

public interface ArgumentCheck {
    static void require(String p0) { throw new IllegalArgumentException(p0); }
}
