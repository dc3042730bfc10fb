// Stand-in for Compose UI/foundation/material3/animation (layoutkit.WindowInsetsAccess): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public interface WindowInsetsAccess {
    static Object current(Object p0) { return null; }
}
