/*
 * UI content lambda with two bodies chosen by $r8$classId. With 0, it fills a storage summary
 * card: a title row with an optional detail action, a size line and file-count line, a three-value
 * stats row and an upload button. With 1, it fills an amount dialog: a text field bound to a
 * string state, a row of preset chips with their own click handlers, and error lines for an amount
 * below a minimum or above a maximum. The two constructors store different values in the same
 * fields, and invoke casts each field to the type its classId expects.
 */
package app.wallet.ui3;

import androidx.compose.foundation.layout.WithAlignmentLineElement;
import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import app.wallet.ui2.CacheUiKt;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StorageDialogContent implements kotlin.jvm.functions.Function3 {
    /**
     * Holds the input String for classId 0 and the minimum BigInteger for classId 1; invoke casts
     * it according to the classId.
     */
    public final Object $amount$inlined;
    /**
     * Holds the Integer shown in the first stats cell for classId 0, which may be null, and the
     * selected BigInteger for classId 1.
     */
    public final Number $availableCount;
    /**
     * Holds the submit callback for classId 0 and the maximum BigInteger for classId 1.
     */
    public final Object $onSubmit$inlined;
    public final boolean $overCap;
    /**
     * Holds UsageStats for classId 0 and the list of preset amounts for classId 1.
     */
    public final Object $usage$inlined;
    /**
     * For classId 0 this is the waiting flag, which blanks the values; for classId 1 it is the
     * below-minimum flag, which shows the minimum line.
     */
    public final boolean $waiting;
    public final int $r8$classId;
    /**
     * Holds the detail callback for classId 0 and the String amount state for classId 1.
     */
    public final Object $onDetail$inlined;

    /**
     * Constructor for classId 0. availableCount may be null, and a null shows a dash in the stats
     * row.
     */
    public StorageDialogContent(boolean waiting, String amountInput, kotlin.jvm.functions.Function0 onSubmit, boolean overCap, kotlin.jvm.functions.Function0 onDetail, UsageStats usageStats, Integer availableCount) {
        this.$r8$classId = 0;
        this.$waiting = waiting;
        this.$amount$inlined = amountInput;
        this.$onSubmit$inlined = onSubmit;
        this.$overCap = overCap;
        this.$onDetail$inlined = onDetail;
        this.$usage$inlined = usageStats;
        this.$availableCount = availableCount;
    }

    /**
     * Constructor for classId 1. maximum goes into $onSubmit$inlined and selected goes into
     * $availableCount, so any code reading those fields must use the classId 1 meaning.
     */
    public StorageDialogContent(boolean belowMinimum, BigInteger minimum, boolean overCap, BigInteger maximum, T.Y_2 amountState, List presets, BigInteger selected) {
        this.$r8$classId = 1;
        this.$waiting = belowMinimum;
        this.$amount$inlined = minimum;
        this.$overCap = overCap;
        this.$onSubmit$inlined = maximum;
        this.$onDetail$inlined = amountState;
        this.$usage$inlined = presets;
        this.$availableCount = selected;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object amount = this.$amount$inlined;
        boolean waiting = this.$waiting;
        Number availableCount = this.$availableCount;
        Object onSubmit = this.$onSubmit$inlined;
        Object usage = this.$usage$inlined;
        f0.o_2 modifierCompanion = f0.o_2.a;
        Object onDetail = this.$onDetail$inlined;
        boolean overCap = this.$overCap;
        switch (this.$r8$classId) {
            case 0: {
                B.B_2 SurfaceCard = (B.B_2) receiver;
                T.o_2 $composer = (T.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                K3.k_2.e(SurfaceCard, "$this$SurfaceCard");
                // The body is skipped, with R() called instead, only when the changed flags masked
                // with 17 equal 16 and B() returns true.
                if ((intValue & 17) != 16 || !$composer.B()) {
                    f0.i_2 verticalAlignment = f0.c_2.l;
                    B.c_2 arrangement = B.k_2.a;
                    B.t0_2 measurePolicy = B.r0_2.a(arrangement, verticalAlignment, $composer, 48);
                    int compositeKey = $composer.P;
                    T.j0_2 localMap = $composer.m();
                    f0.r_2 modifier = f0.a_2.d($composer, modifierCompanion);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    $composer.Z();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.j0();
                    }
                    E0.h_2 composeNodeSetter = E0.j_2.f;
                    T.b_2.A(composeNodeSetter, $composer, measurePolicy);
                    E0.h_2 composeNodeSetter2 = E0.j_2.e;
                    T.b_2.A(composeNodeSetter2, $composer, localMap);
                    E0.h_2 composeNodeSetter3 = E0.j_2.g;
                    if ($composer.O || !K3.k_2.a($composer.L(), Integer.valueOf(compositeKey))) {
                        s0.E_2.i(compositeKey, $composer, compositeKey, composeNodeSetter3);
                    }
                    E0.h_2 composeNodeSetter4 = E0.j_2.d;
                    T.b_2.A(composeNodeSetter4, $composer, modifier);
                    String title = CommonUtils.localizeText("存储概览");
                    P0.N_2 textStyleSpec = AppTextStyles.title;
                    P.p1_2.b(title, B.u0_2.a(1.0f), AppColors.current().onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec, $composer, 0, 0, 65528);
                    $composer.W(-495138461);
                    // The detail action appears only when waiting is false and the amount string
                    // is empty. Either a wait or a non-empty string hides it.
                    if (!waiting && ((String) amount).length() == 0) {
                        ComposeComponentsKt.TextAction(CommonUtils.localizeText("详情"), (kotlin.jvm.functions.Function0) onDetail, null, false, 0L, 0L, true, textStyleSpec, true, true, $composer, 907542528, 60);
                    }
                    $composer.p(false);
                    $composer.p(true);
                    float spacing = AppDimens.spacingSmall;
                    B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing));
                    f0.i_2 vertical2 = f0.c_2.k;
                    B.t0_2 measurePolicy2 = B.r0_2.a(arrangement, vertical2, $composer, 0);
                    int compositeKey2 = $composer.P;
                    T.j0_2 localMap2 = $composer.m();
                    f0.r_2 modifier2 = f0.a_2.d($composer, modifierCompanion);
                    $composer.Z();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.j0();
                    }
                    T.b_2.A(composeNodeSetter, $composer, measurePolicy2);
                    T.b_2.A(composeNodeSetter2, $composer, localMap2);
                    if ($composer.O || !K3.k_2.a($composer.L(), Integer.valueOf(compositeKey2))) {
                        s0.E_2.i(compositeKey2, $composer, compositeKey2, composeNodeSetter3);
                    }
                    T.b_2.A(composeNodeSetter4, $composer, modifier2);
                    UsageStats usageStats = (UsageStats) usage;
                    // The size reads as a dash unless waiting is false and amount is empty; only
                    // then is formatSize(usageStats.bytes) shown.
                    String sizeText = (waiting || ((String) amount).length() > 0) ? "—" : WalletScreensKt.formatSize(usageStats.bytes);
                    C0.l_2 alignmentLine = C0.c_2.a;
                    P.p1_2.b(sizeText, new WithAlignmentLineElement(alignmentLine), AppColors.current().primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, AppTextStyles.headline, $composer, 0, 3072, 57336);
                    B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, spacing));
                    // The choice is checked in order: waiting wins over a non-empty amount string,
                    // which wins over the normal text. Only the last case reads usageStats.count,
                    // and a count of 12 is passed to formatText as 12.
                    String usageText = waiting ? CommonUtils.localizeText("正在读取存储用量…") : ((String) amount).length() > 0 ? CommonUtils.localizeText("用量没读到，下拉可重试") : CommonUtils.formatText("已用 / {0} 个文件", Integer.valueOf(usageStats.count));
                    P0.N_2 usageTextStyle = P0.N_2.a(textStyleSpec, 0L, 0L, T0.y.e, null, null, 0L, 0L, null, null, 16777211);
                    P.p1_2.b(usageText, new WithAlignmentLineElement(alignmentLine), AppColors.current().onSurfaceMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, usageTextStyle, $composer, 0, 3072, 57336);
                    $composer.p(true);
                    $composer.W(1428821993);
                    // The stats row uses the same test as the detail action. It is the only place
                    // where availableCount, locked and due30 are read.
                    if (!waiting && ((String) amount).length() == 0) {
                        f0.r_2 statsModifier = outline.a_2.B(modifierCompanion, AppDimens.spacingLarge, $composer, modifierCompanion, 1.0f);
                        B.t0_2 measurePolicy3 = B.r0_2.a(arrangement, vertical2, $composer, 0);
                        int compositeKey3 = $composer.P;
                        T.j0_2 localMap3 = $composer.m();
                        f0.r_2 modifier3 = f0.a_2.d($composer, statsModifier);
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.j0();
                        }
                        T.b_2.A(composeNodeSetter, $composer, measurePolicy3);
                        T.b_2.A(composeNodeSetter2, $composer, localMap3);
                        if ($composer.O || !K3.k_2.a($composer.L(), Integer.valueOf(compositeKey3))) {
                            s0.E_2.i(compositeKey3, $composer, compositeKey3, composeNodeSetter3);
                        }
                        T.b_2.A(composeNodeSetter4, $composer, modifier3);
                        // A null availableCount shows a dash instead of a number.
                        CacheUiKt.titledText(CommonUtils.localizeText("集合"), availableCount != null ? availableCount.toString() : "—", B.u0_2.a(1.0f), $composer, 0);
                        // locked is formatted with formatWeiGrouped and passed to f.e_2.m together
                        // with the " PIMU" suffix.
                        CacheUiKt.titledText(CommonUtils.localizeText("已锁费用"), f.e_2.m(TokenAmountFormat.formatWeiGrouped(usageStats.locked), " PIMU"), B.u0_2.a(1.0f), $composer, 0);
                        CacheUiKt.titledText(CommonUtils.localizeText("30 天内到期"), String.valueOf(usageStats.due30), B.u0_2.a(1.0f), $composer, 0);
                        $composer.p(true);
                    }
                    $composer.p(false);
                    // The button label comes from outline.a_2.C along with the large spacing.
                    // Because the button follows the conditional stats row, it is drawn in every
                    // state of this branch.
                    String uploadLabel = outline.a_2.C(modifierCompanion, AppDimens.spacingLarge, $composer, "上传数据");
                    f0.r_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    float minHeight = ComposeComponentsKt.buttonMinHeight;
                    b0.d_2 buttonContent = b0.j_2.d(2024731918, new UploadButtonLabel(overCap, 0), $composer);
                    // overCap goes both to ChipButton's fourth argument and to UploadButtonLabel,
                    // so the button and its label receive the same flag. onSubmit here is the
                    // classId 0 callback.
                    ComposeComponentsKt.ChipButton(uploadLabel, (kotlin.jvm.functions.Function0) onSubmit, fillWidthModifier, overCap, false, buttonContent, false, minHeight, null, $composer, 196992, 336);
                } else {
                    $composer.R();
                }
                return unit;
            }
            default: {
                B.B_2 columnScope = (B.B_2) receiver;
                T.o_2 $composer2 = (T.o_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                K3.k_2.e(columnScope, "$this$PimuDialog");
                if ((intValue2 & 17) != 16 || !$composer2.B()) {
                    T.Y_2 amountState = (T.Y_2) onDetail;
                    String amountText = (String) amountState.getValue();
                    $composer2.W(21570654);
                    Object rememberedChange = $composer2.L();
                    Object composerEmpty = T.k_2.a;
                    // No key is used here. The ValueUpdater with tag 8 is built only when L()
                    // returns T.k_2.a; otherwise the value L() returned is used again.
                    if (rememberedChange == composerEmpty) {
                        rememberedChange = new ValueUpdater(amountState, 8);
                        $composer2.g0(rememberedChange);
                    }
                    kotlin.jvm.functions.Function1 onAmountChange = (kotlin.jvm.functions.Function1) rememberedChange;
                    $composer2.p(false);
                    // The text shown is read from amountState on this pass, so it reflects
                    // whatever last wrote that state.
                    ComposeComponentsKt.LabeledTextField(amountText, onAmountChange, CommonUtils.localizeText("金额 (PIMU)"), null, false, false, 0, false, 9, 0, null, null, null, null, null, null, null, false, 0.0f, null, $composer2, 100663344, 0, 1048312);
                    f0.i_2 centerVertically = f0.c_2.k;
                    B.t0_2 measurePolicy4 = B.r0_2.a(B.k_2.g(AppDimens.spacingSmall), centerVertically, $composer2, 0);
                    int compositeKey4 = $composer2.P;
                    T.j0_2 localMap4 = $composer2.m();
                    f0.r_2 modifier4 = f0.a_2.d($composer2, modifierCompanion);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory2 = E0.j_2.b;
                    $composer2.Z();
                    if ($composer2.O) {
                        $composer2.l(nodeFactory2);
                    } else {
                        $composer2.j0();
                    }
                    T.b_2.A(E0.j_2.f, $composer2, measurePolicy4);
                    T.b_2.A(E0.j_2.e, $composer2, localMap4);
                    E0.h_2 composeNodeSetter5 = E0.j_2.g;
                    if ($composer2.O || !K3.k_2.a($composer2.L(), Integer.valueOf(compositeKey4))) {
                        s0.E_2.i(compositeKey4, $composer2, compositeKey4, composeNodeSetter5);
                    }
                    T.b_2.A(E0.j_2.d, $composer2, modifier4);
                    $composer2.W(2022282612);
                    // Whatever x3.l_2.d0 returns is filtered to values with a positive signum, so
                    // zero and negative presets never become chips; from an output of 0, 10 and
                    // -5, only 10 remains.
                    Iterable presets = x3.l_2.d0((List) usage);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = presets.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((BigInteger) next).signum() > 0) {
                            arrayList.add(next);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    BigInteger maximum;
                    // maximum is read from onSubmit at the top of every pass, including the last
                    // pass that breaks out. It is therefore assigned even when no chip passes the
                    // filter, and it can still be used for the over-cap line below.
                    while (true) {
                        boolean hasNext = it2.hasNext();
                        maximum = (BigInteger) onSubmit;
                        if (!hasNext) {
                            break;
                        }
                        BigInteger chip = (BigInteger) it2.next();
                        // The label is the localized literal when K3.k_2.a(chip, maximum) holds;
                        // otherwise it is the chip formatted with formatWeiGrouped.
                        String chipLabel = K3.k_2.a(chip, maximum) ? CommonUtils.localizeText("全部") : TokenAmountFormat.formatWeiGrouped(chip);
                        // For classId 1, $availableCount holds the selected BigInteger, so this
                        // cast relies on the classId 1 constructor.
                        boolean isSelected = K3.k_2.a((BigInteger) availableCount, chip);
                        $composer2.W(-572144373);
                        // The cache is keyed on the chip value. A new ActionDispatcher with tag 4,
                        // carrying the chip and amountState, is built when i(chip) returns true or
                        // when nothing has been cached yet.
                        boolean chipChanged = $composer2.i(chip);
                        Object rememberedClick = $composer2.L();
                        if (chipChanged || rememberedClick == composerEmpty) {
                            rememberedClick = new ActionDispatcher(4, chip, amountState);
                            $composer2.g0(rememberedClick);
                        }
                        kotlin.jvm.functions.Function0 onChipClick = (kotlin.jvm.functions.Function0) rememberedClick;
                        $composer2.p(false);
                        ComposeComponentsKt.SelectChip(chipLabel, isSelected, onChipClick, null, false, null, false, false, $composer2, 0, 248);
                    }
                    $composer2.p(false);
                    $composer2.p(true);
                    $composer2.W(21590338);
                    // In this branch $waiting is the below-minimum flag, and the minimum comes
                    // from $amount$inlined, formatted with formatWeiGrouped and passed with the
                    // pattern to formatText.
                    if (waiting) {
                        String minimumText = CommonUtils.formatText("最低质押 {0} PIMU", TokenAmountFormat.formatWeiGrouped((BigInteger) amount));
                        P.p1_2.b(minimumText, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.bodySmall, $composer2, 0, 0, 65530);
                    }
                    $composer2.p(false);
                    // The two error lines are independent: when both flags are true, both appear,
                    // with the minimum line first.
                    if (overCap) {
                        String overCapText = CommonUtils.formatText("超过可用额度 {0} PIMU", TokenAmountFormat.formatWeiGrouped(maximum));
                        P.p1_2.b(overCapText, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.bodySmall, $composer2, 0, 0, 65530);
                    }
                } else {
                    $composer2.R();
                }
                return unit;
            }
        }
    }
}
