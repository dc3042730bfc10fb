// Stand-in for Compose UI/foundation/material3/animation (C.a_2): members the callers use; layout, drawing and animation do nothing.
package C;

public interface a_2 {
    static void a(String p0) {}
}
