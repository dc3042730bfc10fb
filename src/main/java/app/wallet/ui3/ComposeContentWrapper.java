package app.wallet.ui3;

import app.upload2.AgentTokenPolicy;
import app.upload2.TokenMeta2;

/**
 * Holds every argument for one TokenLimitScreens.LimitSummary call and replays them in g. Fields
 * are passed in declaration order, so reordering fields or constructor parameters changes what
 * agentTokenCard receives.
 */
public final class ComposeContentWrapper implements kotlin.jvm.functions.Function2 {
    public final AgentTokenPolicy screenState;
    public final TokenMeta2 walletState;
    public final String onWalletClick;
    public final String onWalletLongClick;
    public final boolean onAddWalletClick;
    public final boolean onPrivHexChange;
    public final kotlin.jvm.functions.Function0 onImportClick;
    public final kotlin.jvm.functions.Function0 agentState;
    public final kotlin.jvm.functions.Function0 canAdd;
    public final kotlin.jvm.functions.Function0 errorState;
    public final kotlin.jvm.functions.Function2 importedState;
    public final kotlin.jvm.functions.Function2 pausedState;
    public final int onPasteClipboard;
    public final int onCopyAgentAddress;

    public ComposeContentWrapper(AgentTokenPolicy screenState, TokenMeta2 walletState, String onWalletClick,
            String onWalletLongClick, boolean onAddWalletClick, boolean onPrivHexChange, kotlin.jvm.functions.Function0 onImportClick,
            kotlin.jvm.functions.Function0 agentState, kotlin.jvm.functions.Function0 canAdd, kotlin.jvm.functions.Function0 errorState, kotlin.jvm.functions.Function2 importedState, kotlin.jvm.functions.Function2 pausedState,
            int onPasteClipboard, int onCopyAgentAddress) {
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
        this.importedState = importedState;
        this.pausedState = pausedState;
        this.onPasteClipboard = onPasteClipboard;
        this.onCopyAgentAddress = onCopyAgentAddress;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer second argument is unboxed but its value is unused; both flag words come
        // from the stored fields.
        T.o_2 composer = (T.o_2) o;
        ((Integer) o1).intValue();
        // Only onPasteClipboard has its low bit forced on; onCopyAgentAddress is passed as stored.
        int flags = T.b_2.D(onPasteClipboard | 1);
        int flags1 = T.b_2.D(onCopyAgentAddress);
        TokenLimitScreens.LimitSummary(screenState, walletState, onWalletClick, onWalletLongClick,
                onAddWalletClick, onPrivHexChange, onImportClick, agentState, canAdd, errorState, importedState,
                pausedState, composer, flags, flags1);
        return w3.z_2.a;
    }
}
