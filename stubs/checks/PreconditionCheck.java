// Stand-in for Compose UI/foundation/material3/animation (checks.PreconditionCheck): members the callers use; a failed precondition throws IllegalArgumentException with its message, as the library does.
package checks;

public interface PreconditionCheck {
    static void a(String p0) { throw new IllegalArgumentException(p0); }
    static void fail(String p0) { throw new IllegalArgumentException(p0); }
    static void throwIllegalArgument(String p0) { throw new IllegalArgumentException(p0); }
}
