/*
 * Function2 used through SealComposables. Both shared instances call
 * SealScreens.SegmentedScreen(0, composer) with the composer from p1, unless the skip test holds.
 */
package app.melredex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SealIndexedLambda implements Function2 {
    public static final SealIndexedLambda first = new SealIndexedLambda(0);
    public static final SealIndexedLambda second = new SealIndexedLambda(1);
    /**
     * Chooses the branch, but case 0 and the default branch run identical code, so first and
     * second behave the same.
     */
    public final int index;

    public SealIndexedLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) p1;
                    // p2 is the changed int masked with 3. A result of 2, as from p2 = 6, consults
                    // composer.B(), while 3 or 0 always renders.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        SealScreens.SegmentedScreen(0, composer);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        SealScreens.SegmentedScreen(0, composer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
