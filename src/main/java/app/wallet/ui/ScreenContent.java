/*
 * Renders one of several Compose content bodies from a single Function3 object, picking the body
 * by the kind value fixed at construction. The bodies are a profile card, a key and token limit
 * summary, a site address input, a home page with entry and recent sections, a transfer outcome
 * sheet, a contract list, a native token amount card, an agent key picker, queued upload drafts, a
 * transaction intent list, an asset picker and a wallet picker. The four Object fields carry
 * whatever values each body captured, and each body casts them to its own types, so a constructor
 * and its kind must agree on which value sits in which field. All bodies but the intent list first
 * test the change mask with composer.B() and, when both hold, only call composer.R() and emit
 * nothing. Click handlers are stored with composer.g0 and reused on later calls until their inputs
 * are reported changed.
 */
package app.wallet.ui;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.actions.StateToggle;
import app.biometric.ActionLambda;
import app.biometric.StateCallbackLambda;
import app.bridge.ConnectedSites;
import app.chain.RpcJson;
import app.compose.animation.AnimatedVisibilityScope;
import app.compose.check.PreconditionCheck;
import androidcanvas.BitmapFactory2;
import androidcanvas.ColorSpec;
import app.compose.group.CompositionGroupHelper;
import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import app.compose.layout.Arrangements;
import app.compose.layout.BoxInstance;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasure;
import app.compose.layout.ColumnScope;
import app.compose.layout.HorizontalArrangement;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.PaddingValuesImpl;
import app.compose.layout.RowWeight;
import app.compose.layout.Spacers;
import app.compose.layout.SpacingArrangement;
import app.compose.layout.VerticalArrangement;
import app.compose.material.ButtonComposable;
import app.compose.material.TextKt;
import app.compose.node.ComposeNodeCompanion;
import app.compose.node.ComposeNodeLambdas;
import app.compose.node.ComposeNodeSetter;
import app.compose.node.NodeFactory;
import app.compose.text.TextStyleSpec;
import app.compose.ui.AlignmentDefaults;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierFactory;
import app.compose.ui.VerticalAlignment;
import app.util2.CommonUtils;
import app.nav.ToolbarContent;
import app.nav.WalletAction;
import app.navigation.NavActionTask;
import app.navigation.NavLambda;
import app.melredex.AddressAvatar;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.ranges.LayoutSizes;
import app.share.CollectionUtils;
import app.share.CollectionUtils2;
import app.share.MapUtils;
import app.signer.WalletSigner;
import app.strings.StringConcat;
import app.text.NumberParsing;
import app.text.StringMatcher;
import app.text.StringUtils;
import kotlin.text.Regex;
import theme.AppColors;
import theme.AppDimens;
import theme.AppShapes;
import theme.AppStrokes;
import theme.AppTextStyles;
import app.ui.WalletUiHelpers;
import app.upload2.AgentAllowance;
import app.upload2.AllowanceFormatsKt;
import app.wallet.operation.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.CompositionContext;
import app.wallet.operation.MutableState;
import app.wallet.operation.MutableState2;
import app.wallet.ui2.WalletScreens;
import app.wallet.ui3.AddressFormatter;
import app.wallet.ui3.BillingFormat;
import app.wallet.ui3.AgentKeyUi;
import app.wallet.ui3.AmountFieldOptions;
import app.wallet.ui3.TokenLimitScreens;
import app.wallet.ui3.ComposableCache;
import app.wallet.ui3.HistoryUploadEntry;
import app.wallet.ui3.HomeScreenKt;
import app.wallet.ui3.LayoutHelpers;
import app.wallet.ui3.NavigationAction;
import app.wallet.ui3.NavigationAction2;
import app.wallet.ui3.SendOutcome;
import app.wallet.ui3.SendTask;
import app.wallet.ui3.SettingsContent;
import app.wallet.ui3.SharedStyle;
import app.wallet.ui3.StateSetter;
import app.wallet.ui3.StateSetter2;
import app.wallet.ui3.StateSetterAction;
import app.wallet.ui3.TokenAmountFormat;
import app.wallet.ui3.TokenInfo;
import app.wallet.ui3.TokenQuotaPanel;
import app.wallet.ui3.TokenRegistry;
import app.wallet.ui3.TransactionUi;
import app.wallet.ui3.UiLambda;
import app.wallet.ui3.UploadScreens;
import app.wallet.ui3.UploadState;
import app.wallet.ui3.ValueUpdater;
import app.wallet.ui3.WalletState;
import app.wallet.ui3.WebViewLoader;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.market.api.PublicProfileDto;
import io.melredex.wallet.wallet.StoredAgentKey;
import io.melredex.wallet.wallet.StoredWallet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import wallet.storage.AgentKeyStore;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Used as a Function3 whose invoke takes a layout scope, a composer and a boxed int mask, and
 * always returns Unit. No field is ever reassigned, so the body drawn for an instance is fixed by
 * kind and by the four values captured at construction.
 */
public final class ScreenContent implements Function3 {
    // Selects which composable body invoke renders.
    public final int kind;
    /**
     * Generic slots holding the values a body captured. Their meaning depends on kind. For
     * example, first is a MutableState2 of the current key address for kind 7, but the ArrayList
     * of wallets for the default body. A body reads only the slots it needs, so unused slots may
     * hold anything, including null.
     */
    public final Object first;
    public final Object data;
    public final Object extra;
    public final Object second;

    /**
     * Builds the contract list body (kind 5): first holds the contract list state, data the
     * Context and extra the SealToastState, and both of those are passed on to each row. second is
     * the state that the add button's StateSetter acts on.
     */
    public ScreenContent(MutableState2 first, Context data, SealToastState extra, MutableState2 second) {
        this.kind = 5;
        this.first = first;
        this.data = data;
        this.extra = extra;
        this.second = second;
    }

    /**
     * Builds the native token amount card (kind 6). data is the balance that presets and
     * formatting use, first is the state whose non-null value allows the balance to be shown,
     * second holds the typed amount text, and extra is the list of label and percent pairs for the
     * chips.
     */
    public ScreenContent(MutableState2 first, BigInteger data, MutableState2 second, List extra) {
        this.kind = 6;
        this.first = first;
        this.data = data;
        this.second = second;
        this.extra = extra;
    }

    /**
     * Generic constructor for bodies that capture two MutableState2 values in first and second.
     * The caller passes kind, and it must match the body that knows how to cast data and extra.
     * Case 1, for instance, expects a String key in data and a TokenInfo in extra.
     */
    public ScreenContent(Object data, MutableState2 first, MutableState2 second, Object extra, int kind) {
        this.kind = kind;
        this.data = data;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    /**
     * Fully untyped constructor. Its argument order (data, extra, first, second) differs from the
     * other generic constructor, so callers must pass values in this order for the chosen kind.
     * The default wallet picker, for example, reads a title String from data, a dismiss Function0
     * from extra, an ArrayList of wallets from first and a select Function1 from second.
     */
    public ScreenContent(Object data, Object extra, Object first, Object second, int kind) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the asset picker sheet (kind 10). data is the native balance, which may be null,
     * extra is the Function1 called when an asset is chosen, second is the list of token JSON
     * objects, and first is the sheet state that the close and select actions receive.
     */
    public ScreenContent(BigInteger data, Function1 extra, List second, MutableState2 first) {
        this.kind = 10;
        this.data = data;
        this.extra = extra;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds the agent key picker dialog (kind 7). data supplies the keys and their lookup maps,
     * first holds the currently selected address, and extra and second are handed to each row's
     * click action together with the key.
     */
    public ScreenContent(WalletState data, MutableState2 first, AgentKeyStore extra, UploadState second) {
        this.kind = 7;
        this.data = data;
        this.first = first;
        this.extra = extra;
        this.second = second;
    }

    /**
     * Lists each stored agent key as a tappable row with its label, allowance lines, permission
     * list and a marker on the current key. Dispatched from invoke for kind 7. It reads data,
     * first, extra and second as WalletState, MutableState2, AgentKeyStore and UploadState, so it
     * must only be reached through the kind 7 constructor.
     */
    private final Object keyListDialog(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$PimuDialog");
        // If bits 0x11 of the mask equal exactly 16 and composer.B() is true, only composer.R()
        // runs and nothing in the else branch is emitted. Any other mask value, such as 0 or 17,
        // always emits.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            // Permission names are mapped through one merged table built from both label sources.
            // The table is rebuilt on every emitting call, and the cached label transform further
            // down is rebuilt only when this map fails the composer.i check.
            Map keyLabels = MapUtils.toMap(CollectionUtils.plus(AgentKeyUi.permissionLabels(), AgentKeyUi.shareOnlyPermissions()));
            HorizontalArrangement start = Arrangements.start;
            SpacingArrangement spacing = Arrangements.spacedBy(AppDimens.blockSpacing);
            ModifierCompanion modifier = ModifierCompanion.instance;
            HorizontalAlignment horizontal = AlignmentDefaults.start;
            // Outer column whose children are spaced by blockSpacing and aligned to the start. The
            // intro text and every key row below are its children.
            ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(spacing, horizontal, composer, 0);
            int keyHash = composer.P;
            CompositionContext locals = composer.m();
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeLambdas.constructor;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, columnMeasure);
            ComposeUtils.set(ComposeNodeLambdas.setCompositionLocals, composer, locals);
            ComposeNodeSetter setKeyHash = ComposeNodeLambdas.setCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, materialized);
            // The intro text is passed through CommonUtils.localize before display, so
            // translations key off this exact source string, and editing it changes the lookup.
            String intro = CommonUtils.localize("\u4ec5\u5217\u51fa\u6709 write_data \u6743\u9650\u7684 Key\u3002");
            TextStyleSpec introStyle = AppTextStyles.hint;
            TextKt.b(intro, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, introStyle, composer, 0, 0,
                    65530);
            composer.W(1957249835);
            // Keys come from walletState.getItems() in iteration order, and rows are emitted in
            // that same order. An empty list leaves only the intro text in the column.
            WalletState walletState = (WalletState) data;
            Iterator iterator = walletState.getItems().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index only increases from 0, so this branch runs only if the int counter
                // wraps past Integer.MAX_VALUE after that many items. throwIndexOverflow is
                // expected to throw, and the trailing throw null guarantees the loop never
                // continues.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                StoredAgentKey key = (StoredAgentKey) item;
                String address = key.address;
                MutableState state = (MutableState2) this.first;
                // Decides whether this row is the selected key by comparing its address with the
                // address held in first, passing true as the flag. The result drives both the
                // highlighted background and the marker text at the end of the row.
                boolean isCurrent = StringMatcher.textEquals(address, (String) state.getValue(), true);
                // The full-width row is clipped to the card shape, then filled with
                // selectedBackground when it is the current key, or with transparent otherwise. So
                // only one visual difference separates selected rows before the marker text is
                // added.
                Modifier background = androidx.compose.foundation.a_2.b(WalletUiHelpers.withShape(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0F), AppShapes.card), isCurrent ? AppColors.current().selectedBackground : ColorSpec.transparent, BitmapFactory2.rectangle);
                composer.W(-511370348);
                // The click action captures state, key, agentKeyStore and uploadState, and each of
                // them is passed to composer.g or composer.i with the results OR-ed. A true
                // result, or an empty slot from composer.L(), builds a new ActionLambda. Otherwise
                // the stored one is reused, so a newly captured value that gets no such check
                // would not by itself cause a rebuild.
                boolean keyChanged = composer.g(state) | composer.i(key);
                AgentKeyStore agentKeyStore = (AgentKeyStore) extra;
                boolean storeChanged = keyChanged | composer.i(agentKeyStore);
                UploadState uploadState = (UploadState) second;
                boolean anyChanged = storeChanged | composer.g(uploadState);
                Object remembered = composer.L();
                Object empty = ComposerDefaults.empty;
                if (anyChanged || remembered == empty) {
                    ActionLambda action = new ActionLambda(key, agentKeyStore, uploadState, state, 14);
                    composer.g0(action);
                    remembered = action;
                }
                Function0 onClick = (Function0) remembered;
                composer.p(false);
                // The click handler is attached before the itemSpacing padding is applied, so the
                // padded area also responds to taps.
                Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(background, false,
                        null, null, onClick, 7), AppDimens.itemSpacing);
                VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
                MeasurePolicy rowMeasure = BoxInstance.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = composer.P;
                CompositionContext rowLocals = composer.m();
                Modifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
                ComposeNodeCompanion.instance.getClass();
                NodeFactory rowFactory = ComposeNodeLambdas.constructor;
                composer.Z();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.j0();
                }
                ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
                ComposeUtils.set(setMeasurePolicy, composer, rowMeasure);
                ComposeNodeSetter setLocals = ComposeNodeLambdas.setCompositionLocals;
                ComposeUtils.set(setLocals, composer, rowLocals);
                ComposeNodeSetter setHash = ComposeNodeLambdas.setCompositeKeyHash;
                if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                    CompositionGroupHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setHash);
                }
                ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
                ComposeUtils.set(setModifier, composer, rowMaterialized);
                // The constant weight 1.0 always passes this guard. The weight element then lets
                // the text column take the row's remaining width and fill it, and the marker text
                // follows it at the row end.
                if (!(1.0F > 0.0)) {
                    PreconditionCheck.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                LayoutWeightElement element = new LayoutWeightElement(LayoutSizes.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                ColumnMeasure textColumn = ColumnLayout.measurePolicy(Arrangements.top, horizontal, composer, 0);
                int columnKeyHash = composer.P;
                CompositionContext columnLocals = composer.m();
                Modifier columnMaterialized = ModifierFactory.materialize(composer, element);
                composer.Z();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.j0();
                }
                ComposeUtils.set(setMeasurePolicy, composer, textColumn);
                ComposeUtils.set(setLocals, composer, columnLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                    CompositionGroupHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setHash);
                }
                ComposeUtils.set(setModifier, composer, columnMaterialized);
                // The row title is built by BillingFormat.agentKeyLabel from the key address and
                // the current values of the WalletState's filters and sortOrder maps. Reading both
                // values here ties this row's text to those states.
                Map filters = (Map) walletState.filters.getValue();
                Map sortOrder = (Map) walletState.sortOrder.getValue();
                String keyAddress = key.address;
                String label = BillingFormat.agentKeyLabel(keyAddress, filters, sortOrder);
                TextStyleSpec titleStyle = AppTextStyles.itemTitle;
                TextKt.b(label, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        0, 0, 65530);
                float lineSpacing = AppDimens.lineSpacing;
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, lineSpacing));
                Map tokens = (Map) walletState.tokens.getValue();
                // The tokens map is looked up by the address lowercased with Locale.ROOT, so the
                // map's keys must be stored lowercased the same way. ROOT keeps the result
                // independent of the device locale. For example, an address containing uppercase
                // hex letters such as 0xAbC1 is looked up as 0xabc1.
                String lowerAddress = keyAddress.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerAddress, "toLowerCase(...)");
                AgentAllowance allowance = (AgentAllowance) tokens.get(lowerAddress);
                // With an allowance, two hint lines show the daily and total remaining amounts
                // produced by the AllowanceFormatsKt helpers. Without one, a single dash
                // placeholder is shown instead. The two branches use different composer.W keys, so
                // switching between them is kept distinct.
                if (allowance != null) {
                    composer.W(2065044922);
                    String remaining = CommonUtils.localizeFormat("\u4eca\u65e5\u5269\u4f59\u989d\u5ea6 {0}", AllowanceFormatsKt.formatDailyRemaining(allowance));
                    TextStyleSpec hintStyle = AppTextStyles.hint;
                    TextKt.b(remaining, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                            composer, 0, 0, 65530);
                    TextKt.b(CommonUtils.localizeFormat("\u603b\u5269\u4f59\u989d\u5ea6 {0}", AllowanceFormatsKt.formatTotalRemaining(allowance)), null, AppColors.current().textSecondary, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                    composer.p(false);
                } else {
                    composer.W(2065560204);
                    TextStyleSpec hintStyle = AppTextStyles.hint;
                    TextKt.b("\u2014", null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 6, 0, 65530);
                    composer.p(false);
                }
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, lineSpacing));
                composer.W(-210454312);
                // The permission label transform is cached, and a new NavLambda over keyLabels is
                // made only when the composer.i check on keyLabels returns true or the slot is
                // empty.
                boolean labelsChanged = composer.i(keyLabels);
                Object rememberedTransform = composer.L();
                if (labelsChanged || rememberedTransform == empty) {
                    rememberedTransform = new NavLambda(24, keyLabels);
                    composer.g0(rememberedTransform);
                }
                Function1 labelTransform = (Function1) rememberedTransform;
                composer.p(false);
                // Permissions are joined with a middle-dot separator, and each entry goes through
                // labelTransform. For example, two permissions A and B would render as their
                // mapped labels separated by " · ". An empty permission list yields the
                // joinToString result for no items.
                String permissionText = CollectionUtils.joinToString(key.permissions, " \u00b7 ", null, null, labelTransform, 30);
                TextStyleSpec permissionStyle = AppTextStyles.hint;
                TextKt.b(permissionText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, permissionStyle, composer,
                        0, 0, 65530);
                composer.p(true);
                composer.W(1062006820);
                // The marker text is emitted only for the row that matched the current address, in
                // the accent color and caption style. It sits after the weighted column, so it
                // stays at the row's end.
                if (isCurrent) {
                    String currentLabel = CommonUtils.localize("\u5f53\u524d");
                    TextStyleSpec captionStyle = AppTextStyles.caption;
                    TextKt.b(currentLabel, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                            composer, 0, 0, 65530);
                }
                // These closing calls pair with the openings made for the marker group, the text
                // column and the row. Their order mirrors the nesting above, and each opening in
                // this loop body has exactly one closing here per iteration.
                composer.p(false);
                composer.p(true);
                index = nextIndex;
            }
            // Closes the loop's group opened with key 1957249835 and then the outer column. Both
            // run once, after the last key row.
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the queued upload drafts inside a card for kind 8. data is the ArrayList of
     * UploadDraft, extra is a map from draft id to an Integer count, first is a Function0 and
     * second is a Function1, and the last two are passed to every row.
     */
    private final Object draftList(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SurfaceCard");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            int draftIndex = 0;
            // Drafts are drawn in list order. An empty list emits nothing inside the card.
            for (Object item : (ArrayList) data) {
                int nextIndex = draftIndex + 1;
                if (draftIndex < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                UploadDraft draft = (UploadDraft) item;
                composer.W(1343777613);
                // A hairline divider goes before every draft except the first, so there are n-1
                // dividers for n drafts. For example, three drafts get dividers before the second
                // and third. The group opened with key 1343777613 is closed whether or not the
                // divider was drawn.
                if (draftIndex > 0) {
                    long dividerColor = AppColors.current().divider;
                    ButtonComposable.horizontalDivider(null, AppStrokes.hairline, dividerColor, composer, 0, 1);
                }
                composer.p(false);
                String draftId = draft.draftId;
                // A draft id missing from the map, or mapped to null, counts as 0. For example, a
                // fresh draft with no stored entry shows a count of 0.
                Integer previousCount = (Integer) ((Map) extra).get(draftId);
                UploadScreens.QueuedDraftRow(draft, previousCount != null ? previousCount.intValue() : 0, (Function0) first, (Function1) second, composer, 0);
                draftIndex = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Lists transaction intents from a HistoryUploadEntry inside an AnimatedVisibility scope for
     * kind 9. Unlike the other bodies it never checks the change mask, so it emits on every call.
     * extra maps intent ids to amounts, first is a map passed to every row, and second is the
     * callback for opening an intent.
     */
    private final Object intentList(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        ModifierCompanion modifier = ModifierCompanion.instance;
        Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
        float contentPadding = AppDimens.contentPadding;
        // Full width, with contentPadding on the start and end sides and blockSpacing below. The
        // trailing 2 selects which padding values take effect.
        Modifier padded = androidx.compose.foundation.layout.a_2.m(fullWidth, contentPadding, 0.0F, contentPadding, AppDimens.blockSpacing, 2);
        composer.W(1858248521);
        Object rememberedDraw = composer.L();
        Object empty = ComposerDefaults.empty;
        // The draw callback has no captured inputs, so it is built only when the slot is empty and
        // then reused for the life of this position in the composition.
        if (rememberedDraw == empty) {
            rememberedDraw = new UiLambda(0);
            composer.g0(rememberedDraw);
        }
        Function1 onDraw = (Function1) rememberedDraw;
        composer.p(false);
        Modifier drawn = androidx.compose.ui.draw.a_2.a(padded, onDraw);
        ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0);
        int keyHash = composer.P;
        CompositionContext locals = composer.m();
        Modifier materialized = ModifierFactory.materialize(composer, drawn);
        ComposeNodeCompanion.instance.getClass();
        NodeFactory factory = ComposeNodeLambdas.constructor;
        composer.Z();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.j0();
        }
        ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, columnMeasure);
        ComposeUtils.set(ComposeNodeLambdas.setCompositionLocals, composer, locals);
        ComposeNodeSetter setKeyHash = ComposeNodeLambdas.setCompositeKeyHash;
        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
            CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, materialized);
        composer.W(1709183522);
        HistoryUploadEntry entry = (HistoryUploadEntry) data;
        Iterator iterator = entry.rows.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            kotlinx.serialization.json.JsonObject intent = (kotlinx.serialization.json.JsonObject) item;
            // The amount is looked up by the intent_id read from the JSON object. A missing id or
            // a missing map entry gives a null BigInteger, which is passed to intentRow as is.
            String intentId = RpcJson.readString("intent_id", intent);
            BigInteger amount = (BigInteger) ((Map) extra).get(intentId);
            composer.W(-376181455);
            Function1 onOpen = (Function1) second;
            // The row's click action is rebuilt when either onOpen or the intent object fails its
            // change check, so each row keeps an action bound to its own intent.
            boolean anyChanged = composer.g(onOpen) | composer.i(intent);
            Object remembered = composer.L();
            if (anyChanged || remembered == empty) {
                remembered = new NavigationAction2(onOpen, intent);
                composer.g0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.p(false);
            TransactionUi.intentRow(intent, amount, (Map) this.first, onClick, composer, 0);
            composer.W(1709194633);
            // Draws a divider after every row except the last. For example, with 3 rows lastIndex
            // is 2, so dividers follow rows 0 and 1 only, and a single row gets none.
            if (index < CollectionUtils2.lastIndex(entry.rows)) {
                long dividerColor = AppColors.current().divider;
                // The divider is inset on the start side by leadingSize plus blockSpacing, so it
                // begins past the leading area of the row rather than at the edge.
                ButtonComposable.horizontalDivider(androidx.compose.foundation.layout.a_2.m(modifier, AppDimens.leadingSize + AppDimens.blockSpacing, 0.0F, 0.0F, 0.0F, 14), 1, dividerColor,
                        composer, 48, 0);
            }
            composer.p(false);
            index = nextIndex;
        }
        composer.p(false);
        composer.p(true);
        return Unit.INSTANCE;
    }

    /**
     * Builds the asset picker sheet for kind 10: a header with a close action, one row for the
     * native PIMU token, then one row per token JSON object in second. Choosing a row calls the
     * Function1 in extra through an action that also receives the sheet state in first.
     */
    private final Object sendSheet(Object scopeArg, Object composerArg, Object changedArg) {
        Object onSend = extra;
        ColumnScope scope = (ColumnScope) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$PimuSheet");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            String title = CommonUtils.localize("\u8f6c\u8d26");
            composer.W(-1263035407);
            Object rememberedClose = composer.L();
            Object empty = ComposerDefaults.empty;
            MutableState2 sheetState = (MutableState2) this.first;
            // The close action depends only on sheetState, which never changes for this instance,
            // so it is created once when the slot is empty.
            if (rememberedClose == empty) {
                rememberedClose = new StateSetterAction(sheetState, 27);
                composer.g0(rememberedClose);
            }
            Function0 onClose = (Function0) rememberedClose;
            composer.p(false);
            ComposeComponentsKt.SheetHeader(title, onClose, false, 0L, null, null, composer, 48, 60);
            // Adds the contentPadding spacer through the helper and returns the localized native
            // token caption in the same call, so the spacer is emitted before the native row.
            String nativeName = outline.a_2.d(ModifierCompanion.instance, AppDimens.contentPadding, composer,
                    "Pimu \u539f\u751f\u4ee3\u5e01");
            BigInteger balance = (BigInteger) data;
            String balanceText;
            // A null balance shows the dash placeholder. Otherwise the balance is formatted from
            // wei and suffixed with " PIMU", and the dash is used only if that concatenation
            // returns null.
            if (balance == null || (balanceText = StringConcat.concat(TokenAmountFormat.formatWei(balance), " PIMU")) == null) {
                balanceText = "\u2014";
            }
            Integer pimuIcon = TokenRegistry.iconResForSymbol("PIMU");
            // The native row is disabled only for a known balance that is zero or negative. An
            // unknown (null) balance leaves it enabled. For example, null gives true, 0 gives
            // false and 5 gives true.
            boolean pimuEnabled = balance == null || balance.signum() > 0;
            composer.W(-1263020349);
            Function1 onSelect = (Function1) onSend;
            boolean selectChanged = composer.g(onSelect);
            Object rememberedPimu = composer.L();
            // Rebuilt only when onSelect changes or the slot is empty. sheetState is also captured
            // but is not checked, which is fine here because first never changes for this
            // instance.
            if (selectChanged || rememberedPimu == empty) {
                rememberedPimu = new NavigationAction(onSelect, sheetState, 8);
                composer.g0(rememberedPimu);
            }
            Function0 onPimu = (Function0) rememberedPimu;
            composer.p(false);
            WalletScreens.AssetRow("PIMU", nativeName, balanceText, pimuIcon, pimuEnabled, onPimu, composer, 6);
            for (kotlinx.serialization.json.JsonObject token : (List<kotlinx.serialization.json.JsonObject>) second) {
                // A missing address is turned into an empty string, so the blank check below skips
                // that token entirely. Tokens without an address never get a row.
                String address = RpcJson.readString("address", token);
                if (address == null) {
                    address = "";
                }
                if (!StringUtils.isBlank(address)) {
                    String symbol = RpcJson.readString("symbol", token);
                    String name = null;
                    // A missing or blank symbol becomes the literal TOKEN. For example,
                    // {"symbol":" "} and a token with no symbol key both display TOKEN, and both
                    // use the icon lookup for TOKEN.
                    if (symbol != null) {
                        if (StringUtils.isBlank(symbol)) {
                            symbol = null;
                        }
                        if (symbol == null) {
                            symbol = "TOKEN";
                        }
                    } else {
                        symbol = "TOKEN";
                    }
                    String rawName = RpcJson.readString("name", token);
                    // A present, non-blank name is used as is. A missing or blank name falls back
                    // to the compact form of the token's address. The pattern locals in both
                    // branches are read but never used.
                    if (rawName != null) {
                        if (!StringUtils.isBlank(rawName)) {
                            name = rawName;
                        }
                        if (name == null) {
                            Regex pattern = AddressFormatter.PREFIX_PATTERN;
                            name = AddressFormatter.compactAddress(address);
                        }
                    } else {
                        Regex pattern = AddressFormatter.PREFIX_PATTERN;
                        name = AddressFormatter.compactAddress(address);
                    }
                    String rawBalance = RpcJson.readString("balance", token);
                    // A missing balance is treated as the string "0". It is then formatted as a
                    // decimal, followed by a space and the symbol, for example "0 TOKEN" after
                    // formatting.
                    if (rawBalance == null) {
                        rawBalance = "0";
                    }
                    String tokenBalance = StringConcat.concat3(TokenAmountFormat.formatDecimalString(rawBalance, (T.o_2) composer), " ", symbol);
                    Integer tokenIcon = TokenRegistry.iconResForSymbol(symbol);
                    Number parsed = NumberParsing.toDoubleOrNull(rawBalance);
                    // A balance that parses as a double is enabled only when greater than zero, so
                    // "0" and "0.0" disable the row. Text that does not parse leaves the row
                    // enabled.
                    boolean tokenEnabled = parsed != null ? parsed.doubleValue() > 0.0 : true;
                    composer.W(-1151923469);
                    Function1 onToken = (Function1) onSend;
                    // All five values captured by the SendTask are checked, so a change to the
                    // token's address, name, symbol or balance text rebuilds the action. A stale
                    // action would otherwise send the previous token's values.
                    boolean tokenChanged = composer.g(onToken) | composer.g(address) | composer.g(name) | composer.g(symbol) | composer.g(rawBalance);
                    Object rememberedToken = composer.L();
                    if (tokenChanged || rememberedToken == empty) {
                        composer.g0(rememberedToken = new SendTask(onToken, address, name, symbol, rawBalance, sheetState, 11));
                    }
                    Function0 onTokenClick = (Function0) rememberedToken;
                    composer.p(false);
                    WalletScreens.AssetRow(symbol, name, tokenBalance, tokenIcon, tokenEnabled, onTokenClick, composer, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Cases 0 to 6 are written inline, 7 to 10 call private methods, and any
     * other value falls to the default wallet picker. Each branch casts the three arguments and
     * the captured fields to the types that branch expects, so a mismatched kind fails with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Field values are copied to locals once per call, and the branches read these locals.
        Object empty = ComposerDefaults.empty;
        ModifierCompanion modifier = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        Object secondValue = second;
        Object firstValue = first;
        Object dataValue = data;
        Object extraValue = extra;
        switch (kind) {
            // Profile card for kind 0: display name, formatted address and two text buttons. data
            // is the PublicProfileDto, first is the state toggled by the first button, extra is
            // the WalletSigner and second is the state that the second button's task receives.
            case 0:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$SurfaceCard");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        PublicProfileDto publicProfileDto = (PublicProfileDto) dataValue;
                        String nickname = publicProfileDto.nickname;
                        boolean nicknameBlank = StringUtils.isBlank(nickname);
                        String address = publicProfileDto.address;
                        // A blank nickname is replaced by the formatted address. In that case the
                        // address appears twice, once as the headline and once in the address line
                        // below.
                        String displayName = nicknameBlank ? AddressFormatter.formatAddress(address) : nickname;
                        TextStyleSpec nameStyle = AppTextStyles.headline;
                        TextKt.b(displayName, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                nameStyle, composer, 0, 1572864, 65530);
                        String shortAddress = AddressFormatter.formatAddress(address);
                        TextStyleSpec addressStyle = AppTextStyles.address;
                        TextKt.b(shortAddress, null, AppColors.current().textAddress, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                addressStyle, composer, 0, 1572864, 65530);
                        composer.W(-391315179);
                        // The toggle captures only the first state and is built only when the slot
                        // is empty, so it is reused for as long as this position stays in the
                        // composition.
                        Object rememberedToggle = composer.L();
                        if (rememberedToggle == empty) {
                            rememberedToggle = new StateToggle((MutableState2) firstValue, 8);
                            composer.g0(rememberedToggle);
                        }
                        Function0 onPrimary = (Function0) rememberedToggle;
                        composer.p(false);
                        ButtonComposable.textButton(onPrimary, null, false, null, null, null, null, null, null, ProfileCardContent.primaryButtonContent, composer, 805306374, 510);
                        composer.W(-391311549);
                        WalletSigner signer = (WalletSigner) extraValue;
                        boolean signerChanged = composer.i(signer);
                        Object rememberedTask = composer.L();
                        // The task is rebuilt when the signer fails its composer.i check. The
                        // second state it also captures is not checked, so replacing only that
                        // state would keep the old task.
                        if (signerChanged || rememberedTask == empty) {
                            rememberedTask = new NavActionTask(9, signer, (MutableState2) secondValue);
                            composer.g0(rememberedTask);
                        }
                        Function0 onSecondary = (Function0) rememberedTask;
                        composer.p(false);
                        ButtonComposable.textButton(onSecondary, null, false, null, null, null, null, null, null, ProfileCardContent.secondaryButtonContent, composer, 805306368, 510);
                    }
                    return unit;
                }
            // Summary dialog for kind 1. It lists the key string from data, the token from extra,
            // per-transaction and daily limits read from the states in first and second, and a
            // closing caption. Nothing here is clickable.
            case 1:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PimuDialog");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        ComposeComponentsKt.InfoRow(CommonUtils.localize("\u8fd9\u628a Key"), (String) dataValue, false, composer, 0, 4);
                        float blockSpacing = AppDimens.blockSpacing;
                        // The helper emits a blockSpacing spacer and returns the localized title,
                        // so each section is spaced before its row.
                        String tokenTitle = outline.a_2.C(modifier, blockSpacing, composer, "\u4ee3\u5e01");
                        TokenInfo tokenInfo = (TokenInfo) extraValue;
                        String symbol = tokenInfo.symbol;
                        // Shows the token symbol, or the formatted token address when the symbol
                        // is blank.
                        ComposeComponentsKt.InfoRow(tokenTitle, StringUtils.isBlank(symbol) ? AddressFormatter.formatAddress(tokenInfo.tokenAddress) : symbol, false, composer, 0, 4);
                        String perTxTitle = outline.a_2.C(modifier, blockSpacing, composer,
                                "\u5355\u7b14\u4e0a\u9650");
                        Regex pattern = TokenLimitScreens.digitsRegex;
                        MutableState perTxState = (MutableState2) firstValue;
                        // Both limit rows format the current state text with formatQuota and add a
                        // label from agentLabel for the same token and text. The per-transaction
                        // row uses QuotaRow while the daily row uses QuotaRowCompact.
                        ComposeComponentsKt.QuotaRow(perTxTitle, TokenQuotaPanel.formatQuota((String) perTxState.getValue()), TokenQuotaPanel.agentLabel(tokenInfo, (String) perTxState.getValue()), false, composer, 0);
                        String dailyTitle = CommonUtils.localize("\u6bcf\u65e5\u4e0a\u9650");
                        MutableState dailyState = (MutableState2) secondValue;
                        ComposeComponentsKt.QuotaRowCompact(dailyTitle, TokenQuotaPanel.formatQuota((String) dailyState.getValue()), TokenQuotaPanel.agentLabel(tokenInfo, (String) dailyState.getValue()), false, composer,
                                0, 8);
                        String note = outline.a_2.C(modifier, AppDimens.itemSpacing, composer,
                                "\u7b7e\u540d\u540e\u7acb\u5373\u4e0a\u94fe\u751f\u6548\uff0c\u6263\u9664 gas\u3002");
                        TextStyleSpec captionStyle = AppTextStyles.caption;
                        TextKt.b(note, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                captionStyle, composer, 0, 0, 65530);
                    }
                    return unit;
                }
            // Site address field for kind 2. first holds the URL text and second the helper text
            // under the field. data is the WebView that the go action loads into, and extra is a
            // further state that the loader receives.
            case 2:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PimuDialog");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        MutableState2 urlState = (MutableState2) firstValue;
                        String url = (String) urlState.getValue();
                        String label = CommonUtils.localize("\u7ad9\u70b9\u5730\u5740");
                        MutableState2 helperState = (MutableState2) secondValue;
                        String helperText = (String) helperState.getValue();
                        composer.W(504255406);
                        Object rememberedChange = composer.L();
                        // The change handler captures only the two states, which are fixed for
                        // this instance, so it is built once when the slot is empty.
                        if (rememberedChange == empty) {
                            rememberedChange = new StateCallbackLambda((T.Y_2) urlState, (T.Y_2) helperState, 3);
                            composer.g0(rememberedChange);
                        }
                        Function1 onChange = (Function1) rememberedChange;
                        composer.p(false);
                        composer.W(504263620);
                        WebView view = (WebView) dataValue;
                        boolean viewChanged = composer.i(view);
                        Object rememberedLoad = composer.L();
                        // The load action is rebuilt only when the WebView instance fails its
                        // change check. The three captured states are not checked.
                        if (viewChanged || rememberedLoad == empty) {
                            rememberedLoad = new WebViewLoader(view, urlState, helperState, (MutableState2) extraValue, 1);
                            composer.g0(rememberedLoad);
                        }
                        Function0 onGo = (Function0) rememberedLoad;
                        composer.p(false);
                        // The field shows the current URL and reports edits through onChange, and
                        // onGo is passed as the action callback. Its helper text comes from the
                        // second state, so the loader can show messages by writing to that state.
                        ComposeComponentsKt.InputField(url, onChange, label, null, false, false, 0, false, 5, 2, onGo, helperText, null, null, null, null,
                                null, false, 0.0F, null, composer, 905969712, 0, 1044728);
                    }
                    return unit;
                }
            // Home page for kind 3: brand header, an entry section with a card, a recent section
            // and a closing hint. data is the Function1 for opening an entry, first holds the
            // recent list, second is the state given to the toolbar, and extra is the
            // ConnectedSites passed to recent rows.
            case 3:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PageColumn");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        HorizontalArrangement start = Arrangements.start;
                        SpacingArrangement spacing = Arrangements.spacedBy(AppDimens.sectionSpacing);
                        HorizontalAlignment horizontal = AlignmentDefaults.start;
                        ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(spacing, horizontal, composer, 0);
                        int keyHash = composer.P;
                        CompositionContext locals = composer.m();
                        Modifier materialized = ModifierFactory.materialize(composer, modifier);
                        ComposeNodeCompanion.instance.getClass();
                        NodeFactory factory = ComposeNodeLambdas.constructor;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
                        ComposeUtils.set(setMeasurePolicy, composer, columnMeasure);
                        ComposeNodeSetter setLocals = ComposeNodeLambdas.setCompositionLocals;
                        ComposeUtils.set(setLocals, composer, locals);
                        ComposeNodeSetter setHash = ComposeNodeLambdas.setCompositeKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
                        ComposeUtils.set(setModifier, composer, materialized);
                        // Emitted first inside the outer column, so it sits above both sections
                        // with sectionSpacing between them.
                        HomeScreenKt.BrandHeader(0, (T.o_2) composer);
                        float blockSpacing = AppDimens.blockSpacing;
                        ColumnMeasure entryColumn = ColumnLayout.measurePolicy(Arrangements.spacedBy(blockSpacing), horizontal, composer, 0);
                        int entryKeyHash = composer.P;
                        CompositionContext entryLocals = composer.m();
                        Modifier entryMaterialized = ModifierFactory.materialize(composer, modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer, entryColumn);
                        ComposeUtils.set(setLocals, composer, entryLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), entryKeyHash)) {
                            CompositionGroupHelper.updateKeyHash(entryKeyHash, composer, entryKeyHash, setHash);
                        }
                        ComposeUtils.set(setModifier, composer, entryMaterialized);
                        ComposeComponentsKt.SectionHeader(CommonUtils.localize("\u751f\u6001\u5165\u53e3"), null, null, 0L, null, composer, 0, 30);
                        float zero = 0;
                        Function1 onOpen;
                        // onOpen is assigned inside this argument, and the recent list card
                        // further down reuses it. This call must stay before that use.
                        ComposeComponentsKt.SurfaceCard(null, new PaddingValuesImpl(zero, zero, zero, zero), null, false, true,
                                ComposableLambdas.remember(-1354639344, new SettingsContent(1, onOpen = (Function1) dataValue), composer), composer, 221232, 13);
                        composer.p(true);
                        ColumnMeasure recentColumn = ColumnLayout.measurePolicy(Arrangements.spacedBy(blockSpacing), horizontal, composer, 0);
                        int recentKeyHash = composer.P;
                        CompositionContext recentLocals = composer.m();
                        Modifier recentMaterialized = ModifierFactory.materialize(composer, modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer, recentColumn);
                        ComposeUtils.set(setLocals, composer, recentLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), recentKeyHash)) {
                            CompositionGroupHelper.updateKeyHash(recentKeyHash, composer, recentKeyHash, setHash);
                        }
                        ComposeUtils.set(setModifier, composer, recentMaterialized);
                        String recentTitle = CommonUtils.localize("\u6700\u8fd1\u8bbf\u95ee");
                        composer.W(-1439705121);
                        MutableState2 recentState = (MutableState2) firstValue;
                        // The toolbar content is created only when the recent list is non-empty.
                        // An empty list passes null, so the header shows no toolbar. The
                        // W/p(false) pair around it is emitted in both cases.
                        ComposableLambda toolbar = ((List) recentState.getValue()).isEmpty() ? null
                                : ComposableLambdas.remember(-1576089097, new ToolbarContent((T.Y_2) (MutableState2) secondValue, 1), composer);
                        composer.p(false);
                        ComposeComponentsKt.SectionHeader(recentTitle, null, null, 0L, toolbar, composer, 0, 14);
                        // An empty recent list shows the shared placeholder card. Otherwise a
                        // zero-padding card lists the recent items, and each item gets the same
                        // onOpen as the entry card. The two branches use separate composer.W keys.
                        if (((List) recentState.getValue()).isEmpty()) {
                            composer.W(-1680921235);
                            ComposeComponentsKt.SurfaceCard(null, null, null, false, true, SharedStyle.emptyRecent, composer, 221184, 15);
                            composer.p(false);
                        } else {
                            composer.W(-1680561573);
                            ComposeComponentsKt.SurfaceCard(null, new PaddingValuesImpl(zero, zero, zero, zero), null, false, true,
                                    ComposableLambdas.remember(-611826603, new WalletPageContent((T.Y_2) recentState, onOpen, (ConnectedSites) extraValue), composer), composer, 221232, 13);
                            composer.p(false);
                        }
                        composer.p(true);
                        // This hint is emitted after the recent section closes, so it is the last
                        // child of the outer column.
                        String chainNote = CommonUtils.localize("\u53ea\u652f\u6301 Pimu \u94fe\uff08chainId 62026\uff09\uff0c\u4e0d\u54cd\u5e94\u5176\u5b83\u7f51\u7edc\u7684\u5207\u6362\u8bf7\u6c42\u3002");
                        TextStyleSpec hintStyle = AppTextStyles.hint;
                        TextKt.b(chainNote, null, AppColors.current().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                hintStyle, composer, 0, 0, 65530);
                        composer.p(true);
                    }
                    return unit;
                }
            // Transfer outcome sheet for kind 4. data is the SendOutcome, first and second are the
            // Context and toast state for the copy row, and extra is the Function0 used by both
            // the header close action and the bottom button.
            case 4:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PimuSheet");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        SendOutcome outcome = (SendOutcome) dataValue;
                        String title = outcome.title;
                        boolean pending = outcome.pending;
                        boolean ok = outcome.ok;
                        // ok takes precedence over pending. ok=true gives success, ok=false with
                        // pending=true gives pending, and both false gives failure. The message
                        // color below repeats the same rule, so the title and message always share
                        // one color.
                        long titleColor = ok ? AppColors.current().success : pending ? AppColors.current().pending : AppColors.current().failure;
                        ComposeComponentsKt.SheetHeader(title, (Function0) extraValue, false, titleColor, null, null, composer, 0, 52);
                        float contentPadding = AppDimens.contentPadding;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, contentPadding));
                        float horizontalPadding = AppDimens.horizontalPadding;
                        Modifier padded = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0F, 2);
                        HorizontalArrangement start = Arrangements.start;
                        ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(Arrangements.spacedBy(AppDimens.itemSpacing), AlignmentDefaults.start, composer, 6);
                        int keyHash = composer.P;
                        CompositionContext locals = composer.m();
                        Modifier materialized = ModifierFactory.materialize(composer, padded);
                        ComposeNodeCompanion.instance.getClass();
                        NodeFactory factory = ComposeNodeLambdas.constructor;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, columnMeasure);
                        ComposeUtils.set(ComposeNodeLambdas.setCompositionLocals, composer, locals);
                        ComposeNodeSetter setHash = ComposeNodeLambdas.setCompositeKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, materialized);
                        TextStyleSpec messageStyle = AppTextStyles.message;
                        long messageColor = ok ? AppColors.current().success : pending ? AppColors.current().pending : AppColors.current().failure;
                        TextKt.b(outcome.message, null, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0,
                                1572864, 65530);
                        String txHash = outcome.hash;
                        // An empty or null hash is normalized to null, so the copy row is shown
                        // only for a hash with at least one character.
                        if (txHash == null || txHash.length() <= 0) {
                            txHash = null;
                        }
                        composer.W(2042789159);
                        if (txHash != null) {
                            TransactionUi.AddressCopyRow(CommonUtils.localize("\u4ea4\u6613\u54c8\u5e0c"), txHash, (Context) firstValue, (SealToastState) secondValue, null, false, (T.o_2) composer, 0,
                                    48);
                        }
                        composer.p(false);
                        composer.p(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, contentPadding));
                        String doneLabel = CommonUtils.localize("\u77e5\u9053\u4e86");
                        Modifier buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F), horizontalPadding, 0.0F, 2);
                        // The full-width button calls the same Function0 as the header close, so
                        // either control ends the sheet in the same way.
                        ComposeComponentsKt.PrimaryButton(doneLabel, (Function0) extraValue, buttonModifier, false, false, null, false, 0.0F, null, composer, 384, 504);
                    }
                    return unit;
                }
            // Contract list for kind 5: a card holding either the empty placeholder or the list,
            // followed by a full-width add button. The list rows receive the Context from data and
            // the toast state from extra.
            case 5:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PageColumn");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        HorizontalArrangement start = Arrangements.start;
                        ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(Arrangements.spacedBy(AppDimens.sectionSpacing), AlignmentDefaults.start, composer, 6);
                        int keyHash = composer.P;
                        CompositionContext locals = composer.m();
                        Modifier materialized = ModifierFactory.materialize(composer, modifier);
                        ComposeNodeCompanion.instance.getClass();
                        NodeFactory factory = ComposeNodeLambdas.constructor;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, columnMeasure);
                        ComposeUtils.set(ComposeNodeLambdas.setCompositionLocals, composer, locals);
                        ComposeNodeSetter setHash = ComposeNodeLambdas.setCompositeKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, materialized);
                        MutableState2 contractsState = (MutableState2) firstValue;
                        // Checked once to pick the branch, and each branch uses its own composer.W
                        // key. Only the non-empty branch constrains the card's size through
                        // LayoutHelpers.constrained.
                        if (((List) contractsState.getValue()).isEmpty()) {
                            composer.W(129028613);
                            float zero = 0;
                            ComposeComponentsKt.SurfaceCard(null, new PaddingValuesImpl(zero, zero, zero, zero), null, false, true, ComposableCache.dialogComposable, composer, 221232, 13);
                            composer.p(false);
                        } else {
                            composer.W(129411680);
                            float zero = 0;
                            PaddingValuesImpl padding = new PaddingValuesImpl(zero, zero, zero, zero);
                            ComposeComponentsKt.SurfaceCard(LayoutHelpers.constrained(1, 54, composer, modifier), padding, null, false, true,
                                    ComposableLambdas.remember(523197781, new WalletPageContent((T.Y_2) contractsState, (Context) dataValue, (SealToastState) extraValue, 13), composer), composer, 221232, 12);
                            composer.p(false);
                        }
                        String addLabel = CommonUtils.localize("\u6dfb\u52a0\u5408\u7ea6");
                        composer.W(-272879857);
                        Object rememberedAdd = composer.L();
                        // The add action captures only the state in second and is built only when
                        // the slot is empty.
                        if (rememberedAdd == empty) {
                            rememberedAdd = new StateSetter((MutableState2) secondValue, 16);
                            composer.g0(rememberedAdd);
                        }
                        Function0 onAdd = (Function0) rememberedAdd;
                        composer.p(false);
                        ComposeComponentsKt.PrimaryButton(addLabel, onAdd, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, false, null, false,
                                0.0F, null, composer, 432, 504);
                        composer.p(true);
                    }
                    return unit;
                }
            // Native token amount card for kind 6. A header row shows the icon, name and balance,
            // followed by an amount field and a row of preset chips. Each chip fills the field
            // with a share of the balance held in data.
            case 6:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$SurfaceCard");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
                        MeasurePolicy rowMeasure = BoxInstance.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        CompositionContext locals = composer.m();
                        Modifier materialized = ModifierFactory.materialize(composer, modifier);
                        ComposeNodeCompanion.instance.getClass();
                        NodeFactory factory = ComposeNodeLambdas.constructor;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
                        ComposeUtils.set(setMeasurePolicy, composer, rowMeasure);
                        ComposeNodeSetter setLocals = ComposeNodeLambdas.setCompositionLocals;
                        ComposeUtils.set(setLocals, composer, locals);
                        ComposeNodeSetter setHash = ComposeNodeLambdas.setCompositeKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
                        ComposeUtils.set(setModifier, composer, materialized);
                        ComposeComponentsKt.TokenIcon(TokenRegistry.iconResForSymbol("PIMU"), "PIMU", null, AppDimens.iconSize, composer, 48);
                        float itemSpacing = AppDimens.itemSpacing;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, itemSpacing));
                        // The name column and the balance column each get weight 1.0, and the
                        // balance column aligns its text to the end.
                        Modifier nameWeight = RowWeight.weight(1.0F);
                        VerticalArrangement top = Arrangements.top;
                        ColumnMeasure nameColumn = ColumnLayout.measurePolicy(top, AlignmentDefaults.start, composer, 0);
                        int nameKeyHash = composer.P;
                        CompositionContext nameLocals = composer.m();
                        Modifier nameMaterialized = ModifierFactory.materialize(composer, nameWeight);
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer, nameColumn);
                        ComposeUtils.set(setLocals, composer, nameLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), nameKeyHash)) {
                            CompositionGroupHelper.updateKeyHash(nameKeyHash, composer, nameKeyHash, setHash);
                        }
                        ComposeUtils.set(setModifier, composer, nameMaterialized);
                        TextStyleSpec symbolStyle = AppTextStyles.symbol;
                        TextKt.b("PIMU", null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, symbolStyle, composer, 6, 0, 65530);
                        float lineSpacing = AppDimens.lineSpacing;
                        String nativeName = outline.a_2.C(modifier, lineSpacing, composer,
                                "Pimu \u539f\u751f\u4ee3\u5e01");
                        TextStyleSpec captionStyle = AppTextStyles.caption;
                        TextKt.b(nativeName, null, AppColors.current().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                captionStyle, composer, 0, 0, 65530);
                        composer.p(true);
                        Modifier balanceWeight = RowWeight.weight(1.0F);
                        ColumnMeasure balanceColumn = ColumnLayout.measurePolicy(top, AlignmentDefaults.end, composer, 48);
                        int balanceKeyHash = composer.P;
                        CompositionContext balanceLocals = composer.m();
                        Modifier balanceMaterialized = ModifierFactory.materialize(composer, balanceWeight);
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer, balanceColumn);
                        ComposeUtils.set(setLocals, composer, balanceLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), balanceKeyHash)) {
                            CompositionGroupHelper.updateKeyHash(balanceKeyHash, composer, balanceKeyHash, setHash);
                        }
                        ComposeUtils.set(setModifier, composer, balanceMaterialized);
                        String balanceLabel = CommonUtils.localize("\u4f59\u989d");
                        TextStyleSpec hintStyle = AppTextStyles.hint;
                        TextKt.b(balanceLabel, null, AppColors.current().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                hintStyle, composer, 0, 0, 65530);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, lineSpacing));
                        BigInteger loadedBalance = (BigInteger) ((MutableState2) firstValue).getValue();
                        BigInteger balance = (BigInteger) dataValue;
                        String balanceText;
                        // The balance appears only once the state in first is non-null. The text
                        // is then formatted from data clamped at zero. For example, a balance of
                        // -5 shows as the formatting of 0, and a null formatting result falls back
                        // to the dash.
                        if (loadedBalance != null) {
                            BigInteger positiveBalance = balance.max(BigInteger.ZERO);
                            Intrinsics.checkNotNullExpressionValue(positiveBalance, "max(...)");
                            balanceText = TokenAmountFormat.formatWeiGrouped(positiveBalance);
                            if (balanceText == null) {
                                balanceText = "\u2014";
                            }
                        } else {
                            balanceText = "\u2014";
                        }
                        TextStyleSpec titleStyle = AppTextStyles.itemTitle;
                        TextKt.b(balanceText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                titleStyle, composer, 0, 3120, 55290);
                        composer.p(true);
                        composer.p(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, itemSpacing));
                        MutableState2 amountState = (MutableState2) secondValue;
                        String amount = (String) amountState.getValue();
                        String placeholder = CommonUtils.localize("\u8f93\u5165\u91d1\u989d");
                        composer.W(-1867078325);
                        Object rememberedUpdate = composer.L();
                        // The change handler captures only the amount state, so it is created once
                        // when the slot is empty. Typed text is handed to ValueUpdater rather than
                        // written here.
                        if (rememberedUpdate == empty) {
                            rememberedUpdate = new ValueUpdater(amountState, 18);
                            composer.g0(rememberedUpdate);
                        }
                        Function1 onAmountChange = (Function1) rememberedUpdate;
                        composer.p(false);
                        // The field passes AmountFieldOptions.decimal and a localized placeholder,
                        // and its label is an empty string.
                        ComposeComponentsKt.InputField(amount, onAmountChange, "", null, false, false, 0, false, 9, 0, null, null, null, null, null,
                                AmountFieldOptions.decimal, placeholder, true, 0.0F, null, composer, 100663728, 12779520, 818936);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, itemSpacing));
                        MeasurePolicy chipRow = BoxInstance.rowMeasurePolicy(Arrangements.spacedBy(AppDimens.blockSpacing), AlignmentDefaults.top, composer, 0);
                        int chipKeyHash = composer.P;
                        CompositionContext chipLocals = composer.m();
                        Modifier chipMaterialized = ModifierFactory.materialize(composer, modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer, chipRow);
                        ComposeUtils.set(setLocals, composer, chipLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), chipKeyHash)) {
                            CompositionGroupHelper.updateKeyHash(chipKeyHash, composer, chipKeyHash, setHash);
                        }
                        ComposeUtils.set(setModifier, composer, chipMaterialized);
                        composer.W(1916085149);
                        // Each preset pair is read as a display label and an integer percentage of
                        // the balance. Chips are laid out in list order with blockSpacing between
                        // them.
                        for (Pair preset : (List<Pair>) extraValue) {
                            String presetLabel = (String) preset.getFirst();
                            // Integer division truncates toward zero. For example, a balance of
                            // 1005 wei at 25 gives 25125 / 100 = 251 wei, and a 100 preset gives
                            // exactly the balance.
                            BigInteger presetAmount = balance.multiply(BigInteger.valueOf(((Number) preset.getSecond()).intValue()))
                                    .divide(BigInteger.valueOf(100L));
                            Intrinsics.checkNotNullExpressionValue(presetAmount, "divide(...)");
                            String presetText = TokenAmountFormat.formatWeiPlain(presetAmount);
                            // A chip counts as selected only when the field is non-empty and its
                            // text equals the preset's formatWeiPlain output exactly. A
                            // numerically equal value typed in another form does not select the
                            // chip.
                            boolean selected = ((String) amountState.getValue()).length() > 0 && Intrinsics.areEqual((String) amountState.getValue(), presetText);
                            // A zero balance disables every chip, since each preset would compute
                            // to zero.
                            boolean enabled = balance.signum() > 0;
                            composer.W(-1046706388);
                            boolean presetChanged = composer.g(presetText);
                            Object rememberedSelect = composer.L();
                            // The select action is rebuilt when the preset text changes, so a
                            // changed balance gives the chip an action that writes the new amount.
                            if (presetChanged || rememberedSelect == empty) {
                                rememberedSelect = new StateSetter2(presetText, (T.Y_2) amountState, 4);
                                composer.g0(rememberedSelect);
                            }
                            Function0 onSelect = (Function0) rememberedSelect;
                            composer.p(false);
                            ComposeComponentsKt.Chip(presetLabel, selected, onSelect, null, enabled, null, false, false, composer, 0, 232);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            // Kinds 7 to 10 are handled in private methods. Each method casts the same fields to
            // its own types.
            case 7:
                return keyListDialog(scopeArg, composerArg, changedArg);
            case 8:
                return draftList(scopeArg, composerArg, changedArg);
            case 9:
                return intentList(scopeArg, composerArg, changedArg);
            case 10:
                return sendSheet(scopeArg, composerArg, changedArg);
            // Wallet picker sheet, used for every kind not matched above. It shows a header with
            // the title from data, a message when the wallet list in first is empty, then one
            // tappable row per StoredWallet.
            default:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PimuSheet");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        ComposeComponentsKt.SheetHeader((String) dataValue, (Function0) extraValue, false, 0L, null, null, composer, 0, 60);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.blockSpacing));
                        composer.W(-1922645946);
                        ArrayList wallets = (ArrayList) firstValue;
                        // The empty message and the rows are in separate W/p(false) groups, so an
                        // empty list emits only the message and an empty row group.
                        if (wallets.isEmpty()) {
                            String emptyText = CommonUtils.localize("\u8fd8\u6ca1\u6709\u5176\u4ed6\u8d26\u6237");
                            TextStyleSpec captionStyle = AppTextStyles.caption;
                            long textColor = AppColors.current().textSecondary;
                            TextKt.b(emptyText, androidx.compose.foundation.layout.a_2.j(modifier, AppDimens.horizontalPadding, AppDimens.itemSpacing), textColor, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 1572864, 65528);
                        }
                        composer.p(false);
                        composer.W(-1922635353);
                        int index = 0;
                        for (Object item : wallets) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                            StoredWallet wallet = (StoredWallet) item;
                            composer.W(-1922635238);
                            // As in the draft list, rows after the first are preceded by a divider
                            // inset by horizontalPadding, giving n-1 dividers for n wallets.
                            if (index > 0) {
                                long dividerColor = AppColors.current().divider;
                                ButtonComposable.horizontalDivider(androidx.compose.foundation.layout.a_2.k(modifier, AppDimens.horizontalPadding, 0.0F, 2), 0.0F, dividerColor, composer,
                                        6, 2);
                            }
                            composer.p(false);
                            Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            composer.W(1360136836);
                            Function0 onDismiss = (Function0) extraValue;
                            boolean dismissChanged = composer.g(onDismiss);
                            Function1 onSelect = (Function1) secondValue;
                            // The action is rebuilt when the dismiss callback, the select callback
                            // or the wallet object fails its change check, so each row stays bound
                            // to its own wallet.
                            boolean anyChanged = dismissChanged | composer.g(onSelect) | composer.g(wallet);
                            Object rememberedSelect = composer.L();
                            if (anyChanged || rememberedSelect == empty) {
                                rememberedSelect = new WalletAction(onDismiss, onSelect, wallet, 20);
                                composer.g0(rememberedSelect);
                            }
                            Function0 onClick = (Function0) rememberedSelect;
                            composer.p(false);
                            // Clickability is applied before the padding, so the whole padded row
                            // area responds to taps.
                            Modifier clickable = androidx.compose.foundation.a_2.e(fullWidth, false, null, null, onClick, 7);
                            float horizontalPadding = AppDimens.horizontalPadding;
                            float itemSpacing = AppDimens.itemSpacing;
                            Modifier padded = androidx.compose.foundation.layout.a_2.j(clickable, horizontalPadding, itemSpacing);
                            VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
                            MeasurePolicy rowMeasure = BoxInstance.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                            int rowKeyHash = composer.P;
                            CompositionContext rowLocals = composer.m();
                            Modifier rowMaterialized = ModifierFactory.materialize(composer, padded);
                            ComposeNodeCompanion.instance.getClass();
                            NodeFactory factory = ComposeNodeLambdas.constructor;
                            composer.Z();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.j0();
                            }
                            ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
                            ComposeUtils.set(setMeasurePolicy, composer, rowMeasure);
                            ComposeNodeSetter setLocals = ComposeNodeLambdas.setCompositionLocals;
                            ComposeUtils.set(setLocals, composer, rowLocals);
                            ComposeNodeSetter setHash = ComposeNodeLambdas.setCompositeKeyHash;
                            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                                CompositionGroupHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setHash);
                            }
                            ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
                            ComposeUtils.set(setModifier, composer, rowMaterialized);
                            // The avatar is derived from the wallet address, and the weighted text
                            // column fills the rest of the row.
                            AddressAvatar.addressAvatar(wallet.address, AddressAvatar.avatarSize, null, (T.o_2) composer, 48);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, itemSpacing));
                            if (!(1.0F > 0.0)) {
                                PreconditionCheck.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement element = new LayoutWeightElement(LayoutSizes.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                            ColumnMeasure textColumn = ColumnLayout.measurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0);
                            int columnKeyHash = composer.P;
                            CompositionContext columnLocals = composer.m();
                            Modifier columnMaterialized = ModifierFactory.materialize(composer, element);
                            composer.Z();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.j0();
                            }
                            ComposeUtils.set(setMeasurePolicy, composer, textColumn);
                            ComposeUtils.set(setLocals, composer, columnLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                                CompositionGroupHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setHash);
                            }
                            ComposeUtils.set(setModifier, composer, columnMaterialized);
                            TextStyleSpec labelStyle = AppTextStyles.itemLabel;
                            long labelColor = AppColors.current().textPrimary;
                            // The label and the formatted address pass the same trailing layout
                            // arguments to TextKt.b.
                            TextKt.b(wallet.label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                    labelStyle, composer, 0, 1575984, 55290);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.lineSpacing));
                            String shortAddress = AddressFormatter.formatAddress(wallet.address);
                            TextStyleSpec addressStyle = AppTextStyles.addressSmall;
                            TextKt.b(shortAddress, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                    null, addressStyle, composer, 0, 1575984, 55290);
                            composer.p(true);
                            composer.p(true);
                            index = nextIndex;
                        }
                        // Closes the rows group and adds a final itemSpacing spacer at the bottom
                        // of the sheet, even when the list is empty.
                        composer.p(false);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.itemSpacing));
                    }
                    return unit;
                }
        }
    }
}
