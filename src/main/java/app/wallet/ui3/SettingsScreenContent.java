/*
 * Composable body for the settings page, exposed as a Function3 whose kind picks one of two
 * scopes. Any kind other than 0 runs inside a pull-to-refresh box: it emits a scrolling page
 * column holding a ScrollableColumn, whose content is a new kind 0 instance with the same
 * repository, handler and states. Kind 0 runs inside that column. It shows the wallet home screen
 * when a current wallet exists, followed by four animated sections built from SettingsContent.
 * Both paths skip their work when the composer reports nothing changed.
 */
package app.wallet.ui3;

public final class SettingsScreenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final WalletRepository viewModel;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final runtime.MutableStateHolder walletState;
    public final runtime.MutableStateHolder chainState;
    public final runtime.MutableStateHolder selectedTab;

    public SettingsScreenContent(WalletRepository walletRepository, kotlin.jvm.functions.Function1 actionHandler, runtime.MutableStateHolder walletState, runtime.MutableStateHolder chainState, runtime.MutableStateHolder selectedTab, int kind) {
        this.kind = kind;
        this.viewModel = walletRepository;
        this.onNavigate = actionHandler;
        this.walletState = walletState;
        this.chainState = chainState;
        this.selectedTab = selectedTab;
    }

    /**
     * Converts the third argument through Number and dispatches on kind. Passing a scope of the
     * wrong type for the kind throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return invoke((layout.ColumnScope) obj, (runtime.Composer) obj2, ((Number) obj3).intValue());
            default:
                return invoke((layout.PullRefreshBoxScope) obj, (runtime.Composer) obj2, ((Number) obj3).intValue());
        }
    }

    /**
     * Emits a column layout node with the page modifier, then fills it. The node steps follow a
     * fixed order: start the reusable node, create it when inserting or reuse the existing one,
     * then set the measure policy, composition locals, key hash and modifier. Finally end(true)
     * closes the node.
     */
    public final kotlin.Unit invoke(layout.PullRefreshBoxScope pullRefreshBoxScope, runtime.Composer composer, int flags) {
        intrinsics.Intrinsics.checkNotNullParameter(pullRefreshBoxScope, "$this$PullRefresh");
        // Masking the flags with 0x11 and getting 16 means no argument changed; if the composer is
        // also skipping, the body is skipped. Any other combination recomposes, for example flags
        // 0, which masks to 0.
        if ((flags & 0x11) != 16 || !composer.getSkipping()) {
            ui.Modifier modifier = app.melredex.ComposeComponentsKt.pageModifier(app.share.ShareScreens.scrollable(androidx.compose.foundation.layout.c_2.c, app.share.ShareScreens.rememberScroll(composer)), composer, 3);
            layout.ColumnMeasure measurePolicy = layout.ColumnLayout.measurePolicy(layout.Arrangements.top, ui.Alignment.start, composer, 0);
            int compositeKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap = composer.currentLocalMap();
            ui.Modifier modifierWithFactory = ui.ModifierFactory.materialize(composer, modifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory factory = node.UiNodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setMeasurePolicy, composer, measurePolicy);
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setLocalMap, composer, localMap);
            node.NodeUpdater setter = node.UiNodeOps.setCompositeKeyHash;
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current hash, which saves a node update on unchanged recompositions.
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                helpers.NodeKeys.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setter);
            }
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setModifier, composer, modifierWithFactory);
            runtime.MutableStateHolder mutableStateHolder = this.chainState;
            // The page column renders this same content with kind 0
            app.melredex.ComposeComponentsKt.ScrollableColumn(null, false, composable.ComposableLambdas.composableLambda(1502438760, new SettingsScreenContent(this.viewModel, this.onNavigate, this.walletState, mutableStateHolder, this.selectedTab, 0), composer), composer, 384, 3);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return base.Unit.INSTANCE;
    }

    /**
     * Builds the page's content column, spaced by theme.Spacing.sectionGap. The optional wallet
     * home screen and the four sections appear in it in a fixed order, using the same
     * node-emission sequence as the pull-to-refresh path.
     */
    public final kotlin.Unit invoke(layout.ColumnScope columnScope, runtime.Composer composer, int flags) {
        intrinsics.Intrinsics.checkNotNullParameter(columnScope, "$this$PageColumn");
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            layout.Arrangement arrangement = layout.Arrangements.defaultArrangement;
            layout.SpacingArrangement spacing = layout.Arrangements.spacedBy(theme.Spacing.sectionGap);
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
            layout.ColumnMeasure measurePolicy = layout.ColumnLayout.measurePolicy(spacing, ui.Alignment.start, composer, 0);
            int compositeKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap = composer.currentLocalMap();
            ui.Modifier modifier = ui.ModifierFactory.materialize(composer, modifierCompanion);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory factory = node.UiNodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setMeasurePolicy, composer, measurePolicy);
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setLocalMap, composer, localMap);
            node.NodeUpdater setter = node.UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                helpers.NodeKeys.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setter);
            }
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setModifier, composer, modifier);
            // This replace group wraps the optional wallet screen. It is closed by the end(false)
            // after the if whether or not a wallet is present, so the group stays balanced on both
            // paths.
            composer.startReplaceGroup(-816324633);
            Object value = this.viewModel.state.currentWallet.getValue();
            kotlin.jvm.functions.Function1 actionHandler = this.onNavigate;
            if (value != null) {
                // The selected tab state must hold a Number, whose int value becomes the home
                // screen's tab index.
                int tabIndex = ((Number) this.selectedTab.getValue()).intValue();
                composer.startReplaceGroup(-816318071);
                runtime.MutableStateHolder wallet = this.walletState;
                boolean walletChanged = composer.changed(wallet);
                runtime.MutableStateHolder chain = this.chainState;
                boolean anyChanged = walletChanged | composer.changed(chain);
                Object remembered = composer.rememberedValue();
                // The callback is recreated only when walletState or chainState changed, or when
                // nothing was remembered yet (the EMPTY sentinel). Otherwise the remembered
                // callback is reused, so WalletHomeScreen receives the same instance across
                // recompositions.
                if (anyChanged || remembered == app.wallet.operation.ComposerDefaults.EMPTY) {
                    remembered = new app.biometric.StateCallbackLambda((T.Y_2) wallet, (T.Y_2) chain, 13);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 actionHandler2 = (kotlin.jvm.functions.Function1) remembered;
                // Closes the inner replace group opened for the remembered callback, before the
                // home screen is drawn.
                composer.end(false);
                app.wallet.ui2.WalletScreens.WalletHomeScreen(actionHandler, tabIndex, actionHandler2, composer, 0);
            }
            composer.end(false);
            // Sections get indexes 0 to 3 and SettingsContent kinds 2 to 5, each wrapping
            // onNavigate. The same navigation handler therefore serves the wallet home screen and
            // every section, and each title passes through CommonUtils.localizeText.
            DappBrowserKt.AnimatedSection(app.util2.CommonUtils.localizeText("\u8d26\u6237"), 0, composable.ComposableLambdas.composableLambda(2084725107, new SettingsContent(2, actionHandler), composer), composer, 432);
            DappBrowserKt.AnimatedSection(app.util2.CommonUtils.localizeText("\u94fe\u4e0e\u7f51\u7edc"), 1, composable.ComposableLambdas.composableLambda(1535910940, new SettingsContent(3, actionHandler), composer), composer, 432);
            DappBrowserKt.AnimatedSection(app.util2.CommonUtils.localizeText("\u5e94\u7528"), 2, composable.ComposableLambdas.composableLambda(-1752375109, new SettingsContent(4, actionHandler), composer), composer, 432);
            DappBrowserKt.AnimatedSection(app.util2.CommonUtils.localizeText("\u5173\u4e8e"), 3, composable.ComposableLambdas.composableLambda(-745693862, new SettingsContent(5, actionHandler), composer), composer, 432);
            // Closes the content column node opened at the start of this branch.
            composer.end(true);
        }
        return base.Unit.INSTANCE;
    }

}
