/*
 * Function2 that calls ShareScreens.sealSlider again with the captured fraction and enabled flag,
 * taking the composer from p1.
 */
package app.melredex;

import app.share.ShareScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes sealSlider with the captured arguments. */
public final class SealSliderLambda implements Function2 {
    public final float fraction;
    public final boolean enabled;
    public final int changed;

    public SealSliderLambda(float f, boolean z, int i) {
        this.fraction = f;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        T.o_2 composer = (T.o_2) p1;
        // Bit 0 is forced on before T.b_2.D, so a stored changed of 0 is passed as D(1).
        int changedFlags = T.b_2.D(this.changed | 1);
        ShareScreens.sealSlider(this.fraction, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
