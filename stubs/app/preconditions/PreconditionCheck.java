// Stand-in for Compose UI/foundation/material3/animation (app.preconditions.PreconditionCheck): members the callers use; layout, drawing and animation do nothing.
package app.preconditions;

public interface PreconditionCheck {
    static void throwIllegalArgument(String p0) {}
}
