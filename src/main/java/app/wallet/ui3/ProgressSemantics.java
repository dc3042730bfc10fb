/*
 * Holds an integer percent. When invoked on an M0.j_2 receiver, it passes M0.s_2.f an M0.f_2 built
 * from percent divided by 100, so 45 gives 0.45.
 */
package app.wallet.ui3;

public final class ProgressSemantics implements kotlin.jvm.functions.Function1 {
    public final int percent;

    public ProgressSemantics(int percent) {
        this.percent = percent;
    }

    @Override
    public final Object invoke(Object obj) {
        M0.j_2 receiver = (M0.j_2) obj;
        // Reports the percentage as a fraction within 0..1.
        M0.s_2.f(receiver, new M0.f_2(this.percent / 100.0F, kotlin.ranges.RangesKt.rangeTo(0.0F, 1.0F), 0));
        return w3.z_2.a;
    }
}
