package wallets;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.wallet.ui3.WalletRepository;

import java.util.ArrayList;
import java.util.List;

/** The wallet list's pieces: the split into mnemonic groups and imported keys, and the scrolling list. */
public final class WalletLists {
    private WalletLists() {}

    /** The mnemonic groups, as (group key, wallets) pairs in first-seen order. */
    public static ArrayList filterByGroupCandidates(List wallets) {
        return new ArrayList(grouping.WalletGroupsKt.mnemonicWalletGroups(wallets));
    }

    /** The wallets that belong to no mnemonic group (imported keys and watched addresses). */
    public static ArrayList filterByGroupRemainder(List wallets) {
        return new ArrayList(grouping.WalletGroupsKt.importedWallets(wallets));
    }

    /**
     * The list area: a refresh action above the rows drawn by content. Nothing scrolls in the
     * plain tree, so the weight only rides along on the modifier.
     */
    public static void walletList(LayoutWeightElement weight, b0.d_2 content, WalletRepository repository, kotlin.jvm.functions.Function0 onRefresh,
            kotlin.jvm.functions.Function1 onItem, kotlin.jvm.functions.Function1 onOpen, T.o_2 composer, int changed) {
        composer.startReplaceGroup(25078179);
        app.melredex.ComposeComponentsKt.TextActionButton(app.util2.CommonUtils.localizeText("刷新"), onRefresh, null,
                !repository.isLoading(), 0L, false, null, null, 0.0F, null, composer, 0, 0);
        uistub.Ui.slot(composer, content, 25078180);
        composer.endReplaceGroup();
    }
}
