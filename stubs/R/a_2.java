// Stand-in for Compose animation's FlingCalculator (R.a_2): a friction, b density factor; a(v) the fling for velocity v, b(v) its spline deceleration. Flings stop at once here.
package R;

public class a_2 {
    public final float a;
    public final float b;

    public a_2(float a, float b) {
        this.a = a;
        this.b = b;
    }

    public t.P_2 a(float velocity) {
        return new t.P_2(velocity, 0f, 0L);
    }

    public double b(float velocity) {
        return 0.0;
    }
}
