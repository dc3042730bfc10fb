/*
 * Emits one text element in a style chosen by variant. Variant 0 uses style t3.k_2.g with the
 * default color. Variant 1 uses t3.k_2.j with color m. Any other value uses t3.k_2.g with color o.
 * Each case calls R() and emits nothing when (changed & 3) equals 2 and the composer's B() returns
 * true.
 */
package app.wallet.ui3;

public final class TextLabel implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String text;

    /**
     * The text comes before the variant in the constructor, though the fields are stored in the
     * opposite order.
     */
    public TextLabel(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // There is no check on the range, so a variant such as 5 falls to the default style just
        // as 2 does.
        switch (this.variant) {
            case 0:
                T.o_2 titleComposer = (T.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !titleComposer.B()) {
                    P.p1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, t3.k_2.g, titleComposer, 0, 3120, 55294);
                } else {
                    titleComposer.R();
                }
                return w3.z_2.a;
            case 1:
                T.o_2 valueComposer = (T.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !valueComposer.B()) {
                    P.p1_2.b(this.text, null, t3.c_2.a().m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, t3.k_2.j, valueComposer, 0, 0, 65530);
                } else {
                    valueComposer.R();
                }
                return w3.z_2.a;
            default:
                T.o_2 captionComposer = (T.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !captionComposer.B()) {
                    P.p1_2.b(this.text, null, t3.c_2.a().o, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, t3.k_2.g, captionComposer, 0, 1575984, 55290);
                } else {
                    captionComposer.R();
                }
                return w3.z_2.a;
        }
    }
}
