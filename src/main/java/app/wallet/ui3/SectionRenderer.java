/*
 * Replays a call to app.share.ShareScreens.ShareSection as a Function2 of a composer and an
 * Integer. It uses a map of items, a title, a ShareRecord and three callbacks captured at
 * construction. Both kind branches make the identical call: each sets the low bit of changedBits,
 * passes it through updateChangedFlags and forwards every captured value in constructor order.
 */
package app.wallet.ui3;

import java.util.Map;

public final class SectionRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Passed to ShareSection as is; this class never reads its entries.
     */
    public final Map items;
    public final String title;
    public final wallet.storage.ShareRecord model;
    public final kotlin.jvm.functions.Function1 callbackOne;
    public final kotlin.jvm.functions.Function1 callbackTwo;
    public final kotlin.jvm.functions.Function1 callbackThree;
    public final int changedBits;

    public SectionRenderer(Map items, String title, wallet.storage.ShareRecord shareRecord, kotlin.jvm.functions.Function1 callbackOne, kotlin.jvm.functions.Function1 callbackTwo, kotlin.jvm.functions.Function1 callbackThree, int changedBits, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.model = shareRecord;
        this.callbackOne = callbackOne;
        this.callbackTwo = callbackTwo;
        this.callbackThree = callbackThree;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj4) {
        switch (this.kind) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj4).intValue();
                int x = app.wallet.operation.ComposeUtils.updateChangedFlags(this.changedBits | 1);
                app.share.ShareScreens.ShareSection(this.items, this.title, this.model, this.callbackOne, this.callbackTwo, this.callbackThree, composer, x);
                break;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj4).intValue();
                int x1 = app.wallet.operation.ComposeUtils.updateChangedFlags(this.changedBits | 1);
                app.share.ShareScreens.ShareSection(this.items, this.title, this.model, this.callbackOne, this.callbackTwo, this.callbackThree, composer, x1);
            }
        }
        return base.Unit.INSTANCE;
    }
}
