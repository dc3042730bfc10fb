/*
 * Renders the body of an upload session card inside a column scope in three parts. First comes a
 * header row with an optional selection indicator, file icon, name, size, creation time, an
 * optional transport chip and a status chip. Next is a progress row with a percentage ring, the
 * current step label and a status line, followed by a step timeline and any pending action
 * buttons. All values come from the constructor, and invoke emits layout nodes into the given
 * Composer through start and end groups that must stay balanced. Click handlers are cached in the
 * composer's remembered slots and rebuilt only when their inputs change.
 */
package app.wallet.ui3;

import app.upload2.UploadProgress;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.navigation.NavLambda;
import core.Unit;
import app.strings.StringConcat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import app.ui.WalletUiHelpers;
import helpers.ComposableHelpers;
import app.util2.CommonUtils;
import intrinsics.Intrinsics;
import io.melredex.wallet.data.UploadSession;
import keys.CompositeKeyHash;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.LayoutComposables;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.VerticalArrangement;
import layout.WeightModifiers;
import material.TextComposables;
import measure.MeasurePolicy;
import node.ComposeUiNodeOps;
import node.NodeFactory;
import node.NodeSetter;
import ranges.LayoutSizes;
import app.wallet.operation.ComposeUtils;
import runtime.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.MutableStateHolder;
import semantics.Role;
import semantics.SemanticsModifiers;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import theme.ShapeTokens;
import typography.TextStyle;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import app.wallet.ui.MarketSummaryContent;

import java.util.Iterator;

/**
 * Captures everything one card needs, so the surrounding card can call invoke with just the column
 * scope, composer and change flags.
 */
public final class UploadSessionCard implements Function3 {
    public final UploadSession session;
    /**
     * Actions shown as buttons at the bottom of the card; their count decides between a single row
     * and a wrapping flow row.
     */
    public final java.util.List pendingItems;
    /**
     * Step views for the timeline and the step label; currentIndex must be a valid index into this
     * list.
     */
    public final java.util.ArrayList files;
    /**
     * May be null, in which case a fallback value replaces its transports when the transport label
     * is built.
     */
    public final UploadProgress account;
    public final boolean selectable;
    public final boolean selected;
    public final Function0 onSelect;
    /**
     * State handed to the transport chip's click task; the task is rebuilt whenever this holder
     * changes.
     */
    public final MutableStateHolder expandedState;
    /**
     * Segment counts used for the progress percentage and the segment text. A totalSegments of
     * zero or less yields 0 percent and hides the counts.
     */
    public final int completedSegments;
    public final int totalSegments;
    /**
     * Zero-based index, shown to the user as currentIndex + 1.
     */
    public final int currentIndex;
    public final boolean canRetry;

    public UploadSessionCard(boolean selectable, boolean selected, Function0 onSelect, java.util.ArrayList files, UploadSession session, java.util.List pendingItems, UploadProgress account, MutableStateHolder expandedState, int completedSegments, int totalSegments, int currentIndex, boolean canRetry) {
        this.session = session;
        this.pendingItems = pendingItems;
        this.files = files;
        this.account = account;
        this.selectable = selectable;
        this.selected = selected;
        this.onSelect = onSelect;
        this.expandedState = expandedState;
        this.completedSegments = completedSegments;
        this.totalSegments = totalSegments;
        this.currentIndex = currentIndex;
        this.canRetry = canRetry;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The receiver is the enclosing card's column scope and is checked to be non-null just
        // below.
        ColumnScope SurfaceCard = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(SurfaceCard, "$this$SurfaceCard");
        // Recomposition is skipped only when the masked flags equal 16 and the composer reports it
        // may skip, in which case the previous output is reused. For example, flags 16 can skip,
        // but flags 17 force this body to run.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
        // The selectable modifier is built inside its own replace group, so both branches keep the
        // group structure balanced when selectable changes.
        composer.startReplaceGroup(-2064353084);
        Object empty = ComposerDefaults.EMPTY;
        boolean selected = this.selected;
        boolean selectable = this.selectable;
        Modifier selectableModifier;
        if (selectable) {
            Modifier clipped = WalletUiHelpers.clip(modifier, ShapeTokens.CARD);
            Role role = new Role(1);
            composer.startReplaceGroup(-2064347062);
            Function0 onSelect = this.onSelect;
            boolean onSelectChanged = composer.changed(onSelect);
            Object rememberedClick = composer.rememberedValue();
            // The click wrapper is rebuilt only when onSelect is a different instance or nothing
            // has been remembered yet, which the composer marks with its empty sentinel.
            if (onSelectChanged || rememberedClick == empty) {
                rememberedClick = new ActionInvoker(onSelect, 1);
                composer.updateRememberedValue(rememberedClick);
            }
            Function1 onClick = (Function1) rememberedClick;
            composer.endGroup(false);
            selectableModifier = androidx.compose.foundation.selection.b_2.c(clipped, selected, role, onClick);
        } else {
            selectableModifier = modifier;
        }
        composer.endGroup(false);
        // fillMaxWidth comes first, so the selection behaviour covers the full-width row.
        Modifier then = fillMaxWidth.then(selectableModifier);
        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
        HorizontalArrangement start = Arrangement.START;
        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
        int rowKeyHash = composer.compoundKeyHash;
        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
        Modifier rowModifier = ModifierMaterializer.materialize(composer, then);
        // Each layout node is emitted in the same order: materialise the modifier, start a
        // reusable node, create it on first insertion or reuse it otherwise, then set measure
        // policy, locals, key hash and modifier. The key hash is written only when inserting or
        // when it differs from the remembered value.
        NodeFactory constructor = ComposeUiNodeOps.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNodeOps.SET_MEASURE_POLICY;
        ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
        NodeSetter setLocals = ComposeUiNodeOps.SET_RESOLVED_LOCALS;
        ComposeUtils.set(setLocals, composer, rowLocals);
        NodeSetter setKeyHash = ComposeUiNodeOps.SET_COMPOSITE_KEY_HASH;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            CompositeKeyHash.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        NodeSetter setModifier = ComposeUiNodeOps.SET_MODIFIER;
        ComposeUtils.set(setModifier, composer, rowModifier);
        // The indicator box and its trailing spacer exist only for selectable cards; this replace
        // group lets them appear or vanish without disturbing the slots that follow.
        composer.startReplaceGroup(-146587441);
        if (selectable) {
            Modifier padded = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, AppDimens.CONTENT_GAP, 0.0f, 0.0f, 13);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils.set(setLocals, composer, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CompositeKeyHash.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeUtils.set(setModifier, composer, boxModifier);
            ItemScreens.SelectionIndicator(0, (T.o_2) composer, selected);
            // endGroup(true) closes the indicator's node group opened by startReusableNode.
            composer.endGroup(true);
            LayoutComposables.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.ITEM_GAP));
        }
        composer.endGroup(false);
        UploadSession session = this.session;
        UploadComposables.fileIcon(session.fileName, (T.o_2) composer, 0);
        float itemGap = AppDimens.ITEM_GAP;
        LayoutComposables.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, itemGap));
        // Weight 1 lets the title column take the row's remaining width after the icon and before
        // the chips.
        Modifier titleWeight = WeightModifiers.weight(1.0f);
        VerticalArrangement top = Arrangement.TOP;
        HorizontalAlignment startAlignment = Alignment.START;
        ColumnMeasurePolicy titlePolicy = ColumnLayout.columnMeasurePolicy(top, startAlignment, composer, 0);
        int titleKeyHash = composer.compoundKeyHash;
        CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
        Modifier titleModifier = ModifierMaterializer.materialize(composer, titleWeight);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeUtils.set(setMeasurePolicy, composer, titlePolicy);
        ComposeUtils.set(setLocals, composer, titleLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
            CompositeKeyHash.update(titleKeyHash, composer, titleKeyHash, setKeyHash);
        }
        ComposeUtils.set(setModifier, composer, titleModifier);
        TextStyle titleStyle = AppTextStyles.TITLE;
        long titleColor = AppColors.current().primaryText;
        TextComposables.text(session.fileName, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55290);
        float contentGap = AppDimens.CONTENT_GAP;
        // Half the content gap separates the file name from the size and time line.
        LayoutComposables.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, contentGap / 2));
        VerticalAlignment bottom = Alignment.BOTTOM;
        RowMeasurePolicy metaPolicy = RowLayout.rowMeasurePolicy(start, bottom, composer, 48);
        int metaKeyHash = composer.compoundKeyHash;
        CompositionLocalMap metaLocals = composer.currentCompositionLocalMap();
        Modifier metaModifier = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeUtils.set(setMeasurePolicy, composer, metaPolicy);
        ComposeUtils.set(setLocals, composer, metaLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), metaKeyHash)) {
            CompositeKeyHash.update(metaKeyHash, composer, metaKeyHash, setKeyHash);
        }
        ComposeUtils.set(setModifier, composer, metaModifier);
        String sizeText = UploadScreenSupport.formatBytes(session.fileSize);
        TextStyle metaStyle = AppTextStyles.META;
        TextComposables.text(sizeText, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, metaStyle, composer, 0, 0, 65530);
        String formatRelativeCreatedAt = ItemScreens.formatTimestamp(session.createdAtMillis);
        // Creation time is optional: when formatTimestamp returns null, the spacer and text are
        // both left out inside this group.
        composer.startReplaceGroup(1405192834);
        if (formatRelativeCreatedAt != null) {
            LayoutComposables.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, itemGap));
            TextComposables.text(formatRelativeCreatedAt, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, metaStyle, composer, 0, 0, 65530);
        }
        composer.endGroup(false);
        // Closes the size and time row node, so the spacer that follows belongs to the title
        // column.
        composer.endGroup(true);
        LayoutComposables.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, contentGap));
        RowMeasurePolicy tagPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(itemGap), bottom, composer, 48);
        int tagKeyHash = composer.compoundKeyHash;
        CompositionLocalMap tagLocals = composer.currentCompositionLocalMap();
        Modifier tagModifier = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeUtils.set(setMeasurePolicy, composer, tagPolicy);
        ComposeUtils.set(setLocals, composer, tagLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tagKeyHash)) {
            CompositeKeyHash.update(tagKeyHash, composer, tagKeyHash, setKeyHash);
        }
        ComposeUtils.set(setModifier, composer, tagModifier);
        UploadProgress accountProgress = this.account;
        // The label is built from the account's transports (or the fallback when account is null)
        // together with the session's transports. A null label hides the chip entirely.
        String closeReleaseRefundLabel = ItemScreens.transportLabel(app.share.B_2.N(accountProgress != null ? accountProgress.transports : x3.v_2.a, (Iterable) session.transports));
        composer.startReplaceGroup(1405212698);
        if (closeReleaseRefundLabel != null) {
            HealthState mute = HealthState.Mute;
            Modifier chipModifier = WalletUiHelpers.clip(modifier, ShapeTokens.CHIP);
            composer.startReplaceGroup(-922958584);
            MutableStateHolder expandedState = this.expandedState;
            // The non-short-circuit | evaluates all three change checks, so the composer records
            // every input even when an earlier check is already true.
            boolean changed = composer.changed(expandedState) | composer.changedInstance(session) | composer.changedInstance(accountProgress);
            Object rememberedTask = composer.rememberedValue();
            if (changed || rememberedTask == empty) {
                rememberedTask = new UploadResultTask(session, accountProgress, (T.Y_2) expandedState, 1);
                composer.updateRememberedValue(rememberedTask);
            }
            Function0 onChipClick = (Function0) rememberedTask;
            composer.endGroup(false);
            Modifier clickable = androidx.compose.foundation.a_2.e(chipModifier, false, null, null, onChipClick, 7);
            composer.startReplaceGroup(-922955654);
            Object rememberedSemantics = composer.rememberedValue();
            // The semantics block has no inputs, so it is created once and then read back from the
            // remembered slot on later passes.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new UiLambda(26);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semanticsBlock = (Function1) rememberedSemantics;
            composer.endGroup(false);
            ItemScreens.StatusChip(closeReleaseRefundLabel, mute, (f0.r_2) SemanticsModifiers.semantics(clickable, false, semanticsBlock), true, (T.o_2) composer, 3120, 0);
        }
        composer.endGroup(false);
        // The status chip is always shown, with its label and tone both derived from the session.
        ItemScreens.StatusChip(ItemScreens.getStatusLabel(session), ItemScreens.getSessionTone(session), null, false, (T.o_2) composer, 0, 12);
        ComposableHelpers.endCard(composer, true, true, true);
        float rowGap = AppDimens.ROW_GAP;
        Modifier progressRowModifier = outline.a_2.b(modifier, rowGap, composer, modifier, 1.0F);
        RowMeasurePolicy progressPolicy = RowLayout.rowMeasurePolicy(start, bottom, composer, 48);
        int progressKeyHash = composer.compoundKeyHash;
        CompositionLocalMap progressLocals = composer.currentCompositionLocalMap();
        Modifier progressModifier = ModifierMaterializer.materialize(composer, progressRowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeUtils.set(setMeasurePolicy, composer, progressPolicy);
        ComposeUtils.set(setLocals, composer, progressLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), progressKeyHash)) {
            CompositeKeyHash.update(progressKeyHash, composer, progressKeyHash, setKeyHash);
        }
        ComposeUtils.set(setModifier, composer, progressModifier);
        int completed = this.completedSegments;
        int total = this.totalSegments;
        // Percentage of uploaded segments, clamped to 0..100.
        int coerceIn;
        // A non-positive total would divide by zero, so it maps straight to 0 percent.
        if (total <= 0) {
            coerceIn = 0;
        } else {
            // Multiplying as a long keeps completed * 100 from overflowing int. For example, 3 of
            // 8 segments gives 300 / 8 = 37, and 10 of 8 gives 125, which is clamped to 100. A
            // negative completed count is treated as 0.
            coerceIn = LayoutSizes.coerceIn((int) ((long) (completed < 0 ? 0 : completed) * 100 / total), 0, 100);
        }
        HealthState statusTone = ItemScreens.getSessionTone(session);
        String status = session.status;
        boolean uploading = Intrinsics.areEqual(status, "uploading");
        boolean terminationSubmitted = session.stopRequested;
        // The ring's flag is true only while status is uploading and no stop has been requested.
        ItemScreens.ProgressRing(coerceIn, statusTone, null, uploading && !terminationSubmitted, (T.o_2) composer, 0, 4);
        LayoutComposables.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.ICON_GAP));
        Modifier stepWeight = WeightModifiers.weight(1.0f);
        ColumnMeasurePolicy stepPolicy = ColumnLayout.columnMeasurePolicy(top, startAlignment, composer, 0);
        int stepKeyHash = composer.compoundKeyHash;
        CompositionLocalMap stepLocals = composer.currentCompositionLocalMap();
        Modifier stepModifier = ModifierMaterializer.materialize(composer, stepWeight);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeUtils.set(setMeasurePolicy, composer, stepPolicy);
        ComposeUtils.set(setLocals, composer, stepLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), stepKeyHash)) {
            CompositeKeyHash.update(stepKeyHash, composer, stepKeyHash, setKeyHash);
        }
        ComposeUtils.set(setModifier, composer, stepModifier);
        int currentIndex = this.currentIndex;
        java.util.ArrayList files = this.files;
        // Forms "position/count · step title": for example, currentIndex 1 with three files gives
        // 2/3. An empty list or an index outside it makes get throw.
        String str = (currentIndex + 1) + "/" + files.size() + " \u00b7 " + UploadChainUi.activeTitle(((UploadChainStepView) files.get(currentIndex)).step);
        TextStyle stepStyle = AppTextStyles.LABEL;
        TextComposables.text(str, null, AppColors.current().primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stepStyle, composer, 0, 0, 65530);
        LayoutComposables.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, contentGap));
        String stepName = UploadChainUi.activeTitle(((UploadChainStepView) files.get(currentIndex)).step);
        // Rejects a null status here, before the string switch below.
        Intrinsics.checkNotNullParameter(status, "status");
        String stepFailureText;
        // A requested stop overrides every status with the refund-on-settlement message.
        if (terminationSubmitted) {
            stepFailureText = CommonUtils.localizeText("已提交终止，退款按链上结算");
        } else {
            switch (status) {
                case "failed":
                    // A failed upload with known segments shows the counts, for example 3/8,
                    // instead of the generic failure text.
                    stepFailureText = total > 0 ? CommonUtils.formatText("{0}/{1} 段", Integer.valueOf(completed), Integer.valueOf(total))
                            : CommonUtils.localizeText("上传失败");
                    break;
                case "paused":
                    // A paused upload names the step it stopped at, taken from the active title of
                    // the current step view.
                    stepFailureText = CommonUtils.formatText("已暂停在「{0}」", stepName);
                    break;
                case "uploading":
                    // While uploading, the background-continue text is appended to the counts when
                    // total is positive; otherwise that text is shown alone.
                    stepFailureText = total > 0
                            ? StringConcat.concat3(CommonUtils.formatText("{0}/{1} 段", Integer.valueOf(completed), Integer.valueOf(total)),
                            " · ", CommonUtils.localizeText("后台继续上传"))
                            : CommonUtils.localizeText("后台继续上传");
                    break;
                // needs_source tells the user the source file can no longer be read and that the
                // way forward is to stop, take the refund and upload again.
                case "needs_source":
                    stepFailureText = CommonUtils.localizeText("源文件已不可读，只能终止退款后重传");
                    break;
                // Any status not listed above shows the same background-continue text as an upload
                // without counts.
                default:
                    stepFailureText = CommonUtils.localizeText("后台继续上传");
                    break;
            }
        }
        TextStyle statusStyle = AppTextStyles.STATUS;
        TextComposables.text(stepFailureText, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
        // A non-null note adds a hint below the status line, passing whether the status is failed
        // along with canRetry.
        String formatRelativeDeadline = ItemScreens.getSessionNote(session);
        composer.startReplaceGroup(1106016948);
        if (formatRelativeDeadline != null) {
            LayoutComposables.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, itemGap));
            ItemScreens.VpnHint(formatRelativeDeadline, Intrinsics.areEqual(status, "failed"), this.canRetry, (T.o_2) composer, 384);
        }
        ComposableHelpers.endCard(composer, false, true, true);
        LayoutComposables.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.SECTION_GAP));
        composer.startReplaceGroup(-2064219041);
        boolean sessionChanged = composer.changedInstance(session);
        Object rememberedStepClick = composer.rememberedValue();
        // The step-click handler is tied to the session instance and rebuilt only when the session
        // changes.
        if (sessionChanged || rememberedStepClick == empty) {
            rememberedStepClick = new NavLambda(26, session);
            composer.updateRememberedValue(rememberedStepClick);
        }
        Function1 onStepClick = (Function1) rememberedStepClick;
        composer.endGroup(false);
        // The timeline receives every step view plus the remembered click handler.
        ItemScreens.StepTimeline(files, onStepClick, (T.o_2) composer, 0);
        java.util.List pendingItems = this.pendingItems;
        // With no pending actions, neither the spacer nor any buttons are emitted.
        if (!pendingItems.isEmpty()) {
            LayoutComposables.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, rowGap));
            // One or two actions share a single row, each weighted 1 so they split the width
            // equally; three or more go into a flow row that wraps.
            if (pendingItems.size() <= 2) {
                composer.startReplaceGroup(433887594);
                RowMeasurePolicy actionPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(itemGap), centerVertically, composer, 0);
                int actionKeyHash = composer.compoundKeyHash;
                CompositionLocalMap actionLocals = composer.currentCompositionLocalMap();
                Modifier actionModifier = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, actionPolicy);
                ComposeUtils.set(setLocals, composer, actionLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionKeyHash)) {
                    CompositeKeyHash.update(actionKeyHash, composer, actionKeyHash, setKeyHash);
                }
                ComposeUtils.set(setModifier, composer, actionModifier);
                composer.startReplaceGroup(-146456701);
                Iterator it = pendingItems.iterator();
                while (it.hasNext()) {
                    ItemScreens.ActionButton((UploadTaskAction) it.next(), true, (f0.r_2) WeightModifiers.weight(1.0f), false, (T.o_2) composer, 48, 8);
                }
                ComposableHelpers.endCard(composer, false, true, false);
            } else {
                // The flow row has its own replace group key, so switching between the two layouts
                // replaces the whole group.
                composer.startReplaceGroup(434176793);
                LayoutComposables.flowRow(null, Arrangement.spacedBy(itemGap), Arrangement.spacedBy(itemGap), null, 0, 0, ComposableLambdas.composableLambda(244304322, new MarketSummaryContent(pendingItems, 3), composer), composer, 1572864, 57);
                composer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
