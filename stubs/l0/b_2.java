// Stand-in for Compose UI/foundation/material3/animation (l0.b_2): members the callers use; layout, drawing and animation do nothing.
package l0;

public interface b_2 {
    static Object b(long p0, long p1) { return null; }
    static String g(long p0) { return uistub.Stub.pass(String.class, p0); }
}
