// Stand-in for Compose animation's SplineBasedFloatDecayAnimationSpec (g2.j_2): b its fling calculator (R.a_2).
package g2;

public class j_2 {
    public final Object b;

    public j_2(Object b) {
        this.b = b;
    }
}
