/*
 * Draws the body of one upload draft inside a surface card. In order, it emits a header with the
 * file name, title, size, optional timestamp and status chip; a progress section with a ring, the
 * current step text and a status line; the step timeline; and an action row with an optional
 * primary button and a remove button. Each container is set up by the same run of composer calls,
 * which passes it a measure policy, locals, a key hash and a modifier through the setters taken
 * from E0.j_2. Click objects are stored with composer.g0 and reused from composer.L() unless the
 * draft or the remove callback changed.
 */
package app.wallet.ui3;

import app.wallet.compose.ComposableHelpers;
import app.navigation.NavLambda;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import app.util2.CommonUtils;
import io.melredex.wallet.data.UploadDraft;
import java.util.ArrayList;

public final class UploadDraftCard implements kotlin.jvm.functions.Function3 {
    /**
     * These are the timeline steps. stepIndex must index into this list, because the progress text
     * reads steps.get(stepIndex).
     */
    public final ArrayList steps;
    public final UploadDraft draft;
    public final int stepIndex;
    public final String statusText;
    /**
     * May be null; then neither the primary button nor its trailing spacer is drawn.
     */
    public final UploadTaskAction primaryAction;
    /**
     * Passed together with the draft into the DraftAction behind the remove button.
     */
    public final kotlin.jvm.functions.Function1 onRemove;

    public UploadDraftCard(ArrayList steps, UploadDraft draft, int stepIndex, String statusText, UploadTaskAction primaryAction, kotlin.jvm.functions.Function1 onRemove) {
        this.steps = steps;
        this.draft = draft;
        this.stepIndex = stepIndex;
        this.statusText = statusText;
        this.primaryAction = primaryAction;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 columnScope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(columnScope, "$this$SurfaceCard");
        // Example: changed 16 skips the card through composer.R() only if composer.B() is also
        // true, while changed 17 or 0 always draws it, because changed & 17 is then not 16.
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.i_2 outerAlignment = f0.c_2.k;
            f0.o_2 modifierCompanion = f0.o_2.a;
            B.c_2 rowArrangement = B.k_2.a;
            B.t0_2 rowPolicy = B.r0_2.a(rowArrangement, outerAlignment, composer, 48);
            int rowHash = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowModifier = f0.a_2.d(composer, modifierCompanion);
            E0.k_2.i.getClass();
            // This factory and the four E0.j_2 setters taken below are reused for every container
            // in this card.
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            // composer.O chooses between composer.l(factory) and composer.j0(), and the same
            // choice repeats for each container below.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }

            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, rowPolicy);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.b_2.A(setLocalMap, composer, rowLocals);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            // The key hash setter runs only when composer.O is true or the stored value differs
            // from rowHash, and each later container uses the same test with its own hash.
            if (composer.O || !K3.k_2.a(composer.L(), rowHash)) {
                s0.E_2.i(rowHash, composer, rowHash, setCompositeKeyHash);
            }

            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, rowModifier);
            UploadDraft draft_ = this.draft;
            ItemScreens.SmallLabel(draft_.fileName, composer, 0);
            float iconSpacing = AppDimens.iconSpacing;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, iconSpacing));

            f0.r_2 weightModifier = B.u0_2.a(1.0F);
            B.e_2 columnArrangement = B.k_2.c;
            f0.h_2 columnAlignment = f0.c_2.n;
            B.A_2 columnPolicy = B.z_2.a(columnArrangement, columnAlignment, composer, 0);
            int columnHash = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnModifier = f0.a_2.d(composer, weightModifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }

            T.b_2.A(setMeasurePolicy, composer, columnPolicy);
            T.b_2.A(setLocalMap, composer, columnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                s0.E_2.i(columnHash, composer, columnHash, setCompositeKeyHash);
            }

            T.b_2.A(setModifier, composer, columnModifier);
            P0.N_2 titleStyle = AppTextStyles.title;
            long titleColor = AppColors.current().textPrimary;
            // The file name appears twice: once through SmallLabel before the column and once here
            // as the title.
            P.p1_2.b(draft_.fileName, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120,
                    55290);
            float lineSpacing = AppDimens.lineSpacing;
            // Half the normal line spacing separates the title from the size text.
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, lineSpacing / 2));

            f0.i_2 innerAlignment = f0.c_2.l;
            B.t0_2 sizeRowPolicy = B.r0_2.a(rowArrangement, innerAlignment, composer, 48);
            int sizeRowHash = composer.P;
            T.j0_2 sizeRowLocals = composer.m();
            f0.r_2 sizeRowModifier = f0.a_2.d(composer, modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }

            T.b_2.A(setMeasurePolicy, composer, sizeRowPolicy);
            T.b_2.A(setLocalMap, composer, sizeRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), sizeRowHash)) {
                s0.E_2.i(sizeRowHash, composer, sizeRowHash, setCompositeKeyHash);
            }

            T.b_2.A(setModifier, composer, sizeRowModifier);
            // The size text comes from formatSize on the draft's fileSize and uses the caption
            // style, as the timestamp does.
            String sizeText = WalletScreensKt.formatSize(draft_.fileSize);
            P0.N_2 captionStyle = AppTextStyles.caption;
            P.p1_2.b(sizeText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 0, 0, 65530);
            // When formatTimestamp returns null, neither the spacer nor the timestamp text is
            // emitted, though composer.W is still called before the check.
            String detailText = ItemScreens.formatTimestamp(draft_.createdAtMillis);
            composer.W(1066761946);
            if (detailText != null) {
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, iconSpacing));
                P.p1_2.b(detailText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 0, 0, 65530);
            }

            // progress stays 0 unless the creating check below holds and phaseTotal is positive.
            int progress = 0;
            ComposableHelpers.endGroups(composer, false, true, true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, iconSpacing));
            // The chip's text and tone both come from the draft; the same tone colours the
            // progress ring below.
            ItemScreens.StatusChip(ItemScreens.getDraftStatusText(draft_), ItemScreens.getDraftTone(draft_), null, false, composer, 0, 12);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, AppDimens.rowSpacing));

            B.t0_2 progressRowPolicy = B.r0_2.a(rowArrangement, innerAlignment, composer, 48);
            int progressRowHash = composer.P;
            T.j0_2 progressRowLocals = composer.m();
            f0.r_2 progressRowModifier = f0.a_2.d(composer, modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }

            T.b_2.A(setMeasurePolicy, composer, progressRowPolicy);
            T.b_2.A(setLocalMap, composer, progressRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), progressRowHash)) {
                s0.E_2.i(progressRowHash, composer, progressRowHash, setCompositeKeyHash);
            }

            T.b_2.A(setModifier, composer, progressRowModifier);
            String status = draft_.status;
            if (K3.k_2.a(status, "creating")) {
                int totalParts = draft_.phaseTotal;
                if (totalParts > 0) {
                    int preparedParts = draft_.phaseDone;
                    // The cast to long before multiplying keeps phaseDone * 100 from overflowing
                    // int, and a negative phaseDone counts as 0. Example: phaseDone 3 of
                    // phaseTotal 8 gives 300 / 8 = 37 with integer division, and i2.t_2.F receives
                    // it with the bounds 0 and 100.
                    progress = i2.t_2.F((int) ((long) (preparedParts < 0 ? 0 : preparedParts) * 100 / totalParts), 0, 100);
                }
            } else {
                progress = 0;
            }

            // Only the creating status selects the first label and a true fourth argument; any
            // other status gets the second label and false.
            ItemScreens.ProgressRing(progress, ItemScreens.getDraftTone(draft_), CommonUtils.tr(K3.k_2.a(status, "creating") ? "准备中" : "等待上传"),
                    K3.k_2.a(status, "creating"), composer, 0, 0);
            // labelSpacing separates the progress ring from the step-and-status column.
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, AppDimens.labelSpacing));

            f0.r_2 infoWeightModifier = B.u0_2.a(1.0F);
            B.A_2 infoPolicy = B.z_2.a(columnArrangement, columnAlignment, composer, 0);
            int infoHash = composer.P;
            T.j0_2 infoLocals = composer.m();
            f0.r_2 infoModifier = f0.a_2.d(composer, infoWeightModifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }

            T.b_2.A(setMeasurePolicy, composer, infoPolicy);
            T.b_2.A(setLocalMap, composer, infoLocals);
            if (composer.O || !K3.k_2.a(composer.L(), infoHash)) {
                s0.E_2.i(infoHash, composer, infoHash, setCompositeKeyHash);
            }

            T.b_2.A(setModifier, composer, infoModifier);
            int currentStep = this.stepIndex;
            ArrayList stepList = this.steps;
            // Java adds currentStep + 1 as ints before joining the strings, so stepIndex 2 of 5
            // steps reads "3/5 · " followed by the step's active title. A stepIndex outside 0 to
            // size - 1 makes get throw IndexOutOfBoundsException.
            String stepText = currentStep + 1 + "/" + stepList.size() + " \u00b7 "
                    + UploadChainUi.activeTitle(((UploadChainStepView) stepList.get(currentStep)).step);
            P0.N_2 labelStyle = AppTextStyles.label;
            P.p1_2.b(stepText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65530);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, lineSpacing));
            String currentStatus = this.statusText;
            // A null status is drawn as an empty string.
            String shownStatus = currentStatus == null ? "" : currentStatus;
            P0.N_2 bodyStyle = AppTextStyles.body;
            P.p1_2.b(shownStatus, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);
            composer.p(true);
            composer.p(true);

            float sectionSpacing = AppDimens.sectionSpacing;
            // sectionSpacing separates the progress section from the timeline and is also passed
            // into the action row's modifier through outline.a_2.B.
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, sectionSpacing));
            composer.W(-441380776);
            boolean draftChanged = composer.g(draft_);
            Object stepClick = composer.L();
            Object empty = T.k_2.a;
            // The NavLambda for step clicks is rebuilt only when composer.g(draft_) is true or
            // composer.L() returned T.k_2.a; otherwise the stored one is reused.
            if (draftChanged || stepClick == empty) {
                stepClick = new NavLambda(25, draft_);
                composer.g0(stepClick);
            }

            kotlin.jvm.functions.Function1 onStepClick = (kotlin.jvm.functions.Function1) stepClick;
            composer.p(false);
            ItemScreens.StepTimeline(stepList, onStepClick, composer, 0);

            f0.r_2 actionsModifier = outline.a_2.B(modifierCompanion, sectionSpacing, composer, modifierCompanion, 1.0F);
            B.t0_2 actionsPolicy = B.r0_2.a(B.k_2.b, innerAlignment, composer, 54);
            int actionsHash = composer.P;
            T.j0_2 actionsLocals = composer.m();
            f0.r_2 actionsRowModifier = f0.a_2.d(composer, actionsModifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }

            T.b_2.A(setMeasurePolicy, composer, actionsPolicy);
            T.b_2.A(setLocalMap, composer, actionsLocals);
            if (composer.O || !K3.k_2.a(composer.L(), actionsHash)) {
                s0.E_2.i(actionsHash, composer, actionsHash, setCompositeKeyHash);
            }

            T.b_2.A(setModifier, composer, actionsRowModifier);
            composer.W(-511572159);
            UploadTaskAction action = this.primaryAction;
            // With no primary action, the remove button stands alone with no spacer before it.
            if (action != null) {
                ItemScreens.ActionButton(action, false, null, false, composer, 48, 12);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, iconSpacing));
            }

            composer.p(false);
            String removeLabel = CommonUtils.tr("移除");
            ButtonVariant variant = ButtonVariant.Muted;
            composer.W(-511564636);
            kotlin.jvm.functions.Function1 removeHandler = this.onRemove;
            // The non-short-circuit | runs both composer.g checks on every call, so a change to
            // either the callback or the draft builds a new DraftAction.
            boolean removeChanged = composer.g(removeHandler) | composer.g(draft_);
            Object removeClick = composer.L();
            if (removeChanged || removeClick == empty) {
                removeClick = new DraftAction(removeHandler, draft_, 1);
                composer.g0(removeClick);
            }

            kotlin.jvm.functions.Function0 onRemoveClick = (kotlin.jvm.functions.Function0) removeClick;
            composer.p(false);
            // The same translated label fills the first and third UploadTaskAction arguments. A
            // new UploadTaskAction is made on every call, while its click object is reused.
            ItemScreens.ActionButton(new UploadTaskAction(removeLabel, variant, removeLabel, onRemoveClick), false, null, false, composer, 48, 12);
            composer.p(true);
        }
        return w3.z_2.a;
    }
}
