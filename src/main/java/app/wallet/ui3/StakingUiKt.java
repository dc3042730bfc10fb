/*
 * Compose UI for a token staking screen. It holds small pieces that show an amount with a TKN
 * unit, a labeled value, and one delegation record, plus a dialog form that checks and submits a
 * stake amount and a validator list with loading and no-match states. showStakingContent remembers
 * balances, delegations, rewards, unbonding rows, validators, errors, dialog flags and the
 * selected tab. It starts loader effects keyed by the wallet address and by refresh counters, then
 * passes the state objects and derived flags to StakingContent for drawing. Each composable
 * computes dirty bits, skips when its inputs are unchanged, emits nodes, then registers a restart
 * block; slots are read by position, so remember calls and groups must keep their order.
 */
package app.wallet.ui3;

import app.wallet.ui.ClearStateAction;
import app.wallet.ui.WalletSectionRenderer;
import app.wallet.ui.SurfaceCardContent;
import app.wallet.ui.WalletOperationTask;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chain.RpcJson;
import checks.PreconditionCheck;
import app.share.CollectionsKt;
import kotlin.collections.EmptyList;
import collections.Iterables;
import collections.Lists;
import collections.LoadingIndicators;
import components.Components;
import app.melredex.SealToastState;
import app.melredex.SealToastHost;
import composition.CompositionGroupHelper;
import kotlinx.coroutines.CoroutineScope;
import draw.ClipKt;
import fonts.FontFamilies;
import fonts.FontFamily;
import format.StringJoin;
import forms.FormRestarter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import graphics.Shapes;
import app.util2.CommonUtils;
import intrinsics.Intrinsics;
import io.melredex.wallet.wallet.StoredWallet;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.PaddingValues;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;
import material.TextKt;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;
import refresh.PullToRefresh;
import remember.ComposableHelpers;
import app.wallet.operation.ComposeUtils;
import runtime.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import runtime.CompositionLocalMap;
import app.wallet.operation.MutableState;
import app.wallet.operation.RecomposeScope;
import app.upload2.StakingPartErrors;
import app.upload2.ActionAdapter;
import app.prompts.StatusHolders;
import snapshots.StateMap;
import strings.Numbers;
import strings.StringPrefixes;
import strings.Strings;
import support.ComposeSupport;
import text.TextStyleSpec;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import theme.ShapeTokens;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holder for static composables and helpers. Every member is static, and the class is abstract, so
 * it is never instantiated itself.
 */
public abstract class StakingUiKt {
    /**
     * The five method name strings, in this order, built once when the class is initialized.
     */
    public static final List stakingMethods = Lists.listOf(new String[]{"delegate", "legacy_delegate_stake", "undelegate",
            "legacy_undelegate_stake", "withdraw_rewards"});

    /**
     * Draws the amount string followed by a fixed "TKN" caption in one row with bottom-aligned
     * children, so the smaller caption lines up with the bottom edge of the amount. changed
     * carries the caller's knowledge about the amount argument.
     */
    public static final void showAmountWithUnit(String amount, Composer composer, int changed) {
        composer.startRestartGroup(1303948541);
        int dirty;
        // The amount uses bits 1 to 3 of the change mask. When the caller left them unknown
        // (changed & 6 is 0), the composer compares the amount with the last value: 4 marks it
        // different and 2 marks it the same. Example: with changed 0 and an unchanged amount,
        // dirty becomes 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(amount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the amount is reported unchanged and the low force bit is clear (dirty &
        // 3 equals 2), and the composer currently allows skipping. A changed amount gives 4, so 4
        // & 3 is 0 and the row is redrawn.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment bottom = Alignment.BOTTOM;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Start arrangement with bottom alignment; the trailing 48 is the change mask passed
            // to the measure policy helper.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.START, bottom, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            NodeFactory factory = ComposeNodeLambdas.CONSTRUCTOR;
            // Opens the row's layout node. The first composition creates it from the constructor
            // factory, and later passes reuse the existing node, so the setters below then only
            // update what differs.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeLambdas.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.set(ComposeNodeLambdas.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
            ComposeNodeSetter setKeyHash = ComposeNodeLambdas.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion or when the remembered hash
            // differs, which avoids a redundant node update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionGroupHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(ComposeNodeLambdas.SET_MODIFIER, composer, materialized);
            // Copies the numeric style with the "tnum" font feature, so digits get tabular (equal)
            // widths and stacked amounts line up by column.
            TextStyleSpec numericStyle = TextStyleSpec.copy(AppTextStyles.numeric, 0L, 0L, null, null, "tnum", 0L, 0L, null, null, 16777151);
            // dirty & 0xe forwards the amount's change bits as Text's first-parameter bits, so
            // Text can skip as well when the amount is unchanged. The text is kept on one line
            // with no soft wrap.
            TextKt.Text(amount, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, numericStyle, composer,
                    dirty & 0xe, 3120, 55290);
            // Fixed spacer built from AppDimens.gapTiny, between the amount and the unit.
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.gapTiny));
            TextStyleSpec captionStyle = AppTextStyles.caption;
            TextKt.Text("TKN", null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                    6, 0, 65530);
            // Closes the row node opened by startNode; the true argument marks a node group.
            composer.end(true);
        }
        // endRestartGroup returns null when the group needs no restart. Otherwise the update block
        // re-invokes this function with the same amount and changed bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableRouter(amount, changed, 5);
        }
    }

    /**
     * Draws a row holding a small marker box, a spacer and the amount text. The text takes the
     * width left over after the marker and spacer.
     */
    public static final void showWeightedAmount(String amount, Composer composer, int changed) {
        composer.startRestartGroup(-430505554);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(amount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            float gapTiny = AppDimens.gapTiny;
            // Row modifier built from the base modifier and gapTiny; the row aligns its children
            // to the top.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, gapTiny, 1);
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.START, Alignment.TOP, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, rowModifier);
            NodeFactory factory = ComposeNodeLambdas.CONSTRUCTOR;
            // Opens the row node: it is created on first composition and reused afterwards, as in
            // showAmountWithUnit.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeLambdas.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.set(ComposeNodeLambdas.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
            ComposeNodeSetter setKeyHash = ComposeNodeLambdas.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionGroupHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(ComposeNodeLambdas.SET_MODIFIER, composer, materialized);
            float gapSmall = AppDimens.gapSmall;
            // Marker box built from gapSmall and gapTiny, clipped to ShapeTokens.round and given
            // textMuted with Shapes.RECTANGLE. The trailing 0 passes no change bits.
            BoxKt.Box(androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.m(modifier,
                    0.0F, gapSmall, 0.0F, 0.0F, 13), gapTiny), ShapeTokens.round), AppColors.current().textMuted, Shapes.RECTANGLE), composer, 0);
            // Spacer built from gapSmall separates the marker from the text.
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, gapSmall));
            TextStyleSpec titleStyle = AppTextStyles.itemTitle;
            long color = AppColors.current().textSecondary;
            // Layout weight must be positive. With the constant 1.0 this check always passes, so
            // it never throws here.
            if (!(1.0F > 0.0)) {
                PreconditionCheck.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement with weight 1 and fill true makes the text fill the remaining
            // row width. coerceAtMost only caps the weight at Float.MAX_VALUE. The amount's change
            // bits are forwarded through dirty & 0xe.
            TextKt.Text(amount, new LayoutWeightElement(ComposeSupport.coerceAtMost(1.0F, Float.MAX_VALUE), true), color, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe, 0, 65528);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block re-invokes this function with the same amount and changed bits.
            scope.updateBlock = new ComposableRouter(amount, changed, 6);
        }
    }

    /**
     * Dialog form for entering a stake amount that must lie between minStake and maxStake. It
     * remembers the typed text, a submitting flag and a step hash. From the parsed amount it
     * derives whether confirm is enabled, then draws ActionForm and a StepProgressDialog that
     * follows the submission. onSubmit goes into both the dismiss action and the confirm task, and
     * onResult into the confirm task.
     */
    public static final void showStakingForm(String title, String subtitle, BigInteger maxStake, BigInteger minStake, String confirmLabel, String validatorAddress,
            List validators, Function0 onSubmit, Function3 onResult, Composer composer, int changed) {
        composer.startRestartGroup(1751568787);
        int dirty;
        // Each parameter has a 3-bit slot in the change mask, starting at bit 1. For each slot the
        // caller left unknown, the composer comparison sets the slot's "different" bit or its
        // "same" bit. Example: maxStake sits in bits 7 to 9, so it gets 256 when changed and 128
        // when not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(maxStake) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(minStake) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(confirmLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(validatorAddress) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(validators) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 8388608 : 4194304;
        }
        // onResult's slot is bits 25 to 27, so a changed onResult adds 67108864 and an unchanged
        // one adds 33554432. dirtyAll then holds the full mask.
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onResult) ? 67108864 : 33554432) : dirty;
        // Skipping needs every checked slot to report "same" and the force bit to be clear. The
        // masked bits must match exactly the "same" bits of title and of maxStake through
        // onResult.
        if ((dirtyAll & 0x2492483) == 38347906 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Replace group for the three form-local states. Their slots are read in order, so
            // inserting or reordering a remember call here would hand back the wrong object.
            composer.startReplaceGroup(-993125041);
            Object amountSlot = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (amountSlot == empty) {
                // The amount text starts empty, so the form opens blank with confirm disabled.
                amountSlot = ComposeUtils.mutableStateOf("");
                composer.updateRememberedValue(amountSlot);
            }
            T.Y_2 amountText = (T.Y_2) amountSlot;
            Object submittingSlot = ComposableHelpers.nextRememberedValue(-993123406, composer, false);
            if (submittingSlot == empty) {
                submittingSlot = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(submittingSlot);
            }
            MutableState submitting = (MutableState) submittingSlot;
            Object stepSlot = ComposableHelpers.nextRememberedValue(-993121745, composer, false);
            if (stepSlot == empty) {
                stepSlot = ComposeUtils.mutableStateOf("");
                composer.updateRememberedValue(stepSlot);
            }
            // Holds a hash string that UploadStages.stageIndexByHash maps to a step index for the
            // progress dialog. It is shared with the confirm task.
            MutableState stepHash = (MutableState) stepSlot;
            composer.end(false);
            // The coroutine scope is remembered once, so work launched from confirm keeps the same
            // scope across recompositions.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = ComposeUtils.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            SealToastState toastHost = (SealToastState) composer.consume(SealToastHost.LocalSealToast);
            // progress supplies the status text shown in the progress dialog; it is also handed to
            // the confirm task.
            InputHolder progress = StatusHolders.rememberTransferStatus(composer);
            // The parsed amount may be null, and every check below guards against that null.
            BigInteger amount = TokenAmountFormat.parseWei((String) amountText.getValue());
            // Example with minStake 10 and maxStake 100: an amount of 5 is belowMin, 150 is
            // aboveMax, and 50 is neither. A null amount sets neither flag.
            boolean belowMin = amount != null && amount.compareTo(minStake) < 0;
            boolean aboveMax = amount != null && amount.compareTo(maxStake) > 0;
            // Confirm is enabled only for a parsed, positive amount inside both bounds while no
            // submission is running. Zero, negative or unparseable input keeps it disabled.
            boolean canSubmit = amount != null && amount.signum() > 0 && !belowMin && !aboveMax && !(Boolean) submitting.getValue();
            composer.startReplaceGroup(-993107379);
            // Isolates onSubmit's slot (bits 22 to 24); the value 8388608 is that slot's
            // "different" bit.
            int onSubmitBits = dirtyAll & 0x1c00000;
            boolean onSubmitChanged = onSubmitBits == 8388608;
            Object dismissSlot = composer.rememberedValue();
            // The dismiss action is rebuilt when onSubmit is reported different, so it never holds
            // an outdated callback.
            if (onSubmitChanged || dismissSlot == empty) {
                dismissSlot = new ClearStateAction(onSubmit, submitting, 11);
                composer.updateRememberedValue(dismissSlot);
            }
            Function0 onDismiss = (Function0) dismissSlot;
            composer.end(false);
            composer.startReplaceGroup(-993101083);
            // The confirm task is rebuilt if onSubmit, amount, scope, progress, onResult or the
            // toast host changes instance, or if validatorAddress's slot (bits 16 to 18) reads
            // 131072, meaning different. submitting and stepHash are the same remembered objects
            // on every pass, so they need no check.
            boolean submitInvalid = onSubmitBits == 8388608 | (composer.changedInstance(amount) | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(progress) | composer.changedInstance(onResult)) | composer.changedInstance(toastHost)
                    | (dirtyAll & 0x70000) == 131072;
            Object submitSlot = composer.rememberedValue();
            if (submitInvalid || submitSlot == empty) {
                // The task captures the amount at construction. It must therefore be recreated
                // whenever the parsed amount changes; otherwise confirm would submit an earlier
                // value.
                submitSlot = new WalletOperationTask(amount, coroutineScope, submitting, stepHash, progress, onSubmit, toastHost, validatorAddress, onResult);
                composer.updateRememberedValue(submitSlot);
            }
            Function0 onConfirm = (Function0) submitSlot;
            composer.end(false);
            // The shifts move title's bits (1 to 3) up to ActionForm's second slot (4 to 6), and
            // confirmLabel's bits (13 to 15) down to its third slot (7 to 9). This lets ActionForm
            // reuse what is already known about those arguments.
            Components.ActionForm(onDismiss, title, confirmLabel, onConfirm, canSubmit, false, false, false, null, null, null, false, 0.0F, null, true,
                    ComposableLambdas.rememberComposableLambda(-674642319, new StorageDialogContent(belowMin, minStake, aboveMax, maxStake, amountText, validators, amount), composer),
                    composer, dirtyAll << 3 & 0x70 | dirtyAll >> 6 & 0x380, 221184, 16352);
            // A non-empty progress text takes priority over the step list for both the message and
            // the step index.
            boolean hasMessage = progress.getText().length() > 0;
            Iterable steps = UploadStages.broadcastStepLabels();
            int stepIndex = UploadStages.stageIndexByHash((String) stepHash.getValue());
            boolean busy = (Boolean) submitting.getValue();
            // Falls back to a fixed localized message when progress has no text.
            String statusText = hasMessage ? progress.getText() : CommonUtils.localize("\u7b7e\u540d\u5e76\u63d0\u4ea4\u4e0a\u94fe\u2026");
            // Collects the title of each broadcast step in order. The list capacity uses the step
            // count when known, otherwise 10.
            ArrayList stepLabels = new ArrayList<>(Iterables.collectionSizeOrDefault(steps, 10));
            for (FlowStep step : (Iterable<FlowStep>) steps) {
                stepLabels.add(step.title);
            }
            // The dialog is shown while submitting is true. The step index is 0 when a progress
            // message is present, and otherwise is looked up from the current step hash.
            Components.StepProgressDialog(busy, statusText, null, null, null, hasMessage ? 0 : stepIndex, 0, stepLabels, composer, 0, 92);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block re-invokes the form with every original argument and the caller's
            // changed bits.
            scope.updateBlock = new FormRestarter(title, subtitle, maxStake, minStake, confirmLabel, validatorAddress, validators, onSubmit, onResult, changed, 3);
        }
    }

    /**
     * Shows title and amount as one labeled row, with " TKN" appended to the amount. Example:
     * "12.5" is shown as "12.5 TKN" in tabular numeric style.
     */
    public static final void showAmountLabel(String title, String amount, Composer composer, int changed) {
        composer.startRestartGroup(-439970032);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(amount) ? 32 : 16;
        }
        // Skips when both title (bit 1) and amount (bit 4) report "same" and the force bit is
        // clear, which gives 18 under mask 0x13.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only title's change bits are forwarded, because the value argument is a new
            // concatenated string on every run.
            Components.LabeledValueRow(title, StringJoin.concat(amount, " TKN"), null,
                    TextStyleSpec.copy(AppTextStyles.numeric, 0L, 0L, null, null, "tnum", 0L, 0L, null, null, 16777151), AppColors.current().textPrimary, false,
                    false, composer, dirty & 0xe, 100);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionAdapter(changed, 7, title, amount);
        }
    }

    /**
     * Draws one delegation record from a JSON object. The top row holds the creation time and, for
     * positive amounts, the amount. Under it come an optional validator line, an optional
     * auto-withdraw line and an always-present block and transaction line.
     */
    public static final void showDelegationItem(kotlinx.serialization.json.JsonObject item, Composer composer, int changed) {
        composer.startRestartGroup(1090656645);
        // Single-parameter version of the usual dirty check. The item's bits are computed inline
        // and the group skips when they read "same".
        if ((((changed & 6) == 0 ? (composer.changedInstance(item) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // amount_wei is read through readBigIntegerOrZero, and only a positive result is
            // displayed below.
            BigInteger amountWei = RpcJson.readBigIntegerOrZero("amount_wei", item);
            String validator = RpcJson.readString("validator", item);
            // Empty fallback used when the record has no transaction_hash.
            String fallback = "";
            // A missing validator becomes the empty string, which hides the validator line further
            // down.
            if (validator == null) {
                validator = "";
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    0.0F, AppDimens.itemPadding, 1);
            // The column stacks its lines with gapTiny spacing and aligns them to the start.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(AppDimens.gapTiny), Alignment.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierFactory.materialize(composer, columnModifier);
            NodeFactory factory = ComposeNodeLambdas.CONSTRUCTOR;
            // Opens the column node; the nested row below opens a second node with the same
            // factory. Each node must be closed by its own end(true), row first.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.SET_MEASURE_POLICY;
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter setLocalMap = ComposeNodeLambdas.SET_COMPOSITION_LOCAL_MAP;
            ComposeUtils.set(setLocalMap, composer, columnLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeLambdas.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositionGroupHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeLambdas.SET_MODIFIER;
            ComposeUtils.set(setModifier, composer, columnMaterialized);
            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
            // The top row centers its children vertically; 48 is the change mask passed to the
            // helper.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierFactory.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.set(setLocalMap, composer, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CompositionGroupHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.set(setModifier, composer, rowMaterialized);
            // created_at_unix is read as a long and formatted to minute precision as the left-hand
            // label.
            String createdAt = TokenAmountFormat.formatDateMinute(RpcJson.readLong("created_at_unix", item));
            TextStyleSpec bodyStyle = AppTextStyles.body;
            TextKt.Text(createdAt, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                    0, 65530);
            // Always passes with the constant weight 1.0.
            if (!(1.0F > 0.0)) {
                PreconditionCheck.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weighted spacer takes all free width, pushing the amount to the row's end edge.
            SpacerKt.Spacer(composer, new LayoutWeightElement(ComposeSupport.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            // A replace group around the conditional amount keeps slot positions stable whether or
            // not the amount is emitted on a given pass.
            composer.startReplaceGroup(-1065734869);
            // Zero amounts are not shown; the time label stays alone on the left.
            if (amountWei.signum() > 0) {
                String amountText = StringJoin.concat(TokenAmountFormat.formatWeiGrouped(amountWei), " TKN");
                TextStyleSpec emphasisStyle = AppTextStyles.bodyEmphasis;
                TextKt.Text(amountText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emphasisStyle, composer,
                        0, 0, 65530);
            }
            composer.end(false);
            // Closes the top row node; the column node stays open for the remaining lines.
            composer.end(true);
            // Group for the conditional validator line, matched by the end(false) after it.
            composer.startReplaceGroup(69829726);
            int validatorLength = validator.length();
            FontFamily monospace = FontFamilies.MONOSPACE;
            if (validatorLength > 0) {
                // The validator is shortened by AddressFormatter and placed into a fixed localized
                // template, in monospace caption style.
                String validatorText = CommonUtils.formatText("\u9a8c\u8bc1\u8005\u8282\u70b9 {0}", AddressFormatter.shorten(validator));
                TextStyleSpec captionStyle = AppTextStyles.caption;
                TextKt.Text(validatorText, null, AppColors.current().textSecondary, 0L, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                        0, 0, 65466);
            }
            composer.end(false);
            String autoWithdrawText = RpcJson.readString("auto_withdraw_wei", item);
            // A missing auto_withdraw_wei is parsed as an empty string. A null result, from
            // missing or unparseable text, becomes zero, so the line is hidden.
            BigInteger autoWithdrawWei = Numbers.toBigIntegerOrNull(autoWithdrawText == null ? "" : autoWithdrawText);
            if (autoWithdrawWei == null) {
                autoWithdrawWei = BigInteger.ZERO;
            }
            composer.startReplaceGroup(69842354);
            // Shown only for a positive value. Example: "0" or "abc" both hide the line, while a
            // positive value is grouped by formatWeiGrouped and inserted into the template.
            if (autoWithdrawWei.signum() > 0) {
                String autoWithdrawLine = CommonUtils.formatText("\u540c\u4e00\u7b14\u4ea4\u6613\u91cc\u81ea\u52a8\u7ed3\u7b97\u4e86 {0} TKN \u6536\u76ca",
                        TokenAmountFormat.formatWeiGrouped(autoWithdrawWei));
                TextStyleSpec captionStyle = AppTextStyles.caption;
                TextKt.Text(autoWithdrawLine, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                        0, 0, 65530);
            }
            composer.end(false);
            // The block line is always drawn. block_height goes into the template as read, and a
            // missing transaction hash is shortened from the empty fallback.
            Long blockHeight = RpcJson.readLong("block_height", item);
            String transactionHash = RpcJson.readString("transaction_hash", item);
            String blockLine = CommonUtils.formatText("\u533a\u5757 {0} \u00b7 {1}", blockHeight, AddressFormatter.shorten(transactionHash != null ? transactionHash : fallback));
            TextStyleSpec captionStyle = AppTextStyles.caption;
            TextKt.Text(blockLine, null, AppColors.current().textMuted, 0L, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                    65466);
            // Closes the column node.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block re-invokes this function with the same item and changed bits.
            scope.updateBlock = new JsonComposableDispatcher(item, changed, 2);
        }
    }

    /**
     * Draws the validator list in one of three states: a loading indicator, a no-match card built
     * from the query and onClick, or the padded list itself.
     */
    public static final void showValidatorList(ArrayList validators, boolean loading, String query, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(485049809);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(validators) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(query) ? 256 : 128;
        }
        // Skips when all four parameter slots read "same" and the force bit is clear; the masked
        // bits must equal 1170.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-241246571);
            // While loading with nothing to show yet, only the loading indicator is drawn. Once
            // some validators exist, they stay visible even while loading.
            if (loading && validators.isEmpty()) {
                LoadingIndicators.Loading(3, 0, null, false, composer, 6, 14);
                // An early return skips the shared tail. This branch must close its own replace
                // group and restart group and install its own restart block, or the composer's
                // group stack would be unbalanced.
                composer.end(false);
                RecomposeScope loadingScope = composer.endRestartGroup();
                if (loadingScope != null) {
                    loadingScope.updateBlock = new ContentRefresher(validators, loading, query, onClick, changed, 0);
                }
                return;
            }
            composer.end(false);
            composer.startReplaceGroup(-241241113);
            // A non-empty query with no results shows the no-match card. An empty list with an
            // empty query falls through to the normal, empty list.
            if (query.length() > 0 && validators.isEmpty()) {
                Components.ScrollColumn(null, null, null, true, false,
                        ComposableLambdas.rememberComposableLambda(1594776162, new SurfaceCardContent(query, onClick, 1), composer), composer, 199680, 23);
                composer.end(false);
                // Same early-return rule as the loading branch: close both groups and register the
                // restart block before returning.
                RecomposeScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateBlock = new ContentRefresher(validators, loading, query, onClick, changed, 1);
                }
                return;
            }
            composer.end(false);
            float horizontal = AppDimens.pagePadding;
            float vertical = AppDimens.itemPadding;
            // Normal state: a scroll column with page padding on both sides and item padding above
            // and below, whose content renders the validator rows.
            Components.ScrollColumn(null, new PaddingValues(horizontal, vertical, horizontal, vertical), null, false, false,
                    ComposableLambdas.rememberComposableLambda(1101649780, new WalletSectionRenderer(8, validators), composer), composer, 196608, 29);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentRefresher(validators, loading, query, onClick, changed, 2);
        }
    }

    /**
     * Root of the staking screen; it has no parameters other than the change bits. It creates and
     * remembers all screen state, derives which validator profiles still need fetching, starts the
     * data, pending-withdrawal, reset and tab effects, and hands everything to StakingContent
     * through q2.u_2.j.
     */
    public static final void showStakingContent(int changed, Composer composer) {
        composer.startRestartGroup(971613892);
        // With no parameters, the group can skip only when changed is 0, meaning no forced
        // recomposition, and the composer allows skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WalletRepository viewModel = WalletScreensKt.rememberWalletViewModel(composer, 0);
            SealToastState toastHost = (SealToastState) composer.consume(SealToastHost.LocalSealToast);
            Object scopeSlot = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = ComposeUtils.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // A missing wallet or wallet address gives an empty address. The loader and reset
            // effects are keyed by this address, so they restart when the selection changes.
            StoredWallet selected = (StoredWallet) viewModel.selectedWallet.getValue();
            String address;
            if (selected == null || (address = selected.address) == null) {
                address = "";
            }
            StoredWallet selectedAgain = (StoredWallet) viewModel.selectedWallet.getValue();
            // Signing needs a selected wallet that is not watch-only. The inverse of canSign is
            // passed to StakingContent.
            boolean canSign = selectedAgain != null && !selectedAgain.isWatchOnly;
            // Replace group holding seven states in a fixed order. Balances start at zero, lists
            // start empty, the stake dialog starts hidden and the filter starts empty.
            composer.startReplaceGroup(-1163777307);
            Object balanceSlot = composer.rememberedValue();
            if (balanceSlot == empty) {
                balanceSlot = ComposeUtils.mutableStateOf(BigInteger.ZERO);
                composer.updateRememberedValue(balanceSlot);
            }
            MutableState balanceWei = (MutableState) balanceSlot;
            Object stakedSlot = ComposableHelpers.nextRememberedValue(-1163774971, composer, false);
            if (stakedSlot == empty) {
                stakedSlot = ComposeUtils.mutableStateOf(BigInteger.ZERO);
                composer.updateRememberedValue(stakedSlot);
            }
            MutableState stakedWei = (MutableState) stakedSlot;
            Object delegationsSlot = ComposableHelpers.nextRememberedValue(-1163772781, composer, false);
            EmptyList emptyList = EmptyList.INSTANCE;
            if (delegationsSlot == empty) {
                delegationsSlot = ComposeUtils.mutableStateOf(emptyList);
                composer.updateRememberedValue(delegationsSlot);
            }
            MutableState delegations = (MutableState) delegationsSlot;
            Object rewardRowsSlot = ComposableHelpers.nextRememberedValue(-1163768237, composer, false);
            if (rewardRowsSlot == empty) {
                rewardRowsSlot = ComposeUtils.mutableStateOf(emptyList);
                composer.updateRememberedValue(rewardRowsSlot);
            }
            MutableState rewardRows = (MutableState) rewardRowsSlot;
            Object rewardTotalSlot = ComposableHelpers.nextRememberedValue(-1163765627, composer, false);
            if (rewardTotalSlot == empty) {
                rewardTotalSlot = ComposeUtils.mutableStateOf(BigInteger.ZERO);
                composer.updateRememberedValue(rewardTotalSlot);
            }
            MutableState rewardTotalWei = (MutableState) rewardTotalSlot;
            Object stakeDialogSlot = ComposableHelpers.nextRememberedValue(-1163763557, composer, false);
            if (stakeDialogSlot == empty) {
                stakeDialogSlot = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(stakeDialogSlot);
            }
            MutableState stakeDialogVisible = (MutableState) stakeDialogSlot;
            Object filterSlot = ComposableHelpers.nextRememberedValue(-1163761736, composer, false);
            if (filterSlot == empty) {
                filterSlot = ComposeUtils.mutableStateOf("");
                composer.updateRememberedValue(filterSlot);
            }
            MutableState filterText = (MutableState) filterSlot;
            composer.end(false);
            InputHolder progress = StatusHolders.rememberTransferStatus(composer);
            // Second state group: unbonding rows, network info (initially null), validators and
            // the load error message.
            composer.startReplaceGroup(-1163758925);
            Object unbondingRowsSlot = composer.rememberedValue();
            if (unbondingRowsSlot == empty) {
                unbondingRowsSlot = ComposeUtils.mutableStateOf(emptyList);
                composer.updateRememberedValue(unbondingRowsSlot);
            }
            MutableState unbondingRows = (MutableState) unbondingRowsSlot;
            Object networkSlot = ComposableHelpers.nextRememberedValue(-1163752800, composer, false);
            if (networkSlot == empty) {
                networkSlot = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(networkSlot);
            }
            MutableState networkInfo = (MutableState) networkSlot;
            Object validatorsSlot = ComposableHelpers.nextRememberedValue(-1163750797, composer, false);
            if (validatorsSlot == empty) {
                validatorsSlot = ComposeUtils.mutableStateOf(emptyList);
                composer.updateRememberedValue(validatorsSlot);
            }
            MutableState validators = (MutableState) validatorsSlot;
            Object loadErrorSlot = ComposableHelpers.nextRememberedValue(-1163748072, composer, false);
            if (loadErrorSlot == empty) {
                loadErrorSlot = ComposeUtils.mutableStateOf("");
                composer.updateRememberedValue(loadErrorSlot);
            }
            MutableState loadError = (MutableState) loadErrorSlot;
            composer.end(false);
            // Collects the owner_address of each validator row and skips rows without one.
            Iterable validatorRows = (List) validators.getValue();
            ArrayList ownerAddresses = new ArrayList<>();
            for (kotlinx.serialization.json.JsonObject row : (Iterable<kotlinx.serialization.json.JsonObject>) validatorRows) {
                String owner = RpcJson.readString("owner_address", row);
                if (owner != null) {
                    ownerAddresses.add(owner);
                }
            }
            composer.startReplaceGroup(1516787928);
            composer.startReplaceGroup(-1831801180);
            Object profilesSlot = composer.rememberedValue();
            if (profilesSlot == empty) {
                // Map of validator profiles kept for the whole screen. It is filled by
                // ValidatorProfileLoader and passed to StakingContent.
                profilesSlot = new d0.u_2();
                composer.updateRememberedValue(profilesSlot);
            }
            StateMap validatorProfiles = (StateMap) profilesSlot;
            Object requestedSlot = ComposableHelpers.nextRememberedValue(-1831799049, composer, false);
            if (requestedSlot == empty) {
                // Addresses already requested. It is a plain remembered set, so it persists across
                // recompositions and prevents duplicate profile requests.
                requestedSlot = new LinkedHashSet<>();
                composer.updateRememberedValue(requestedSlot);
            }
            Set requestedProfiles = (Set) requestedSlot;
            Object batchSlot = ComposableHelpers.nextRememberedValue(-1831795841, composer, false);
            if (batchSlot == empty) {
                batchSlot = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(batchSlot);
            }
            MutableState lastProfileBatch = (MutableState) batchSlot;
            composer.end(false);
            // Normalizes each owner address by trimming and lower-casing with Locale.ROOT.
            // Example: " 0xAB…" becomes "0xab…", so map lookups match regardless of case.
            ArrayList normalized = new ArrayList<>(Iterables.collectionSizeOrDefault(ownerAddresses, 10));
            for (String owner : (ArrayList<String>) ownerAddresses) {
                String lower = Strings.trim(owner).toString().toLowerCase(Locale.ROOT);
                normalized.add(lower);
            }
            ArrayList wellFormed = new ArrayList<>();
            for (Object candidate : normalized) {
                String value = (String) candidate;
                // Keeps only 42-character values that start with "0x", which is the length of "0x"
                // followed by 40 characters. Shorter, longer or unprefixed values are dropped.
                if (value.length() == 42 && StringPrefixes.startsWith(value, "0x", false)) {
                    wellFormed.add(candidate);
                }
            }
            ArrayList missing = new ArrayList<>();
            for (Object candidate : wellFormed) {
                String value = (String) candidate;
                // An address is missing only if it has no profile yet and has not already been
                // requested.
                if (!validatorProfiles.containsKey(value) && !requestedProfiles.contains(value)) {
                    missing.add(candidate);
                }
            }
            List toFetch = CollectionsKt.toList(missing);
            if (!toFetch.isEmpty()) {
                // Marks the batch as requested before the effect runs, so the next recomposition
                // does not select the same addresses again.
                requestedProfiles.addAll(toFetch);
                composer.startReplaceGroup(-1831784355);
                // The loader is rebuilt when the batch list or the requested set changes instance.
                boolean fetchInvalid = composer.changedInstance(toFetch) | composer.changedInstance(requestedProfiles);
                Object fetchSlot = composer.rememberedValue();
                if (fetchInvalid || fetchSlot == empty) {
                    fetchSlot = new ValidatorProfileLoader(lastProfileBatch, toFetch, requestedProfiles, validatorProfiles, null);
                    composer.updateRememberedValue(fetchSlot);
                }
                Function2 fetchEffect = (Function2) fetchSlot;
                composer.end(false);
                // The effect is keyed by the batch list, so a new batch of addresses restarts it
                // with that batch.
                ComposeUtils.launchedEffect(fetchEffect, composer, toFetch);
            }
            Object refreshingSlot = ComposableHelpers.nextRememberedValue(-1163740070, composer, false);
            if (refreshingSlot == empty) {
                // Refreshing starts true, so the screen begins in the refreshing state before any
                // loader has run.
                refreshingSlot = ComposeUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(refreshingSlot);
            }
            MutableState refreshing = (MutableState) refreshingSlot;
            Object errorsSlot = ComposableHelpers.nextRememberedValue(-1163736823, composer, false);
            if (errorsSlot == empty) {
                // Per-section error messages for balance, delegations, rewards and unbonding,
                // starting from a fresh StakingPartErrors.
                errorsSlot = ComposeUtils.mutableStateOf(new StakingPartErrors());
                composer.updateRememberedValue(errorsSlot);
            }
            MutableState actionErrors = (MutableState) errorsSlot;
            // Each section's loaded flag is replaced with a fresh false state when outline.a_2.A
            // returns true for the address or when its slot is empty. The four flags follow the
            // same pattern in a fixed order.
            boolean balanceKeyChanged = outline.a_2.A(-1163733180, composer, address, false);
            Object balanceLoadedSlot = composer.rememberedValue();
            if (balanceKeyChanged || balanceLoadedSlot == empty) {
                balanceLoadedSlot = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(balanceLoadedSlot);
            }
            MutableState balanceLoaded = (MutableState) balanceLoadedSlot;
            boolean delegationsKeyChanged = outline.a_2.A(-1163730908, composer, address, false);
            Object delegationsLoadedSlot = composer.rememberedValue();
            if (delegationsKeyChanged || delegationsLoadedSlot == empty) {
                delegationsLoadedSlot = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(delegationsLoadedSlot);
            }
            MutableState delegationsLoaded = (MutableState) delegationsLoadedSlot;
            boolean rewardsKeyChanged = outline.a_2.A(-1163728764, composer, address, false);
            Object rewardsLoadedSlot = composer.rememberedValue();
            if (rewardsKeyChanged || rewardsLoadedSlot == empty) {
                rewardsLoadedSlot = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rewardsLoadedSlot);
            }
            MutableState rewardsLoaded = (MutableState) rewardsLoadedSlot;
            boolean unbondingKeyChanged = outline.a_2.A(-1163726556, composer, address, false);
            Object unbondingLoadedSlot = composer.rememberedValue();
            if (unbondingKeyChanged || unbondingLoadedSlot == empty) {
                unbondingLoadedSlot = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(unbondingLoadedSlot);
            }
            MutableState unbondingLoaded = (MutableState) unbondingLoadedSlot;
            Object refreshCounterSlot = ComposableHelpers.nextRememberedValue(-1163724585, composer, false);
            // Refresh counter. Its value is one key of the main load effect, so changing it
            // restarts that effect.
            MutableState refreshCounter = (MutableState) (refreshCounterSlot == empty ? ComposableHelpers.rememberIntState(0, composer) : refreshCounterSlot);
            Object undelegateSlot = ComposableHelpers.nextRememberedValue(-1163722841, composer, false);
            if (undelegateSlot == empty) {
                undelegateSlot = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(undelegateSlot);
            }
            // Undelegate and withdraw targets start null and are handed to StakingContent.
            MutableState undelegateTarget = (MutableState) undelegateSlot;
            Object withdrawSlot = ComposableHelpers.nextRememberedValue(-1163720537, composer, false);
            if (withdrawSlot == empty) {
                withdrawSlot = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(withdrawSlot);
            }
            MutableState withdrawTarget = (MutableState) withdrawSlot;
            Object claimDialogSlot = ComposableHelpers.nextRememberedValue(-1163717189, composer, false);
            if (claimDialogSlot == empty) {
                claimDialogSlot = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(claimDialogSlot);
            }
            MutableState claimDialogVisible = (MutableState) claimDialogSlot;
            Object withdrawalsRefreshSlot = ComposableHelpers.nextRememberedValue(-1163714025, composer, false);
            // Second counter, used as a key of the pending-withdrawals effect and passed to the
            // reset effect.
            MutableState withdrawalsRefresh = (MutableState) (withdrawalsRefreshSlot == empty ? ComposableHelpers.rememberIntState(0, composer) : withdrawalsRefreshSlot);
            Object eventsSlot = ComposableHelpers.nextRememberedValue(-1163710893, composer, false);
            if (eventsSlot == empty) {
                eventsSlot = ComposeUtils.mutableStateOf(emptyList);
                composer.updateRememberedValue(eventsSlot);
            }
            MutableState stakingEvents = (MutableState) eventsSlot;
            composer.end(false);
            // No save keys, so the saved tab value is never reset by key changes. Its initial
            // value comes from DefaultValueProvider(3).
            Object[] saveKeys = new Object[0];
            composer.startReplaceGroup(-1163706290);
            Object tabInitSlot = composer.rememberedValue();
            if (tabInitSlot == empty) {
                tabInitSlot = new DefaultValueProvider(3);
                composer.updateRememberedValue(tabInitSlot);
            }
            Function0 tabInit = (Function0) tabInitSlot;
            composer.end(false);
            MutableState selectedTab = (MutableState) ComposeSupport.rememberSaveable(saveKeys, null, null, tabInit, composer, 3072, 6);
            composer.startReplaceGroup(-1163702376);
            Object tabChangedSlot = composer.rememberedValue();
            if (tabChangedSlot == empty) {
                tabChangedSlot = ComposeUtils.mutableStateOf(0L);
                composer.updateRememberedValue(tabChangedSlot);
            }
            // Holds a long starting at 0, which TabChangeEffect receives together with the
            // selected tab.
            MutableState tabChangedAt = (MutableState) tabChangedSlot;
            composer.end(false);
            Integer tabKey = ((Number) selectedTab.getValue()).intValue();
            composer.startReplaceGroup(-1163700420);
            boolean tabChanged = composer.changed(selectedTab);
            Object tabEffectSlot = composer.rememberedValue();
            if (tabChanged || tabEffectSlot == empty) {
                // The tab effect is rebuilt only when the selectedTab state object changes. It is
                // launched keyed by the current tab number, so each tab switch restarts it.
                tabEffectSlot = new TabChangeEffect(selectedTab, tabChangedAt, null);
                composer.updateRememberedValue(tabEffectSlot);
            }
            Function2 tabEffect = (Function2) tabEffectSlot;
            composer.end(false);
            ComposeUtils.launchedEffect(tabEffect, composer, tabKey);
            Integer refreshKey = readInt(refreshCounter);
            composer.startReplaceGroup(-1163690830);
            // The main loader is rebuilt when the address, the view model or any of the four
            // loaded-flag state objects changes. Without this, a flag replaced for a new address
            // would not be the one the loader writes to.
            boolean loadInvalid = composer.changed(address) | composer.changedInstance(viewModel) | composer.changed(balanceLoaded)
                    | composer.changed(delegationsLoaded) | composer.changed(rewardsLoaded) | composer.changed(unbondingLoaded);
            Object loadSlot = composer.rememberedValue();
            if (loadInvalid || loadSlot == empty) {
                // StakingDataLoader receives the address, the view model and the state objects it
                // fills: refreshing, load error, validators, balance and stake, delegations,
                // reward rows and total, unbonding rows, events, per-section errors and network
                // info.
                loadSlot = new StakingDataLoader(address, refreshing, loadError, viewModel, validators, balanceWei, stakedWei, balanceLoaded, delegations,
                        delegationsLoaded, rewardRows, rewardTotalWei, rewardsLoaded, unbondingRows, unbondingLoaded, stakingEvents, actionErrors, networkInfo, null);
                composer.updateRememberedValue(loadSlot);
            }
            Function2 loadEffect = (Function2) loadSlot;
            composer.end(false);
            // Keyed by the refresh counter value and the address, so either a refresh or a wallet
            // change restarts loading.
            ComposeUtils.launchedEffectTwoKeys(refreshKey, address, loadEffect, composer);
            // A section error is shown only while its message is non-empty and the section is not
            // loaded. Example: a balance error "timeout" with balanceLoaded false is shown, and
            // once balanceLoaded turns true it is hidden although the message remains.
            boolean showBalanceError = ((StakingPartErrors) actionErrors.getValue()).balance.length() > 0 && !(Boolean) balanceLoaded.getValue();
            boolean showDelegationsError = ((StakingPartErrors) actionErrors.getValue()).delegations.length() > 0 && !(Boolean) delegationsLoaded.getValue();
            boolean showRewardsError = ((StakingPartErrors) actionErrors.getValue()).rewards.length() > 0 && !(Boolean) rewardsLoaded.getValue();
            boolean showUnbondingError = ((StakingPartErrors) actionErrors.getValue()).unbonding.length() > 0 && !(Boolean) unbondingLoaded.getValue();
            Integer withdrawalsKey = ((Number) withdrawalsRefresh.getValue()).intValue();
            composer.startReplaceGroup(-1163603616);
            // The pending-withdrawals loader is rebuilt on a change of address, view model or
            // rewardsLoaded state. It writes reward rows, the reward total, the loaded flag and
            // errors.
            boolean pendingInvalid = composer.changed(address) | composer.changedInstance(viewModel) | composer.changed(rewardsLoaded);
            Object pendingSlot = composer.rememberedValue();
            if (pendingInvalid || pendingSlot == empty) {
                pendingSlot = new PendingWithdrawalsLoader(address, withdrawalsRefresh, viewModel, rewardRows, rewardTotalWei, rewardsLoaded, actionErrors, null);
                composer.updateRememberedValue(pendingSlot);
            }
            Function2 pendingEffect = (Function2) pendingSlot;
            composer.end(false);
            // Keyed by the address and the withdrawals counter value.
            ComposeUtils.launchedEffectTwoKeys(address, withdrawalsKey, pendingEffect, composer);
            composer.startReplaceGroup(-1163581476);
            boolean addressChanged = composer.changed(address);
            Object resetSlot = composer.rememberedValue();
            if (addressChanged || resetSlot == empty) {
                // Reset effect keyed only by the address; it receives the withdrawals counter.
                resetSlot = new WithdrawalsResetEffect(address, withdrawalsRefresh, null);
                composer.updateRememberedValue(resetSlot);
            }
            Function2 resetEffect = (Function2) resetSlot;
            composer.end(false);
            ComposeUtils.launchedEffect(resetEffect, composer, address);
            boolean isRefreshing = (Boolean) refreshing.getValue();
            composer.startReplaceGroup(-1163519611);
            Object refreshSlot = composer.rememberedValue();
            if (refreshSlot == empty) {
                // Built once around the refresh counter; the same callback instance is reused on
                // every recomposition.
                refreshSlot = new StateSetter3((T.Y_2) refreshCounter, 12);
                composer.updateRememberedValue(refreshSlot);
            }
            Function0 onRefresh = (Function0) refreshSlot;
            composer.end(false);
            // Passes the refreshing flag, the refresh callback and the remembered screen content
            // lambda to q2.u_2.j, with a fixed change mask of 3504.
            q2.u_2.j(isRefreshing, onRefresh, androidx.compose.foundation.layout.c_2.c,
                    ComposableLambdas.rememberComposableLambda(-1062714411,
                    new StakingContent(viewModel, toastHost, coroutineScope, progress, address, !canSign, showBalanceError, showDelegationsError, (T.Y_2) refreshing,
                    (T.Y_2) actionErrors, (T.Y_2) refreshCounter, (T.Y_2) selectedTab, (T.Y_2) stakingEvents, showRewardsError, showUnbondingError, (T.Y_2) rewardTotalWei, (T.Y_2) rewardRows, (T.Y_2) delegations,
                    (T.Y_2) stakeDialogVisible, (T.Y_2) claimDialogVisible, (T.Y_2) balanceWei, (T.Y_2) networkInfo, (T.Y_2) stakedWei, (T.Y_2) unbondingRows, (T.Y_2) tabChangedAt, (T.Y_2) validators, (T.Y_2) loadError, (d0.u_2) validatorProfiles,
                    (T.Y_2) undelegateTarget, (T.Y_2) withdrawTarget, (T.Y_2) filterText), composer), composer, 3504);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block re-invokes this screen with the same changed bits.
            scope.updateBlock = new KindedInvoker(changed, 0);
        }
    }

    /**
     * Unboxes a Boolean state. A null or non-Boolean value raises an exception instead of
     * returning a default.
     */
    public static final boolean readBoolean(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Reads a numeric state as an int through Number.intValue. A null value throws.
     */
    public static final int readInt(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    /**
     * Stores the int boxed as an Integer, so readInt can read it back.
     */
    public static final void writeInt(MutableState mutableState, int value) {
        mutableState.setValue(value);
    }

    /**
     * Draws a caption label above a value in a start-aligned column spaced by gapTiny. The value
     * uses tabular numerals on a single line, and the column uses the caller's modifier.
     */
    public static final void showLabeledValue(String label, String value, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(7428028);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        // modifier's slot is bits 7 to 9. Its comparison uses changed rather than changedInstance,
        // and dirtyAll then covers all three parameters.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty;
        // Skips when label, value and modifier all report "same" and the force bit is clear (146
        // under mask 0x93).
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(AppDimens.gapTiny), Alignment.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            NodeFactory factory = ComposeNodeLambdas.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeLambdas.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.set(ComposeNodeLambdas.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
            ComposeNodeSetter setKeyHash = ComposeNodeLambdas.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionGroupHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(ComposeNodeLambdas.SET_MODIFIER, composer, materialized);
            TextStyleSpec captionStyle = AppTextStyles.caption;
            TextKt.Text(label, null, AppColors.current().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                    dirtyAll & 0xe, 0, 65530);
            TextStyleSpec numericStyle = TextStyleSpec.copy(AppTextStyles.numeric, 0L, 0L, null, null, "tnum", 0L, 0L, null, null, 16777151);
            // Shifting right by 3 moves value's bits (4 to 6) into Text's first slot (1 to 3), so
            // Text can skip when the value is unchanged.
            TextKt.Text(value, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, numericStyle, composer,
                    dirtyAll >> 3 & 0xe, 3120, 55290);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block re-invokes this function with the same label, value, modifier and
            // changed bits.
            scope.updateBlock = new ComposableWrapper(label, value, (f0.r_2) modifier, changed, 2);
        }
    }

    /**
     * Sums the amount of every row whose validator matches the given validator. Example: rows
     * (0xAb, 5), (0xab, 7), (0xcd, 3) queried with "0xAB" give 12. An empty list gives zero.
     */
    public static final BigInteger sumByValidator(MutableState mutableState, String validator) {
        Iterable rows = (List) mutableState.getValue();
        ArrayList matching = new ArrayList<>();
        for (Object row : rows) {
            String rowValidator = RpcJson.readString("validator", (kotlinx.serialization.json.JsonObject) row);
            if (rowValidator == null) {
                rowValidator = "";
            }
            // Case-insensitive match. Rows without a validator compare as the empty string, so
            // they count only when the query is also empty.
            if (rowValidator.equalsIgnoreCase(validator)) {
                matching.add(row);
            }
        }
        BigInteger total = BigInteger.ZERO;
        for (kotlinx.serialization.json.JsonObject row : (ArrayList<kotlinx.serialization.json.JsonObject>) matching) {
            // Each matching row adds its "amount" as returned by readBigIntegerOrZero. BigInteger
            // addition cannot overflow.
            total = total.add(RpcJson.readBigIntegerOrZero("amount", row));
        }
        return total;
    }
}
