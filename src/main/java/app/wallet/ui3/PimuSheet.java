/*
 * Builds the limits-and-permissions sheet inside a column scope. It shows a header with a
 * FormResetAction over the busy, dialog and picker holders, the current total limit, the expiry
 * date with a time-pick button, text-and-checkbox fields for new total and daily limits, one
 * option card per permission key, and a confirm button. The constructor's T.Y_2 holders are the
 * shared state. The sheet reads them to render and hands the same holders to the small action
 * objects it caches. LimitsSaveAction receives all of them, together with the repository, key id,
 * labels, toast state, scope, editor, name and onDone callback.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.util2.CommonUtils;
import app.wallet.ui.StateSetterLambda;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Sheet content for changing a key's expiry, total and daily limits and permissions.
public final class PimuSheet implements kotlin.jvm.functions.Function3 {
    public final WalletRepository repo;
    public final long keyId;
    public final Map labels;
    public final SealToastState toastState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final InputHolder editor;
    public final String name;
    public final kotlin.jvm.functions.Function0 onDone;
    public final T.Y_2 busy;
    public final T.Y_2 dialogState;
    public final T.Y_2 pickerState;
    public final BigInteger totalLimit;
    public final T.Y_2 expiryMillis;
    public final T.Y_2 totalInput;
    public final T.Y_2 totalChecked;
    public final T.Y_2 dailyInput;
    public final T.Y_2 dailyChecked;
    public final T.Y_2 permissions;
    public final T.Y_2 pendingState;
    public final T.Y_2 pendingFlag;
    public final T.Y_2 pendingCount;

    /**
     * Only stores references. The pendingState, pendingFlag and pendingCount holders are never
     * read in this class; they are only forwarded to LimitsSaveAction.
     */
    public PimuSheet(WalletRepository repo, long keyId, Map labels, SealToastState toastState, kotlinx.coroutines.CoroutineScope scope, InputHolder editor, String name, kotlin.jvm.functions.Function0 onDone, T.Y_2 busy, T.Y_2 dialogState, T.Y_2 pickerState, BigInteger totalLimit, T.Y_2 expiryMillis, T.Y_2 totalInput, T.Y_2 totalChecked, T.Y_2 dailyInput, T.Y_2 dailyChecked, T.Y_2 permissions, T.Y_2 pendingState, T.Y_2 pendingFlag, T.Y_2 pendingCount) {
        this.repo = repo;
        this.keyId = keyId;
        this.labels = labels;
        this.toastState = toastState;
        this.scope = scope;
        this.editor = editor;
        this.name = name;
        this.onDone = onDone;
        this.busy = busy;
        this.dialogState = dialogState;
        this.pickerState = pickerState;
        this.totalLimit = totalLimit;
        this.expiryMillis = expiryMillis;
        this.totalInput = totalInput;
        this.totalChecked = totalChecked;
        this.dailyInput = dailyInput;
        this.dailyChecked = dailyChecked;
        this.permissions = permissions;
        this.pendingState = pendingState;
        this.pendingFlag = pendingFlag;
        this.pendingCount = pendingCount;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 columnScope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(columnScope, "$this$PimuSheet");
        // The body is skipped only when bit 16 of changed is set, bit 1 is clear and composer.B()
        // returns true. For example, changed = 16 gives 16 & 17 = 16, while changed = 17 gives 17
        // and always renders.
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            String headerTitle = CommonUtils.localizeText("调整有效期 / 改额度");
            composer.W(1025620731);
            // The dismiss action is created only when the slot read by composer.L() holds the
            // empty marker, and is then handed to composer.g0, so a pass that finds a stored
            // object reuses it; the picker and setter lambdas below follow the same pattern.
            Object dismissAction = composer.L();
            Object empty = T.k_2.a;
            if (dismissAction == empty) {
                dismissAction = new FormResetAction(this.busy, this.dialogState, this.pickerState, 1);
                composer.g0(dismissAction);
            }
            composer.p(false);
            ComposeComponentsKt.SectionHeader(headerTitle, (kotlin.jvm.functions.Function0) dismissAction, false, 0L, null, null, composer, 48, 60);
            f0.o_2 modifierCompanion = f0.o_2.a;
            // The outer column starts from the modifier built with sectionGap and fraction 1.0,
            // then adds horizontal padding. Its children are spaced by itemSpacing and share one
            // horizontal alignment, which the expiry column and the permission list reuse.
            f0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(outline.a_2.b(modifierCompanion, AppDimens.sectionGap, composer, modifierCompanion, 1.0f), AppDimens.horizontalPadding, 0.0f, 2);
            B.c_2 arrangement = B.k_2.a;
            float itemSpacing = AppDimens.itemSpacing;
            B.h_2 spacedArrangement = B.k_2.g(itemSpacing);
            f0.h_2 horizontalAlignment = f0.c_2.n;
            B.A_2 columnMeasure = B.z_2.a(spacedArrangement, horizontalAlignment, composer, 0);
            int compositeKey = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, columnModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            // composer.l receives nodeFactory when composer.O is true; otherwise composer.j0()
            // runs. The row, the expiry column and the permission list below repeat this same
            // sequence.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            // After that branch come the measure policy and the local map, then the composite key
            // hash only if composer.O is true or the stored value differs from compositeKey, and
            // the modifier last; each later node keeps this order.
            T.b_2.A(setMeasurePolicy, composer, columnMeasure);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.b_2.A(setLocalMap, composer, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compositeKey))) {
                s0.E_2.i(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, materialized);
            String currentLimitLabel = CommonUtils.localizeText("当前总额度");
            BigInteger totalLimit = this.totalLimit;
            // A negative total limit shows the localized unlimited label, zero shows the localized
            // 0 with the frozen-payment note, and a positive value goes through formatWeiGrouped.
            // The PIMU unit is passed only when the limit is positive, so for -1 and 0 the unit
            // argument is null.
            ComposeComponentsKt.AmountRow(currentLimitLabel, totalLimit.signum() < 0 ? CommonUtils.localizeText("不限") : totalLimit.signum() == 0 ? CommonUtils.localizeText("0（冻结支付）") : TokenAmountFormat.formatWeiGrouped(totalLimit), totalLimit.signum() > 0 ? "PIMU" : null, false, composer, 0);
            f0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            f0.i_2 verticalAlignment = f0.c_2.l;
            // The row lines up the expiry column and the time-pick button with verticalAlignment,
            // using the default arrangement B.k_2.a.
            B.t0_2 rowMeasure = B.r0_2.a(B.k_2.a, verticalAlignment, composer, 48);
            int rowKey = composer.P;
            T.j0_2 rowLocalMap = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, rowMeasure);
            T.b_2.A(setLocalMap, composer, rowLocalMap);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(rowKey))) {
                s0.E_2.i(rowKey, composer, rowKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, rowMaterialized);
            if (1.0f <= 0.0d) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // The expiry column is measured with a LayoutWeightElement whose fill flag is true, so
            // inside the row it takes the width the button leaves.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(i2.t_2.B(1.0f, Float.MAX_VALUE), true);
            B.A_2 expiryColumnMeasure = B.z_2.a(B.k_2.c, horizontalAlignment, composer, 0);
            int expiryKey = composer.P;
            T.j0_2 expiryLocalMap = composer.m();
            f0.r_2 expiryMaterialized = f0.a_2.d(composer, layoutWeightElement);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, expiryColumnMeasure);
            T.b_2.A(setLocalMap, composer, expiryLocalMap);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(expiryKey))) {
                s0.E_2.i(expiryKey, composer, expiryKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, expiryMaterialized);
            String expiryLabel = CommonUtils.localizeText("有效期");
            P0.N_2 labelStyle = AppTextStyles.label;
            P.p1_2.b(expiryLabel, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            T.T0_2 expiry = this.expiryMillis;
            // A stored expiry above 0 is shown as a date via formatDateOnly; 0 or any negative
            // value shows the localized never-expires text.
            String expiryText = ((Number) expiry.getValue()).longValue() > 0L ? TokenAmountFormat.formatDateOnly(((Number) expiry.getValue()).longValue()) : CommonUtils.localizeText("永不过期");
            P0.N_2 bodyStyle = AppTextStyles.body;
            P.p1_2.b(expiryText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            composer.p(true);
            String pickLabel = CommonUtils.localizeText("选择时间");
            composer.W(1140974199);
            Object pickAction = composer.L();
            if (pickAction == empty) {
                // The pick button runs a cached StateResetAction2 over pickerState with index 0,
                // built once in the same way as the dismiss action.
                pickAction = new StateResetAction2(this.pickerState, 0);
                composer.g0(pickAction);
            }
            composer.p(false);
            ComposeComponentsKt.TextActionButton(pickLabel, (kotlin.jvm.functions.Function0) pickAction, null, false, 0L, true, null, null, 0.0f, null, composer, 196656, 988);
            composer.p(true);
            T.Y_2 totalInput = this.totalInput;
            String totalValue = (String) totalInput.getValue();
            composer.W(189336140);
            Object totalSetter = composer.L();
            if (totalSetter == empty) {
                // Each field gets its own StateSetterLambda wrapping that field's holder: indices
                // 18 and 19 for the total text and flag, and 20 and 21 for the daily ones.
                totalSetter = new StateSetterLambda(totalInput, 18);
                composer.g0(totalSetter);
            }
            composer.p(false);
            T.Y_2 totalChecked = this.totalChecked;
            boolean totalFlag = (Boolean) totalChecked.getValue();
            composer.W(189339669);
            Object totalFlagSetter = composer.L();
            if (totalFlagSetter == empty) {
                totalFlagSetter = new StateSetterLambda(totalChecked, 19);
                composer.g0(totalFlagSetter);
            }
            composer.p(false);
            // The label states the input rules: leaving the field empty keeps the current total
            // limit, and 0 freezes payments. The text and checkbox shown are totalInput and
            // totalChecked as read on this pass.
            AgentKeyUi.LimitField(totalValue, (kotlin.jvm.functions.Function1) totalSetter, totalFlag, (kotlin.jvm.functions.Function1) totalFlagSetter, CommonUtils.localizeText("新的总额度（PIMU，留空 = 不变；0 = 冻结支付）"), composer, 3120);
            T.Y_2 dailyInput = this.dailyInput;
            String dailyValue = (String) dailyInput.getValue();
            composer.W(189346668);
            Object dailySetter = composer.L();
            if (dailySetter == empty) {
                dailySetter = new StateSetterLambda(dailyInput, 20);
                composer.g0(dailySetter);
            }
            composer.p(false);
            T.Y_2 dailyChecked = this.dailyChecked;
            boolean dailyFlag = (Boolean) dailyChecked.getValue();
            composer.W(189350197);
            Object dailyFlagSetter = composer.L();
            if (dailyFlagSetter == empty) {
                dailyFlagSetter = new StateSetterLambda(dailyChecked, 21);
                composer.g0(dailyFlagSetter);
            }
            composer.p(false);
            // The daily limit field follows the same rules as the total one, fed from dailyInput
            // and dailyChecked with its own setters.
            AgentKeyUi.LimitField(dailyValue, (kotlin.jvm.functions.Function1) dailySetter, dailyFlag, (kotlin.jvm.functions.Function1) dailyFlagSetter, CommonUtils.localizeText("新的每日额度（PIMU，留空 = 不变；0 = 冻结支付）"), composer, 3120);
            // The permissions section title is the result of outline.a_2.d given the raw text,
            // drawn in the secondary color with the label style used for the expiry label.
            P.p1_2.b(outline.a_2.d(modifierCompanion, itemSpacing, composer, "权限"), null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            // The hint says the permission set is replaced as a whole and that sharing data needs
            // managing files checked first, which is the rule applied per card below.
            String permissionsHint = CommonUtils.localizeText("整份替换；分享数据需先勾选管理文件");
            P0.N_2 captionStyle = AppTextStyles.caption;
            P.p1_2.b(permissionsHint, null, AppColors.current().textHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            B.A_2 listMeasure = B.z_2.a(B.k_2.g(AppDimens.listSpacing), horizontalAlignment, composer, 0);
            int listKey = composer.P;
            T.j0_2 listLocalMap = composer.m();
            f0.r_2 listMaterialized = f0.a_2.d(composer, modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, listMeasure);
            T.b_2.A(setLocalMap, composer, listLocalMap);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(listKey))) {
                s0.E_2.i(listKey, composer, listKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, listMaterialized);
            composer.W(1141015321);
            // The list must be an ArrayList of kotlin.Pair with a String key in a and a String title in
            // b. Anything else fails the casts.
            Iterator it = ((ArrayList) kotlin.collections.CollectionsKt.zip(AgentKeyUi.permissionKeys(), AgentKeyUi.permissionTitles())).iterator();
            while (it.hasNext()) {
                kotlin.Pair pair = (kotlin.Pair) it.next();
                String key = (String) pair.getFirst();
                String title = (String) pair.getSecond();
                // A key with no entry in permissionDescriptions gets an empty description instead
                // of null, so OptionCard always receives a String.
                String description = (String) AgentKeyUi.permissionDescriptions().get(key);
                if (description == null) {
                    description = "";
                }
                T.Y_2 permissions = this.permissions;
                // checked is read fresh for each card from the current permissions list on this
                // pass.
                boolean checked = ((List) permissions.getValue()).contains(key);
                // Sharing data can only be chosen once managing data is selected.
                boolean selectable = !K3.k_2.a(key, "share_data") || ((List) permissions.getValue()).contains("manage_data");
                // For example, with permissions [manage_data] the share_data card is selectable;
                // with an empty list it is not. Every other key stays selectable regardless.
                composer.W(172201998);
                boolean keyChanged = composer.g(key);
                Object toggleAction = composer.L();
                // The toggle is rebuilt when composer.g(key) returns true or the slot is empty, so
                // each card keeps a StateSetter2 bound to its own key and to the shared
                // permissions holder.
                if (keyChanged || toggleAction == empty) {
                    toggleAction = new StateSetter2(key, permissions, 0);
                    composer.g0(toggleAction);
                }
                composer.p(false);
                WalletScreens.OptionCard(title, description, checked, selectable, (kotlin.jvm.functions.Function0) toggleAction, composer, 0);
            }
            B4.a_2.s(composer, false, true, true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, AppDimens.sectionGap));
            String confirmLabel = CommonUtils.localizeText("确定");
            composer.W(1025721107);
            WalletRepository repo = this.repo;
            // The checks are joined with the non-short-circuit |, so every composer.i, composer.f
            // and composer.g call runs on each pass even after one returns true; with ||, a change
            // in repo would leave the later calls unrun.
            boolean inputsChanged = composer.i(repo) | composer.f(this.keyId);
            Map labels = this.labels;
            String name = this.name;
            boolean anyChanged = inputsChanged | composer.i(labels) | composer.i(this.toastState) | composer.i(this.scope) | composer.i(this.editor) | composer.g(name) | composer.g(this.onDone);
            Object saveAction = composer.L();
            // The save action is rebuilt when any of repo, keyId, labels, toastState, scope,
            // editor, name or onDone is reported changed, or when the slot is empty. The T.Y_2
            // holders are not in the check, so a change in them alone keeps the cached action.
            if (anyChanged || saveAction == empty) {
                saveAction = new LimitsSaveAction(repo, this.keyId, labels, this.toastState, this.scope, this.expiryMillis, this.pendingState, this.totalInput, this.totalChecked, this.dailyInput, this.dailyChecked, this.permissions, this.dialogState, this.pickerState, this.pendingFlag, this.pendingCount, this.busy, this.editor, name, this.onDone);
                composer.g0(saveAction);
            }
            composer.p(false);
            // The confirm button spans the full width with horizontal padding and is enabled only
            // while AgentKeyUi.readBoolean(busy) is false.
            ComposeComponentsKt.ChipButton(confirmLabel, (kotlin.jvm.functions.Function0) saveAction, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), AppDimens.horizontalPadding, 0.0f, 2), !AgentKeyUi.readBoolean(this.busy), false, null, false, 0.0f, null, composer, 0, 496);
        }
        return w3.z_2.a;
    }
}
