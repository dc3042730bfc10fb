/*
 * Provides two composable bodies chosen by variant. Variant 0 fills a FlowRow with one caption per
 * permission of an AgentKeyView. If the key has no permissions, it shows a single localized "not
 * authorized" text instead. Any other variant builds a layout node spaced by AppDimens.gap that
 * summarizes a FolderPlan. The summary gives the file count and total size, adds notes for files
 * held back by the batch limit, unreadable sizes or the segment limit, and ends with a fixed note
 * about fees, gas and concurrent uploads.
 */
package app.wallet.ui3;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import app.util2.CommonUtils;

public final class UploadDialogContent implements Function3 {
    public final int variant;
    public final Object payload;
    /**
     * In variant 0 this is the third argument of P.p1_2.b; in the other variant it is the size
     * passed to WalletScreensKt.formatSize.
     */
    public final long value;

    /**
     * The parameter order (variant, value, payload) differs from the field order.
     */
    public UploadDialogContent(int variant, long value, Object payload) {
        this.variant = variant;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (this.variant) {
            case 0:
                T.o_2 composer = (T.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((B.X_2) obj, "$this$FlowRow");
                if ((intValue & 17) != 16 || !composer.B()) {
                    composer.W(1196234425);
                    AgentKeyView agentKeyView = (AgentKeyView) payload;
                    ArrayList arrayList = agentKeyView.perms;
                    // The localized text appears only when perms is empty, and the loop below then
                    // draws nothing.
                    if (arrayList.isEmpty()) {
                        String s = CommonUtils.localizeText("未授权");
                        P.p1_2.b(s, null, this.value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                AppTextStyles.caption, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String p = (String) it.next();
                        // Each permission gets its own caption, and the key's dead flag is passed
                        // with it.
                        AgentKeyUi.CaptionText(0, composer, p, agentKeyView.dead);
                    }
                } else {
                    composer.R();
                }
                return unit;
            default:
                T.o_2 composer2 = (T.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((B.B_2) obj, "$this$PimuDialog");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    B.h_2 spacing = B.k_2.g(AppDimens.gap);
                    f0.o_2 modifier = f0.o_2.a;
                    B.A_2 measurePolicy = B.z_2.a(spacing, f0.c_2.n, composer2, 0);
                    int keyHash = composer2.P;
                    T.j0_2 localMap = composer2.m();
                    f0.r_2 materialized = f0.a_2.d(composer2, modifier);
                    E0.i_2 factory = E0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer2, measurePolicy);
                    T.b_2.A(E0.j_2.e, composer2, localMap);
                    E0.h_2 setHash = E0.j_2.g;
                    // The stored hash is replaced only when composer2.O is true or composer2.L()
                    // differs from keyHash.
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(keyHash))) {
                        s0.E_2.i(keyHash, composer2, keyHash, setHash);
                    }
                    T.b_2.A(E0.j_2.d, composer2, materialized);
                    FolderPlan s2 = (FolderPlan) payload;
                    // The total count and formatted size fill {0} and {1}. For example, 12 files
                    // and a formatted 3 MB fill the sentence with 12 and 3 MB.
                    String s3 = String.valueOf(s2.total);
                    String p2 = WalletScreensKt.formatSize(this.value);
                    String s4 = CommonUtils.formatText("文件夹里有 {0} 个文件，合计 {1}。", s3, p2);
                    P0.N_2 textStyle = AppTextStyles.bodySmall;
                    P.p1_2.b(s4, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    composer2.W(-511210679);
                    int i4 = s2.truncated;
                    // Each of the three notes is drawn only when its FolderPlan count is above
                    // zero; the 1000 per-batch limit is literal text, not read from the plan.
                    if (i4 > 0) {
                        String s5 = CommonUtils.formatText("单批上限 {0} 个，其余 {1} 个未加入", "1000", String.valueOf(i4));
                        P.p1_2.b(s5, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    }
                    composer2.p(false);
                    composer2.W(-511200542);
                    int i5 = s2.skipped;
                    if (i5 > 0) {
                        String s6 = CommonUtils.formatText("{0} 个文件读不到大小，未加入", String.valueOf(i5));
                        P.p1_2.b(s6, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    }
                    composer2.p(false);
                    composer2.W(-511191607);
                    int i6 = s2.tooLarge;
                    if (i6 > 0) {
                        // The 150-segment limit named here is literal text as well.
                        String s7 = CommonUtils.formatText("{0} 个文件超过 150 段上限，未加入", String.valueOf(i6));
                        P.p1_2.b(s7, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    }
                    composer2.p(false);
                    // This last note is always shown, and the figure of 3 concurrent uploads is a
                    // literal in the message.
                    String s8 = CommonUtils.formatText("一次扣清整批费用与 gas；最多 {0} 个文件同时上传。", "3");
                    P.p1_2.b(s8, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
