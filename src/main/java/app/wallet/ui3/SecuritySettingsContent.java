/*
 * Draws the security settings as rows inside a card, caching each row's click or toggle handler in
 * the composer so the same handler survives recomposition. In the non-zero mode it lays out a
 * spaced column node and hands ContentCard a new instance of itself built with mode 0. That
 * instance then emits the password, startup-lock, biometric-payment, password-free and clipboard
 * rows, with dividers between them. Shared MutableStateHolder objects carry the settings state
 * into the handlers, and each startReplaceGroup or startReusableNode is closed by a matching end
 * call in nesting order.
 */
package app.wallet.ui3;

import actions.StartupLockToggle;
import base.Unit;
import app.util.WalletComposables;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.wallet.ui.ResetAction;
import helpers.CompositionGroupHelper;
import app.util2.CommonUtils;
import intrinsics.Intrinsics;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.PaddingValues;
import layout.SpacingArrangement;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;
import app.wallet.operation.ComposeUtils;
import runtime.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.MutableStateHolder;
import app.biometric.PinStore;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import theme.AppDimens;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

// Mode 0 renders the security card rows, any other mode the page column holding that card.
public final class SecuritySettingsContent implements Function3 {
    /**
     * Copied unchanged into the nested mode 0 instance, like every other field.
     */
    public final int mode;
    public final PinStore walletManager;
    public final SealToastState navigator;
    public final boolean isSigning;
    public final boolean passwordFree;
    /**
     * Minutes of password-free payment; zero or below shows the off label instead of a count.
     */
    public final int lockMinutes;
    public final Function1 freePayAction;
    public final MutableStateHolder passwordSet;
    public final MutableStateHolder passwordValue;
    public final MutableStateHolder biometricEnabled;
    public final MutableStateHolder biometricState;
    public final MutableStateHolder autoLockState;
    public final MutableStateHolder freePayState;
    public final MutableStateHolder passwordVisible;
    public final MutableStateHolder clipboardState;

    /**
     * The trailing int becomes mode, and every other argument is stored as-is for the row
     * handlers.
     */
    public SecuritySettingsContent(PinStore walletManager, SealToastState navigator, boolean isSigning, boolean passwordFree, int lockMinutes, Function1 freePayAction, MutableStateHolder passwordSet, MutableStateHolder passwordValue, MutableStateHolder biometricEnabled, MutableStateHolder biometricState, MutableStateHolder autoLockState, MutableStateHolder freePayState, MutableStateHolder passwordVisible, MutableStateHolder clipboardState, int i) {
        this.mode = i;
        this.walletManager = walletManager;
        this.navigator = navigator;
        this.isSigning = isSigning;
        this.passwordFree = passwordFree;
        this.lockMinutes = lockMinutes;
        this.freePayAction = freePayAction;
        this.passwordSet = passwordSet;
        this.passwordValue = passwordValue;
        this.biometricEnabled = biometricEnabled;
        this.biometricState = biometricState;
        this.autoLockState = autoLockState;
        this.freePayState = freePayState;
        this.passwordVisible = passwordVisible;
        this.clipboardState = clipboardState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and the
                // composer reports it can skip: 16 skips, while 17 or 0 runs the body.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String passwordTitle = CommonUtils.localize("钱包密码");
                    MutableStateHolder passwordSet = this.passwordSet;
                    // The subtitle follows the current password-set flag, so it changes on the
                    // first recomposition after that state flips.
                    String passwordSubtitle = CommonUtils.localize(WalletComposables.getFlag(passwordSet) ? "已设置，全局生效" : "未设置，点此设置");
                    composer.startReplaceGroup(-1648400634);
                    // The password handler depends on nothing that can change, so it is built only
                    // on the first pass, while the slot still holds the EMPTY sentinel, and reused
                    // after that.
                    Object passwordAction = composer.rememberedValue();
                    Object composerEmpty = ComposerDefaults.EMPTY;
                    // passwordValue is cast once here and shared by the password handler, the
                    // startup toggle and the reset action below.
                    T.Y_2 mutableStateHolder = (T.Y_2) this.passwordValue;
                    if (passwordAction == composerEmpty) {
                        passwordAction = new StateResetAction(mutableStateHolder, 20);
                        composer.updateRememberedValue(passwordAction);
                    }
                    Function0 passwordHandler = (Function0) passwordAction;
                    // end(false) closes the replace group opened above; every startReplaceGroup
                    // needs its own end, or the composer's group stack goes out of step.
                    composer.end(false);
                    WalletComposables.InfoCard(passwordTitle, passwordSubtitle, null, passwordHandler, composer, 3072, 4);
                    WalletComposables.SectionDivider(0, composer);
                    String startupTitle = CommonUtils.localize("启动验证");
                    String startupSubtitle = CommonUtils.localize("启动与回到前台时验证密码 / 生物识别");
                    boolean biometricOn = (Boolean) this.biometricEnabled.getValue();
                    composer.startReplaceGroup(-1648390302);
                    PinStore walletManager = this.walletManager;
                    boolean managerChanged = composer.changedInstance(walletManager);
                    SealToastState navigator = this.navigator;
                    // The non-short-circuit | runs both changedInstance checks on every pass, and
                    // the startup toggle is rebuilt whenever either check reports a change.
                    boolean startupInvalid = managerChanged | composer.changedInstance(navigator);
                    Object startupAction = composer.rememberedValue();
                    if (startupInvalid || startupAction == composerEmpty) {
                        startupAction = new StartupLockToggle(walletManager, navigator, passwordSet, this.biometricEnabled, this.biometricState, mutableStateHolder, this.autoLockState, 5);
                        composer.updateRememberedValue(startupAction);
                    }
                    Function1 startupHandler = (Function1) startupAction;
                    composer.end(false);
                    WalletComposables.SettingsRow(startupTitle, startupSubtitle, biometricOn, startupHandler, false, null, composer, 0, 48);
                    WalletComposables.SectionDivider(0, composer);
                    String biometricTitle = CommonUtils.localize("生物识别支付");
                    // If isSigning is true, the signing text is used; otherwise one of two texts
                    // is picked by whether a password is currently set.
                    String biometricSubtitle = this.isSigning ? CommonUtils.localize("支付或签名时验证面容 / 指纹") : ((Boolean) passwordSet.getValue()).booleanValue() ? CommonUtils.localize("本机没有生物识别，改用钱包密码验证") : CommonUtils.localize("先设置钱包密码才能开启");
                    T.Y_2 freePayState = (T.Y_2) this.freePayState;
                    boolean freePayOn = (Boolean) freePayState.getValue();
                    boolean passwordFree = this.passwordFree;
                    // The switch renders on only if the free-pay state is on and passwordFree is
                    // true; for example, state true with passwordFree false renders off.
                    boolean biometricChecked = freePayOn && passwordFree;
                    composer.startReplaceGroup(-1648340268);
                    Function0 resetAction;
                    // A reset action exists only while passwordFree is false, and the row gets
                    // null otherwise. The inner group opens only on that branch, nested in the
                    // outer one, so both close before the next group starts.
                    if (!passwordFree) {
                        composer.startReplaceGroup(-1648338878);
                        Object resetRemembered = composer.rememberedValue();
                        if (resetRemembered == composerEmpty) {
                            resetRemembered = new ResetAction((T.Y_2) this.passwordVisible, (T.Y_2) mutableStateHolder, 10);
                            composer.updateRememberedValue(resetRemembered);
                        }
                        resetAction = (Function0) resetRemembered;
                        composer.end(false);
                    } else {
                        resetAction = null;
                    }
                    composer.end(false);
                    composer.startReplaceGroup(-1648353641);
                    boolean biometricInvalid = composer.changedInstance(walletManager) | composer.changedInstance(navigator);
                    Object biometricAction = composer.rememberedValue();
                    if (biometricInvalid || biometricAction == composerEmpty) {
                        // Mode 0 of ToggleSettingAction is paired with freePayState here, while
                        // the clipboard row uses mode 1 with its own state.
                        biometricAction = new ToggleSettingAction(0, freePayState, walletManager, navigator);
                        composer.updateRememberedValue(biometricAction);
                    }
                    Function1 biometricHandler = (Function1) biometricAction;
                    composer.end(false);
                    // this.passwordFree travels with resetAction, which is null exactly when this
                    // flag is true.
                    WalletComposables.SettingsRow(biometricTitle, biometricSubtitle, biometricChecked, biometricHandler, this.passwordFree, resetAction, composer, 0, 0);
                    WalletComposables.SectionDivider(0, composer);
                    String title = CommonUtils.localize("免密支付");
                    String freePaySubtitle = CommonUtils.localize("快速签名，极速交易");
                    int i = this.lockMinutes;
                    // For example, lockMinutes 5 puts 5 into the {0} slot of the minutes template,
                    // while 0 or -3 selects the off label.
                    String freePayValue = i <= 0 ? CommonUtils.localize("关闭") : CommonUtils.localizeFormat("免密 {0} 分钟", Integer.valueOf(i));
                    composer.startReplaceGroup(-1648327266);
                    Function1 action = this.freePayAction;
                    // The launch callback is rebuilt only when changed reports a different
                    // freePayAction from the previous pass, or on the first pass.
                    boolean actionChanged = composer.changed(action);
                    Object freePayRemembered = composer.rememberedValue();
                    if (actionChanged || freePayRemembered == composerEmpty) {
                        freePayRemembered = new LaunchCallback(17, action);
                        composer.updateRememberedValue(freePayRemembered);
                    }
                    Function0 freePayHandler = (Function0) freePayRemembered;
                    composer.end(false);
                    WalletComposables.InfoCard(title, freePaySubtitle, freePayValue, freePayHandler, composer, 0, 0);
                    WalletComposables.SectionDivider(0, composer);
                    String clipboardTitle = CommonUtils.localize("自动读取剪贴板");
                    String clipboardSubtitle = CommonUtils.localize("识别新复制的钱包地址，同一地址只提示一次");
                    T.Y_2 clipboardState = (T.Y_2) this.clipboardState;
                    boolean clipboardOn = (Boolean) clipboardState.getValue();
                    composer.startReplaceGroup(-1648316291);
                    boolean clipboardInvalid = composer.changedInstance(walletManager) | composer.changedInstance(navigator);
                    Object clipboardAction = composer.rememberedValue();
                    if (clipboardInvalid || clipboardAction == composerEmpty) {
                        // Built like the biometric toggle, but with mode 1 and clipboardState, and
                        // keyed on the same two instances.
                        clipboardAction = new ToggleSettingAction(1, clipboardState, walletManager, navigator);
                        composer.updateRememberedValue(clipboardAction);
                    }
                    Function1 clipboardHandler = (Function1) clipboardAction;
                    composer.end(false);
                    // The last row is not followed by a divider, unlike every row above it.
                    WalletComposables.SettingsRow(clipboardTitle, clipboardSubtitle, clipboardOn, clipboardHandler, false, null, composer, 0, 48);
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Arrangement arrangement = Arrangements.rowArrangement;
                    // Rows inside the column are separated by AppDimens.sectionGap.
                    SpacingArrangement spacedBy = Arrangements.spacedBy(AppDimens.sectionGap);
                    ModifierCompanion column = ModifierCompanion.INSTANCE;
                    ColumnMeasure columnMeasure = ColumnLayout.columnMeasurePolicy(spacedBy, Alignment.columnAlignment, composer2, 6);
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap localMap = composer2.currentLocalMap();
                    Modifier modifier = ModifierFactory.materialize(composer2, column);
                    NodeFactory constructor = ComposeNodeLambdas.constructor;
                    composer2.startReusableNode();
                    // A node is created only while the composer is inserting; on later passes the
                    // existing node is reused and only its properties are set again.
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.setNodeProperty(ComposeNodeLambdas.setMeasurePolicy, composer2, columnMeasure);
                    ComposeUtils.setNodeProperty(ComposeNodeLambdas.setLocalMap, composer2, localMap);
                    ComposeNodeSetter setCompositeKeyHash = ComposeNodeLambdas.setCompositeKeyHash;
                    // The key hash is written on insertion or when the remembered value differs
                    // from keyHash, which avoids rewriting it on every pass.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        CompositionGroupHelper.updateCompositeKeyHash(keyHash, composer2, keyHash, setCompositeKeyHash);
                    }
                    ComposeUtils.setNodeProperty(ComposeNodeLambdas.setModifier, composer2, modifier);
                    float f = 0;
                    // Zero on all four sides is passed to the card as its content padding.
                    PaddingValues contentPadding = new PaddingValues(f, f, f, f);
                    int minutes = this.lockMinutes;
                    // The card content is a fresh mode 0 instance carrying the same fields,
                    // wrapped by rememberLambda under a fixed key, so the row-drawing branch runs
                    // inside the card.
                    ComposeComponentsKt.ContentCard(null, contentPadding, null, false, true, ComposableLambdas.rememberLambda(-391760026, new SecuritySettingsContent(this.walletManager, this.navigator, this.isSigning, this.passwordFree, minutes, this.freePayAction, this.passwordSet, this.passwordValue, this.biometricEnabled, this.biometricState, this.autoLockState, this.freePayState, this.passwordVisible, this.clipboardState, 0), composer2), composer2, 221232, 13);
                    // end(true) closes the reusable column node started above.
                    composer2.end(true);
                }
                return unit;
            }
        }
    }
}
