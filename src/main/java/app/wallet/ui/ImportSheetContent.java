/*
 * Supplies the body lambda for two screens from one Function3; invoke takes a layout scope, the
 * composer and an int of flags, then switches on kind. Kind 0 draws a title and a caption, then a
 * button whose click handler is a WalletOperationTask built from the wallet, signer, coroutine
 * scope, repository, toast and the four state holders. Kind 1 draws a sheet header, a hint, a text
 * field bound to inputState, a scan button that forwards to the delegate Function0, and an import
 * button whose handler is an ImportKeyAction. Each handler object is stored through g0 and read
 * back through L(). It is rebuilt only when an input it captures reports a change or L() returns
 * the T.k_2.a marker, so reference identity of those inputs decides when handlers are replaced.
 */
package app.wallet.ui;

import P.p1_2;

import app.actions.StateToggle;
import wallet.storage.AgentKeyStore;
import common.IconSingletons;
import app.wallet.ui3.WalletRepository;
import components.Controls;
import app.melredex.SealToastState;
import app.wallet.ui3.DelegatingAction;
import io.melredex.wallet.wallet.StoredWallet;
import app.signer.WalletSigner;
import theme.AppColors;
import theme.AppTypography;
import theme.Shapes;
import theme.Spacing;

/**
 * One class renders two bodies, and the constructor used fixes kind. source, runner and delegate
 * change type with kind: a StoredWallet, kotlinx.coroutines.CoroutineScope and WalletSigner for kind 0, and an AgentKeyStore
 * and two kotlin.jvm.functions.Function0 for kind 1. f casts them back to match.
 */
public final class ImportSheetContent implements kotlin.jvm.functions.Function3 {
    // Selects which body this instance renders: 0 = market login card, 1 = agent key import sheet.
    public final int kind;
    public final Object source;
    /**
     * In kind 0 this feeds WalletOperationTask. In kind 1 it is the target of the close toggle and
     * is also passed into ImportKeyAction.
     */
    public final T.Y_2 nameState;
    public final SealToastState toast;
    public final Object runner;
    public final WalletRepository repository;
    public final Object delegate;
    /**
     * These three holders go unchanged into whichever handler the kind builds. Kind 1 also reads
     * inputState directly for the field text and for the import button's fourth argument.
     */
    public final T.Y_2 inputState;
    public final T.Y_2 busyState;
    public final T.Y_2 errorState;

    /**
     * Fixes kind 0. The coroutine scope is stored as runner and the signer as delegate, and
     * invoke's first case casts them back to those types.
     */
    public ImportSheetContent(T.Y_2 nameState, T.Y_2 inputState, T.Y_2 busyState, T.Y_2 errorState, kotlinx.coroutines.CoroutineScope runner,
            WalletSigner delegate, StoredWallet source, WalletRepository repository, SealToastState toast) {
        kind = 0;
        this.source = source;
        this.nameState = nameState;
        this.toast = toast;
        this.runner = runner;
        this.repository = repository;
        this.delegate = delegate;
        this.inputState = inputState;
        this.busyState = busyState;
        this.errorState = errorState;
    }

    /**
     * Fixes kind 1. runner is the Function0 handed to ImportKeyAction, and delegate is the
     * Function0 that the scan button reaches through DelegatingAction.
     */
    public ImportSheetContent(WalletRepository repository, AgentKeyStore source, SealToastState toast, kotlin.jvm.functions.Function0 runner,
            T.Y_2 nameState, kotlin.jvm.functions.Function0 delegate, T.Y_2 inputState, T.Y_2 busyState, T.Y_2 errorState) {
        kind = 1;
        this.repository = repository;
        this.source = source;
        this.toast = toast;
        this.runner = runner;
        this.nameState = nameState;
        this.delegate = delegate;
        this.inputState = inputState;
        this.busyState = busyState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$SurfaceCard");
                    // Drawing is skipped through R() only when B() is true and the flags have bit
                    // 4 set and bit 0 clear. Flags 16 give 16 & 17 = 16 and may skip; flags 17
                    // give 17 and always draw.
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        P0.N_2 titleStyle = AppTypography.title;
                        p1_2.b(w0.c_2.X("使用钱包签名登录市场"), null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65530);
                        P0.N_2 captionStyle = AppTypography.caption;
                        p1_2.b(w0.c_2.X("登录后可编辑昵称、私密邮箱与头像。"), null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 1572864, 65530);
                        // W with this fixed key and the p(false) below bracket the lookup of the
                        // cached click handler.
                        composer.W(-391394010);
                        StoredWallet wallet = (StoredWallet) this.source;
                        // The single | does not short-circuit, so g or i is called for every input
                        // on each render, even after one has already returned true.
                        boolean changed = composer.g(wallet) | composer.g(this.nameState) | composer.i(this.toast) | composer.i((kotlinx.coroutines.CoroutineScope) this.runner);
                        WalletRepository repository = this.repository;
                        boolean invalid = changed | composer.i(repository) | composer.i((WalletSigner) this.delegate);
                        Object L = composer.L();
                        // A new WalletOperationTask is built only when an input changed or L()
                        // returned the T.k_2.a marker. It is handed to g0 so that the next render
                        // reads back the same instance.
                        if (invalid || L == T.k_2.a) {
                            L = new WalletOperationTask(this.nameState, this.inputState, this.busyState, this.errorState, (kotlinx.coroutines.CoroutineScope) this.runner, (WalletSigner) this.delegate, wallet, repository, this.toast);
                            composer.g0(L);
                        }
                        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) L;
                        composer.p(false);
                        // The button takes the cached task as its click handler and
                        // ComposableSingletons.loginButtonContent as its content.
                        P.S0_2.e(function0, null, false, null, null, null, null, null, null, ComposableSingletons.loginButtonContent, composer, 805306368, 510);
                    }
                    return w3.z_2.a;
                }
            default:
                {
                    B.B_2 columnScope2 = (B.B_2) obj;
                    T.o_2 composer2 = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope2, "$this$PimuSheet");
                    // When bits 1 and 2 of the flags are clear, 4 or 2 is ORed in from
                    // g(columnScope2). For example, flags 16 become 20 when g is true or 18 when
                    // it is false.
                    if ((intValue & 6) == 0) {
                        intValue |= composer2.g(columnScope2) ? 4 : 2;
                    }
                    // With the widened flags, only the value 18 after masking with 19 allows a
                    // skip. So 18 may skip when B() is true, while 20 gives 16 and draws.
                    if ((intValue & 19) == 18 && composer2.B()) {
                        composer2.R();
                    } else {
                        String title = w0.c_2.X("导入 Agent Key");
                        composer2.W(1140134832);
                        Object closeAction = composer2.L();
                        Object empty = T.k_2.a;
                        T.Y_2 nameState = this.nameState;
                        // The close handler has no change checks, so StateToggle(nameState, 29) is
                        // built only on the marker. A later, different nameState instance would
                        // keep the first toggle.
                        if (closeAction == empty) {
                            closeAction = new StateToggle(nameState, 29);
                            composer2.g0(closeAction);
                        }
                        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) closeAction;
                        composer2.p(false);
                        T0.q_2 shape = Shapes.standard;
                        Controls.sheetHeader(title, onClose, false, 0L, shape, AppTypography.sheetTitle, composer2, 48, 12);
                        f0.o_2 o_2Var = f0.o_2.a;
                        // The helper receives the gap and the hint text and returns the string
                        // that p1_2.b draws below.
                        String hint = outline.a_2.d(o_2Var, Spacing.textGap, composer2, "粘贴完整的导出串，或扫描签发方给出的二维码。密钥只保存在本机。");
                        P0.N_2 captionStyle = AppTypography.caption;
                        long hintColor = AppColors.current().textSecondary;
                        f0.r_2 hintWidth = androidx.compose.foundation.layout.c_2.c(o_2Var, 1.0f);
                        float horizontalPadding = Spacing.horizontalPadding;
                        p1_2.b(hint, androidx.compose.foundation.layout.a_2.k(hintWidth, horizontalPadding, 0.0f, 2), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer2, 0, 0, 65528);
                        float sectionGap = Spacing.sectionGap;
                        f0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(outline.a_2.b(o_2Var, sectionGap, composer2, o_2Var, 1.0f), horizontalPadding, 0.0f, 2);
                        B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer2, 0);
                        // The column node is opened here. Z() comes first, then l(nodeFactory)
                        // when O is set or j0() otherwise. The policy, local map and materialized
                        // modifier are then written through T.b_2.A.
                        int compositeKeyHash = composer2.P;
                        T.j0_2 localMap = composer2.m();
                        f0.r_2 materialized = f0.a_2.d(composer2, columnModifier);
                        E0.k_2.i.getClass();
                        E0.i_2 nodeFactory = E0.j_2.b;
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer2, columnPolicy);
                        T.b_2.A(E0.j_2.e, composer2, localMap);
                        E0.h_2 setHash = E0.j_2.g;
                        // The hash is passed to s0.E_2.i only when O is set or the value read back
                        // by L() differs from compositeKeyHash.
                        if (composer2.O || !K3.k_2.a(composer2.L(), compositeKeyHash)) {
                            s0.E_2.i(compositeKeyHash, composer2, compositeKeyHash, setHash);
                        }
                        T.b_2.A(E0.j_2.d, composer2, materialized);
                        T.Y_2 inputState = this.inputState;
                        String value = (String) inputState.getValue();
                        String label = w0.c_2.X("Agent Key 导出串");
                        String placeholder = w0.c_2.X("粘贴 pimu_ 开头的整串");
                        f0.r_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(o_2Var, 1.0f);
                        composer2.W(1025484108);
                        Object changeHandler = composer2.L();
                        // The change handler is built once, on the marker, like the close toggle.
                        // StateSetterLambda(inputState, 17) keeps the first inputState it saw.
                        if (changeHandler == empty) {
                            changeHandler = new StateSetterLambda(inputState, 17);
                            composer2.g0(changeHandler);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) changeHandler;
                        composer2.p(false);
                        Controls.textField(value, onValueChange, label, fieldModifier, false, true, 3, false, 0, 0, null, null, null, null, null, null, placeholder, false, 0.0f, shape, composer2, 1797168, 0, 458624);
                        B.d_2.d(composer2, androidx.compose.foundation.layout.c_2.d(o_2Var, Spacing.itemGap));
                        String scanLabel = w0.c_2.X("扫码导入");
                        composer2.W(1025503657);
                        kotlin.jvm.functions.Function0 onScan = (kotlin.jvm.functions.Function0) this.delegate;
                        // Unlike the close and change handlers, the scan wrapper is rebuilt
                        // whenever g(onScan) reports a change, so a new delegate Function0 takes
                        // effect.
                        boolean scanChanged = composer2.g(onScan);
                        Object scanAction = composer2.L();
                        if (scanChanged || scanAction == empty) {
                            scanAction = new DelegatingAction(onScan, 7);
                            composer2.g0(scanAction);
                        }
                        kotlin.jvm.functions.Function0 scanClick = (kotlin.jvm.functions.Function0) scanAction;
                        composer2.p(false);
                        Controls.secondaryButton(scanLabel, scanClick, null, false, 0L, true, null, IconSingletons.scanIcon, 0.0f, null, composer2, 12779520, 860);
                        // This p(true) pairs with the Z() that opened the column. The field, the
                        // gap and the scan button sit inside the column, and what follows sits
                        // outside it.
                        composer2.p(true);
                        B.d_2.d(composer2, androidx.compose.foundation.layout.c_2.d(o_2Var, sectionGap));
                        String importLabel = w0.c_2.X("导入");
                        composer2.W(1140190466);
                        WalletRepository repository = this.repository;
                        // The term (intValue & 14) == 4 holds when bits 1 to 3 equal 4, which the
                        // widening step sets when g(columnScope2) was true. Flags 20 give 20 & 14
                        // = 4.
                        boolean importChanged = composer2.i(repository) | (intValue & 14) == 4 | composer2.i((AgentKeyStore) this.source) | composer2.i(this.toast)
                                | composer2.g((kotlin.jvm.functions.Function0) this.runner);
                        Object importAction = composer2.L();
                        if (importChanged || importAction == empty) {
                            // The action captures columnScope2 along with the repository, store,
                            // toast, runner and all four state holders, so any captured input that
                            // reports a change forces a new instance.
                            ImportKeyAction action = new ImportKeyAction(repository, columnScope2, (AgentKeyStore) this.source, this.toast, (kotlin.jvm.functions.Function0) this.runner, inputState, this.busyState, nameState, this.errorState);
                            composer2.g0(action);
                            importAction = action;
                        }
                        kotlin.jvm.functions.Function0 importClick = (kotlin.jvm.functions.Function0) importAction;
                        composer2.p(false);
                        // The fourth argument is the negation of S3.o_2.z0 on the current input
                        // text, read again on every render.
                        Controls.primaryButton(importLabel, importClick, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(o_2Var, 1.0f), horizontalPadding, 0.0f, 2), !S3.o_2.z0((String) inputState.getValue()), false, null, false, 0.0f, null, composer2, 0, 496);
                    }
                    return w3.z_2.a;
                }
        }
    }
}
