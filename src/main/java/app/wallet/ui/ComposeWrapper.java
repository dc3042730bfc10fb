/*
 * Adapts one of four composable screen functions into a Function2 that takes a Composer and an
 * Integer, so the screen can be stored and invoked later with the two callbacks and flags captured
 * at construction. The kind chooses the target: 0 is the market screen, 1 the permission
 * rationale, 2 the bottom actions, and anything else the wallet manage screen.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.share.ShareScreens;
import app.shared.UntypedDecoder;
import app.util.SharedComposables;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.wallet.ui3.WalletScreensKt;

public final class ComposeWrapper implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final int flags;

    public ComposeWrapper(Function0 first, Function0 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        Composer composer = (Composer) a;
        Integer flagsArg = (Integer) b;
        switch (kind) {
        case 0: {
            flagsArg.intValue();
            int next = flags;
            int updated = ComposeUtils.updateChangedFlags(next | 1);
            UntypedDecoder.MarketScreen(first, second, composer, updated);
            return Unit.INSTANCE;
        }
        case 1: {
            flagsArg.getClass();
            int next = flags;
            int updated = ComposeUtils.updateChangedFlags(next | 1);
            ShareScreens.permissionRationale(first, second, composer, updated);
            return Unit.INSTANCE;
        }
        case 2: {
            flagsArg.intValue();
            int next = flags;
            int updated = ComposeUtils.updateChangedFlags(next | 1);
            app.util.WalletComposables.BottomActions(first, second, composer, updated);
            return Unit.INSTANCE;
        }
        default: {
            flagsArg.intValue();
            int next = flags;
            int updated = ComposeUtils.updateChangedFlags(next | 1);
            WalletScreensKt.WalletManageScreen(first, second, composer, updated);
            return Unit.INSTANCE;
        }
        }
    }
}
