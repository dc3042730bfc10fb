/*
 * Holds an UploadTerminateQuote, an enabled flag, a mask and a branch number. When invoked with a
 * composer, it passes the first three to CacheUiKt.renderSettlementDetails, with the mask sent
 * through T.b_2.D after its low bit is set. The second invoke argument is unboxed, but its value
 * is not used.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;
import app.upload2.UploadTerminateQuote;

public final class PeriodSectionContent implements kotlin.jvm.functions.Function2 {
    public final int branch;
    public final UploadTerminateQuote dataSource;
    public final boolean enabled;
    public final int mask;

    public PeriodSectionContent(UploadTerminateQuote uploadTerminateQuote, boolean enabled, int mask, int branch) {
        this.branch = branch;
        this.dataSource = uploadTerminateQuote;
        this.enabled = enabled;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int branch = this.branch;
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // Cases 0 to 3 and the default make the same call with the same arguments, so every branch
        // value, negative ones included, ends in identical rendering.
        switch (branch) {
            case 0:
                CacheUiKt.renderSettlementDetails(this.dataSource, this.enabled, composer, T.b_2.D(this.mask | 1));
                break;

            case 1:
                CacheUiKt.renderSettlementDetails(this.dataSource, this.enabled, composer, T.b_2.D(this.mask | 1));
                break;

            case 2:
                CacheUiKt.renderSettlementDetails(this.dataSource, this.enabled, composer, T.b_2.D(this.mask | 1));
                break;

            case 3:
                CacheUiKt.renderSettlementDetails(this.dataSource, this.enabled, composer, T.b_2.D(this.mask | 1));
                break;

            default:
                CacheUiKt.renderSettlementDetails(this.dataSource, this.enabled, composer, T.b_2.D(this.mask | 1));
                break;
        }
        return w3.z_2.a;
    }
}
