// Stand-in for Compose animation's FlingCalculator.FlingInfo (t.P_2): a initial velocity, b distance, c duration in ms.
package t;

public class P_2 {
    public final float a;
    public final float b;
    public final long c;

    public P_2(float a, float b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
