package app.wallet.ui3;

import app.util2.CommonUtils;
import theme.AppDimens;
import app.wallet.ui2.CacheUiKt;
import app.melredex.ComposeComponentsKt;

/**
 * Column content for a SurfaceCard. It shows a section title, a chunk counter and a status row.
 */
public final class UploadProgressCard implements kotlin.jvm.functions.Function3 {
    public final int uploadedChunks;
    public final int totalChunks;
    public final String statusText;

    public UploadProgressCard(int uploadedChunks, int totalChunks, String statusText) {
        this.uploadedChunks = uploadedChunks;
        this.totalChunks = totalChunks;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        B.B_2 column = (B.B_2) o1;
        T.o_2 composer = (T.o_2) o2;
        int flags = ((Number) o3).intValue();
        K3.k_2.e(column, "$this$SurfaceCard");
        // Skips the content when nothing changed and the composer allows skipping.
        if ((flags & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            ComposeComponentsKt.sectionTitle(CommonUtils.localize("\u4e0a\u4f20\u8fdb\u5ea6"), null, null, 0L, null,
                    composer, 0, 30);
            // Shown as uploaded / total, e.g. 3 and 10 give "3 / 10". No division is done, so a
            // zero total is displayed as given.
            CacheUiKt.infoRow(outline.a_2.C(f0.o_2.a, AppDimens.spacing, composer,
                    "\u5206\u7247\u63d0\u4ea4"), uploadedChunks + " / " + totalChunks, composer, 0);
            CacheUiKt.infoRow(CommonUtils.localize("\u5df2\u4e0a\u4f20"), statusText, composer, 0);
        }
        return w3.z_2.a;
    }
}
