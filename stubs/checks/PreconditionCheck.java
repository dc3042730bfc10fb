// Stand-in for Compose UI/foundation/material3/animation (checks.PreconditionCheck): members the callers use; layout, drawing and animation do nothing.
package checks;

public interface PreconditionCheck {
    static void a(String p0) {}
    static void fail(String p0) {}
    static void throwIllegalArgument(String p0) {}
}
