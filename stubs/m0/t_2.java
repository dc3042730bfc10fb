// Stand-in for Compose UI/foundation/material3/animation (m0.t_2): members the callers use; layout, drawing and animation do nothing.
package m0;

public class t_2 {
    /** The packed color value of a boxed Color. */
    public long a;
    public static long b = 0L;
    public static long c = 0L;
    public static long f = 0L;
    public static long g = 16L; // Color.Unspecified
    public static int h = 0;
    public t_2(long p0) { a = p0; }
    public t_2(Object p0) { if (p0 instanceof Long) a = (Long) p0; }
    public static long b(float p0, long p1) { return 0L; }
    public static boolean c(long p0, long p1) { return p0 == p1; }
    public static String i(long p0) { return uistub.Stub.pass(String.class, p0); }
}
