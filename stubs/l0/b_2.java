// Stand-in for Compose UI/foundation/material3/animation (l0.b_2): members the callers use; layout, drawing and animation do nothing.
package l0;

public interface b_2 {
    /** Offset equality: the packed longs match. */
    static boolean b(long p0, long p1) { return p0 == p1; }
    static String g(long p0) { return uistub.Stub.pass(String.class, p0); }
}
