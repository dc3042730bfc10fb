/*
 * Fills the body of an update dialog from the updater's state and the versions passed in. A status
 * line appears when an update is available, followed by a column with a row for this device (本机)
 * and, if known, a row for the new version (新版). Below that column come an optional changelog
 * (更新内容) list and a hint about allowing unknown-app installs. When downloading or downloaded, a
 * progress row and a state-dependent hint follow. Each layout node opens with the same setup
 * sequence and ends with a p(true), and every W is paired with a p(false).
 */
package app.wallet.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import components.Controls;
import app.util2.CommonUtils;
import app.upload2.CurrentVersion;
import app.upload2.Manifest2;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import theme.ShapeTokens;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UpdateDialogContent implements kotlin.jvm.functions.Function3 {
    public final boolean $updateAvailable;
    public final ApkUpdater $updater;
    /**
     * Held as an Object but set from the constructor's List. invoke casts it to Collection and
     * Iterable, so it must not be null.
     */
    public final Object $changelog;
    public final boolean $downloaded;
    public final boolean $downloading;
    public final CurrentVersion $currentVersion;
    public final Manifest2 $latest;

    public UpdateDialogContent(boolean z, ApkUpdater apkUpdater, List list, boolean z2, boolean z3, CurrentVersion currentVersion, Manifest2 manifest2) {
        this.$updateAvailable = z;
        this.$updater = apkUpdater;
        this.$changelog = list;
        this.$downloaded = z2;
        this.$downloading = z3;
        this.$currentVersion = currentVersion;
        this.$latest = manifest2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        B.B_2 columnScope = (B.B_2) arg0;
        T.o_2 composer = (T.o_2) arg1;
        int intValue = ((Number) arg2).intValue();
        K3.k_2.e(columnScope, "$this$PimuDialog");
        // Drawing is skipped, and only composer.R() runs, when the bit test on the third argument
        // gives 16 and composer.B() is true. Any other case draws the full body.
        if ((intValue & 17) != 16 || !composer.B()) {
            composer.W(1583651628);
            ApkUpdater updater = this.$updater;
            if (this.$updateAvailable) {
                // The updater's current status message is read only when an update is available,
                // and it passes through UploadErrorMessages.toUserMessage before display.
                String status = UploadErrorMessages.toUserMessage((String) updater.getStatusMessage().getValue());
                P0.N_2 noteStyle = AppTextStyles.noteStyle;
                P.p1_2.b(status, null, AppColors.current().highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 1572864, 65530);
            }
            composer.p(false);
            f0.o_2 modifier = f0.o_2.a;
            float padding = AppDimens.spacingMedium;
            f0.r_2 modifierB = outline.a_2.b(modifier, padding, composer, modifier, 1.0f);
            B.h_2 arrangement = B.k_2.g(AppDimens.spacingLarge);
            f0.h_2 start = f0.c_2.n;
            // The outer column uses spacingLarge gaps and the start alignment. It holds only the
            // two version rows and is closed by the p(true) after them.
            B.A_2 columnMeasureA = B.z_2.a(arrangement, start, composer, 6);
            int hash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 modifierD = f0.a_2.d(composer, modifierB);
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            // composer.O picks between l(nodeFactory) and j0(). The same choice, and the four
            // setters after it, repeat for every node in this method.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, columnMeasureA);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.b_2.A(setLocalMap, composer, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            // The composite key hash is written only when composer.O is set or L() differs from
            // the hash read at the node's start.
            if (composer.O || !K3.k_2.a(composer.L(), hash)) {
                s0.E_2.i(hash, composer, hash, setCompositeKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, modifierD);
            String strW = CommonUtils.localized("本机");
            CurrentVersion currentVersion = this.$currentVersion;
            // Device row, labelled 本机 (this device), built from the current versionName and build
            // number.
            Controls.KeyValueRow(strW, f.e_2.w("v", currentVersion.versionName, " · build ").append(currentVersion.build).toString(), false, composer, 0, 4);
            composer.W(-2052443981);
            Manifest2 manifest2 = this.$latest;
            if (manifest2 != null) {
                String latestLabel = CommonUtils.localized("新版");
                long size = manifest2.sizeBytes;
                // A size of zero or less gives an empty size text. For example, a manifest with
                // versionName 2.0 and sizeBytes 0 reads "v2.0 · " with the separator left in. A
                // positive size goes through WalletScreensKt.formatSize.
                String sizeText = size <= 0L ? "" : WalletScreensKt.formatSize(size);
                Controls.KeyValueRow(latestLabel, "v" + manifest2.versionName + " · " + sizeText, false, composer, 0, 4);
            }
            composer.p(false);
            // Ends the outer column, so the changelog, hints and progress row below sit directly
            // in the dialog's column scope.
            composer.p(true);
            composer.W(1583678756);
            Object changelog = this.$changelog;
            // An empty changelog draws neither the 更新内容 (what's new) title nor the inner column.
            if (!((Collection) changelog).isEmpty()) {
                String sectionTitle = CommonUtils.localized("更新内容");
                P0.N_2 sectionStyle = AppTextStyles.sectionStyle;
                P.p1_2.b(sectionTitle, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 0, 1572864, 65530);
                f0.r_2 modifierC = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                // The changelog column uses spacingMedium gaps, tighter than the outer column's
                // spacingLarge.
                B.A_2 columnMeasureA2 = B.z_2.a(B.k_2.g(padding), start, composer, 6);
                int hash2 = composer.P;
                T.j0_2 localMap2 = composer.m();
                f0.r_2 modifierD2 = f0.a_2.d(composer, modifierC);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, columnMeasureA2);
                T.b_2.A(setLocalMap, composer, localMap2);
                if (composer.O || !K3.k_2.a(composer.L(), hash2)) {
                    s0.E_2.i(hash2, composer, hash2, setCompositeKeyHash);
                }
                T.b_2.A(setModifier, composer, modifierD2);
                composer.W(-2052424045);
                Iterator iterator = ((Iterable) changelog).iterator();
                while (iterator.hasNext()) {
                    // Draws one UpdateScreens.infoRow per entry, in list order.
                    UpdateScreens.infoRow((String) iterator.next(), composer, 0);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.W(1583694314);
            boolean awaitingPermission = updater.getNeedsPermission();
            boolean downloaded = this.$downloaded;
            // The unknown-app permission hint shows only before a download finishes. Once the
            // package is downloaded, the hint after the progress bar covers the permission case
            // instead.
            if (awaitingPermission && !downloaded) {
                String permissionHint = CommonUtils.localized("更新前需要允许安装未知应用；授权后自动开始下载。");
                P0.N_2 noteStyle = AppTextStyles.noteStyle;
                P.p1_2.b(permissionHint, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 1572864, 65530);
            }
            composer.p(false);
            // The progress row appears while downloading and stays after the download ends, so a
            // finished download still shows the bar and percentage.
            if (this.$downloading || downloaded) {
                f0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                f0.i_2 centerVertically = f0.c_2.l;
                B.t0_2 rowMeasurePolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                int hash3 = composer.P;
                T.j0_2 localMap3 = composer.m();
                f0.r_2 modifierD3 = f0.a_2.d(composer, rowModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, rowMeasurePolicy);
                T.b_2.A(setLocalMap, composer, localMap3);
                if (composer.O || !K3.k_2.a(composer.L(), hash3)) {
                    s0.E_2.i(hash3, composer, hash3, setCompositeKeyHash);
                }
                T.b_2.A(setModifier, composer, modifierD3);
                if (!(1.0F > 0.0)) {
                    C.a_2.a("invalid weight; must be greater than zero");
                }
                // The weight lets the track take the row width left over after the spacingSmall
                // spacer and the percentage text.
                LayoutWeightElement weightElement = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
                float barHeight = AppDimens.spacingLarge;
                // The track height is twice spacingLarge, so a spacingLarge of 8 gives a bar 16
                // high.
                f0.r_2 barModifier = androidx.compose.foundation.layout.c_2.d(weightElement, barHeight + barHeight);
                I.d_2 shape = ShapeTokens.rounded;
                // The track background uses the rounded shape and the theme's track colour; the
                // fill below reuses the same shape.
                f0.r_2 trackModifier = androidx.compose.foundation.a_2.b(app.ui.C_2.n(barModifier, shape), AppColors.current().track, androidcanvas.J_2.a_3);
                C0.H_2 boxMeasurePolicy = B.r_2.d(f0.c_2.a, false);
                int hash4 = composer.P;
                T.j0_2 localMap4 = composer.m();
                f0.r_2 modifierD4 = f0.a_2.d(composer, trackModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, boxMeasurePolicy);
                T.b_2.A(setLocalMap, composer, localMap4);
                if (composer.O || !K3.k_2.a(composer.L(), hash4)) {
                    s0.E_2.i(hash4, composer, hash4, setCompositeKeyHash);
                }
                T.b_2.A(setModifier, composer, modifierD4);
                androidx.compose.runtime.MutableIntState progress = updater.getProgress();
                // The fill width is the result of i2.t_2.F(progress, 0, 100) divided by 100f, and
                // the fill is painted with progressGradient. For example, a result of 45 makes the
                // fill span 0.45 of the track.
                f0.r_2 fillModifier = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.c(modifier, i2.t_2.F(progress.getIntValue(), 0, 100) / 100.0f).c(androidx.compose.foundation.layout.c_2.b), shape);
                List gradient = AppColors.current().progressGradient;
                B.r_2.a(androidx.compose.foundation.a_2.a(fillModifier, new androidcanvas.B_2(gradient, null, 0L, 9187343241974906880L, 0), null, 6), composer, 0);
                composer.p(true);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.spacingSmall));
                // The label reads the progress value directly, so a value of 45 shows as 45%.
                String percent = progress.getIntValue() + "%";
                P0.N_2 valueStyle = AppTextStyles.valueStyle;
                P.p1_2.b(percent, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 1572864, 65530);
                // Ends the progress row; the track box inside it was closed by the earlier
                // p(true).
                composer.p(true);
                // If the package is downloaded and permission is still needed, the hint says the
                // verified package will install once allowed. If it is downloaded alone, the hint
                // says it was downloaded and verified; otherwise it shows the downloading text.
                // needsPermission is read again here rather than reused from above.
                String hint = (downloaded && updater.getNeedsPermission()) ? CommonUtils.localized("安装包已下载并通过校验；授权后自动继续安装。") : downloaded ? CommonUtils.localized("安装包已下载并通过校验。") : CommonUtils.localized("正在下载…");
                P0.N_2 noteStyle = AppTextStyles.noteStyle;
                P.p1_2.b(hint, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 1572864, 65530);
            }
        } else {
            composer.R();
        }
        return w3.z_2.a;
    }
}
