/*
 * Renders one of two column bodies, chosen by which constructor built the instance; invoke runs
 * with a column scope, a Composer and an integer change mask. Variant 0 builds a sheet with a
 * header action, a caption, a URL field, a check button that runs GatewayAction, and a status row
 * that appears only for a non-empty message. Variant 1 builds an upload settings card with
 * encryption, duration and form rows, then an agent-key row that picks one of five states, then
 * optional warning lines and a collection row. The eleven fields hold different types in each
 * variant, so invoke casts them per branch.
 */
package screens;

import android.content.Context;

import app.upload2.AgentAllowance;
import app.upload2.AllowanceFormatsKt;
import base.Unit;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.wallet.ui3.BillingFormat;
import app.wallet.ui3.GatewayAction;
import app.wallet.ui3.SectionContentLambda;
import app.wallet.ui3.StateResetAction;
import app.wallet.ui3.StateUpdateAction;
import app.wallet.ui3.UploadState;
import app.wallet.ui3.WalletState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import group.CompositionGroupHelper;
import app.util2.CommonUtils;
import io.melredex.wallet.wallet.StoredAgentKey;
import lambdas.ComposableLambdas;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BoxInstance;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.RowLayout;
import layout.RowMeasure;
import layout.TextButtonScope;
import material.TextKt;
import node.ComposeNodeCompanion;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;
import app.wallet.operation.ComposeUtils;
import runtime.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.ComputedState;
import runtime.MutableStateHolder;
import runtime.ValueState;
import app.biometric.StateCallbackLambda;
import strings.StringUtils;
import style.TextStyleSpec;
import textstyle.TextOverflowSpec;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Composable body shared by the backup gateway sheet (variant 0) and the upload settings card (variant 1).
 */
public final class SettingsSectionContent implements Function3 {
    /**
     * Set to 0 by the sheet constructor and to 1 by the card constructor; invoke sends any value
     * other than 0 to the card branch.
     */
    public final int variant;
    /**
     * Variant 0: the sheet holder, given to the header's StateResetAction and to GatewayAction.
     * Variant 1: the encryption holder, shown through a settings row and read as a Boolean for the
     * private-upload warning.
     */
    public final MutableStateHolder sheetOrEncryptState;
    /**
     * Variant 0: the CoroutineScope handed to GatewayAction and used as one of its remember keys.
     * Variant 1: the WalletState whose items, filters, sortOrder, permissions and pending values
     * drive the agent-key row and its warnings.
     */
    public final Object scopeOrKeyState;
    /**
     * Variant 0: the Context handed to GatewayAction. Variant 1: the account string, which must
     * not be null; when its length is 0, the key row shows only the select-account prompt.
     */
    public final Object contextOrAccount;
    /**
     * Variant 0: the toast state handed to GatewayAction. Variant 1: a Function0 wired straight to
     * the create button that appears when the wallet has no key items.
     */
    public final Object sessionOrCreateAction;
    /**
     * Variant 0: holder of the URL text shown in the field and passed to both actions. Variant 1:
     * holder of the upload form, compared exactly with "separate" to show the per-file caption.
     */
    public final MutableStateHolder urlOrFormState;
    /**
     * Variant 0: holder of the status message; its String value decides whether the result row is
     * composed. Variant 1: holder of a possibly null AgentAllowance used to build the
     * remaining-quota text.
     */
    public final MutableStateHolder messageOrAllowanceState;
    /**
     * Variant 0: Boolean holder that picks the button label and disables the button while true.
     * Variant 1: holder of the selected collection id, matched against each tag's collection_id.
     */
    public final MutableStateHolder checkingOrCollectionState;
    /**
     * Variant 0: Boolean holder that picks the icon and colour of the result row. Variant 1: the
     * duration label shown as the value of the duration navigation row.
     */
    public final Object successOrDuration;
    /**
     * Variant 0: a state holder passed only to GatewayAction. Variant 1: the UploadState that
     * supplies statusText, errorText, tags, the loading flag and the receiver of every
     * StateUpdateAction.
     */
    public final Object gatewayStateOrUploadState;
    /**
     * Variant 0: a result holder passed only to GatewayAction. Variant 1: the selected
     * StoredAgentKey, where null means no key is chosen yet.
     */
    public final Object resultStateOrAgentKey;

    /**
     * Builds the sheet variant. All ten arguments are stored without null checks, so a null only
     * fails later, when invoke casts or dereferences it.
     */
    public SettingsSectionContent(MutableStateHolder sheetState, MutableStateHolder urlState, MutableStateHolder messageState,
            MutableStateHolder checkingState, MutableStateHolder successState, MutableStateHolder gatewayState,
            MutableStateHolder resultState, CoroutineScope scope, Context context, SealToastState session) {
        variant = 0;
        this.sheetOrEncryptState = sheetState;
        scopeOrKeyState = scope;
        this.contextOrAccount = context;
        this.sessionOrCreateAction = session;
        urlOrFormState = urlState;
        this.messageOrAllowanceState = messageState;
        checkingOrCollectionState = checkingState;
        this.successOrDuration = successState;
        this.gatewayStateOrUploadState = gatewayState;
        resultStateOrAgentKey = resultState;
    }

    /**
     * Builds the card variant. Note that the argument order differs from the field order: the
     * duration label goes to successOrDuration and the key state goes to scopeOrKeyState.
     */
    public SettingsSectionContent(String durationLabel, UploadState uploadState, MutableStateHolder encryptState,
            MutableStateHolder formState, StoredAgentKey agentKey, WalletState keyState, String account,
            Function0 onCreateKey, MutableStateHolder allowanceState, MutableStateHolder collectionState) {
        variant = 1;
        this.successOrDuration = durationLabel;
        this.gatewayStateOrUploadState = uploadState;
        this.sheetOrEncryptState = encryptState;
        urlOrFormState = formState;
        resultStateOrAgentKey = agentKey;
        scopeOrKeyState = keyState;
        this.contextOrAccount = account;
        this.sessionOrCreateAction = onCreateKey;
        this.messageOrAllowanceState = allowanceState;
        checkingOrCollectionState = collectionState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object sessionOrCreateAction = this.sessionOrCreateAction;
        Object resultStateOrAgentKey = this.resultStateOrAgentKey;
        Object scopeOrKeyState = this.scopeOrKeyState;
        Object contextOrAccount = this.contextOrAccount;
        Object successOrDuration = this.successOrDuration;
        // rememberedValue returns this sentinel when a slot holds nothing yet; each remember block
        // below compares against it to build its lambda on first composition.
        Object empty = ComposerDefaults.Empty;
        Object gatewayStateOrUploadState = this.gatewayStateOrUploadState;
        switch (this.variant) {
            case 0:
                {
                    ColumnScope sheetScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    // Change mask from the caller; only its 0x11 bits are tested below.
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$PimuSheet");
                    // When the masked bits equal 16 and the composer reports skipping, nothing is
                    // emitted and the whole group is skipped; otherwise every element below is
                    // composed again.
                    if ((0x11 & intValue) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String title = CommonUtils.localizeText("\u6dfb\u52a0\u5907\u7528\u7f51\u5173");
                        // Every startReplaceGroup is paired with end(false) so the remembered slot
                        // sits at a stable position; a missing end would corrupt the slot table.
                        composer.startReplaceGroup(175106732);
                        Object success = composer.rememberedValue();
                        MutableStateHolder MESSAGE = this.sheetOrEncryptState;
                        // Built only when the slot is empty and not keyed on the holder, so this
                        // action keeps the holder seen on first composition for as long as the
                        // slot lives.
                        if (success == empty) {
                            success = new StateResetAction((app.wallet.operation.MutableStateHolder) MESSAGE, 25);
                            composer.updateRememberedValue(success);
                        }
                        Function0 clickHandler2 = (Function0) success;
                        composer.end(false);
                        ComposeComponentsKt.SectionHeader(title, clickHandler2, false, 0L, null, null, composer, 48, 60);
                        ModifierCompanion lucideChevronRight = ModifierCompanion.INSTANCE;
                        float padding = AppDimens.spacingMedium;
                        Modifier fillMaxWidth = androidx.compose.foundation.layout.a_2.k(outline.a_2.b(lucideChevronRight,
                                padding, composer, lucideChevronRight, 1.0F), AppDimens.contentPadding, 0.0F, 2);
                        // Column policy with top arrangement and start alignment; the node emitted
                        // next uses it and holds every element down to the end(true) that closes
                        // this branch.
                        ColumnMeasure vertical = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
                        // The key hash and the local map are captured before the node starts,
                        // because they must describe the position in the composition at which the
                        // node is emitted.
                        int p2 = composer.compoundKeyHash;
                        CompositionLocalMap compositionLocalMapBottomControls = composer.currentCompositionLocalMap();
                        Modifier compositionLocalMap = ModifierFactory.materialize(composer, fillMaxWidth);
                        ComposeNodeCompanion.companion.getClass();
                        NodeFactory SetUseFullScreenSwitch = ComposeNodeLambdas.constructor;
                        // Starts a reusable layout node: a new node is created while inserting,
                        // otherwise the existing node is reused. It must be closed by an end(true)
                        // call.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(SetUseFullScreenSwitch);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter Untracked = ComposeNodeLambdas.setMeasurePolicy;
                        ComposeUtils.set(Untracked, composer, vertical);
                        ComposeNodeSetter LinkAccounts = ComposeNodeLambdas.setLocalMap;
                        ComposeUtils.set(LinkAccounts, composer, compositionLocalMapBottomControls);
                        ComposeNodeSetter ProGate = ComposeNodeLambdas.setKeyHash;
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, so an unchanged node gets no redundant update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), p2)) {
                            CompositionGroupHelper.updateKeyHash(p2, composer, p2, ProGate);
                        }
                        ComposeNodeSetter VoiceCommand = ComposeNodeLambdas.setModifier;
                        ComposeUtils.set(VoiceCommand, composer, compositionLocalMap);
                        // formatText fills the {0} placeholder with the integer 4.
                        String formatText = CommonUtils.formatText("\u6700\u591a {0} \u4e2a\uff0c\u4ec5\u672c\u673a\u751f\u6548", 4);
                        TextStyleSpec TokenCard = AppTextStyles.caption;
                        TextKt.Text(formatText, null, AppColors.current().hintText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TokenCard, composer, 0, 0, 65530);
                        // The same large spacer is used before the URL field and before the
                        // button, so the vertical gaps match.
                        float welcomeCancel = AppDimens.spacingLarge;
                        BoxInstance.spacer(composer, androidx.compose.foundation.layout.c_2.d(lucideChevronRight, welcomeCancel));
                        MutableStateHolder uJsonUtils = urlOrFormState;
                        // Read on every recomposition, so the field always shows the holder's
                        // current text rather than a copy.
                        String localizeText3 = (String) uJsonUtils.getValue();
                        String localizeText2 = CommonUtils.localizeText("\u7f51\u5173 URL");
                        composer.startReplaceGroup(675881656);
                        Object proGate = composer.rememberedValue();
                        MutableStateHolder user = this.messageOrAllowanceState;
                        if (proGate == empty) {
                            // The field's change callback is built once from the URL and message
                            // holders and is reused on later recompositions.
                            proGate = new StateCallbackLambda((T.Y_2) uJsonUtils, (T.Y_2) user, 12);
                            composer.updateRememberedValue(proGate);
                        }
                        Function1 onCreate = (Function1) proGate;
                        composer.end(false);
                        ComposeComponentsKt.LabeledTextField(localizeText3, onCreate, localizeText2, null, false, true, 0, false, 5, 0, null, null, null, null, null, null,
                                null, false, 0.0F, null, composer, 100859952, 0, 1048280);
                        BoxInstance.spacer(composer, androidx.compose.foundation.layout.c_2.d(lucideChevronRight, welcomeCancel));
                        MutableStateHolder checkingState = checkingOrCollectionState;
                        // The label is chosen on each recomposition: the first text while the
                        // checking flag is true, the second once it turns false.
                        String logo = CommonUtils.localizeText(((Boolean) checkingState.getValue()).booleanValue() ? "\u6b63\u5728\u68c0\u6d4b\u2026"
                                : "\u6dfb\u52a0");
                        composer.startReplaceGroup(675893398);
                        CoroutineScope pt = (CoroutineScope) scopeOrKeyState;
                        // The three changedInstance results are combined with a non-short-circuit
                        // OR, so all three are always recorded. The action is rebuilt when the
                        // scope, context or toast state instance changes, or when the slot is
                        // empty; the holders are not keys.
                        boolean loading = composer.changedInstance(pt);
                        Context account = (Context) contextOrAccount;
                        boolean qrInput = loading | composer.changedInstance(account);
                        SealToastState key = (SealToastState) sessionOrCreateAction;
                        boolean boolean5 = qrInput | composer.changedInstance(key);
                        Object previous = composer.rememberedValue();
                        MutableStateHolder decodedBytes = (MutableStateHolder) successOrDuration;
                        if (boolean5 || previous == empty) {
                            // GatewayAction receives all seven holders plus the scope, context and
                            // toast state, so it can update the checking, success, message and
                            // sheet state that this body reads back.
                            previous = new GatewayAction((T.Y_2) checkingState, (T.Y_2) uJsonUtils, (T.Y_2) decodedBytes, (T.Y_2) user, (T.Y_2) gatewayStateOrUploadState,
                                    (T.Y_2) resultStateOrAgentKey, (T.Y_2) MESSAGE, pt, account, key);
                            composer.updateRememberedValue(previous);
                        }
                        Function0 gate = (Function0) previous;
                        composer.end(false);
                        // The enabled argument is the negated checking flag, so the button cannot
                        // be tapped again while a check is running.
                        ComposeComponentsKt.ChipButton(logo, gate, androidx.compose.foundation.layout.c_2.c(lucideChevronRight, 1.0F), !(Boolean) checkingState.getValue(),
                                false, null, false, 0.0F, null, composer, 384, 496);
                        // The conditional row sits inside its own replace group, so the slots keep
                        // the same layout whether or not the row is present.
                        composer.startReplaceGroup(675899844);
                        // An empty message hides the row entirely; any non-empty text shows it,
                        // for success and failure alike.
                        if (((String) user.getValue()).length() > 0) {
                            BoxInstance.spacer(composer, androidx.compose.foundation.layout.c_2.d(lucideChevronRight, padding));
                            VerticalAlignment centerVertically = Alignment.centerVertically;
                            // A row with start arrangement and centred children, so the icon lines
                            // up with the message text.
                            RowMeasure show = RowLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48);
                            int p3 = composer.compoundKeyHash;
                            CompositionLocalMap currentPartialId = composer.currentCompositionLocalMap();
                            Modifier modifier2 = ModifierFactory.materialize(composer, lucideChevronRight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(SetUseFullScreenSwitch);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.set(Untracked, composer, show);
                            ComposeUtils.set(LinkAccounts, composer, currentPartialId);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), p3)) {
                                CompositionGroupHelper.updateKeyHash(p3, composer, p3, ProGate);
                            }
                            ComposeUtils.set(VoiceCommand, composer, modifier2);
                            // The success flag picks both the icon resource and the tint: true
                            // uses the success colour and false the error colour. The text below
                            // repeats the same colour choice.
                            ComposeComponentsKt.IconImage(((Boolean) decodedBytes.getValue()).booleanValue() ? 2131230832 : 2131230839, null, null,
                                    ((Boolean) decodedBytes.getValue()).booleanValue() ? AppColors.current().successText : AppColors.current().errorText, AppIcons.smallSize,
                                    composer, 48, 4);
                            BoxInstance.spacer(composer, androidx.compose.foundation.layout.c_2.n(lucideChevronRight, padding));
                            TextKt.Text((String) user.getValue(), null,
                                    ((Boolean) decodedBytes.getValue()).booleanValue() ? AppColors.current().successText : AppColors.current().errorText, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TokenCard, composer, 0, 0, 65530);
                            // Closes the row node started inside the message branch.
                            composer.end(true);
                        }
                        // Closes the message replace group, then the outer column node; this order
                        // mirrors the order in which they were opened.
                        composer.end(false);
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope Card = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(Card, "$this$SurfaceCard");
                    // This is the negated skip test: content is composed unless the masked bits
                    // equal 16 and the composer is skipping, in which case control falls to
                    // skipToGroupEnd at the bottom.
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        ComposeComponentsKt.SectionTitle(CommonUtils.localizeText("\u4e0a\u4f20\u8bbe\u7f6e"), null, null, 0L, null, composer, 0, 30);
                        MutableStateHolder encryptState;
                        // The assignment inside the argument also captures the encryption holder,
                        // which is read again for the private-upload warning further down.
                        BillingFormat.SettingRow(CommonUtils.localizeText("\u52a0\u5bc6\u65b9\u5f0f"), ComposableLambdas.composableLambda(820548166,
                                new SectionContentLambda((app.wallet.operation.MutableState2) (encryptState = this.sheetOrEncryptState), 16), composer), (T.o_2) composer, 48);
                        BillingFormat.SectionDivider(0, (T.o_2) composer);
                        String icon14 = CommonUtils.localizeText("\u4fdd\u5b58\u65f6\u957f");
                        composer.startReplaceGroup(-211740142);
                        // The UploadState is cast once here and is used as the key of every
                        // StateUpdateAction in this branch.
                        UploadState cat = (UploadState) gatewayStateOrUploadState;
                        // Keyed with changed(cat), so a different UploadState instance rebuilds
                        // the click action. Each StateUpdateAction site below passes its own
                        // second constant: 13 through 18.
                        boolean message = composer.changed(cat);
                        Object at = composer.rememberedValue();
                        if (message || at == empty) {
                            at = new StateUpdateAction(cat, 13);
                            composer.updateRememberedValue(at);
                        }
                        Function0 onRowClick = (Function0) at;
                        composer.end(false);
                        // The value text comes straight from the stored duration label; clicking
                        // runs the action remembered just above.
                        BillingFormat.NavigationRow(icon14, (String) successOrDuration, onRowClick, (T.o_2) composer, 0);
                        BillingFormat.SectionDivider(0, (T.o_2) composer);
                        MutableStateHolder formState;
                        // The assignment captures the form holder for the equality check that
                        // follows.
                        BillingFormat.SettingRow(CommonUtils.localizeText("\u4e0a\u4f20\u5f62\u5f0f"), ComposableLambdas.composableLambda(705215549,
                                new SectionContentLambda((app.wallet.operation.MutableState2) (formState = urlOrFormState), 17), composer), (T.o_2) composer, 48);
                        composer.startReplaceGroup(-211721234);
                        // Exact, case-sensitive comparison; a null or differently cased value
                        // counts as not separate and hides the caption.
                        boolean separate = Intrinsics.areEqual((String) formState.getValue(), "separate");
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The caption is composed only in separate mode, inside a replace group
                        // that keeps the slots stable when it toggles.
                        if (separate) {
                            String wallet5 = CommonUtils.localizeText("\u6bcf\u4e2a\u6587\u4ef6\u521b\u5efa\u4e00\u4e2a\u5b58\u50a8\u5355\uff0c\u53ef\u5355\u72ec\u6253\u5f00\u6216\u4e0b\u8f7d");
                            TextStyleSpec iconCheckbox2 = AppTextStyles.caption;
                            long appMutedText = AppColors.current().mutedText;
                            TextKt.Text(wallet5,
                                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                    1.0F), 0.0F, 0.0F, 0.0F, AppDimens.spacingMedium, 7), appMutedText, 0L, null, null, null, 0L, null,
                                    new TextOverflowSpec(6), 0L, 0, false, 0, 0, null, iconCheckbox2, composer, 0, 0, 65016);
                        }
                        composer.end(false);
                        BillingFormat.SectionDivider(0, (T.o_2) composer);
                        // The full-width column that follows wraps the agent-key row and the two
                        // optional warnings, and is closed by the end(true) just before the last
                        // divider.
                        Modifier fillWidth2 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        ColumnMeasure categorySelect = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
                        int modifier2 = composer.compoundKeyHash;
                        CompositionLocalMap div3 = composer.currentCompositionLocalMap();
                        Modifier block = ModifierFactory.materialize(composer, fillWidth2);
                        ComposeNodeCompanion.companion.getClass();
                        NodeFactory AddCustom = ComposeNodeLambdas.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(AddCustom);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter OpenCategoryManager = ComposeNodeLambdas.setMeasurePolicy;
                        ComposeUtils.set(OpenCategoryManager, composer, categorySelect);
                        ComposeNodeSetter addDraggedItem = ComposeNodeLambdas.setLocalMap;
                        ComposeUtils.set(addDraggedItem, composer, div3);
                        ComposeNodeSetter source = ComposeNodeLambdas.setKeyHash;
                        // Alias of the encryption holder, read below when deciding whether to show
                        // the data-permission warning.
                        ValueState encryptValue = encryptState;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), modifier2)) {
                            CompositionGroupHelper.updateKeyHash(modifier2, composer, modifier2, source);
                        }
                        ComposeNodeSetter icon13 = ComposeNodeLambdas.setModifier;
                        ComposeUtils.set(icon13, composer, block);
                        Modifier chipSelected = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                1.0F), 44, 0.0F, 2);
                        float index = AppDimens.spacingMedium;
                        Modifier screen3 = androidx.compose.foundation.layout.a_2.k(chipSelected, 0.0F, index, 1);
                        VerticalAlignment verticalCenter = Alignment.centerVertically;
                        HorizontalArrangement startArrangement = Arrangement.start;
                        // The key row uses start arrangement and vertical centring; the later
                        // allowance-error row reuses the same arrangement.
                        RowMeasure ListItem2 = RowLayout.measurePolicy(startArrangement, verticalCenter, composer, 48);
                        int status = composer.compoundKeyHash;
                        CompositionLocalMap commandId = composer.currentCompositionLocalMap();
                        Modifier checkbox3 = ModifierFactory.materialize(composer, screen3);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(AddCustom);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(OpenCategoryManager, composer, ListItem2);
                        ComposeUtils.set(addDraggedItem, composer, commandId);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), status)) {
                            CompositionGroupHelper.updateKeyHash(status, composer, status, source);
                        }
                        ComposeUtils.set(icon13, composer, checkbox3);
                        String weekdays = CommonUtils.localizeText("Agent Key");
                        TextStyleSpec detailText = AppTextStyles.label;
                        TextKt.Text(weekdays, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                detailText, composer, 0, 3072, 57338);
                        BoxInstance.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, AppDimens.spacingSmall));
                        // The account must be non-null here: length() would throw on null, and a
                        // length of 0 selects the first prompt.
                        int accountLength = ((String) contextOrAccount).length();
                        WalletState keys = (WalletState) scopeOrKeyState;
                        // statusText and errorText are ComputedState values read as Strings; an
                        // empty string means no message, so only their length is tested.
                        ComputedState allowanceError = cat.statusText;
                        ComputedState keyError = cat.errorText;
                        StoredAgentKey key = (StoredAgentKey) resultStateOrAgentKey;
                        // Exactly one branch runs, in priority order: no account, key error, no
                        // wallet items, no selected key, and finally a selected key. For example,
                        // with a non-empty account, an empty errorText and an empty items list,
                        // the create-key branch is shown.
                        if (accountLength == 0) {
                            // Each branch opens a replace group with its own key, so the composer
                            // can tell the branches apart when the chosen state changes.
                            composer.startReplaceGroup(1508348268);
                            String fieldName = CommonUtils.localizeText("\u8bf7\u5148\u9009\u62e9\u8d26\u6237");
                            TextStyleSpec dropdown = AppTextStyles.body;
                            long list4 = AppColors.current().mutedText;
                            // weight(1.0F) lets the text take the width left over in the row,
                            // which pushes any trailing button to the end.
                            TextKt.Text(fieldName, TextButtonScope.weight(1.0F), list4, 0L, null, null, null, 0L, null, new TextOverflowSpec(6), 0L, 0, false,
                                    1, 0, null, dropdown, composer, 0, 3072, 56824);
                            composer.end(false);
                        } else if (((String) keyError.getValue()).length() > 0) {
                            composer.startReplaceGroup(1508664096);
                            String rowLabel = (String) keyError.getValue();
                            TextStyleSpec stepper = AppTextStyles.caption;
                            long detailValue = AppColors.current().errorText;
                            TextKt.Text(rowLabel, TextButtonScope.weight(1.0F), detailValue, 0L, null, null, null, 0L, null, new TextOverflowSpec(6), 0L, 2,
                                    false, 1, 0, null, stepper, composer, 0, 3120, 54776);
                            BoxInstance.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, index));
                            String disclosureText2 = CommonUtils.localizeText("\u91cd\u8bd5");
                            composer.startReplaceGroup(-1752434548);
                            boolean compose2 = composer.changed(cat);
                            Object viewModel2 = composer.rememberedValue();
                            if (compose2 || viewModel2 == empty) {
                                viewModel2 = new StateUpdateAction(cat, 14);
                                composer.updateRememberedValue(viewModel2);
                            }
                            Function0 item = (Function0) viewModel2;
                            composer.end(false);
                            ComposeComponentsKt.TextActionButton(disclosureText2, item, null, false, 0L, true, null, null, 0.0F, null, composer, 196608, 988);
                            composer.end(false);
                        } else if (keys.getItems().isEmpty()) {
                            composer.startReplaceGroup(1509228637);
                            String label = CommonUtils.localizeText("\u8fd8\u6ca1\u6709 Agent Key");
                            long listCount = AppColors.current().secondaryText;
                            TextKt.Text(label, TextButtonScope.weight(1.0F), listCount, 0L, null, null, null, 0L, null, new TextOverflowSpec(6), 0L, 0,
                                    false, 1, 0, null, detailText, composer, 0, 3072, 56824);
                            BoxInstance.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, index));
                            ComposeComponentsKt.TextActionButton(CommonUtils.localizeText("\u53bb\u521b\u5efa"), (Function0) sessionOrCreateAction, null, false, 0L, true, null, null,
                                    0.0F, null, composer, 196608, 988);
                            composer.end(false);
                        } else if (key == null) {
                            composer.startReplaceGroup(1509767913);
                            String btnText = CommonUtils.localizeText("\u8bf7\u9009\u62e9\u4e00\u628a Agent Key\u3002");
                            TextStyleSpec progressText = AppTextStyles.caption;
                            long separatePriceIcon = AppColors.current().mutedText;
                            TextKt.Text(btnText, TextButtonScope.weight(1.0F), separatePriceIcon, 0L, null, null, null, 0L, null, new TextOverflowSpec(6), 0L, 2, false,
                                    1, 0, null, progressText, composer, 0, 3120, 54776);
                            BoxInstance.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, index));
                            String mode = CommonUtils.localizeText("\u9009\u62e9 Agent Key");
                            composer.startReplaceGroup(-1752397422);
                            boolean selected3 = composer.changed(cat);
                            Object mutableStateHolder3 = composer.rememberedValue();
                            if (selected3 || mutableStateHolder3 == empty) {
                                mutableStateHolder3 = new StateUpdateAction(cat, 15);
                                composer.updateRememberedValue(mutableStateHolder3);
                            }
                            Function0 allowance2 = (Function0) mutableStateHolder3;
                            composer.end(false);
                            ComposeComponentsKt.TextActionButton(mode, allowance2, null, false, 0L, true, null, null, 0.0F, null, composer, 196608, 988);
                            composer.end(false);
                        } else {
                            // A selected key with no errors gets a nested row with spaceBetween
                            // arrangement that holds a single label button.
                            composer.startReplaceGroup(-1752392887);
                            Modifier backClick2 = TextButtonScope.weight(1.0F);
                            RowMeasure newBtn2 = RowLayout.measurePolicy(Arrangement.spaceBetween, verticalCenter, composer, 54);
                            int newBtn = composer.compoundKeyHash;
                            CompositionLocalMap pt3 = composer.currentCompositionLocalMap();
                            Modifier searchRow = ModifierFactory.materialize(composer, backClick2);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(AddCustom);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.set(OpenCategoryManager, composer, newBtn2);
                            ComposeUtils.set(addDraggedItem, composer, pt3);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), newBtn)) {
                                CompositionGroupHelper.updateKeyHash(newBtn, composer, newBtn, source);
                            }
                            ComposeUtils.set(icon13, composer, searchRow);
                            AgentAllowance allowance = (AgentAllowance) this.messageOrAllowanceState.getValue();
                            String usage3;
                            // The usage text is chosen in order: a loading text while getEnabled
                            // is true; a dash when statusText is non-empty or the allowance is
                            // null; the unlimited text for a negative dailyRemaining; otherwise
                            // the remaining amount.
                            if (cat.getEnabled()) {
                                usage3 = CommonUtils.localizeText("\u6b63\u5728\u8bfb\u53d6\u989d\u5ea6\u2026");
                            } else if (((String) allowanceError.getValue()).length() > 0 || allowance == null) {
                                usage3 = "\u2014";
                            } else {
                                BigInteger dailyRemaining = allowance.dailyRemaining;
                                if (dailyRemaining.signum() < 0) {
                                    usage3 = CommonUtils.localizeText("\u4e0d\u9650");
                                } else {
                                    BigInteger weiPerToken = AllowanceFormatsKt.getWEI_PER_PIMU();
                                    // BigInteger.divide truncates, so with a divisor d a remaining
                                    // value of 2.5 times d shows as 2 and anything below d shows
                                    // as 0. The signum test inside repeats the one above and never
                                    // picks the unlimited text here.
                                    usage3 = CommonUtils.formatText("\u4eca\u65e5\u5269\u4f59 {0}",
                                            dailyRemaining.signum() < 0 ? CommonUtils.localizeText("\u4e0d\u9650") : dailyRemaining.divide(AllowanceFormatsKt.getWEI_PER_PIMU()) + " PIMU");
                                }
                            }
                            Map filters = (Map) keys.filters.getValue();
                            Map sortOrder = (Map) keys.sortOrder.getValue();
                            // The key label comes from the address plus the wallet's filters and
                            // sortOrder maps, joined to the usage text with a separator.
                            String disclosurePrefix = BillingFormat.agentKeyLabel(key.address, filters, sortOrder) + " \u00b7 " + usage3;
                            composer.startReplaceGroup(-983925743);
                            boolean disclosureText = composer.changed(cat);
                            Object iconId2 = composer.rememberedValue();
                            if (disclosureText || iconId2 == empty) {
                                iconId2 = new StateUpdateAction(cat, 16);
                                composer.updateRememberedValue(iconId2);
                            }
                            Function0 toastState = (Function0) iconId2;
                            composer.end(false);
                            // Clicking the key label runs the action built with constant 16.
                            ComposeComponentsKt.IconLabelButton(disclosurePrefix, true, toastState, null, false, null, false, true, composer, 12582960, 120);
                            // First closes the nested row node, then this branch's replace group.
                            composer.end(true);
                            composer.end(false);
                        }
                        // Closes the key row node opened before the label text.
                        composer.end(true);
                        composer.startReplaceGroup(549597240);
                        // The follow-up lines apply only when there is no key error and a key is
                        // selected. This guard also keeps key.address from being read on a null
                        // key.
                        if (((String) keyError.getValue()).length() == 0 && key != null) {
                            composer.startReplaceGroup(549599158);
                            // The allowance failure line is suppressed while loading, so a stale
                            // status text does not show during a refresh.
                            if (((String) allowanceError.getValue()).length() > 0 && !cat.getEnabled()) {
                                Modifier tint3 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                        1.0F), 0.0F, 0.0F, 0.0F, index, 7);
                                RowMeasure collSize = RowLayout.measurePolicy(startArrangement, verticalCenter, composer, 48);
                                int options = composer.compoundKeyHash;
                                CompositionLocalMap source2 = composer.currentCompositionLocalMap();
                                Modifier Row = ModifierFactory.materialize(composer, tint3);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(AddCustom);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtils.set(OpenCategoryManager, composer, collSize);
                                ComposeUtils.set(addDraggedItem, composer, source2);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), options)) {
                                    CompositionGroupHelper.updateKeyHash(options, composer, options, source);
                                }
                                ComposeUtils.set(icon13, composer, Row);
                                // The status text fills the {0} placeholder of the failure
                                // message.
                                String wallet7 = CommonUtils.formatText("\u989d\u5ea6\u8bfb\u53d6\u5931\u8d25\uff1a{0}",
                                        (String) allowanceError.getValue());
                                TextStyleSpec searchBox2 = AppTextStyles.caption;
                                long searchBoxBg = AppColors.current().errorText;
                                TextKt.Text(wallet7, TextButtonScope.weight(1.0F), searchBoxBg, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                                        0, null, searchBox2, composer, 0, 3120, 55288);
                                BoxInstance.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, index));
                                String localizeText = CommonUtils.localizeText("\u91cd\u8bd5");
                                composer.startReplaceGroup(-1752323759);
                                boolean backClick3 = composer.changed(cat);
                                Object btnText2 = composer.rememberedValue();
                                if (backClick3 || btnText2 == empty) {
                                    // Retry for the allowance uses constant 17, which differs from
                                    // the key-error retry's 14.
                                    btnText2 = new StateUpdateAction(cat, 17);
                                    composer.updateRememberedValue(btnText2);
                                }
                                Function0 textColor = (Function0) btnText2;
                                composer.end(false);
                                ComposeComponentsKt.TextActionButton(localizeText, textColor, null, false, 0L, true, null, null, 0.0F, null, composer, 196608, 988);
                                composer.end(true);
                            }
                            composer.end(false);
                            // Private uploads need a key that carries the data permission
                            if ((Boolean) encryptValue.getValue() && Intrinsics.areEqual(((Map) keys.permissions.getValue()).get(key.address), Boolean.FALSE)) {
                                String recommendFolder = CommonUtils.localizeText("\u79c1\u6709\u4e0a\u4f20\u9700\u8981\u6570\u636e\u6388\u6743\uff1b\u8fd9\u628a Key \u6ca1\u6709\uff0c\u8bf7\u66f4\u6362\u3002");
                                TextStyleSpec selectorRow3 = AppTextStyles.caption;
                                long errorColor = AppColors.current().errorText;
                                TextKt.Text(recommendFolder, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, index, 7), errorColor,
                                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, selectorRow3, composer, 0, 0,
                                        65528);
                            }
                        }
                        // Closes the group around the selected-key follow-ups. The stale-format
                        // notice below is checked on its own and can appear together with the
                        // create prompt.
                        composer.end(false);
                        composer.startReplaceGroup(549639779);
                        // Keys exist but none is writable in the current permission format
                        if (((String) keyError.getValue()).length() == 0 && keys.getItems().isEmpty()
                                && !((List) keys.pending.getValue()).isEmpty()) {
                            // Shown when there is no key error, the items list is empty and the
                            // pending list is non-empty.
                            String accountName2 = CommonUtils.localizeText("\u65e7\u6743\u9650\u683c\u5f0f\uff0c\u9700\u91cd\u65b0\u7b7e\u53d1 write_data Key\u3002");
                            TextStyleSpec selectorDropdown2 = AppTextStyles.caption;
                            long mutedColor = AppColors.current().mutedText;
                            TextKt.Text(accountName2, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, index, 7), mutedColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, selectorDropdown2, composer, 0, 0, 65528);
                        }
                        composer.end(false);
                        // Closes the column node that wraps the key row and its warnings.
                        composer.end(true);
                        BillingFormat.SectionDivider(0, (T.o_2) composer);
                        // Find the collection entry whose id matches the selected collection
                        Iterator iterator = ((List) cat.tags.getValue()).iterator();
                        String collectionName;
                        Object next;
                        Object collectionId;
                        // A linear scan that stops at the first tag whose collection_id, turned
                        // into a string, equals the selected id. If no tag matches, or the list is
                        // empty, next ends as null.
                        do {
                            boolean hasNext = iterator.hasNext();
                            // Reset on every pass so that collectionName is null when the loop
                            // exits and the fallback chain below starts from nothing.
                            collectionName = null;
                            if (!hasNext) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                            // A missing collection_id compares as null, so when the selected id is
                            // also null, the first tag without an id counts as a match.
                            collectionId = ((Map) next).get("collection_id");
                        } while (!Intrinsics.areEqual(collectionId != null ? collectionId.toString() : null, (String) checkingOrCollectionState.getValue()));
                        Map match = (Map) next;
                        String localizeText3 = CommonUtils.localizeText("\u6302\u5165\u96c6\u5408");
                        // Without a match, without a name or with a blank name, the default label
                        // is used. For example, a name of three spaces is blank and falls back to
                        // it.
                        if (match != null) {
                            Object name2 = match.get("name");
                            if (name2 != null) {
                                String nameText = name2.toString();
                                if (nameText != null) {
                                    if (!StringUtils.isBlank(nameText)) {
                                        collectionName = nameText;
                                    }
                                    if (collectionName == null) {
                                        collectionName = CommonUtils.localizeText("\u4e0d\u6302\u5165");
                                    }
                                } else {
                                    collectionName = CommonUtils.localizeText("\u4e0d\u6302\u5165");
                                }
                            } else {
                                collectionName = CommonUtils.localizeText("\u4e0d\u6302\u5165");
                            }
                        } else {
                            collectionName = CommonUtils.localizeText("\u4e0d\u6302\u5165");
                        }
                        // The collection row's click action uses constant 18 and is rebuilt when
                        // the UploadState instance changes.
                        composer.startReplaceGroup(-211512268);
                        boolean isEmpty = composer.changed(cat);
                        Object response2 = composer.rememberedValue();
                        if (isEmpty || response2 == empty) {
                            response2 = new StateUpdateAction(cat, 18);
                            composer.updateRememberedValue(response2);
                        }
                        Function0 onCollectionClick = (Function0) response2;
                        composer.end(false);
                        BillingFormat.NavigationRow(localizeText3, collectionName, onCollectionClick, (T.o_2) composer, 0);
                        // The branch returns here after composing; the skip call below runs only
                        // when the skip condition held.
                        return unit;
                    }
                    // Skips the whole card group while keeping its existing slots and nodes
                    // unchanged.
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
