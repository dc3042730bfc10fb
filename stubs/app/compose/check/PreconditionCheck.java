// Stand-in for Compose UI/foundation/material3/animation (app.compose.check.PreconditionCheck): members the callers use; layout, drawing and animation do nothing.
package app.compose.check;

public interface PreconditionCheck {
    static void throwIllegalArgument(String p0) {}
}
