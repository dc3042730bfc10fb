/*
 * Forwards one composition call to one of nine composables that each take a single text string,
 * picked by the variant given at construction. invoke receives the composer and an int, ignores
 * that int, and passes the stored text together with the stored flags after ORing in 1 and running
 * ComposeUtils.updateFlags on the result. Every branch returns Unit.
 */
package app.wallet.ui3;

import base.UnitValue;
import kotlin.jvm.functions.Function2;
import runtime.ComposeContext;
import app.wallet.operation.ComposeUtils;
import app.share.ShareScreens;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui2.WalletUiHelpers;

public final class ComposableRouter implements Function2 {
    public final String text;
    public final int flags;
    public final int variant;

    public ComposableRouter(String text, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                String str = this.text;
                // ORing in 1 sets the lowest bit before the update: flags 0 becomes 1, flags 6
                // becomes 7, and odd values such as 3 stay the same.
                int i = ComposeUtils.updateFlags(this.flags | 1);
                TokenLimitScreens.InfoText(str, composer, i);
                return UnitValue.INSTANCE;
            case 1:
                String str2 = this.text;
                int i2 = ComposeUtils.updateFlags(this.flags | 1);
                UpdateScreens.infoRow(str2, composer, i2);
                return UnitValue.INSTANCE;
            case 2:
                String str3 = this.text;
                int i3 = ComposeUtils.updateFlags(this.flags | 1);
                ShareScreens.emptyStateMessage(str3, composer, i3);
                return UnitValue.INSTANCE;
            case 3:
                String str4 = this.text;
                int i4 = ComposeUtils.updateFlags(this.flags | 1);
                CacheUiKt.showGatewayIntent(str4, composer, i4);
                return UnitValue.INSTANCE;
            case 4:
                String str5 = this.text;
                int i5 = ComposeUtils.updateFlags(this.flags | 1);
                WalletUiHelpers.CollectionRemovalScreen(str5, (T.o_2) composer, i5);
                return UnitValue.INSTANCE;
            case 5:
                String str6 = this.text;
                int i6 = ComposeUtils.updateFlags(this.flags | 1);
                StakingUiKt.showAmountWithUnit(str6, composer, i6);
                return UnitValue.INSTANCE;
            case 6:
                String str7 = this.text;
                int i7 = ComposeUtils.updateFlags(this.flags | 1);
                StakingUiKt.showWeightedAmount(str7, composer, i7);
                return UnitValue.INSTANCE;
            case 7:
                String str8 = this.text;
                int i8 = ComposeUtils.updateFlags(this.flags | 1);
                UploadScreens.SmallLabel(str8, composer, i8);
                return UnitValue.INSTANCE;
            // Variant 8, or any value not listed above, renders the wallet address card.
            default:
                String str9 = this.text;
                int i9 = ComposeUtils.updateFlags(this.flags | 1);
                TransactionUi.WalletAddressCard(str9, composer, i9);
                return UnitValue.INSTANCE;
        }
    }
}
