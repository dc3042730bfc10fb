// Stand-in for Compose UI/foundation/material3/animation (preconditions.PreconditionCheck): members the callers use; layout, drawing and animation do nothing.
package preconditions;

public interface PreconditionCheck {
    static void fail(String p0) {}
    static void throwIllegalArgument(String p0) {}
}
