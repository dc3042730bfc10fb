/*
 * Restarts one of two wallet switcher composables with the values captured at construction:
 * variant 0 calls WalletSwitcherHeader and any other value calls WalletSwitcherChip. Both paths
 * pass the repository, click handler and float unchanged, with the Composer given as the first
 * argument.
 */
package app.wallet.ui3;

import app.wallet.operation.Composer;
import app.wallet.operation.ComposeUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import core.Unit;

public final class SwitchableComposable implements Function2 {
    public final int variant;
    public final Function0 modifier;
    public final WalletRepository fieldReader;
    public final float sheetManager;
    public final int changedFlags;

    /**
     * The variant comes last in the constructor and changedFlags fourth, so the two ints are easy
     * to swap.
     */
    public SwitchableComposable(WalletRepository walletRepository, Function0 clickHandler, float f, int i, int i2) {
        this.variant = i2;
        this.fieldReader = walletRepository;
        this.modifier = clickHandler;
        this.sheetManager = f;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The lowest bit is set before updateChangedFlags; for example, stored flags 6
                // become 7 before the call.
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Function0 clickHandler = this.modifier;
                float f = this.sheetManager;
                WalletScreensKt.WalletSwitcherHeader(this.fieldReader, clickHandler, f, (Composer) obj, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Function0 clickHandler2 = this.modifier;
                float f2 = this.sheetManager;
                WalletScreensKt.WalletSwitcherChip(this.fieldReader, clickHandler2, f2, (Composer) obj, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
