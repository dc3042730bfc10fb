/*
 * Returns numerator divided by denominator as a boxed Float on each call; the division is done in
 * float, so a zero denominator gives infinity or NaN, not an exception.
 */
package app.wallet.ui3;

public final class FractionProvider implements kotlin.jvm.functions.Function0 {
    public final int numerator;
    public final int denominator;

    public FractionProvider(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final Object invoke() {
        int numerator = this.numerator;
        int denominator = this.denominator;
        return Float.valueOf(((float) numerator) / ((float) denominator));
    }
}
