package app.wallet.ui3;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.math.BigInteger;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The upload form under the name its callers use; the bodies are BillingFormat's, and the members
 * below are the ones callers name differently.
 */
public abstract class UploadScreenKt extends BillingFormat {
    /** Layout sizes (dp) of the form's buttons and rows. */
    public static final float ThinButtonWidth = 8;
    public static final float contentPadding = 16;
    public static final float defaultSpacing = 8;
    public static final float DEFAULT_SIZE = 24;

    public static final void FileRow(PickedFile file, Function0 onRemove, T.o_2 composer, int changed) {
        SelectedFileRow(file, onRemove, composer, changed);
    }

    public static final void InfoRow(String label, String value, boolean highlighted, T.o_2 composer, int changed, int defaults) {
        LabelValueRow(label, value, highlighted, composer, changed, defaults);
    }

    public static final void FeeRow(String label, String value, boolean highlighted, T.o_2 composer, int changed, int defaults) {
        LabelValueRow(label, value, highlighted, composer, changed, defaults);
    }

    public static final void SectionTitled(String label, b0.d_2 content, T.o_2 composer, int changed) {
        SettingRow(label, content, composer, changed);
    }

    public static final void LoadingSpacer(int changed, T.o_2 composer) {
        SectionDivider(changed, composer);
    }

    public static final void UploadingIndicator(f0.r_2 modifier, T.o_2 composer, int changed) {
        UploadFolderIcon(modifier, composer, changed);
    }

    public static final void ActionButtons(Function0 onDismiss, Function1 onPick, Function0 onText, boolean textEnabled, boolean photoPickerAvailable, T.o_2 composer, int changed) {
        UploadSourceSheet(onDismiss, onPick, onText, textEnabled, photoPickerAvailable, composer, changed);
    }

    public static final void showFeeSummary(app.upload2.FeeQuote breakdown, String feeError, boolean uploading, boolean enabled, Function0 onShowDetails, Function0 onUpload, T.o_2 composer, int changed) {
        FeeBar(breakdown, feeError, uploading, enabled, onShowDetails, onUpload, composer, changed);
    }

    public static final void removeFileFromSelection(T.Y_2 filesState, T.Y_2 fileState, PickedFile file) {
        removeSelectedFile(filesState, fileState, file);
    }

    /**
     * Opens the document picker for any file type. The picked file and list states are left as
     * they are: the picker's result callback replaces them once a pick comes back.
     */
    public static final void launchPicker(runtime.MutableState fileState, runtime.MutableState filesState, d.k_2 picker) {
        picker.o0(new String[]{"*/*"});
    }

    public static final String resolveKeyLabel(String address, Map indexByAddress, Map statusByAddress) {
        return agentKeyLabel(address, indexByAddress, statusByAddress);
    }

    public static final Bitmap rotateBitmapByExif(Context context, Uri uri, Bitmap bitmap) {
        return rotateByExif(context, uri, bitmap);
    }

    public static final String formatAmount(BigInteger wei) {
        return formatPimu(wei);
    }

    public static final String formatPimuAmount(BigInteger wei) {
        return formatPimu(wei);
    }

    public static final boolean isNotQueuedForUpload(Context context, String sourceId) {
        return isNotInUploadQueue(context, sourceId);
    }

    public static final TextInputStatus describeTextContent(String text) {
        return measureText(text);
    }

    public static final UploadSubmissionPlan buildUploadMode(String multiMode, int count, boolean hasText) {
        return planSubmission(multiMode, count, hasText);
    }

    /** The session budget (fees and gas with their margins) for fileCount intents priced by quote; none without a quote. */
    public static final app.upload2.SessionBudget computeFeeQuote(app.upload2.FeeQuote quote, int fileCount) {
        return quote == null ? null : app.upload2.BudgetCalculator.computeBudget(java.util.Collections.singletonList(quote), fileCount);
    }

    /**
     * The fee sheet's rows: deposit, service and gas as quoted, the total the budget holds back, and the buffer
     * (what the budget holds over the quote, refunded when unused). Null without a quote or budget.
     */
    public static final UploadPayView buildFeeBreakdown(app.upload2.FeeQuote quote, app.upload2.SessionBudget budget) {
        if (quote == null || budget == null) {
            return null;
        }
        BigInteger total = budget.totalWei().max(quote.totalWei);
        return new UploadPayView(quote.depositWei, quote.serviceTotalWei, quote.gasWei, total.subtract(quote.totalWei), total, quote.totalWei);
    }
}
