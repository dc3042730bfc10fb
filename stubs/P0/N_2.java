// Stand-in for Compose UI/foundation/material3/animation (P0.N_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public class N_2 implements app.text.TextStyle, app.text.TextStyleSpec, text.TextSpec, text.TextStyle, app.compose.text.TextStyleSpec, P0.TextStyle, textstyle.TextStyleSpec, androidx.compose.ui.text.TextStyle, text.TextStyleSpec, text.TextStyling, app.compose.text.style.TextStyleSpec, textstyle.TextAppearance, typography.TextStyle, typography.TextStyleSpec, style.TextStyleSpec {
    public P0.E_2 a;
    public P0.v_2 b;
    public P0.z_2 c;
    public static Object d = null;
    /**
     * Every argument is ignored, so a, b and c stay null, while Compose's TextStyle keeps the
     * styles it is built with.
     */
    public N_2(long p0, long p1, Object p2, Object p3, Object p4, long p5, int p6, long p7, Object p8, Object p9, int p10) {}
    public N_2(Object p0, Object p1, Object p2) {}
    public static P0.N_2 a(Object p0, long p1, long p2, Object p3, Object p4, Object p5, long p6, long p7, Object p8, Object p9, int p10) { return uistub.Stub.pass(P0.N_2.class, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10); }
}
