// Stand-in for Compose UI/foundation/material3/animation (keys.KeyValues): members the callers use; layout, drawing and animation do nothing.
package keys;

public interface KeyValues {
    static boolean matches(long p0, Object p1) { return false; }
}
