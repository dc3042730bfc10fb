// Stand-in for Compose UI/foundation/material3/animation (util.KeyConversions): members the callers use; layout, drawing and animation do nothing.
package util;

public interface KeyConversions {
    static long keyFromCode(int p0) { return 0L; }
}
