/*
 * Builds the items of a lazy account list. invoke receives the list scope and adds keyed items
 * through D.i_2.o and one batch of account rows through scope.p. With no address it adds only a
 * "no-account" item. Otherwise it adds a filters item, at most one status item (skeleton, error or
 * empty), one row per entry of $accountsList and, when items have loaded and an explorer URL is
 * set, two footer items. The constructor only captures state holders and callbacks, and every
 * value is read inside invoke, so each run reflects the current state.
 */
package app.wallet.ui3;

import app.chain.NodeSettings;
import providers.ItemProvider;
import app.wallet.ui.ListIndexAccessor;
import app.wallet.ui.MarketComposables;
import app.wallet.ui.PimuScreens;
import app.wallet.ui.WalletSectionRenderer;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountListScreen implements Function1 {
    public final T.Y_2 $errorMessage;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final T.Y_2 $searchQuery;
    public final WalletRepository $viewModel;
    public final T.Y_2 $isLoading;
    public final T.Y_2 $sortOrder;
    public final T.T0_2 $accountsState;
    public final T.T0_2 $accountsList;
    public final d0.r_2 $loadedItems;
    public final d0.u_2 $selectedIndex;
    public final String $address;
    public final String $networkName;
    public final T.Y_2 $onNavigate;
    public final T.Y_2 $onToggle;
    public final T.Y_2 $onRefresh;

    public AccountListScreen(Function0 onRetry, Function1 onSelect, T.Y_2 searchQuery,
            T.Y_2 sortOrder, T.Y_2 isLoading,
            T.Y_2 errorMessage, T.Y_2 onNavigate,
            T.Y_2 onToggle, T.Y_2 onRefresh, T.T0_2 accountsState,
            T.T0_2 accountsList, d0.r_2 loadedItems, d0.u_2 selectedIndex,
            String address, String networkName, WalletRepository viewModel) {
        this.$onRetry = onRetry;
        this.$onSelect = onSelect;
        this.$searchQuery = searchQuery;
        this.$sortOrder = sortOrder;
        this.$isLoading = isLoading;
        this.$errorMessage = errorMessage;
        this.$onNavigate = onNavigate;
        this.$onToggle = onToggle;
        this.$onRefresh = onRefresh;
        this.$accountsState = accountsState;
        this.$accountsList = accountsList;
        this.$loadedItems = loadedItems;
        this.$selectedIndex = selectedIndex;
        this.$address = address;
        this.$networkName = networkName;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        D.i_2 scope = (D.i_2) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        String address = this.$address;
        // A null address cuts the list short: no filters, status, rows or footer are added.
        if (address == null) {
            WalletSectionRenderer noAccount = new WalletSectionRenderer(11, this.$viewModel);
            D.i_2.o(scope, "no-account", new b0.d_2(327989122, noAccount, true), 2);
        } else {
            PimuScreens filters = new PimuScreens(this.$searchQuery, this.$sortOrder, 18);
            D.i_2.o(scope, "filters", new b0.d_2(-2090950851, filters, true), 2);
            T.T0_2 isLoading = this.$isLoading;
            Set transferTypes = TransactionUi.TRANSFER_TYPES;
            boolean loading = (Boolean) isLoading.getValue();
            d0.r_2 loadedItems = this.$loadedItems;
            T.T0_2 accountsState = this.$accountsState;
            // The status branches are exclusive and checked in order, so a loading skeleton wins
            // over an error and an error wins over the empty notice. Example: while loading with
            // three loaded items the skeleton is skipped, and both later branches need
            // not-loading, so no status item is added at all.
            if (loading && loadedItems.isEmpty()) {
                D.i_2.o(scope, "skeleton", ComposableLambdas2.pageLambda, 2);
            } else if (!(Boolean) isLoading.getValue() && ((String) this.$errorMessage.getValue()).length() > 0) {
                SurfaceCardContent3 error = new SurfaceCardContent3(this.$onRetry, this.$errorMessage, 6);
                D.i_2.o(scope, "error", new b0.d_2(-167170372, error, true), 2);
            } else if (!(Boolean) isLoading.getValue() && ((List) accountsState.getValue()).isEmpty()) {
                D.i_2.o(scope, "empty", ComposableLambdas2.footerLambda, 2);
            }

            // Rows come from $accountsList, not $accountsState, and are added whichever status
            // item was shown; an empty list adds zero rows.
            List accounts = (List) this.$accountsList.getValue();
            app.coroutines.ElementOperation keyOf = new app.coroutines.ElementOperation(17);
            int size = accounts.size();
            // Each row's key is derived by ItemProvider from the account at its index using
            // ElementOperation, and ListIndexAccessor supplies its content type.
            ItemProvider keys = new ItemProvider(16, keyOf, accounts);
            ListIndexAccessor contentTypes = new ListIndexAccessor(accounts, 9);
            AttachmentList row = new AttachmentList(accounts, this.$selectedIndex, this.$onSelect, this.$networkName, this.$onNavigate, this.$onToggle, this.$onRefresh);
            scope.p(size, keys, contentTypes, new b0.d_2(-1091073711, row, true));
            String explorerUrl = NodeSettings.explorerUrl();
            // Both footer items need at least one loaded item and a non-null explorer URL; the
            // explorer item is built from that URL and the address.
            if (!loadedItems.isEmpty() && explorerUrl != null) {
                WalletSectionRenderer note = new WalletSectionRenderer(12, accountsState);
                D.i_2.o(scope, "footer-note", new b0.d_2(-126012117, note, true), 2);
                MarketComposables explorer = new MarketComposables(18, explorerUrl, address);
                D.i_2.o(scope, "footer-explorer", new b0.d_2(1064082068, explorer, true), 2);
            }
        }

        return Unit.INSTANCE;
    }
}
