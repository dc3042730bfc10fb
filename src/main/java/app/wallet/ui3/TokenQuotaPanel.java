/*
 * Renders the quota screen for an agent key in two passes that share one set of fields. A kind-1
 * instance from the first constructor lays out a padded column whose content is a kind-0 copy
 * built with the second constructor. It then adds confirmation dialogs and an option picker. The
 * kind-0 copy draws the cards: key summary, revoked notice, token scope, authorized tokens, the
 * add-or-adjust form and an error line. Both copies read the same T.Y_2 holders through
 * getValue(), so cards and dialog actions see shared values. formatQuota and agentLabel treat the
 * quota strings "-1" and "0" specially.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import app.upload2.AgentTokenView;
import app.util2.CommonUtils;
import app.wallet.confirm.ConfirmQuotaContent;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TokenQuotaPanel implements Function3 {
    /**
     * Selects the invoke route: 1, set by the first constructor, runs pullRefreshContent, and 0,
     * set by the second, runs the card column. The default branch treats every non-zero value like
     * 1.
     */
    public final int kind;
    public final String keyName;
    /**
     * When false, the card column shows the revoked notice. The value is also handed to the site
     * list card and to each dialog action, and it is one of the checks that decide whether a
     * submit action is rebuilt.
     */
    public final boolean keyValid;
    public final kotlinx.coroutines.CoroutineScope keyState;
    public final InputHolder ownerInfo;
    public final WalletRepository callbacks;
    public final String tokenLabel;
    public final SealToastState fieldModifier;
    public final AgentTokenView agentKey;
    public final String keyCode;
    public final T.Y_2 showCredit;
    public final boolean allowAll;
    public final boolean showSuffix;
    public final T.Y_2 showListOnly;
    public final T.Y_2 showAllTokens;
    public final T.Y_2 showRefund;
    public final T.Y_2 showSwitch;
    public final T.Y_2 showBalance;
    public final T.Y_2 showLimit;
    public final T.Y_2 showQuota;
    public final T.Y_2 showRevoke;
    public final T.Y_2 showAdjust;
    public final T.Y_2 showEdit;
    public final T.Y_2 showIssue;
    public final T.Y_2 showAgent;
    public final T.Y_2 showTimer;
    /**
     * Holds the TokenInfo being edited, or null. A non-null value switches the form heading to
     * adjust mode, and the adjust confirmation dialog appears only when this value and
     * confirmAdjust are both set.
     */
    public final T.Y_2 adjustment;
    public final T.Y_2 showNote;
    public final T.Y_2 showWarn;
    /**
     * listLabel and listKey feed the option picker: listLabel supplies the label when ownerInfo
     * text is empty, and listKey goes to UploadStages.stageIndexByHash for the selected index.
     */
    public final T.Y_2 listLabel;
    public final T.Y_2 listKey;
    public final T.Y_2 confirmFlag;
    public final T.Y_2 confirmAdjust;

    /**
     * Builds the page-level instance (kind 1). pullRefreshContent later passes the same fields, in
     * the second constructor's order, to the nested column instance.
     */
    public TokenQuotaPanel(String keyName, boolean keyValid, kotlinx.coroutines.CoroutineScope keyState, InputHolder ownerInfo, WalletRepository callbacks, String tokenLabel, SealToastState fieldModifier, AgentTokenView agentKey, String keyCode, T.Y_2 showCredit, boolean allowAll, boolean showSuffix, T.Y_2 showListOnly, T.Y_2 showAllTokens, T.Y_2 showRefund, T.Y_2 showSwitch, T.Y_2 showBalance, T.Y_2 showLimit, T.Y_2 showQuota, T.Y_2 showRevoke, T.Y_2 showAdjust, T.Y_2 showEdit, T.Y_2 showIssue, T.Y_2 showAgent, T.Y_2 showTimer, T.Y_2 adjustment, T.Y_2 showNote, T.Y_2 showWarn, T.Y_2 listLabel, T.Y_2 listKey, T.Y_2 confirmFlag, T.Y_2 confirmAdjust) {
        this.kind = 1;
        this.keyName = keyName;
        this.keyValid = keyValid;
        this.keyState = keyState;
        this.ownerInfo = ownerInfo;
        this.callbacks = callbacks;
        this.tokenLabel = tokenLabel;
        this.fieldModifier = fieldModifier;
        this.agentKey = agentKey;
        this.keyCode = keyCode;
        this.showCredit = showCredit;
        this.allowAll = allowAll;
        this.showSuffix = showSuffix;
        this.showListOnly = showListOnly;
        this.showAllTokens = showAllTokens;
        this.showRefund = showRefund;
        this.showSwitch = showSwitch;
        this.showBalance = showBalance;
        this.showLimit = showLimit;
        this.showQuota = showQuota;
        this.showRevoke = showRevoke;
        this.showAdjust = showAdjust;
        this.showEdit = showEdit;
        this.showIssue = showIssue;
        this.showAgent = showAgent;
        this.showTimer = showTimer;
        this.adjustment = adjustment;
        this.showNote = showNote;
        this.showWarn = showWarn;
        this.listLabel = listLabel;
        this.listKey = listKey;
        this.confirmFlag = confirmFlag;
        this.confirmAdjust = confirmAdjust;
    }

    /**
     * Builds the column instance (kind 0). Its parameter order differs from the first constructor,
     * and keyName and keyCode are both String, so arguments must be matched by position; a swap
     * still compiles.
     */
    public TokenQuotaPanel(boolean keyValid, AgentTokenView agentKey, String keyName, T.Y_2 showCredit, boolean allowAll, boolean showSuffix, T.Y_2 showListOnly, T.Y_2 showAllTokens, T.Y_2 showRefund, kotlinx.coroutines.CoroutineScope keyState, WalletRepository callbacks, String tokenLabel, T.Y_2 showSwitch, T.Y_2 showBalance, T.Y_2 showLimit, String keyCode, InputHolder ownerInfo, SealToastState fieldModifier, T.Y_2 showQuota, T.Y_2 showRevoke, T.Y_2 showAdjust, T.Y_2 showEdit, T.Y_2 showIssue, T.Y_2 showAgent, T.Y_2 showTimer, T.Y_2 adjustment, T.Y_2 showNote, T.Y_2 showWarn, T.Y_2 listLabel, T.Y_2 listKey, T.Y_2 confirmFlag, T.Y_2 confirmAdjust) {
        this.kind = 0;
        this.keyValid = keyValid;
        this.agentKey = agentKey;
        this.keyName = keyName;
        this.showCredit = showCredit;
        this.allowAll = allowAll;
        this.showSuffix = showSuffix;
        this.showListOnly = showListOnly;
        this.showAllTokens = showAllTokens;
        this.showRefund = showRefund;
        this.keyState = keyState;
        this.callbacks = callbacks;
        this.tokenLabel = tokenLabel;
        this.showSwitch = showSwitch;
        this.showBalance = showBalance;
        this.showLimit = showLimit;
        this.keyCode = keyCode;
        this.ownerInfo = ownerInfo;
        this.fieldModifier = fieldModifier;
        this.showQuota = showQuota;
        this.showRevoke = showRevoke;
        this.showAdjust = showAdjust;
        this.showEdit = showEdit;
        this.showIssue = showIssue;
        this.showAgent = showAgent;
        this.showTimer = showTimer;
        this.adjustment = adjustment;
        this.showNote = showNote;
        this.showWarn = showWarn;
        this.listLabel = listLabel;
        this.listKey = listKey;
        this.confirmFlag = confirmFlag;
        this.confirmAdjust = confirmAdjust;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is cast to B.B_2 for kind 0 and to B.v_2 otherwise. obj3 is unboxed through Number,
        // so any numeric box is accepted, while a scope of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                invoke((B.B_2) obj, (T.o_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                pullRefreshContent((B.v_2) obj, (T.o_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Reached only for kind-0 instances. The headings between cards come from
     * TokenLimitScreens.InfoText with localized text, and each card goes through
     * ComposeComponentsKt.ContentCard.
     */
    public final void invoke(B.B_2 columnScope, T.o_2 composer, int changed) {
        // Throws if columnScope is null, reporting "$this$PageColumn" as the parameter name.
        Intrinsics.checkNotNullParameter(columnScope, "$this$PageColumn");
        // changed & 17 keeps bits 0 and 4. The body is skipped, and composer.R() runs instead,
        // only when the result is exactly 16 and composer.B() returns true. For example, changed
        // 16 gives 16 and defers to B(), while changed 0, 1 or 17 always draws.
        if ((changed & 17) != 16 || !composer.B()) {
            // The column setup up to the modifier step follows the same sequence as in
            // pullRefreshContent. It differs only in the spacing built from AppDimens.itemSpacing
            // and in starting from the plain f0.o_2.a modifier.
            B.h_2 spacing = B.k_2.g(AppDimens.itemSpacing);
            f0.o_2 companion = f0.o_2.a;
            B.A_2 columnMeasure = B.z_2.a(spacing, f0.c_2.n, composer, 0);
            int compoundKeyHash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 modifier = f0.a_2.d(composer, companion);
            E0.k_2.i.getClass();

            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnMeasure);
            T.b_2.A(E0.j_2.e, composer, localMap);

            E0.h_2 setCompoundHash = E0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKeyHash)) {
                s0.E_2.i(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            T.b_2.A(E0.j_2.d, composer, modifier);

            boolean keyValid = this.keyValid;
            ComposeComponentsKt.ContentCard(null, null, null, false, false, b0.j_2.d(1422029232, new DraftCardContent(this.showCredit, this.keyName, keyValid), composer), composer, 196608, 31);
            composer.W(-1367369347);
            // Only an invalid key adds the error-colored notice that its quota cannot be changed.
            // composer.W before and composer.p(false) after surround this optional block whether
            // or not it is drawn.
            if (!keyValid) {
                String revokedText = CommonUtils.localizeText("这把 Key 已撤销或已过期，不能修改额度。");
                P0.N_2 textStyle = AppTextStyles.bodySmall;
                P.p1_2.b(revokedText, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            TokenLimitScreens.InfoText(CommonUtils.localizeText("代币范围"), composer, 0);
            T.Y_2 showRefund = this.showRefund;
            AgentTokenView agentKey = this.agentKey;
            boolean allowAll = this.allowAll;
            boolean showSuffix = this.showSuffix;
            // TokenScopeCard receives showListOnly and showAllTokens, the same holders that gate
            // the two switch dialogs on the page route.
            ComposeComponentsKt.ContentCard(null, null, null, false, false, b0.j_2.d(59458201, new TokenScopeCard(agentKey, allowAll, showSuffix, this.showListOnly, this.showAllTokens, showRefund), composer), composer, 196608, 31);
            TokenLimitScreens.InfoText(CommonUtils.localizeText("已授权的代币"), composer, 0);
            // Picks the authorized-token card. With agentKey null and showRefund true, the card
            // uses ThemeStyles.primaryStyle; with agentKey null and showRefund false, it uses
            // WalletScreenContent. A key with an empty policies list gives AllTokensCard, and any
            // other key gives SiteListContent.
            if (agentKey != null || !((Boolean) showRefund.getValue()).booleanValue()) {
                if (agentKey == null) {
                    composer.W(-1367305442);
                    ComposeComponentsKt.ContentCard(null, null, null, false, false, b0.j_2.d(-2076607697, new WalletScreenContent(this.keyState, this.callbacks, this.tokenLabel, this.showSwitch, showRefund, this.showBalance, this.showLimit, 0), composer), composer, 196608, 31);
                    composer.p(false);
                } else if (agentKey.policies.isEmpty()) {
                    composer.W(-1367285786);
                    ComposeComponentsKt.ContentCard(null, null, null, false, false, b0.j_2.d(-854005072, new AllTokensCard(allowAll), composer), composer, 196608, 31);
                    composer.p(false);
                } else {
                    composer.W(564466859);

                    // f is 0, so the site list card gets zero padding on all four sides. It is
                    // also the only card here whose fifth ContentCard argument is true.
                    float f = 0;
                    B.n0_2 padding = new B.n0_2(f, f, f, f);
                    ComposeComponentsKt.ContentCard(null, padding, null, false, true, b0.j_2.d(1928246671, new SiteListContent(agentKey, keyValid, this.keyCode, this.keyState, this.ownerInfo, this.callbacks, this.tokenLabel, this.fieldModifier, this.showQuota, this.showRevoke, this.showAdjust, this.showLimit, this.showEdit, this.showIssue, this.showAgent, this.showTimer, this.adjustment, this.showBalance, this.showNote, this.showWarn, this.listLabel, this.listKey, showRefund, this.showSwitch), composer), composer, 221232, 13);
                    composer.p(false);
                }
            } else {
                composer.W(-1367314383);
                ComposeComponentsKt.ContentCard(null, null, null, false, false, ThemeStyles.primaryStyle, composer, 196608, 31);
                composer.p(false);
            }
            // A non-null adjustment selects the adjust-quota heading and null selects the
            // add-token heading. ApprovalCard below receives the same holder, so the heading and
            // the form follow one value.
            TokenInfo current = (TokenInfo) this.adjustment.getValue();
            TokenLimitScreens.InfoText(CommonUtils.localizeText(current != null ? "修改额度" : "添加代币"), composer, 0);
            ComposeComponentsKt.ContentCard(null, null, null, false, false, b0.j_2.d(1630692984, new ApprovalCard(agentKey, showSuffix, this.confirmFlag, this.keyCode, this.keyState, this.adjustment, this.showIssue, this.showEdit, this.showAgent, this.showTimer, this.showQuota, this.showBalance, this.showNote, this.showWarn, this.showRevoke, this.showLimit, this.confirmAdjust), composer), composer, 196608, 31);
            composer.W(-1366964590);
            // A non-empty showAgent string is converted by UploadErrorMessages.toUserMessage and
            // shown as an error-colored line; an empty string shows nothing.
            if (((String) this.showAgent.getValue()).length() > 0) {
                String strUserMessage = UploadErrorMessages.toUserMessage((String) this.showAgent.getValue());
                P0.N_2 textStyle2 = AppTextStyles.bodySmall;
                P.p1_2.b(strUserMessage, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
    }

    /**
     * Reached for kind-1 instances. It draws a padded column holding the nested panel, then up to
     * four dialogs gated by confirmAdjust with adjustment, showCredit, showListOnly and
     * showAllTokens, and finally the option picker.
     */
    private void pullRefreshContent(B.v_2 boxScope, T.o_2 composer, int changed) {
        // Throws if boxScope is null, reporting "$this$PullRefresh" as the parameter name.
        Intrinsics.checkNotNullParameter(boxScope, "$this$PullRefresh");
        // Same changed & 17 test as the column route: drawing is skipped only when the result is
        // 16 and composer.B() returns true.
        if ((changed & 17) != 16 || !composer.B()) {
            f0.r_2 scrollModifier = ComposeComponentsKt.pagePadding(app.share.B_2.X(androidx.compose.foundation.layout.c_2.c, app.share.B_2.R(composer)), composer, 3);
            B.A_2 columnMeasure = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int compoundKeyHash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 modifier = f0.a_2.d(composer, scrollModifier);
            E0.k_2.i.getClass();

            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnMeasure);
            T.b_2.A(E0.j_2.e, composer, localMap);

            E0.h_2 setCompoundHash = E0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKeyHash)) {
                s0.E_2.i(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            T.b_2.A(E0.j_2.d, composer, modifier);

            // The column content gets keyCode and keyName in each other's place
            ComposeComponentsKt.PageColumn(null, false, b0.j_2.d(191439171, new TokenQuotaPanel(this.keyValid, this.agentKey, this.keyCode, this.showCredit, this.allowAll, this.showSuffix, this.showListOnly, this.showAllTokens, this.showRefund, this.keyState, this.callbacks, this.tokenLabel, this.showSwitch, this.showBalance, this.showLimit, this.keyName, this.ownerInfo, this.fieldModifier, this.showQuota, this.showRevoke, this.showAdjust, this.showEdit, this.showIssue, this.showAgent, this.showTimer, this.adjustment, this.showNote, this.showWarn, this.listLabel, this.listKey, this.confirmFlag, this.confirmAdjust), composer), composer, 384, 3);
            composer.p(true);
            // adjustment is read once here and reused both for the dialog gate and for
            // ConfirmQuotaContent, so both see the same TokenInfo.
            TokenInfo value = (TokenInfo) this.adjustment.getValue();
            composer.W(-781657693);
            T.Y_2 confirmAdjust = this.confirmAdjust;
            // Unboxing to boolean throws NullPointerException if the holder contains null. The
            // same applies to the showCredit, showListOnly and showAllTokens reads below.
            boolean confirmShown = (Boolean) confirmAdjust.getValue();
            // empty holds the T.k_2.a sentinel. Each dialog action below is built only when
            // composer.L() returns it, or, for the submit actions, also when a check returns true;
            // the new object is then passed to composer.g0.
            Object empty = T.k_2.a;
            SealToastState session = this.fieldModifier;
            kotlinx.coroutines.CoroutineScope scope = this.keyState;
            boolean keyValid = this.keyValid;
            InputHolder ownerInfo = this.ownerInfo;
            WalletRepository callbacks = this.callbacks;
            String tokenLabel = this.tokenLabel;
            T.Y_2 showLimit = this.showLimit;
            // The adjust dialog needs confirmAdjust true and a non-null adjustment. If
            // confirmAdjust is true but there is no TokenInfo, nothing is shown.
            if (confirmShown && value != null) {
                String title = CommonUtils.localizeText("确认调整额度");
                String confirmText = CommonUtils.localizeText("签名并提交");
                String cancelText = CommonUtils.localizeText("取消");
                composer.W(-781643744);
                Object dismiss = composer.L();
                if (dismiss == empty) {
                    // Dismiss and cancel are both a StateResetAction over confirmAdjust with
                    // argument 16, so closing the dialog either way runs the same kind of action.
                    dismiss = new StateResetAction(confirmAdjust, 16);
                    composer.g0(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean keyChanged = outline.a_2.A(-781638925, composer, this.keyName, false);
                // Bitwise | rather than || calls every composer check on each pass, so none is
                // skipped once an earlier one returns true. keyChanged comes from outline.a_2.A
                // applied to keyName.
                boolean invalid = composer.h(keyValid) | keyChanged | composer.i(scope) | composer.i(ownerInfo) | composer.i(callbacks) | composer.g(tokenLabel) | composer.i(session);
                Object confirm = composer.L();
                if (invalid || confirm == empty) {
                    // SaveLimitAction receives the holders, repository and label. showLimit,
                    // callbacks and tokenLabel come from the locals captured above, which hold the
                    // same references as the fields.
                    confirm = new SaveLimitAction(this.confirmAdjust, this.keyState, showLimit, this.adjustment, this.showAgent, this.showNote, this.showWarn, this.showBalance, this.keyName, this.keyValid, this.listLabel, this.listKey, this.ownerInfo, this.fieldModifier, callbacks, tokenLabel, this.showRefund, this.showSwitch);
                    composer.g0(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                Object cancel = B4.a_2.f(-781634656, composer, false);
                if (cancel == empty) {
                    cancel = new StateResetAction(confirmAdjust, 16);
                    composer.g0(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.p(false);
                ComposeComponentsKt.ConfirmDialog(onDismiss, title, confirmText, onConfirm, false, false, false, false, null, cancelText, onCancel, false, 0.0F, null, true, b0.j_2.d(-681252544, new ConfirmQuotaContent(this.keyCode, value, this.showNote, this.showWarn, 1), composer), composer, 6, 221190, 14832);
            }
            composer.p(false);
            composer.W(-781604010);
            T.Y_2 showCredit = this.showCredit;
            // The credit dialog has only dismiss and confirm, each a separate StateResetAction
            // over showCredit. Its cancel text and action are passed as null, and its body is
            // ThemeStyles.secondaryStyle.
            if ((Boolean) showCredit.getValue()) {
                composer.W(-781602951);
                Object dismiss = composer.L();
                if (dismiss == empty) {
                    dismiss = new StateResetAction(showCredit, 16);
                    composer.g0(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                composer.p(false);
                String title = CommonUtils.localizeText("Agent Key 的代币额度");
                String okText = CommonUtils.localizeText("知道了");
                composer.W(-781599111);
                Object confirm = composer.L();
                if (confirm == empty) {
                    confirm = new StateResetAction(showCredit, 16);
                    composer.g0(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                composer.p(false);
                ComposeComponentsKt.ConfirmDialog(onDismiss, title, okText, onConfirm, false, false, false, false, null, null, null, false, 0.0F, null, false, ThemeStyles.secondaryStyle, composer, 805309446, 196608, 32240);
            }
            composer.p(false);
            composer.W(-781571830);
            T.Y_2 showListOnly = this.showListOnly;
            // The list-only and all-tokens dialogs build a WalletActionTask2 from the same
            // holders. They differ in its final argument, 1 here and 0 for all tokens, and in
            // their texts and ConfirmDialog flags.
            if ((Boolean) showListOnly.getValue()) {
                String title = CommonUtils.localizeText("切换为仅列表内代币");
                String confirmText = CommonUtils.localizeText("签名并提交");
                String cancelText = CommonUtils.localizeText("取消");
                composer.W(-781569821);
                Object dismiss = composer.L();
                if (dismiss == empty) {
                    dismiss = new StateResetAction(showListOnly, 16);
                    composer.g0(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean invalid = outline.a_2.A(-781564866, composer, this.keyName, false)
                        | composer.h(keyValid) | composer.i(scope) | composer.i(ownerInfo) | composer.i(callbacks) | composer.g(tokenLabel) | composer.i(session);
                Object confirm = composer.L();
                if (invalid || confirm == empty) {
                    confirm = new WalletActionTask2(this.keyState, showLimit, this.showAllTokens, this.showListOnly, this.keyName, this.keyValid, this.showAgent, this.listLabel, this.listKey, this.ownerInfo, this.fieldModifier, callbacks, tokenLabel, this.showRefund, this.showBalance, this.showSwitch, 1);
                    composer.g0(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                Object cancel = B4.a_2.f(-781562237, composer, false);
                if (cancel == empty) {
                    cancel = new StateResetAction(showListOnly, 16);
                    composer.g0(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.p(false);
                ComposeComponentsKt.ConfirmDialog(onDismiss, title, confirmText, onConfirm, false, false, false, false, null, cancelText, onCancel, false, 0.0F, null, true, null, composer, 6, 24582, 47600);
            }
            composer.p(false);
            composer.W(-781559135);
            T.Y_2 showAllTokens = this.showAllTokens;
            if ((Boolean) showAllTokens.getValue()) {
                String title = CommonUtils.localizeText("切换为所有代币");
                String confirmText = CommonUtils.localizeText("确认切换");
                // The keep label fills the cancel slot. Its action resets showAllTokens just like
                // dismiss, and this dialog is the only one passing true as the sixth ConfirmDialog
                // argument.
                String keepText = CommonUtils.localizeText("保留");
                composer.W(-781557150);
                Object dismiss = composer.L();
                if (dismiss == empty) {
                    dismiss = new StateResetAction(showAllTokens, 16);
                    composer.g0(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean invalid = outline.a_2.A(-781552387, composer, this.keyName, false)
                        | composer.h(keyValid) | composer.i(scope) | composer.i(ownerInfo) | composer.i(callbacks) | composer.g(tokenLabel) | composer.i(session);
                Object confirm = composer.L();
                if (invalid || confirm == empty) {
                    confirm = new WalletActionTask2(this.keyState, showLimit, this.showAllTokens, this.showListOnly, this.keyName, this.keyValid, this.showAgent, this.listLabel, this.listKey, this.ownerInfo, this.fieldModifier, callbacks, tokenLabel, this.showRefund, this.showBalance, this.showSwitch, 0);
                    composer.g0(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                Object keep = B4.a_2.f(-781549790, composer, false);
                if (keep == empty) {
                    keep = new StateResetAction(showAllTokens, 16);
                    composer.g0(keep);
                }
                Function0 onKeep = (Function0) keep;
                composer.p(false);
                ComposeComponentsKt.ConfirmDialog(onDismiss, title, confirmText, onConfirm, false, true, false, false, null, keepText, onKeep, false, 0.0F, null, false, null, composer, 196614, 6, 63952);
            }
            composer.p(false);
            // Owner text in ownerInfo takes priority: it becomes the picker label and forces index
            // 0. Otherwise listLabel's value is the label and stageIndexByHash(listKey) gives the
            // index.
            boolean hasOwnerText = ownerInfo.getText().length() > 0;
            Iterable options = UploadStages.broadcastStepLabels();
            int selectedIndex = UploadStages.stageIndexByHash((String) this.listKey.getValue());
            // The picker's first argument is true only when the showLimit string is non-empty.
            boolean hasLimit = ((String) showLimit.getValue()).length() > 0;
            String label = hasOwnerText ? ownerInfo.getText() : (String) this.listLabel.getValue();
            // collectionSizeOrDefault uses the size when options is a Collection and 10 otherwise,
            // only to presize the list. The loop adds each FlowStep title in iteration order and
            // throws ClassCastException if an element is not a FlowStep.
            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (FlowStep option : (Iterable<FlowStep>) options) {
                labels.add(option.title);
            }
            ComposeComponentsKt.OptionPicker(hasLimit, label, null, null, null, hasOwnerText ? 0 : selectedIndex, 0, labels, composer, 0, 92);
        } else {
            composer.R();
        }
    }

    /**
     * Maps a quota string to display text after trimming. "-1" gives the localized unlimited text
     * and "0" the localized zero-with-payments-frozen text. Anything else goes through
     * TokenAmountFormat.normalizeDecimal, and an empty result is shown as an em dash. For example,
     * " -1 " trims to "-1" and returns the unlimited text.
     */
    public static final String formatQuota(String str) {
        String quotaAmount = StringsKt.trim(str).toString();
        if (Intrinsics.areEqual(quotaAmount, "-1")) {
            return CommonUtils.localizeText("不限");
        }
        if (Intrinsics.areEqual(quotaAmount, "0")) {
            return CommonUtils.localizeText("0（冻结支付）");
        }
        // str is trimmed again rather than reusing quotaAmount; the string passed on is the same
        // either way.
        String strNormalizeDecimal = TokenAmountFormat.normalizeDecimal(StringsKt.trim(str).toString());
        return strNormalizeDecimal.length() == 0 ? "—" : strNormalizeDecimal;
    }

    /**
     * Returns the token symbol for labelling a quota other than "-1" or "0". After trimming,
     * either of those strings gives null without reading tokenInfo, and a blank symbol also gives
     * null. Only the exact strings count, so "0.0" with symbol "ABC" returns "ABC", while "5" with
     * symbol "  " returns null.
     */
    public static final String agentLabel(TokenInfo tokenInfo, String str) {
        if (Intrinsics.areEqual(StringsKt.trim(str).toString(), "-1") || Intrinsics.areEqual(StringsKt.trim(str).toString(), "0")) {
            return null;
        }
        String symbol = tokenInfo.symbol;
        if (StringsKt.isBlank(symbol)) {
            symbol = null;
        }
        return symbol;
    }
}
