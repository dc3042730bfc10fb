package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The first item of the data home list (TokenListContent): the ways into the data pages, the usage of the wallet's
 * files (its "查看" shows only the files due within 30 days), the name search, the sort toggle, a load error while
 * files are still listed, and the text for a wallet without files. The status items, rows and help footer follow it.
 */
public final class TokenListHeader implements kotlin.jvm.functions.Function3 {
    public final UsageStats usage;
    public final Function0 onRetry;
    public final Function1 navigate;
    public final List files;
    public final T.Y_2 loadingState;
    public final T.Y_2 expiringOnly;
    public final T.Y_2 searchTextState;
    public final T.Y_2 errorState;
    public final T.Y_2 emptyState;
    public final T.Y_2 sortState;

    public TokenListHeader(kotlin.jvm.functions.Function2 onQueryChange, WalletRepository tokenSource, Integer chainId,
            boolean showBalances, String query, boolean showHeader, UsageStats filterState, SealToastState snackbar,
            Function0 onRetry, String searchText, Function1 onHelpClick, d0.r_2 tokens, T.Y_2 loadingState,
            T.Y_2 isExpired, T.Y_2 selectedFilterState, UploadViewModel itemStore, android.content.Context context,
            k0.o_2 listState, T.Y_2 searchTextState, d0.r_2 selectedTokens, T.Y_2 filterTextState, Function0 onDismiss,
            T.Y_2 balanceState, k0.i_2 lazyListState, T.Y_2 errorState, T.Y_2 emptyState, T.Y_2 refreshState,
            T.Y_2 sortState) {
        this.usage = filterState;
        this.onRetry = onRetry;
        this.navigate = onHelpClick;
        this.files = tokens;
        this.loadingState = loadingState;
        this.expiringOnly = isExpired;
        this.searchTextState = searchTextState;
        this.errorState = errorState;
        this.emptyState = emptyState;
        this.sortState = sortState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        T.o_2 composer = (T.o_2) composerArg;
        app.wallet.nav.RouteContent.dataHome(navigate, composer);
        boolean expiring = Boolean.TRUE.equals(expiringOnly.getValue());
        CacheUiKt.UsageCard(usage, expiring ? Integer.valueOf(30) : null, Boolean.TRUE.equals(loadingState.getValue()), onRetry,
                (Function0) () -> { expiringOnly.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE; }, composer, 0);
        ComposeComponentsKt.LabeledTextField(searchTextState.getValue(), (Function1) text -> { searchTextState.setValue(text); return kotlin.Unit.INSTANCE; },
                CommonUtils.localizeText("搜索文件"), null, true, false, 0, true, 0, 0, null, null, null, null, null, null, null,
                false, 0.0F, null, composer, 0, 0, 0);
        int sort = ((Number) sortState.getValue()).intValue();
        // SessionComparator kind 2 puts the newest first, kind 1 the largest.
        CacheUiKt.action(composer, CommonUtils.localizeText(sort == 2 ? "按大小排序" : "按时间排序"),
                (Function0) () -> { sortState.setValue(Integer.valueOf(sort == 2 ? 1 : 2)); return kotlin.Unit.INSTANCE; });
        // With nothing listed the list's own error item shows the error.
        String error = (String) errorState.getValue();
        CacheUiKt.line(composer, error.isEmpty() || files.isEmpty() ? null : error);
        composer.W(Boolean.TRUE.equals(emptyState.getValue()) ? -1754210004 : -1754210005);
        if (Boolean.TRUE.equals(emptyState.getValue())) ComposeComponentsKt.EmptyState(null, CommonUtils.localizeText("还没有文件"), null, null, null, composer, 0, 0);
        composer.p(false);
        return kotlin.Unit.INSTANCE;
    }
}
