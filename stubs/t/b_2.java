// Stand-in for Compose animation's AndroidFlingSpline (t.b_2): a(fraction) the distance and velocity coefficients at that time fraction (a straight line here).
package t;

public final class b_2 {
    public final float a;
    public final float b;

    public b_2(float a, float b) {
        this.a = a;
        this.b = b;
    }

    public static b_2 a(float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        return new b_2(f, 1f);
    }
}
