/*
 * Wraps one two-argument function whose behaviour is fixed at construction by a selector. It
 * either merges token metadata or redraws one of several two-string composable rows. Case 0
 * receives an ignored string key and the previously stored TokenMeta3, and returns a new
 * TokenMeta3 built from the captured symbol, decimals and edited name. The other cases receive a
 * composer and an Integer that is read and discarded. They call a composable with the two captured
 * strings plus flags derived from the captured int.
 */
package app.upload2;

import app.market.ui.BaseEncoder;
import app.util.AppUtils;
import app.util.WalletScreens;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui3.StakingUiKt;
import app.wallet.ui3.WalletScreens2;
import kotlin.jvm.functions.Function2;
import K3.Intrinsics;
import kotlin.text.StringsKt;
import T.Composer;
import kotlin.Unit;

public final class ActionAdapter implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the metadata merge, and 1 to 6 or any other value picks a
     * composable.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * In case 0 this is the token decimals. In the other cases it is the flag value passed, with
     * bit 0 set, to T.b_2.updateChangedFlags.
     */
    public final /* synthetic */ int f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;

    /**
     * Argument order differs from field order: the first int becomes f$0 and the second becomes
     * the selector.
     */
    public /* synthetic */ ActionAdapter(int i, int i2, String str, String str2) {
        this.$r8$classId = i2;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$0 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                TokenMeta3 oldMeta = (TokenMeta3) obj2;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                // Only the name is trimmed; the symbol in f$1 is kept as given.
                String name = StringsKt.trim(this.f$2).toString();
                // A blank edit keeps the old name. For f$2 = "   " and an old name "Coin", the
                // result name is "Coin". With no old meta, or a null old name, it becomes "".
                if (name.length() == 0) {
                    if (oldMeta != null) {
                        name = oldMeta.name;
                    } else {
                        name = null;
                    }
                    if (name == null) {
                        name = "";
                    }
                }
                return new TokenMeta3(this.f$1, this.f$0, name);
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The same pattern repeats in every later case; only the called composable
                // changes.
                int i = T.b_2.updateChangedFlags(this.f$0 | 1);
                BaseEncoder.KeyValueText(this.f$1, this.f$2, (T.o_2) composer, i);
                return Unit.INSTANCE;
            case 2:
                T.o_2 composer2 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int i2 = T.b_2.updateChangedFlags(this.f$0 | 1);
                AppUtils.RenderLabeledValue(this.f$1, this.f$2, composer2, i2);
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = T.b_2.updateChangedFlags(this.f$0 | 1);
                // This composable takes an extra third argument, passed here as null.
                app.wallet.ui3.AgentKeyUi.TitleWithSubtitle(this.f$1, this.f$2, null, (T.o_2) composer3, i3);
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i4 = T.b_2.updateChangedFlags(this.f$0 | 1);
                WalletScreens2.showWordCell(this.f$1, this.f$2, composer4, i4);
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = T.b_2.updateChangedFlags(this.f$0 | 1);
                CacheUiKt.showLabeledValue(this.f$1, this.f$2, composer5, i5);
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i6 = T.b_2.updateChangedFlags(this.f$0 | 1);
                CacheUiKt.showAmountLine(this.f$1, this.f$2, composer6, i6);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i7 = T.b_2.updateChangedFlags(this.f$0 | 1);
                StakingUiKt.showAmountLabel(this.f$1, this.f$2, composer7, i7);
                return Unit.INSTANCE;
        }
    }
}
