/*
 * Builds the content of a lazy column, whose receiver is checked under the name $this$LazyColumn.
 * Each call hands over, in this sequence, a header under a string key, at most one status entry,
 * keyed item rows when there are items to show, and a help footer. The class only reads its
 * captured states and callbacks and passes them on to the entry builders. A chain of conditions on
 * loading, error, filter, expiry and search state picks the status entry, so a higher-priority
 * condition hides every later one.
 */
package app.wallet.ui3;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class TokenListContent implements kotlin.jvm.functions.Function1 {
    /**
     * Emptiness of this token collection, not of items, gates the skeleton and list-error entries.
     */
    public final d0.r_2 $tokens;
    /**
     * Gates the expiry-empty and search-empty entries and also the item rows; when false, no rows
     * appear even if items is non-empty.
     */
    public final boolean $showEmptyStates;
    /**
     * The rows actually drawn. Their emptiness drives the empty-state entries, and their size
     * becomes the row count.
     */
    public final List $items;
    public final kotlin.jvm.functions.Function2 $onQueryChange;
    public final WalletRepository $tokenSource;
    public final Integer $chainId;
    public final boolean $showBalances;
    public final String $query;
    public final boolean $showHeader;
    public final UsageStats $filterState;
    public final app.melredex.SealToastState $snackbar;
    public final kotlin.jvm.functions.Function0 $onRetry;
    public final String $searchText;
    public final kotlin.jvm.functions.Function1 $onHelpClick;
    public final T.Y_2 $loadingState;
    public final T.Y_2 $isExpired;
    public final T.Y_2 $selectedFilterState;
    public final UploadViewModel $itemStore;
    public final Context $context;
    public final k0.o_2 $listState;
    public final T.Y_2 $searchTextState;
    public final d0.r_2 $selectedTokens;
    public final T.Y_2 $filterTextState;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final T.Y_2 $balanceState;
    public final k0.i_2 $lazyListState;
    public final T.Y_2 $errorState;
    public final T.Y_2 $emptyState;
    public final T.Y_2 $refreshState;
    public final T.Y_2 $sortState;
    public final T.Y_2 $isLoadingState;
    public final T.Y_2 $isSearchingState;
    public final T.Y_2 $errorMessageState;
    public final kotlin.jvm.functions.Function0 $onRetryAction;
    public final T.Y_2 $isFilterLoadingState;
    public final T.Y_2 $filterResultsState;
    public final T.Y_2 $filterErrorTextState;
    public final T.Y_2 $filterErrorState;
    /**
     * Used only by the row builder.
     */
    public final long $timeoutMs;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final d0.u_2 $tokenFormatter;
    public final app.upload2.OwnerNameResolver $itemStoreOwner;
    public final T.Y_2 $balanceMapState;

    public TokenListContent(d0.r_2 tokens, boolean showEmptyStates, List items, kotlin.jvm.functions.Function2 onQueryChange,
              WalletRepository tokenSource, Integer chainId, boolean showBalances, String query, boolean showHeader,
              UsageStats filterState, app.melredex.SealToastState snackbar, kotlin.jvm.functions.Function0 onRetry, String searchText,
              kotlin.jvm.functions.Function1 onHelpClick, T.Y_2 loadingState, T.Y_2 isExpired, T.Y_2 selectedFilterState,
              UploadViewModel itemStore, Context context, k0.o_2 listState, T.Y_2 searchTextState,
              d0.r_2 selectedTokens, T.Y_2 filterTextState, kotlin.jvm.functions.Function0 onDismiss, T.Y_2 balanceState,
              k0.i_2 lazyListState, T.Y_2 errorState, T.Y_2 emptyState, T.Y_2 refreshState, T.Y_2 sortState,
              T.Y_2 isLoadingState, T.Y_2 isSearchingState, T.Y_2 errorMessageState, kotlin.jvm.functions.Function0 onRetryAction,
              T.Y_2 isFilterLoadingState, T.Y_2 filterResultsState, T.Y_2 filterErrorTextState,
              T.Y_2 filterErrorState, long timeoutMs, kotlin.jvm.functions.Function1 onSelect, d0.u_2 tokenFormatter,
              app.upload2.OwnerNameResolver itemStoreOwner, T.Y_2 balanceMapState) {
        this.$tokens = tokens;
        this.$showEmptyStates = showEmptyStates;
        this.$items = items;
        this.$onQueryChange = onQueryChange;
        this.$tokenSource = tokenSource;
        this.$chainId = chainId;
        this.$showBalances = showBalances;
        this.$query = query;
        this.$showHeader = showHeader;
        this.$filterState = filterState;
        this.$snackbar = snackbar;
        this.$onRetry = onRetry;
        this.$searchText = searchText;
        this.$onHelpClick = onHelpClick;
        this.$loadingState = loadingState;
        this.$isExpired = isExpired;
        this.$selectedFilterState = selectedFilterState;
        this.$itemStore = itemStore;
        this.$context = context;
        this.$listState = listState;
        this.$searchTextState = searchTextState;
        this.$selectedTokens = selectedTokens;
        this.$filterTextState = filterTextState;
        this.$onDismiss = onDismiss;
        this.$balanceState = balanceState;
        this.$lazyListState = lazyListState;
        this.$errorState = errorState;
        this.$emptyState = emptyState;
        this.$refreshState = refreshState;
        this.$sortState = sortState;
        this.$isLoadingState = isLoadingState;
        this.$isSearchingState = isSearchingState;
        this.$errorMessageState = errorMessageState;
        this.$onRetryAction = onRetryAction;
        this.$isFilterLoadingState = isFilterLoadingState;
        this.$filterResultsState = filterResultsState;
        this.$filterErrorTextState = filterErrorTextState;
        this.$filterErrorState = filterErrorState;
        this.$timeoutMs = timeoutMs;
        this.$onSelect = onSelect;
        this.$tokenFormatter = tokenFormatter;
        this.$itemStoreOwner = itemStoreOwner;
        this.$balanceMapState = balanceMapState;
    }

    @Override
    public final Object invoke(Object obj) {
        D.i_2 lazyListScope = (D.i_2) obj;
        K3.k_2.e(lazyListScope, "$this$LazyColumn");
        d0.r_2 tokens = this.$tokens;
        // A new header object is built on every call from most of the captured state, including
        // both token collections and the list states.
        TokenListHeader header = new TokenListHeader(this.$onQueryChange, this.$tokenSource, this.$chainId,
                this.$showBalances, this.$query, this.$showHeader, this.$filterState, this.$snackbar, this.$onRetry,
                this.$searchText, this.$onHelpClick, this.$tokens, this.$loadingState, this.$isExpired,
                this.$selectedFilterState, this.$itemStore, this.$context, this.$listState, this.$searchTextState,
                this.$selectedTokens, this.$filterTextState, this.$onDismiss, this.$balanceState,
                this.$lazyListState, this.$errorState, this.$emptyState, this.$refreshState, this.$sortState);
        // Every fixed entry uses a distinct string key, such as "header", "skeleton" or
        // "chain-help", so no two entries share a key.
        D.i_2.o(lazyListScope, "header", new b0.d_2(1580150494, header, true), 2);

        // The one modifier below is shared by whichever status entry is chosen; of its spacing
        // arguments, only theme.Spacing.contentTop is non-zero.
        f0.r_2 modifier = androidx.compose.foundation.layout.a_2.m(f0.o_2.a, 0.0f, theme.Spacing.contentTop, 0.0f, 0.0f, 13);
        // At most one status item is shown, in this order of priority
        if (((Boolean) this.$isLoadingState.getValue()).booleanValue() && tokens.isEmpty() && !((Boolean) this.$isSearchingState.getValue()).booleanValue()) {
            // ListPlaceholderItem takes a mode int here: 0 for the skeleton, 1 for filter loading
            // and 2 for filter empty.
            ListPlaceholderItem skeleton = new ListPlaceholderItem(modifier, 0);
            D.i_2.o(lazyListScope, "skeleton", new b0.d_2(-799801642, skeleton, true), 2);
        } else if (!((Boolean) this.$isLoadingState.getValue()).booleanValue() && ((String) this.$errorMessageState.getValue()).length() > 0 && tokens.isEmpty()) {
            app.wallet.ui.WalletPageContent listError = new app.wallet.ui.WalletPageContent(modifier, this.$onRetryAction, this.$errorMessageState, 7);
            D.i_2.o(lazyListScope, "list-error", new b0.d_2(-1513521089, listError, true), 2);
        } else if (((String) this.$filterTextState.getValue()).length() > 0 && ((Boolean) this.$isFilterLoadingState.getValue()).booleanValue() && ((Set) this.$filterResultsState.getValue()) == null) {
            ListPlaceholderItem filterLoading = new ListPlaceholderItem(modifier, 1);
            b0.d_2 filterLoadingContent = new b0.d_2(1813485278, filterLoading, true);
            D.i_2.o(lazyListScope, "filter-loading", filterLoadingContent, 2);
        } else if (((String) this.$filterTextState.getValue()).length() > 0 && ((String) this.$filterErrorTextState.getValue()).length() > 0 && ((Set) this.$filterResultsState.getValue()) == null) {
            // Unlike the list-error entry, this one gets the error text state in place of a retry
            // callback, with mode 8 instead of 7.
            app.wallet.ui.WalletPageContent filterError = new app.wallet.ui.WalletPageContent(modifier, this.$filterErrorTextState, this.$filterErrorState, 8);
            b0.d_2 filterErrorContent = new b0.d_2(845524349, filterError, true);
            D.i_2.o(lazyListScope, "filter-error", filterErrorContent, 2);
        } else if (((Boolean) this.$isExpired.getValue()).booleanValue() && S3.o_2.z0((String) this.$searchTextState.getValue()) && this.$showEmptyStates && this.$items.isEmpty()) {
            WalletPanelItemContent expiryEmpty = new WalletPanelItemContent(modifier, this.$isExpired, 0);
            b0.d_2 expiryEmptyContent = new b0.d_2(-122436580, expiryEmpty, true);
            D.i_2.o(lazyListScope, "expiry-empty", expiryEmptyContent, 2);
        } else if (!S3.o_2.z0((String) this.$searchTextState.getValue()) && this.$showEmptyStates && this.$items.isEmpty()) {
            WalletPanelItemContent searchEmpty = new WalletPanelItemContent(modifier, this.$searchTextState, 1);
            b0.d_2 searchEmptyContent = new b0.d_2(-1090397509, searchEmpty, true);
            D.i_2.o(lazyListScope, "search-empty", searchEmptyContent, 2);
        } else if (((String) this.$filterTextState.getValue()).length() > 0 && ((Set) this.$filterResultsState.getValue()) != null && this.$items.isEmpty()) {
            ListPlaceholderItem filterEmpty = new ListPlaceholderItem(modifier, 2);
            b0.d_2 filterEmptyContent = new b0.d_2(-2058358438, filterEmpty, true);
            D.i_2.o(lazyListScope, "filter-empty", filterEmptyContent, 2);
        }
        // Rows need items and showEmptyStates; when either fails, only the header, a possible
        // status entry and the footer remain.
        if (!this.$items.isEmpty() && this.$showEmptyStates) {
            app.coroutines.ElementOperation keySelector = new app.coroutines.ElementOperation(13);
            // The count is read once per call, and the key and content-type helpers index into the
            // same items list.
            int size = this.$items.size();
            providers.ItemProvider itemKey = new providers.ItemProvider(14, keySelector, this.$items);
            app.wallet.ui.ListIndexAccessor contentType = new app.wallet.ui.ListIndexAccessor(this.$items, 7);
            // Each row gets the timeout, the selection callback, the formatter, the owner resolver
            // and the balance map state.
            IntentListItem row = new IntentListItem(this.$items, this.$timeoutMs,
                    this.$onSelect, this.$tokenFormatter,
                    this.$itemStoreOwner, this.$balanceMapState);
            // The count, key, content-type and row builders are all bound to this.$items, so they
            // agree on indexes.
            lazyListScope.p(size, itemKey, contentType,
                    new b0.d_2(-1091073711, row, true));
        }
        // The help footer is built on every call after any rows, with the help-click callback and
        // mode 0.
        SettingsContent footer = new SettingsContent(0, this.$onHelpClick);
        b0.d_2 footerContent = new b0.d_2(1429092373, footer, true);
        D.i_2.o(lazyListScope, "chain-help", footerContent, 2);
        return w3.z_2.a;
    }
}
