/*
 * Supplies three shared label functions chosen by index. copyButton (0), hideButton (1) and
 * showButton (2) each emit one accent-coloured text through p1_2.b, using a string looked up with
 * CommonUtils.translate. The composer arrives as p2 and the changed bits as p3. Each call either
 * emits its label or runs composer.R() in its place.
 */
package app.melredex;

import P.p1_2;

import app.util2.CommonUtils;
import theme.AppColors;
import theme.AppTextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Text button labels: copy, hidden and show. */
public final class SealButtonLabelLambda implements Function3 {
    /**
     * SealLabelComposables wraps each of these shared instances in a b0.d_2.
     */
    public static final SealButtonLabelLambda copyButton = new SealButtonLabelLambda(0);
    public static final SealButtonLabelLambda hideButton = new SealButtonLabelLambda(1);
    public static final SealButtonLabelLambda showButton = new SealButtonLabelLambda(2);
    /**
     * Chooses the branch in invoke. 0 and 1 pick their own text, and every other value, 2
     * included, falls through to default.
     */
    public final int index;

    public SealButtonLabelLambda(int i) {
        this.index = i;
    }

    /**
     * The three branches differ only in the string passed to CommonUtils.translate. Style, accent
     * colour and trailing arguments are identical. Any index above 1 gets the default label, and
     * p1 is unused.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) p2;
                    int changed = ((Number) p3).intValue();
                    // changed is masked with 0x11, and only a result of 16 (bit 4 set, bit 0
                    // clear) consults composer.B(). For example, changed 16 with B() true runs R()
                    // and emits nothing, while changed 17 masks to 17 and always emits.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String text = CommonUtils.translate("\u590d\u5236");
                        P0.N_2 style = AppTextStyles.label;
                        // Only the text, the accent read from AppColors.current() at this call and
                        // AppTextStyles.label differ from the fixed defaults. The trailing ints 0,
                        // 1572864 and 65530 are passed as they are.
                        p1_2.b(text, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 1572864, 65530);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    T.o_2 composer = (T.o_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String text = CommonUtils.translate("\u5df2\u9690\u85cf");
                        P0.N_2 style = AppTextStyles.label;
                        p1_2.b(text, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 1572864, 65530);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) p2;
                    int changed = ((Number) p3).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String text = CommonUtils.translate("\u663e\u793a");
                        P0.N_2 style = AppTextStyles.label;
                        p1_2.b(text, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 1572864, 65530);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
