// Stand-in for Compose animation's fling constants (t.Q_2): a the deceleration rate, ln(0.78) / ln(0.9).
package t;

public final class Q_2 {
    public static final double a = Math.log(0.78) / Math.log(0.9);
}
