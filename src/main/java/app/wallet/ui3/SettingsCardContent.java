/*
 * Draws two parts of the wallet settings screen from one class, with the mode fixed by the
 * constructor used. The mode 0 constructor puts a repository, an address and an upload view model
 * into the Object fields walletHolder, addressState and textState, which the menu branch casts
 * back. The mode 1 constructor puts a coroutine scope and two state holders into those same fields
 * for the network card. Every click or switch handler is cached in the composer and rebuilt only
 * when a tracked input changes, and each node or group start is closed by an end call in nesting
 * order.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import base.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidcanvas.ColorSpec;
import helpers.CompositionGroupHelper;
import app.util2.CommonUtils;
import intrinsics.Intrinsics;
import lambdas.ComposableLambda;
import layout.Arrangements;
import layout.BoxInstance;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.DividerBox;
import layout.MeasurePolicy;
import material.ButtonComposable;
import material.MenuItems;
import material.TextComposables;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;
import preconditions.PreconditionCheck;
import app.wallet.operation.ComposeUtils;
import runtime.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import runtime.CompositionLocalMap;
import app.wallet.operation.MutableState;
import runtime.MutableStateHolder;
import kotlinx.coroutines.CoroutineScope;
import app.melredex.SealToastState;
import text.TextStyleSpec;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;
import util.LayoutSizes;

// Mode 0 renders the menu entries, mode 1 the card with the network switch.
public final class SettingsCardContent implements Function3 {
    public final int mode;
    public final boolean isMainNet;
    /**
     * Holds a WalletRepository in mode 0 and a CoroutineScope in mode 1; invoke casts it according
     * to the mode, which the same constructor set.
     */
    public final Object walletHolder;
    public final Context context;
    public final SealToastState navigator;
    public final MutableStateHolder state;
    public final MutableStateHolder statusState;
    public final MutableStateHolder lockState;
    public final MutableStateHolder enabledState;
    /**
     * A String address in mode 0, a MutableStateHolder in mode 1.
     */
    public final Object addressState;
    /**
     * An UploadViewModel in mode 0, a MutableStateHolder in mode 1.
     */
    public final Object textState;

    /**
     * Sets mode 0; the repository, address and view model go into the Object-typed fields.
     */
    public SettingsCardContent(boolean isMainNet, WalletRepository repository, SealToastState navigator, String address, UploadViewModel uploadViewModel, Context context, MutableStateHolder state, MutableStateHolder statusState, MutableStateHolder lockState, MutableStateHolder enabledState) {
        this.mode = 0;
        this.isMainNet = isMainNet;
        walletHolder = repository;
        this.navigator = navigator;
        addressState = address;
        textState = uploadViewModel;
        this.context = context;
        this.state = state;
        this.statusState = statusState;
        this.lockState = lockState;
        this.enabledState = enabledState;
    }

    /**
     * Sets mode 1; the scope and the two extra state holders go into the same Object-typed fields.
     */
    public SettingsCardContent(boolean isMainNet, CoroutineScope walletHolder, Context context, SealToastState navigator, MutableStateHolder state, MutableStateHolder statusState, MutableStateHolder lockState, MutableStateHolder enabledState, MutableStateHolder addressState, MutableStateHolder textState) {
        this.mode = 1;
        this.isMainNet = isMainNet;
        this.walletHolder = walletHolder;
        this.context = context;
        this.navigator = navigator;
        this.state = state;
        this.statusState = statusState;
        this.lockState = lockState;
        this.enabledState = enabledState;
        this.addressState = addressState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and the
                // composer can skip: 16 skips, while 17 runs the body.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both menu entries are enabled only off the main network; isMainNet true
                    // disables each item.
                    boolean enabled = !this.isMainNet;
                    ComposableLambda composableLambda = ContentSlotLambdas.attachFile;
                    composer.startReplaceGroup(532183219);
                    WalletRepository walletRepository = (WalletRepository) walletHolder;
                    boolean changed = composer.changedInstance(walletRepository) | composer.changedInstance(navigator);
                    String address = (String) addressState;
                    // The attach handler is rebuilt when the repository or navigator instance
                    // changes or the address changes, and the | operator keeps all three checks
                    // running on every pass.
                    boolean invalid = changed | composer.changed(address);
                    Object remembered = composer.rememberedValue();
                    Object composerEmpty = ComposerDefaults.EMPTY;
                    if (invalid || remembered == composerEmpty) {
                        MutableStateHolder mutableStateHolder = state;
                        MutableStateHolder mutableStateHolder2 = statusState;
                        MutableStateHolder mutableStateHolder3 = lockState;
                        MutableStateHolder mutableStateHolder4 = enabledState;
                        // The four state holders are captured but not checked, so only the three
                        // tracked inputs trigger a rebuild.
                        remembered = new WalletActionTask3(walletRepository, navigator, address, mutableStateHolder, mutableStateHolder2, mutableStateHolder3, mutableStateHolder4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 clickHandler = (Function0) remembered;
                    composer.end(false);
                    MenuItems.item(composableLambda, clickHandler, null, null, null, enabled, null, null, null, composer, 6, 476);
                    ComposableLambda composableLambda2 = ContentSlotLambdas.downloadAll;
                    composer.startReplaceGroup(532206414);
                    // The download handler tracks four inputs: repository, view model, context and
                    // address.
                    boolean invalid2 = composer.changedInstance(walletRepository) | composer.changedInstance((UploadViewModel) textState) | composer.changedInstance(context) | composer.changed(address);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == composerEmpty) {
                        MutableStateHolder mutableStateHolder5 = state;
                        UploadViewModel uploadViewModel = (UploadViewModel) textState;
                        // Of the four state holders, only the first is captured here.
                        remembered2 = new WalletActionTask4(walletRepository, mutableStateHolder5, uploadViewModel, context, address, 7);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 clickHandler2 = (Function0) remembered2;
                    composer.end(false);
                    MenuItems.item(composableLambda2, clickHandler2, null, null, null, enabled, null, null, null, composer, 6, 476);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    VerticalAlignment verticalAlignment = Alignment.rowAlignment;
                    MeasurePolicy measurePolicy = BoxInstance.rowMeasurePolicy(Arrangements.rowArrangement, verticalAlignment, composer2, 48);
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap localMap = composer2.currentLocalMap();
                    Modifier modifier = ModifierFactory.materialize(composer2, rowModifier);
                    NodeFactory nodeFactory = ComposeNodeLambdas.constructor;
                    composer2.startReusableNode();
                    // The row node is created on insertion; otherwise the existing node is reused
                    // and its measure policy, local map and modifier are applied again.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter = ComposeNodeLambdas.setMeasurePolicy;
                    ComposeUtils.setNodeProperty(composeNodeSetter, composer2, measurePolicy);
                    ComposeNodeSetter composeNodeSetter2 = ComposeNodeLambdas.setLocalMap;
                    ComposeUtils.setNodeProperty(composeNodeSetter2, composer2, localMap);
                    ComposeNodeSetter composeNodeSetter3 = ComposeNodeLambdas.setCompositeKeyHash;
                    // The key hash is updated only on insertion or when the stored value differs
                    // from keyHash.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        CompositionGroupHelper.updateCompositeKeyHash(keyHash, composer2, keyHash, composeNodeSetter3);
                    }
                    ComposeNodeSetter composeNodeSetter4 = ComposeNodeLambdas.setModifier;
                    ComposeUtils.setNodeProperty(composeNodeSetter4, composer2, modifier);
                    // The weight guard compares the constant 1.0f with zero, so it passes without
                    // throwing, and coerceAtMost then keeps 1.0f because it is below
                    // Float.MAX_VALUE.
                    if (!(1.0f > 0.0d)) {
                        PreconditionCheck.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // With weight 1 and fill true, the text column takes the width the row has
                    // left after the switch that follows it.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(LayoutSizes.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    ColumnMeasure columnMeasure = ColumnLayout.columnMeasurePolicy(Arrangements.columnArrangement, Alignment.columnAlignment, composer2, 0);
                    int keyHash2 = composer2.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer2.currentLocalMap();
                    Modifier modifier2 = ModifierFactory.materialize(composer2, layoutWeightElement);
                    // The column node is nested inside the row node and uses the same node factory
                    // and setters.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.setNodeProperty(composeNodeSetter, composer2, columnMeasure);
                    ComposeUtils.setNodeProperty(composeNodeSetter2, composer2, localMap2);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                        CompositionGroupHelper.updateCompositeKeyHash(keyHash2, composer2, keyHash2, composeNodeSetter3);
                    }
                    ComposeUtils.setNodeProperty(composeNodeSetter4, composer2, modifier2);
                    boolean mainNet = this.isMainNet;
                    // The title follows the current network: the main-net label when isMainNet is
                    // true, the test-network label otherwise.
                    String networkName = CommonUtils.localize(mainNet ? "主网" : "测试网络");
                    TextStyleSpec titleStyle = AppTextStyles.titleStyle;
                    TextComposables.text(networkName, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                    // The hint string and AppDimens.textGap both go through a_2.C, and its result
                    // is shown under the title in caption style.
                    String hint = outline.a_2.C(modifierCompanion, AppDimens.textGap, composer2, "在测试网与主网之间切换");
                    TextStyleSpec textStyleSpec = AppTextStyles.captionStyle;
                    TextComposables.text(hint, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec, composer2, 0, 0, 65530);
                    // Closes the text column, so the spacer and switch that follow are children of
                    // the row.
                    composer2.end(true);
                    float itemGap = AppDimens.itemGap;
                    // itemGap is used for this spacer and again for the gaps before the two notes
                    // below.
                    DividerBox.spacer(composer2, androidx.compose.foundation.layout.c_2.n(modifierCompanion, itemGap));
                    composer2.startReplaceGroup(-703228720);
                    CoroutineScope scope = (CoroutineScope) walletHolder;
                    // The network handler is rebuilt when the scope, context or navigator instance
                    // changes; the six state holders it captures are not checked.
                    boolean invalid3 = composer2.changedInstance(scope) | composer2.changedInstance(context) | composer2.changedInstance(navigator);
                    Object remembered3 = composer2.rememberedValue();
                    if (invalid3 || remembered3 == ComposerDefaults.EMPTY) {
                        MutableStateHolder mutableStateHolder6 = statusState;
                        MutableStateHolder mutableStateHolder7 = lockState;
                        MutableStateHolder mutableStateHolder8 = enabledState;
                        MutableStateHolder mutableStateHolder9 = state;
                        MutableStateHolder addressHolder = (MutableStateHolder) addressState;
                        MutableStateHolder mutableStateHolder10 = (MutableStateHolder) textState;
                        remembered3 = new NetworkSelector(scope, mutableStateHolder9, mutableStateHolder6, context, navigator, mutableStateHolder7, mutableStateHolder8, addressHolder, mutableStateHolder10);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function1 actionHandler = (Function1) remembered3;
                    composer2.end(false);
                    long onPrimary = AppColors.current().onPrimary;
                    long primary = AppColors.current().primary;
                    long primary2 = AppColors.current().primary;
                    long onPrimary2 = AppColors.current().onPrimary;
                    long neutral = AppColors.current().neutral;
                    long neutralVariant = AppColors.current().neutralVariant;
                    // One of the ten switch colours is primary at 40 percent alpha, and the rest
                    // come straight from the current palette.
                    long fadedPrimary = ColorSpec.withAlpha(0.4f, AppColors.current().primary);
                    long neutral2 = AppColors.current().neutral;
                    long neutralVariant2 = AppColors.current().neutralVariant;
                    androidx.compose.material3.a_2.a(mainNet, actionHandler, null, null, false, ButtonComposable.switchColors(onPrimary, primary, primary2, onPrimary2, neutral, neutralVariant, fadedPrimary, AppColors.current().onPrimary, neutral2, neutralVariant2, composer2, 36232), null, composer2, 0);
                    // Closes the row, so the notes below sit outside it.
                    composer2.end(true);
                    // The main-net note is emitted on every pass, in its own replace group after
                    // the row.
                    composer2.startReplaceGroup(-355163644);
                    DividerBox.spacer(composer2, androidx.compose.foundation.layout.c_2.d(modifierCompanion, itemGap));
                    TextComposables.text(CommonUtils.localize("主网尚未上线，上线后这枚开关就能用。"), null, AppColors.current().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec, composer2, 0, 0, 65530);
                    composer2.end(false);
                    // lockState is read as a String here; the spacer and the error-coloured line
                    // appear only when its length is above zero.
                    MutableState mutableState = (T.Y_2) lockState;
                    if (((String) mutableState.getValue()).length() > 0) {
                        DividerBox.spacer(composer2, androidx.compose.foundation.layout.c_2.d(modifierCompanion, itemGap));
                        TextComposables.text((String) mutableState.getValue(), null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec, composer2, 0, 0, 65530);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
