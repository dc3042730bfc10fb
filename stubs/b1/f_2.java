// Stand-in for Compose UI/foundation/material3/animation (b1.f_2): members the callers use; layout, drawing and animation do nothing.
package b1;

public class f_2 {
    public static Object a = null;
    public f_2(float p0) {}
    public f_2(int p0) {}
    public static Object a(float p0, float p1) { return null; }
    public static String b(float p0) { return uistub.Stub.pass(String.class, p0); }
}
