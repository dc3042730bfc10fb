/*
 * Draws an upload's termination quote through CacheUiKt.renderSettlementDetails, always with the
 * flag false and changed 0. QuoteView follows the details with a localized text button that runs
 * onConfirm, and wraps both in one replace group. QuoteSummary draws the details alone and opens
 * no group.
 */
package app.wallet.ui3;

import androidx.compose.runtime.Composer;
import app.melredex.ComposeComponentsKt;
import app.upload2.UploadTerminateQuote;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;

/** An upload's termination quote: its settlement amounts, alone or with the button that goes on. */
public final class QuoteViews {
    private QuoteViews() {
    }

    public static void QuoteView(UploadTerminateQuote quote, kotlin.jvm.functions.Function0 onConfirm, Composer composer, int changed) {
        composer.startReplaceGroup(-1523410301);
        CacheUiKt.renderSettlementDetails(quote, Boolean.FALSE, composer, 0);
        ComposeComponentsKt.TextButton(CommonUtils.localizeText("确定"), onConfirm, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        composer.endReplaceGroup();
    }

    public static void QuoteSummary(UploadTerminateQuote quote, Composer composer, int changed) {
        CacheUiKt.renderSettlementDetails(quote, Boolean.FALSE, composer, 0);
    }
}
