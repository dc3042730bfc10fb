// Stand-in for Compose material3 IconKt (P.E_2): an Icon node with its content description.
package P;

public interface E_2 {
    /** Icon(painter, contentDescription, modifier, tint) */
    static void a(Object p0, String p1, Object p2, long p3, Object p4, int p5) { uistub.Ui.leaf(p4, "Icon", p1, p2); }
}
