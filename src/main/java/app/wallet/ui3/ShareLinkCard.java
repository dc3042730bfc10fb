/*
 * Draws the inside of a SurfaceCard in one of two layouts, chosen by which constructor was used.
 * Layout 0 shows an intent ID (存储单号) row for the link. When S3.o_2.z0 is false for the hash,
 * layout 0 also shows a divider and a file hash (文件哈希) row, and each row taps through a
 * DialogAction. Layout 1 notes that public files are unencrypted and open to anyone holding the
 * link. It then either warns that no block explorer can build a share link, or offers a copy-link
 * chip and a system-share button.
 */
package app.wallet.ui3;

import android.content.Context;
import components.Controls;
import app.melredex.SealToastState;
import app.util2.CommonUtils;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import widgets.LabelRowsKt;

public final class ShareLinkCard implements kotlin.jvm.functions.Function3 {
    /**
     * Holds 1 for the constructor that takes the hash before the SealToastState, and 0 for the one
     * that takes it after. invoke switches on this value, and any value other than 0 takes the
     * layout 1 branch.
     */
    public final int variant;
    public final String $link;
    public final Context $context;
    public final String $hash;
    public final SealToastState $share;

    public ShareLinkCard(String str, Context context, String str2, SealToastState sealToastState) {
        this.variant = 1;
        this.$link = str;
        this.$context = context;
        this.$hash = str2;
        this.$share = sealToastState;
    }

    /**
     * The swapped parameter order, with the hash last, is all that tells this constructor apart
     * from the other one with the same four types. Callers therefore pick a layout by argument
     * order.
     */
    public ShareLinkCard(String str, Context context, SealToastState sealToastState, String str2) {
        this.variant = 0;
        this.$link = str;
        this.$context = context;
        this.$share = sealToastState;
        this.$hash = str2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                B.B_2 SurfaceCard = (B.B_2) arg0;
                T.o_2 composer = (T.o_2) arg1;
                int intValue = ((Number) arg2).intValue();
                K3.k_2.e(SurfaceCard, "$this$SurfaceCard");
                // When the bit test on the third argument gives 16 and composer.B() returns true,
                // only composer.R() runs and nothing is drawn. Otherwise the whole body below
                // runs.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String title = CommonUtils.localized("存储单号（intent ID）");
                    composer.W(927412101);
                    // Context, link and share are exactly the DialogAction constructor inputs, so
                    // keep this check in step with them. A new action is made only when a check
                    // returns true or L() gives the T.k_2.a marker.
                    boolean zI = composer.i(this.$context) | composer.g(this.$link) | composer.i(this.$share);
                    Object objL = composer.L();
                    Object empty = T.k_2.a;
                    if (zI || objL == empty) {
                        // Mode 0 marks the link row; the hash row below builds the same action
                        // with mode 1.
                        objL = new DialogAction(this.$context, this.$link, this.$share, 0);
                        composer.g0(objL);
                    }
                    composer.p(false);
                    LabelRowsKt.WeightedLabelRow(title, this.$link, (kotlin.jvm.functions.Function0) objL, composer, 0);
                    String hash = this.$hash;
                    // The divider and hash row appear only when S3.o_2.z0 returns false for the
                    // hash, so a card can show the intent ID alone.
                    if (!S3.o_2.z0(hash)) {
                        f0.o_2 modifier = f0.o_2.a;
                        float padding = AppDimens.spacingMedium;
                        // Spacers of spacingMedium sit on both sides of the divider.
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, padding));
                        P.S0_2.b(null, 0.0f, AppColors.current().divider, composer, 0, 3);
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, padding));
                        String title2 = CommonUtils.localized("文件哈希");
                        composer.W(927425581);
                        boolean zI2 = composer.i(this.$context) | composer.g(hash) | composer.i(this.$share);
                        Object objL2 = composer.L();
                        if (zI2 || objL2 == empty) {
                            objL2 = new DialogAction(this.$context, hash, this.$share, 1);
                            composer.g0(objL2);
                        }
                        composer.p(false);
                        LabelRowsKt.WeightedLabelRow(title2, hash, (kotlin.jvm.functions.Function0) objL2, composer, 0);
                    }
                }
                return w3.z_2.a;
            default:
                B.B_2 SurfaceCard2 = (B.B_2) arg0;
                T.o_2 composer2 = (T.o_2) arg1;
                int intValue2 = ((Number) arg2).intValue();
                K3.k_2.e(SurfaceCard2, "$this$SurfaceCard");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                } else {
                    String title3 = CommonUtils.localized("公开文件不加密，持链接即可取件。");
                    P0.N_2 terminalNote = AppTextStyles.noteStyle;
                    P.p1_2.b(title3, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, terminalNote, composer2, 0, 0, 65530);
                    f0.o_2 modifier2 = f0.o_2.a;
                    // A null link takes the warning branch and draws no share controls. It shows
                    // only text saying the current node has no matching block explorer to build a
                    // public link.
                    if (this.$link == null) {
                        composer2.W(167905241);
                        P.p1_2.b(outline.a_2.d(modifier2, AppDimens.spacingLarge, composer2, "当前节点没有配套的区块浏览器，无法生成公开分享链接。"), null, AppColors.current().warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, terminalNote, composer2, 0, 0, 65530);
                        composer2.p(false);
                    } else {
                        composer2.W(168277427);
                        B.d_2.d(composer2, androidx.compose.foundation.layout.c_2.d(modifier2, AppDimens.spacingMedium));
                        String copyTitle = CommonUtils.localized("复制链接");
                        composer2.W(-1102944973);
                        // The copy-link chip's IntentLauncher takes context, link, hash and share,
                        // so all four are checked here.
                        boolean zI3 = composer2.i(this.$context) | composer2.g(this.$link) | composer2.g(this.$hash) | composer2.i(this.$share);
                        Object objL3 = composer2.L();
                        Object empty2 = T.k_2.a;
                        if (zI3 || objL3 == empty2) {
                            objL3 = new IntentLauncher(this.$context, this.$link, this.$hash, this.$share);
                            composer2.g0(objL3);
                        }
                        composer2.p(false);
                        // The chip and the share button below get the same 1.0f modifier, with a
                        // spacingSmall spacer between them.
                        Controls.ChipButton(copyTitle, (kotlin.jvm.functions.Function0) objL3, androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f), false, false, null, false, 0.0f, null, composer2, 384, 504);
                        B.d_2.d(composer2, androidx.compose.foundation.layout.c_2.d(modifier2, AppDimens.spacingSmall));
                        String shareTitle = CommonUtils.localized("系统分享");
                        composer2.W(-1102925690);
                        // OpenLinkAction takes no SealToastState, so share is left out of this
                        // check, unlike in the chip's check.
                        boolean zI4 = composer2.i(this.$context) | composer2.g(this.$link) | composer2.g(this.$hash);
                        Object objL4 = composer2.L();
                        if (zI4 || objL4 == empty2) {
                            objL4 = new OpenLinkAction(this.$context, this.$link, this.$hash);
                            composer2.g0(objL4);
                        }
                        composer2.p(false);
                        Controls.TextActionButton(shareTitle, (kotlin.jvm.functions.Function0) objL4, androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f), false, 0L, false, null, null, 0.0f, null, composer2, 384, 1016);
                        // Closes the W(168277427) group opened for this branch; each W call in
                        // this method is matched by one p(false).
                        composer2.p(false);
                    }
                }
                return w3.z_2.a;
        }
    }
}
