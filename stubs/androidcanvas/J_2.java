// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.J_2): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface J_2 {
    l4.a_2 a_3 = uistub.Stub.of(l4.a_2.class);
    /** Canvas(imageBitmap) */
    static m0.b_2 a(m0.e_2 p0) { return new m0.b_2(); }
    /** ImageBitmap(width, height, config) */
    static m0.e_2 f(int p0, int p1, int p2) { return new m0.e_2(android.graphics.Bitmap.createBitmap(p0, p1, android.graphics.Bitmap.Config.ARGB_8888)); }
    static Object K(int p0) { return null; }
    static String L(int p0) { return uistub.Stub.pass(String.class, p0); }
    static long c(int p0) { return 0L; }
    static long d(long p0) { return 0L; }
    static m0.f_2 g() { return uistub.Stub.pass(m0.f_2.class); }
    static boolean n(int p0, int p1) { return p0 == p1; }
    static boolean s(int p0, int p1) { return false; }
    static long w(long p0, long p1, float p2) { return 0L; }
}
