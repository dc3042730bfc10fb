/*
 * Packs the arguments for one of three calls into a Function2 so they can be run later with a
 * composer. Each constructor fixes variant at 0, 1 or 2. invoke switches on variant, casts the
 * Object fields back to the types that constructor stored, and forwards them to CacheUiKt.NodeRow,
 * WalletComposables.InfoCard or WalletScreens.WalletTopBar.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;
import app.wallet.ui2.WalletScreens;
import java.util.List;
import app.util.WalletComposables;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors and chosen by which one runs; the casts in invoke hold only
     * while it matches the constructor that filled payload and extra.
     */
    public final int variant;
    public final int number;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object payload;
    public final Object extra;
    public final int bits;

    /**
     * Variant 2: payload is a List and extra an f0.r_2, and both are read back by the default
     * branch of invoke.
     */
    public ContentLambda(int number, String label, kotlin.jvm.functions.Function0 onClick, List payload, f0.r_2 extra, int bits) {
        this.variant = 2;
        this.number = number;
        this.label = label;
        this.onClick = onClick;
        this.payload = payload;
        this.extra = extra;
        this.bits = bits;
    }

    /**
     * Variant 0: extra is a String and payload a List, matching the casts in case 0.
     */
    public ContentLambda(int number, String label, String extra, List payload, kotlin.jvm.functions.Function0 onClick, int bits) {
        this.variant = 0;
        this.number = number;
        this.label = label;
        this.extra = extra;
        this.payload = payload;
        this.onClick = onClick;
        this.bits = bits;
    }

    /**
     * Variant 1: label, extra and payload are all Strings, and number and bits reach InfoCard in
     * roles that differ from the other variants.
     */
    public ContentLambda(String label, String extra, String payload, kotlin.jvm.functions.Function0 onClick, int number, int bits) {
        this.variant = 1;
        this.label = label;
        this.extra = extra;
        this.payload = payload;
        this.onClick = onClick;
        this.number = number;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) p0;
                    // The stored bits with bit 0 forced on, so 6 becomes 7, pass through T.b_2.D
                    // before reaching NodeRow.
                    int changed = T.b_2.D(this.bits | 1);
                    String label = this.label;
                    String extra = (String) this.extra;
                    List payload = (List) this.payload;
                    kotlin.jvm.functions.Function0 onClick = this.onClick;
                    CacheUiKt.NodeRow(number, label, extra, payload, onClick, composer, changed);
                    return w3.z_2.a;
                }
            case 1:
                {
                    T.o_2 composer = (T.o_2) p0;
                    // here "number" carries the changed flags and "bits" the defaults mask
                    int changed = T.b_2.D(number | 1);
                    String label = this.label;
                    String extra = (String) this.extra;
                    kotlin.jvm.functions.Function0 onClick = this.onClick;
                    int bits = this.bits;
                    WalletComposables.InfoCard(label, extra, (String) this.payload, onClick, composer, changed, bits);
                    return w3.z_2.a;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) p0;
                    int changed = T.b_2.D(this.bits | 1);
                    String label = this.label;
                    List payload = (List) this.payload;
                    f0.r_2 extra = (f0.r_2) this.extra;
                    WalletScreens.WalletTopBar(number, label, this.onClick, payload, extra, composer, changed);
                    return w3.z_2.a;
                }
        }
    }
}
