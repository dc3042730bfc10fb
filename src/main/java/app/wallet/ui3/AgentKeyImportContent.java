/*
 * Renders the agent key management page as a Compose lambda that takes a scope, a composer and a
 * changed-bits int. With variant 0 it lays out a column whose content depends on the wallet
 * repository. With no pending wallet it shows a loading indicator or a placeholder card. When the
 * selected wallet cannot sign it shows another card. Otherwise it shows the issue and scan
 * buttons, a status area driven by isLoading, errorMessage and tokenNames, the active and pending
 * key rows, and a help row. Any other variant wraps a scrollable column around a new variant-0
 * instance built from the same fields, so both variants share every captured state object and
 * callback.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.share.ShareScreens;
import theme.AppColors;
import theme.AppDimens;
import theme.AppFontWeights;
import theme.AppIcons;
import theme.AppShapes;
import theme.AppTextStyles;
import app.ui.WalletUiHelpers;
import app.util2.CommonUtils;
import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.AgentKeyStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AgentKeyImportContent implements Function3 {
    // 0: page content; any other value: pull-to-refresh wrapper around the page content
    public final int variant;
    /**
     * Read through its state field: pendingWalletState decides whether the page body is shown,
     * selectedWalletState decides whether signing is possible, and isLoading() picks the spinner
     * for the empty case.
     */
    public final WalletRepository walletsState;
    /**
     * Only its emptiness is used here; together with isLoading and errorMessage it selects what
     * the status area under the buttons shows.
     */
    public final SnapshotStateList tokenNames;
    /**
     * Elements are cast to AgentKeyView and drawn first, without a label, and each row's actions
     * are built with tag 0.
     */
    public final ArrayList agentKeys;
    /**
     * Drawn after agentKeys behind ExpiredLabel, only when non-empty, with action tag 1 and an
     * index counter that restarts at 0.
     */
    public final ArrayList pendingKeys;
    /**
     * Called with the route "wallet/agent-keys/new" when the issue button is pressed; the scan
     * button uses onImportClick instead.
     */
    public final Function1 onScanClick;
    /**
     * Read as a Boolean; while it is true both action buttons are disabled.
     */
    public final MutableState inputText;
    /**
     * Wrapped in StateResetAction2 with tag 8 to become the scan button's click action.
     */
    public final MutableState onImportClick;
    /**
     * Boolean read by the status area and passed to every key row as its loading flag.
     */
    public final MutableState isLoading;
    /**
     * Must hold a non-null String whenever isLoading is false, because its length is read without
     * a null check. A non-empty value shows the error card when tokenNames is empty.
     */
    public final MutableState errorMessage;
    /**
     * Handed to ErrorCardContent together with errorMessage to build the error card content.
     */
    public final Function0 onCheckClick;
    /**
     * Wrapped per row in SubmitAction together with that row's AgentKeyView.
     */
    public final Function1 onSelectClick;
    public final Context context;
    public final SealToastState snackbarHost;
    /**
     * Given to each row's RefreshAction together with the snackbar host, context and
     * expandedState.
     */
    public final AgentKeyStore walletRepo;
    /**
     * Holds a Set; a row counts as selected when the Set contains the row's agentAddress.
     */
    public final MutableState selectedIds;
    /**
     * Passed, cast to T.Y_2, to each row's MapStateAction.
     */
    public final MutableState selectedState;
    /**
     * Passed to RefreshAction but not part of that action's rebuild check, so replacing this state
     * object alone does not recreate a cached refresh action.
     */
    public final MutableState expandedState;
    /**
     * Wrapped in StateResetAction2 with tag 9 to become the help row's click action.
     */
    public final MutableState onDoneClick;

    /**
     * Stores every argument unchanged. variant is the last parameter, and the default branch of
     * invoke relies on this order when it rebuilds the instance with variant 0.
     */
    public AgentKeyImportContent(WalletRepository walletsState, SnapshotStateList tokenNames, ArrayList agentKeys, ArrayList pendingKeys, Function1 onScanClick, MutableState inputText, MutableState onImportClick, MutableState isLoading, MutableState errorMessage, Function0 onCheckClick, Function1 onSelectClick, Context context, SealToastState snackbarHost, AgentKeyStore walletRepo, MutableState selectedIds, MutableState selectedState, MutableState expandedState, MutableState onDoneClick, int variant) {
        this.variant = variant;
        this.walletsState = walletsState;
        this.tokenNames = tokenNames;
        this.agentKeys = agentKeys;
        this.pendingKeys = pendingKeys;
        this.onScanClick = onScanClick;
        this.inputText = inputText;
        this.onImportClick = onImportClick;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.onCheckClick = onCheckClick;
        this.onSelectClick = onSelectClick;
        this.context = context;
        this.snackbarHost = snackbarHost;
        this.walletRepo = walletRepo;
        this.selectedIds = selectedIds;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.onDoneClick = onDoneClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                B.B_2 columnScope = (B.B_2) p1;
                T.o_2 composer = (T.o_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PageColumn");
                // The skip path needs bit 0x10 set and bit 0x01 clear. For example, changed = 0x10
                // or 0x12 gives 16 and, if composer.B() also returns true, only composer.R() runs;
                // changed = 0x11 gives 17 and always composes the body.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    B.c_2 arrangement = B.k_2.a;
                    float sectionSpacing = AppDimens.sectionSpacing;
                    // Children of the outer column are separated by AppDimens.sectionSpacing and
                    // start-aligned; the same spacing and alignment are reused later for the key
                    // list column.
                    B.h_2 columnArrangement = B.k_2.g(sectionSpacing);
                    f0.o_2 modifier = f0.o_2.a;
                    f0.h_2 startAlignment = f0.c_2.n;
                    B.A_2 columnPolicy = B.z_2.a(columnArrangement, startAlignment, composer, 0);
                    int keyHash = composer.P;
                    T.j0_2 localMap = composer.m();
                    f0.r_2 materialized = f0.a_2.d(composer, modifier);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    T.b_2.A(setMeasurePolicy, composer, columnPolicy);
                    E0.h_2 setLocalMap = E0.j_2.e;
                    T.b_2.A(setLocalMap, composer, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                        s0.E_2.i(keyHash, composer, keyHash, setKeyHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.b_2.A(setModifier, composer, materialized);
                    composer.W(988925794);
                    composer.W(1140274255);
                    // Branch choice, by example: no pending wallet while the repository is loading
                    // gives the spinner. No pending wallet and not loading gives the itemRowOne
                    // card. A pending wallet whose selected StoredWallet is non-null and cannot
                    // sign gives the itemRowTwo card. A pending wallet with no selected wallet, or
                    // with one that can sign, gives the full page.
                    WalletRepository repository = this.walletsState;
                    WalletViewModel walletViewModel = repository.state;
                    if (walletViewModel.pendingWalletState.isEmpty()) {
                        if (repository.isLoading()) {
                            composer.W(988812364);
                            ShareScreens.LoadingIndicator(2, 3, null, false, composer, 3510, 0);
                            composer.p(false);
                        } else {
                            composer.W(988953662);
                            float zero = 0;
                            ComposeComponentsKt.ContentCard(null, new B.n0_2(zero, zero, zero, zero), null, false, true, ComposableSingletons.itemRowOne, composer, 221232, 13);
                            composer.p(false);
                        }
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.p(false);
                        composer.W(1140297363);
                        StoredWallet storedWallet = (StoredWallet) walletViewModel.selectedWalletState.getValue();
                        // A null selected wallet does not count as unable to sign, so the full
                        // page is drawn in that case.
                        if (storedWallet != null && !storedWallet.canSign()) {
                            float zero = 0;
                            ComposeComponentsKt.ContentCard(null, new B.n0_2(zero, zero, zero, zero), null, false, true, ComposableSingletons.itemRowTwo, composer, 221232, 13);
                            composer.p(false);
                            composer.p(false);
                        } else {
                            composer.p(false);
                            // The button row fills the full width, spaces its two buttons by
                            // AppDimens.rowSpacing and centers them vertically.
                            f0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            B.h_2 rowArrangement = B.k_2.g(AppDimens.rowSpacing);
                            f0.i_2 centerVertically = f0.c_2.l;
                            B.t0_2 rowPolicy = B.r0_2.a(rowArrangement, centerVertically, composer, 48);
                            int rowKeyHash = composer.P;
                            T.j0_2 rowLocalMap = composer.m();
                            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                            T.b_2.A(setLocalMap, composer, rowLocalMap);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(rowKeyHash))) {
                                s0.E_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            T.b_2.A(setModifier, composer, rowMaterialized);
                            // The issue button is enabled only while the inputText Boolean is
                            // false, and its label comes from CommonUtils.localizeText.
                            String issueLabel = CommonUtils.localizeText("\u7b7e\u53d1 Agent Key");
                            f0.r_2 issueModifier = B.u0_2.a(1.0F);
                            MutableState busyState = this.inputText;
                            boolean issueEnabled = !AgentKeyUi.readBoolean(busyState);
                            T0.y fontWeight = AppFontWeights.emphasis;
                            composer.W(171501053);
                            Function1 issueCallback = this.onScanClick;
                            // The stored lambda is replaced when issueChanged is true or the slot
                            // still holds emptyMarker; otherwise the earlier lambda, bound to the
                            // same onScanClick, is reused.
                            boolean issueChanged = composer.g(issueCallback);
                            Object issueAction = composer.L();
                            Object emptyMarker = T.k_2.a;
                            if (issueChanged || issueAction == emptyMarker) {
                                issueAction = (Function0) () -> issueCallback.invoke("wallet/agent-keys/new");
                                composer.g0(issueAction);
                            }
                            Function0 onIssue = (Function0) issueAction;
                            composer.p(false);
                            ComposeComponentsKt.ChipButton(issueLabel, onIssue, issueModifier, issueEnabled, false, ComposableSingletons.itemLabelOne, false, 0.0F, fontWeight, composer, 196608, 208);
                            String scanLabel = CommonUtils.localizeText("\u626b\u7801\u5bfc\u5165");
                            composer.W(171515499);
                            // Built only when the stored value is emptyMarker; unlike the issue
                            // action, there is no change check on onImportClick.
                            Object scanAction = composer.L();
                            if (scanAction == emptyMarker) {
                                scanAction = new StateResetAction2(this.onImportClick, 8);
                                composer.g0(scanAction);
                            }
                            Function0 onScan = (Function0) scanAction;
                            composer.p(false);
                            f0.r_2 scanModifier = B.u0_2.a(1.0F);
                            // Reads the same inputText state as issueEnabled, but directly instead
                            // of through AgentKeyUi.readBoolean, so both buttons enable and
                            // disable together.
                            boolean scanEnabled = !(Boolean) busyState.getValue();
                            b0.d_2 scanContent = ComposableSingletons.itemLabelTwo;
                            ComposeComponentsKt.TextActionButton(scanLabel, onScan, scanModifier, scanEnabled, 0L, false, null, scanContent, 0.0F, null, composer, 12582960, 880);
                            composer.p(true);
                            // Status area rules. Loading with empty tokenNames shows the spinner.
                            // Not loading, a non-empty error and empty tokenNames shows the error
                            // card. Not loading with an empty error and empty tokenNames shows the
                            // itemRowThree card.
                            MutableState loadingState = this.isLoading;
                            boolean loading = (Boolean) loadingState.getValue();
                            SnapshotStateList results = this.tokenNames;
                            if (loading && results.isEmpty()) {
                                composer.W(1140352519);
                                ShareScreens.LoadingIndicator(2, 3, null, false, composer, 438, 8);
                                composer.p(false);
                            } else {
                                MutableState errorState = this.errorMessage;
                                // Calls length() on the errorMessage value, so a non-null String
                                // is required here. For example, loading false, error "timeout"
                                // and no tokens gives the card built from ErrorCardContent over
                                // onCheckClick and errorMessage.
                                if (!(Boolean) loadingState.getValue() && ((String) errorState.getValue()).length() > 0
                                        && results.isEmpty()) {
                                    composer.W(991321070);
                                    float zero = 0;
                                    ComposeComponentsKt.ContentCard(null, new B.n0_2(zero, zero, zero, zero), null, false, true,
                                            b0.j_2.d(-1928307250, new ErrorCardContent(this.onCheckClick, errorState, 0), composer), composer, 221232, 13);
                                    composer.p(false);
                                } else if (!(Boolean) loadingState.getValue() && results.isEmpty()) {
                                    composer.W(991896492);
                                    float zero = 0;
                                    ComposeComponentsKt.ContentCard(null, new B.n0_2(zero, zero, zero, zero), null, false, true, ComposableSingletons.itemRowThree, composer,
                                            221232, 13);
                                    composer.p(false);
                                } else {
                                    composer.W(992305227);
                                    composer.p(false);
                                }
                            }
                            composer.W(1140393043);
                            ArrayList keys = this.agentKeys;
                            boolean noKeys = keys.isEmpty();
                            ArrayList otherKeys = this.pendingKeys;
                            // The list column is emitted only if at least one of the two lists has
                            // an item; with both empty, no container is added and the help row
                            // follows directly.
                            if (!noKeys || !otherKeys.isEmpty()) {
                                B.A_2 listPolicy = B.z_2.a(B.k_2.g(sectionSpacing), startAlignment, composer, 0);
                                int listKeyHash = composer.P;
                                T.j0_2 listLocalMap = composer.m();
                                f0.r_2 listMaterialized = f0.a_2.d(composer, modifier);
                                composer.Z();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                T.b_2.A(setMeasurePolicy, composer, listPolicy);
                                T.b_2.A(setLocalMap, composer, listLocalMap);
                                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(listKeyHash))) {
                                    s0.E_2.i(listKeyHash, composer, listKeyHash, setKeyHash);
                                }
                                T.b_2.A(setModifier, composer, listMaterialized);
                                composer.W(171572635);
                                Function1 onSelect = this.onSelectClick;
                                Context context = this.context;
                                SealToastState snackbarHost = this.snackbarHost;
                                AgentKeyStore agentKeyStore = this.walletRepo;
                                MutableState selectedIds = this.selectedIds;
                                MutableState selectedState = this.selectedState;
                                MutableState expandedState = this.expandedState;
                                // The index starts at 0 and feeds staggeredAppear, so the nth
                                // active row receives n.
                                Iterator iterator = keys.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextIndex = index + 1;
                                    // The index only goes negative after int overflow.
                                    // CollectionsKt.throwIndexOverflow throws, so the following
                                    // throw null is never reached.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    AgentKeyView agentItem = (AgentKeyView) next;
                                    boolean itemLoading = (Boolean) loadingState.getValue();
                                    // selectedIds must hold a Set; the row is marked selected when
                                    // the Set contains agentAddress.
                                    boolean selected = ((Set) selectedIds.getValue()).contains(agentItem.agentAddress);
                                    composer.W(-27738886);
                                    // The select action is rebuilt when the onSelectClick callback
                                    // or the row item changes; the toggle action below depends on
                                    // the item only.
                                    boolean selectChanged = composer.g(onSelect) | composer.i(agentItem);
                                    Object selectAction = composer.L();
                                    if (selectChanged || selectAction == emptyMarker) {
                                        // Tag 0 marks actions built for active keys; the pending
                                        // loop passes 1 to the same classes.
                                        selectAction = new SubmitAction(onSelect, agentItem, 0);
                                        composer.g0(selectAction);
                                    }
                                    Function0 onItemSelect = (Function0) selectAction;
                                    composer.p(false);
                                    composer.W(-27736594);
                                    boolean itemChanged = composer.i(agentItem);
                                    Object toggleAction = composer.L();
                                    if (itemChanged || toggleAction == emptyMarker) {
                                        toggleAction = new MapStateAction(agentItem, (T.Y_2) selectedState, 0);
                                        composer.g0(toggleAction);
                                    }
                                    Function0 onItemToggle = (Function0) toggleAction;
                                    composer.p(false);
                                    composer.W(-27734582);
                                    // expandedState is captured but not checked here, so a
                                    // replaced expandedState object is only picked up when
                                    // context, snackbar host, store or item also changes.
                                    boolean refreshChanged = composer.i(context) | composer.i(snackbarHost) | composer.i(agentKeyStore) | composer.i(agentItem);
                                    Object refreshAction = composer.L();
                                    if (refreshChanged || refreshAction == emptyMarker) {
                                        refreshAction = new RefreshAction(agentItem, snackbarHost, context, agentKeyStore, expandedState, 0);
                                        composer.g0(refreshAction);
                                    }
                                    Function0 onItemRefresh = (Function0) refreshAction;
                                    composer.p(false);
                                    // Each row receives the shared loading flag, its own selected
                                    // flag, the three cached actions and the outer modifier
                                    // staggered by its index.
                                    AgentKeyUi.AgentUsageBar(agentItem, itemLoading, selected, onItemSelect, onItemToggle, onItemRefresh, (f0.r_2) DappBrowserKt.staggeredAppear(modifier, index, composer, 6), composer, 0);
                                    index = nextIndex;
                                }
                                composer.p(false);
                                composer.W(171589882);
                                // ExpiredLabel is drawn once, before the first pending row, and
                                // only when pendingKeys is non-empty.
                                if (!otherKeys.isEmpty()) {
                                    AgentKeyUi.ExpiredLabel(0, composer);
                                    // The counter restarts at 0, so the first pending row gets the
                                    // same stagger index as the first active row. For example, two
                                    // active keys and one pending key give indices 0, 1 and 0.
                                    int otherIndex = 0;
                                    for (Object next : otherKeys) {
                                        int nextIndex = otherIndex + 1;
                                        if (otherIndex < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        AgentKeyView agentItem = (AgentKeyView) next;
                                        boolean itemLoading = (Boolean) loadingState.getValue();
                                        boolean selected = ((Set) selectedIds.getValue()).contains(agentItem.agentAddress);
                                        composer.W(-27717926);
                                        boolean selectChanged = composer.g(onSelect) | composer.i(agentItem);
                                        Object selectAction = composer.L();
                                        if (selectChanged || selectAction == emptyMarker) {
                                            selectAction = new SubmitAction(onSelect, agentItem, 1);
                                            composer.g0(selectAction);
                                        }
                                        Function0 onItemSelect = (Function0) selectAction;
                                        composer.p(false);
                                        composer.W(-27715506);
                                        boolean itemChanged = composer.i(agentItem);
                                        Object toggleAction = composer.L();
                                        if (itemChanged || toggleAction == emptyMarker) {
                                            toggleAction = new MapStateAction(agentItem, (T.Y_2) selectedState, 1);
                                            composer.g0(toggleAction);
                                        }
                                        Function0 onItemToggle = (Function0) toggleAction;
                                        composer.p(false);
                                        composer.W(-27713366);
                                        boolean refreshChanged = composer.i(context) | composer.i(snackbarHost) | composer.i(agentKeyStore) | composer.i(agentItem);
                                        Object refreshAction = composer.L();
                                        if (refreshChanged || refreshAction == emptyMarker) {
                                            refreshAction = new RefreshAction(agentItem, snackbarHost, context, agentKeyStore, expandedState, 1);
                                            composer.g0(refreshAction);
                                        }
                                        Function0 onItemRefresh = (Function0) refreshAction;
                                        composer.p(false);
                                        AgentKeyUi.AgentUsageBar(agentItem, itemLoading, selected, onItemSelect, onItemToggle, onItemRefresh, (f0.r_2) DappBrowserKt.staggeredAppear(modifier, otherIndex, composer, 6), composer,
                                                0);
                                        otherIndex = nextIndex;
                                    }
                                }
                                composer.p(false);
                                composer.p(true);
                            }
                            composer.p(false);
                            // The help row fills the full width, takes AppShapes.rowShape, and is
                            // made clickable with the cached onDoneClick action plus
                            // AppDimens.verticalPadding.
                            f0.r_2 helpShape = WalletUiHelpers.withShape(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), AppShapes.rowShape);
                            composer.W(1140441770);
                            Object helpAction = composer.L();
                            // Like the scan action, this is built only while the slot holds
                            // emptyMarker, with no change check on onDoneClick.
                            if (helpAction == emptyMarker) {
                                helpAction = new StateResetAction2(this.onDoneClick, 9);
                                composer.g0(helpAction);
                            }
                            Function0 onHelp = (Function0) helpAction;
                            composer.p(false);
                            f0.r_2 helpModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(helpShape,
                                    false, null, null, onHelp, 7), 0.0F, AppDimens.verticalPadding, 1);
                            B.t0_2 helpPolicy = B.r0_2.a(B.k_2.d, centerVertically, composer, 54);
                            int helpKeyHash = composer.P;
                            T.j0_2 helpLocalMap = composer.m();
                            f0.r_2 helpMaterialized = f0.a_2.d(composer, helpModifier);
                            E0.k_2.i.getClass();
                            E0.i_2 helpNodeFactory = E0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(helpNodeFactory);
                            } else {
                                composer.j0();
                            }
                            T.b_2.A(E0.j_2.f, composer, helpPolicy);
                            T.b_2.A(E0.j_2.e, composer, helpLocalMap);
                            E0.h_2 helpSetKeyHash = E0.j_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(helpKeyHash))) {
                                s0.E_2.i(helpKeyHash, composer, helpKeyHash, helpSetKeyHash);
                            }
                            T.b_2.A(E0.j_2.d, composer, helpMaterialized);
                            // The label and the trailing icon are both tinted with the current
                            // accent color, and the label uses AppTextStyles.label with
                            // AppFontWeights.emphasis.
                            String helpLabel = CommonUtils.localizeText("Agent Key \u662f\u4ec0\u4e48\uff1f");
                            P0.N_2 helpStyle = P0.N_2.a(AppTextStyles.label, 0L, 0L, null, AppFontWeights.emphasis, null, 0L, 0L, null, null,
                                    16777183);
                            P.p1_2.b(helpLabel, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, helpStyle, composer, 0, 0, 65530);
                            // Adds a gap of AppDimens.iconSpacing between the label and the icon,
                            // which is drawn at AppIcons.smallSize.
                            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.iconSpacing));
                            ComposeComponentsKt.IconImage(2131230834, null, null, AppColors.current().accent, AppIcons.smallSize, composer, 48, 4);
                            composer.p(true);
                            composer.p(false);
                        }
                    }
                    composer.p(true);
                }
                return unit;
            }
            // Wrapper variant: builds a column from the scroll modifier and places the page body
            // inside ScrollableColumn.
            default: {
                B.v_2 boxScope = (B.v_2) p1;
                T.o_2 composer = (T.o_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$PullRefresh");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // ShareScreens.rememberScroll supplies the scroll state that
                    // ShareScreens.scrollable attaches, and pageContentModifier is applied on top
                    // of the result.
                    f0.r_2 scrollModifier = ComposeComponentsKt.pageContentModifier(ShareScreens.scrollable(androidx.compose.foundation.layout.c_2.c, ShareScreens.rememberScroll(composer)), composer, 3);
                    B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
                    int keyHash = composer.P;
                    T.j0_2 localMap = composer.m();
                    f0.r_2 materialized = f0.a_2.d(composer, scrollModifier);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer, columnPolicy);
                    T.b_2.A(E0.j_2.e, composer, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                        s0.E_2.i(keyHash, composer, keyHash, setKeyHash);
                    }
                    T.b_2.A(E0.j_2.d, composer, materialized);
                    // Creates a new variant-0 instance from this instance's fields on every run of
                    // this branch, so the page body sees exactly the same state objects and
                    // callbacks as the wrapper.
                    AgentKeyImportContent pageContent = new AgentKeyImportContent(this.walletsState, this.tokenNames, this.agentKeys, this.pendingKeys, this.onScanClick, this.inputText, this.onImportClick, this.isLoading, this.errorMessage, this.onCheckClick, this.onSelectClick, this.context, this.snackbarHost, this.walletRepo, this.selectedIds, this.selectedState, this.expandedState, this.onDoneClick, 0);
                    ComposeComponentsKt.ScrollableColumn(null, false, b0.j_2.d(-1933574174, pageContent, composer), composer, 384, 3);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
