/*
 * Wraps one float as a no-argument function whose result is i2.t_2.E applied to it with 0 and 1,
 * boxed as a Float.
 */
package app.wallet.ui3;

public final class CoercedFloat implements kotlin.jvm.functions.Function0 {
    public final float fraction;

    public CoercedFloat(float f) {
        this.fraction = f;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(i2.t_2.E(this.fraction, 0.0f, 1.0f));
    }
}
