/*
 * One Function1 class that serves as many small lambdas: caseId picks the branch, and all branches
 * share one captured string. Cases 0 to 7 copy or test an UploadDraft, and cases 8 to 11 copy an
 * UploadSession into a new status. Case 17 parses transactions from a JSON object. The remaining
 * cases set an accessibility content description on a Compose semantics receiver. Each branch
 * casts p0 without checking, so the caller must pass the type its case expects.
 */
package app.upload2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.util2.CommonUtils;
import app.wallet.ui3.TransactionUi;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DraftUpdate implements Function1 {
    /**
     * Picks the branch in invoke; any value not listed, including a negative one, falls to the
     * default branch, which sets a content description.
     */
    public final int caseId;
    /**
     * The one captured string. Its role depends on the case: a draft field, the text compared with
     * master, a message stored on a session, the first argument to parseTransactions, or a
     * description.
     */
    public final String value;

    public DraftUpdate(String value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {
        // A wrong argument type throws ClassCastException at the cast, and a null p0 fails
        // checkNotNullParameter in every case that calls it.
        switch (this.caseId) {
            case 0:
                UploadDraft uploadDraft = (UploadDraft) p0;
                Intrinsics.checkNotNullParameter(uploadDraft, "it");
                // Copies the draft with value in the second argument. The final mask marks which
                // arguments take the draft's current value under Kotlin's copy$default convention,
                // so the nulls and zeros passed for the other arguments do not replace anything.
                return UploadDraft.copy$default(uploadDraft, null, this.value, null, null, 0, null, null, 0, 0, null, null, 0, 2146959359);
            case 1:
                UploadDraft uploadDraft2 = (UploadDraft) p0;
                Intrinsics.checkNotNullParameter(uploadDraft2, "it");
                // Same kind of copy, but value goes in the sixth argument with a different mask,
                // so it sets a different field from case 0.
                return UploadDraft.copy$default(uploadDraft2, null, null, null, null, 0, this.value, null, 0, 0, null, null, 0, 2139095039);
            // Cases 2 through 6 are identical to case 0, so changing one of them does not change
            // the others.
            case 2:
                UploadDraft uploadDraft3 = (UploadDraft) p0;
                Intrinsics.checkNotNullParameter(uploadDraft3, "it");
                return UploadDraft.copy$default(uploadDraft3, null, this.value, null, null, 0, null, null, 0, 0, null, null, 0, 2146959359);
            case 3:
                UploadDraft uploadDraft4 = (UploadDraft) p0;
                Intrinsics.checkNotNullParameter(uploadDraft4, "it");
                return UploadDraft.copy$default(uploadDraft4, null, this.value, null, null, 0, null, null, 0, 0, null, null, 0, 2146959359);
            case 4:
                UploadDraft uploadDraft5 = (UploadDraft) p0;
                Intrinsics.checkNotNullParameter(uploadDraft5, "it");
                return UploadDraft.copy$default(uploadDraft5, null, this.value, null, null, 0, null, null, 0, 0, null, null, 0, 2146959359);
            case 5:
                UploadDraft uploadDraft6 = (UploadDraft) p0;
                Intrinsics.checkNotNullParameter(uploadDraft6, "it");
                return UploadDraft.copy$default(uploadDraft6, null, this.value, null, null, 0, null, null, 0, 0, null, null, 0, 2146959359);
            case 6:
                UploadDraft uploadDraft7 = (UploadDraft) p0;
                Intrinsics.checkNotNullParameter(uploadDraft7, "it");
                return UploadDraft.copy$default(uploadDraft7, null, this.value, null, null, 0, null, null, 0, 0, null, null, 0, 2146959359);
            case 7:
                UploadDraft uploadDraft8 = (UploadDraft) p0;
                Intrinsics.checkNotNullParameter(uploadDraft8, "it");
                // Returns a Boolean, not a copy: true when the draft's master equals value, where
                // null equals only null.
                return Boolean.valueOf(Intrinsics.areEqual(uploadDraft8.master, this.value));
            case 8:
                UploadSession uploadSession = (UploadSession) p0;
                Intrinsics.checkNotNullParameter(uploadSession, "it");
                // Seconds since the epoch by integer division, so the milliseconds are dropped;
                // for example, 5,999 ms gives 5.
                long jCurrentTimeMillis = System.currentTimeMillis() / 1000;
                // Sets the status to "terminated" and passes value and the current seconds in the
                // two arguments after the int argument. The two masks keep every other field as it
                // was.
                return UploadSession.copy$default(uploadSession, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "terminated", false, null, 0L, null, 0, this.value, jCurrentTimeMillis, false, null, null, -65537, 24);
            case 9:
                UploadSession uploadSession2 = (UploadSession) p0;
                Intrinsics.checkNotNullParameter(uploadSession2, "row");
                // A row already in a final status is returned as it is, so it keeps that status.
                // Any other row becomes "failed" with value attached. Unlike case 8, no current
                // time is taken, and a different second mask is passed.
                return !UploadSession.finalStatuses.contains(uploadSession2.status) ? UploadSession.copy$default(uploadSession2, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "failed", false, null, 0L, null, 0, this.value, 0L, false, null, null, -65537, 30) : uploadSession2;
            case 10:
                UploadSession uploadSession3 = (UploadSession) p0;
                Intrinsics.checkNotNullParameter(uploadSession3, "row");
                // Only a row that is currently "uploading" goes back to "queued" with value
                // attached; a row in any other status passes through unchanged.
                return Intrinsics.areEqual(uploadSession3.status, "uploading") ? UploadSession.copy$default(uploadSession3, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "queued", false, null, 0L, null, 0, this.value, 0L, false, null, null, -65537, 30) : uploadSession3;
            case 11:
                UploadSession uploadSession4 = (UploadSession) p0;
                Intrinsics.checkNotNullParameter(uploadSession4, "row");
                // Identical to case 9.
                return !UploadSession.finalStatuses.contains(uploadSession4.status) ? UploadSession.copy$default(uploadSession4, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "failed", false, null, 0L, null, 0, this.value, 0L, false, null, null, -65537, 30) : uploadSession4;
            case 12:
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                // Sets the text that accessibility services announce for this node.
                SemanticsPropertiesKt.setContentDescription(scope, this.value);
                return Unit.INSTANCE;
            case 13:
                SemanticsPropertyReceiver scope2 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope2, this.value);
                return Unit.INSTANCE;
            case 14:
                SemanticsPropertyReceiver scope3 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope3, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope3, this.value);
                return Unit.INSTANCE;
            case 15:
                SemanticsPropertyReceiver scope4 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope4, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope4, this.value);
                return Unit.INSTANCE;
            case 16:
                SemanticsPropertyReceiver scope5 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope5, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope5, this.value);
                return Unit.INSTANCE;
            case 17:
                // Passes value and the JSON object straight to parseTransactions and returns its
                // result; this is the only branch with no checkNotNullParameter on p0.
                return TransactionUi.parseTransactions(this.value, (kotlinx.serialization.json.JsonObject) p0);
            case 18:
                SemanticsPropertyReceiver scope6 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope6, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope6, this.value);
                return Unit.INSTANCE;
            case 19:
                SemanticsPropertyReceiver scope7 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope7, "$this$semantics");
                // The description is a fixed template with value put in at {0} by formatText, not
                // value alone.
                SemanticsPropertiesKt.setContentDescription(scope7, CommonUtils.formatText("复制{0}", this.value));
                return Unit.INSTANCE;
            case 20:
                SemanticsPropertyReceiver scope8 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope8, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope8, this.value);
                return Unit.INSTANCE;
            case 21:
                SemanticsPropertyReceiver scope9 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope9, "$this$semantics");
                // Also a template, a different one, with value at {0}.
                SemanticsPropertiesKt.setContentDescription(scope9, CommonUtils.formatText("当前账户 {0}", this.value));
                return Unit.INSTANCE;
            case 22:
                SemanticsPropertyReceiver scope10 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope10, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope10, this.value);
                return Unit.INSTANCE;
            case 23:
                SemanticsPropertyReceiver scope11 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope11, "$this$semantics");
                String str = this.value;
                // A null value leaves the description unset, while the other semantics cases pass
                // value as it is.
                if (str != null) {
                    SemanticsPropertiesKt.setContentDescription(scope11, str);
                }
                return Unit.INSTANCE;
            case 24:
                SemanticsPropertyReceiver scope12 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope12, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope12, this.value);
                return Unit.INSTANCE;
            case 25:
                SemanticsPropertyReceiver scope13 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope13, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope13, this.value);
                return Unit.INSTANCE;
            case 26:
                SemanticsPropertyReceiver scope14 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope14, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope14, this.value);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver scope15 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(scope15, "$this$semantics");
                // Any caseId without its own case ends up here and is treated as a plain content
                // description.
                SemanticsPropertiesKt.setContentDescription(scope15, this.value);
                return Unit.INSTANCE;
        }
    }
}
