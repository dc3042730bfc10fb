package app.wallet.ui3;

import app.util.WalletScreens;

/**
 * One class for two composables. The constructor picks classId and the switch in g picks the
 * target.
 */
public final class ConditionalComposable implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final int stringResId;
    public final String text;
    public final f0.r_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    /**
     * Chosen when the int comes before the String; sets classId 0, which calls
     * WalletScreens.IconLabelButton.
     */
    public ConditionalComposable(int stringResId, String text, f0.r_2 modifier, kotlin.jvm.functions.Function0 onClick, int changed) {
        classId = 0;
        this.stringResId = stringResId;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Chosen when the String comes first; sets classId 1, which calls AuthoringCards.actionTile.
     * The overload is fixed at compile time by argument types.
     */
    public ConditionalComposable(String text, int stringResId, f0.r_2 modifier, kotlin.jvm.functions.Function0 onClick, int changed) {
        classId = 1;
        this.text = text;
        this.stringResId = stringResId;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (classId) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) o;
                    ((Integer) o1).getClass();
                    // The low bit of changed is forced on before T.b_2.D.
                    int flags = T.b_2.D(changed | 1);
                    String text = this.text;
                    f0.r_2 modifier = this.modifier;
                    kotlin.jvm.functions.Function0 onClick = this.onClick;
                    WalletScreens.IconLabelButton(this.stringResId, text, modifier, onClick, composer, flags);
                    return w3.z_2.a;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) o;
                    ((Integer) o1).getClass();
                    int flags = T.b_2.D(changed | 1);
                    String text = this.text;
                    f0.r_2 modifier = this.modifier;
                    kotlin.jvm.functions.Function0 onClick = this.onClick;
                    BillingFormat.SourceOption(this.stringResId, flags, onClick, composer, modifier, text);
                    return w3.z_2.a;
                }
        }
    }
}
