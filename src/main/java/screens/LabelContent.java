package screens;

/** A composable body that shows one fixed line of text (a button's label, an empty list's note). */
public final class LabelContent implements kotlin.jvm.functions.Function3 {
    public final String text;

    public LabelContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            P.p1_2.b(app.util2.CommonUtils.localizeText(text), null, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return w3.z_2.a;
    }
}
