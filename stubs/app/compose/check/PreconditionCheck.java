// Stand-in for Compose UI/foundation/material3/animation (app.compose.check.PreconditionCheck): members the callers use; a failed precondition throws IllegalArgumentException with its message, as the library does.
package app.compose.check;

public interface PreconditionCheck {
    static void throwIllegalArgument(String p0) { throw new IllegalArgumentException(p0); }
}
