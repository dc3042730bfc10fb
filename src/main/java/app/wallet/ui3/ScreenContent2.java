package app.wallet.ui3;

import java.util.List;
import java.util.Set;

/**
 * Holds every argument for one AgentScreens.agentScreen call and replays them in g. Fields are
 * passed in declaration order, so reordering fields or constructor parameters changes what
 * agentScreen receives.
 */
public final class ScreenContent2 implements kotlin.jvm.functions.Function2 {
    public final AgentItem screenState;
    public final List walletState;
    public final Set onWalletClick;
    public final boolean onWalletLongClick;
    public final boolean onAddWalletClick;
    public final String onPrivHexChange;
    public final boolean onImportClick;
    public final kotlin.jvm.functions.Function0 agentState;
    public final kotlin.jvm.functions.Function0 canAdd;
    public final kotlin.jvm.functions.Function1 errorState;
    public final kotlin.jvm.functions.Function0 privHexState;
    public final kotlin.jvm.functions.Function0 importedState;
    public final int pausedState;
    public final int onPasteClipboard;

    public ScreenContent2(AgentItem screenState, List walletState, Set onWalletClick, boolean onWalletLongClick,
            boolean onAddWalletClick, String onPrivHexChange, boolean onImportClick, kotlin.jvm.functions.Function0 agentState,
            kotlin.jvm.functions.Function0 canAdd, kotlin.jvm.functions.Function1 errorState, kotlin.jvm.functions.Function0 privHexState, kotlin.jvm.functions.Function0 importedState, int pausedState,
            int onPasteClipboard) {
        this.screenState = screenState;
        this.walletState = walletState;
        this.onWalletClick = onWalletClick;
        this.onWalletLongClick = onWalletLongClick;
        this.onAddWalletClick = onAddWalletClick;
        this.onPrivHexChange = onPrivHexChange;
        this.onImportClick = onImportClick;
        this.agentState = agentState;
        this.canAdd = canAdd;
        this.errorState = errorState;
        this.privHexState = privHexState;
        this.importedState = importedState;
        this.pausedState = pausedState;
        this.onPasteClipboard = onPasteClipboard;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer second argument is unboxed but its value is unused; both flag words come
        // from the stored fields.
        T.o_2 composer = (T.o_2) o;
        ((Integer) o1).intValue();
        // Re-invokes the composable with the updated change flags.
        int flags = T.b_2.D(pausedState | 1);
        // Only pausedState has its low bit forced on before T.b_2.D; onPasteClipboard is passed
        // without it.
        int flags1 = T.b_2.D(onPasteClipboard);
        AgentScreens.agentScreen(screenState, walletState, onWalletClick, onWalletLongClick, onAddWalletClick,
                onPrivHexChange, onImportClick, agentState, canAdd, errorState, privHexState, importedState, composer,
                flags, flags1);
        return w3.z_2.a;
    }
}
