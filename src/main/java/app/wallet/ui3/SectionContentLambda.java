/*
 * Renders one of nineteen small Compose UI fragments, chosen by the kind fixed at construction,
 * for screens such as delete confirmation, error and import notices, retention and upload-mode
 * pickers, task progress, empty-result cards and staking notes. All branches read one shared
 * MutableState2, and each casts its value to the type that branch expects. Callback objects are
 * created inside replace groups and stored with the composer's remember slots, so later
 * recompositions reuse the same instance instead of allocating a new one. Most branches first
 * check the changed-flags argument and skip their body when nothing changed and the composer
 * allows skipping. Every branch returns Unit.
 */
package app.wallet.ui3;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.chain.RpcJson;
import app.compose.layout.Arrangements;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasure;
import app.compose.layout.DividerBox;
import app.compose.material.TextBlock;
import app.compose.node.ComposeNodeCompanion;
import app.compose.node.ComposeNodeLambdas;
import app.compose.node.ComposeNodeSetter;
import app.compose.node.NodeFactory;
import app.compose.runtime.CompositionGroupHelper;
import app.compose.semantics.SemanticsModifier;
import app.compose.text.TextStyleSpec;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierFactory;
import app.melredex.ComposeComponentsKt;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import app.upload2.EthUnits;
import app.util.AppUtils;
import app.util2.CommonUtils;
import app.wallet.operation.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.CompositionContext;
import app.wallet.operation.MutableState2;
import app.wallet.ui.StateSetterLambda;
import app.wallet.ui2.CacheUiKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Composable content for several screens, selected by {@code kind}; each branch reads the shared state.
 */
public final class SectionContentLambda implements Function3 {
    /**
     * Picks the branch of invoke. Values 0 through 18 each have their own case, and any other
     * value falls to the default branch. A value is never checked against the state it is paired
     * with.
     */
    public final int kind;
    /**
     * Shared state read by every branch; its value type depends on kind. It is a String for most
     * branches, a Long day count for 4, an Iterable that must also be a List of JsonObject for 5,
     * a Boolean for 12 and 16, and a nullable Integer for 13. A mismatched pairing throws
     * ClassCastException during composition, not at construction.
     */
    public final MutableState2 state;

    /**
     * The state comes first and the kind second; neither is validated here, so a wrong kind for a
     * state only fails when invoke casts the value.
     */
    public SectionContentLambda(MutableState2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // This sentinel is compared by identity with rememberedValue() to tell an uninitialised
        // remember slot from one that already holds a callback.
        Object composerEmpty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        MutableState2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int flags = ((Number) changedFlags).intValue();
                // The body runs unless the flags masked with 17 equal exactly 16 and the composer
                // reports skipping; in that case skipToGroupEnd keeps the slot table aligned
                // without emitting anything. Every branch except 3 and 10 uses this same test.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    String str = (String) mutableState.getValue();
                    // The replace group gives the remembered callback its own slot. The callback
                    // is built once, on the first composition, and reused afterwards, so the text
                    // field receives the same instance each time. end(false) must close the group
                    // before the field is emitted.
                    composer.startReplaceGroup(-1716328848);
                    Object remembered = composer.rememberedValue();
                    if (remembered == composerEmpty) {
                        remembered = new StateSetterLambda(mutableState, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 actionHandler = (Function1) remembered;
                    composer.end(false);
                    // Shows the current state string in the field. Edits flow back through the
                    // remembered StateSetterLambda, and the localized prompt asks the user to type
                    // the delete word to confirm.
                    ComposeComponentsKt.LabeledTextField(str, actionHandler, CommonUtils.localize("输入「删除」以确认"), null, true, false, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer, 24624, 0, 1048552);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int flags2 = ((Number) changedFlags).intValue();
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    // Error sheet layout: a header with a close action, a gap, the mapped error
                    // text, another gap, and a full-width confirm chip. The close and confirm
                    // callbacks sit in separate groups, so each keeps its own remembered instance.
                    String errorTitle = CommonUtils.localize("操作未成功");
                    composer2.startReplaceGroup(1140752362);
                    Object rememberedClose = composer2.rememberedValue();
                    if (rememberedClose == composerEmpty) {
                        rememberedClose = new screens.StateClearAction(mutableState, 4);
                        composer2.updateRememberedValue(rememberedClose);
                    }
                    Function0 onClose = (Function0) rememberedClose;
                    composer2.end(false);
                    ComposeComponentsKt.SectionHeader(errorTitle, onClose, false, 0L, null, null, composer2, 48, 60);
                    // The same sectionGap spacer is placed above and below the message, so the
                    // message sits centred between the header and the button.
                    float spacing = AppDimens.sectionGap;
                    DividerBox.place(composer2, c_2.d(modifierCompanion, spacing));
                    // The raw state string goes through UploadErrorMessages.toUserMessage before
                    // display, in the theme's error colour, filling the width with horizontal
                    // padding on both sides.
                    TextBlock.text(UploadErrorMessages.toUserMessage((String) mutableState.getValue()), a_2.k(c_2.c(modifierCompanion, 1.0f), AppDimens.horizontalPadding, 0.0f, 2), AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.sheetBody, composer2, 0, 0, 65528);
                    DividerBox.place(composer2, c_2.d(modifierCompanion, spacing));
                    String confirmLabel = CommonUtils.localize("知道了");
                    composer2.startReplaceGroup(1140766954);
                    Object rememberedConfirm = composer2.rememberedValue();
                    if (rememberedConfirm == composerEmpty) {
                        rememberedConfirm = new screens.StateClearAction(mutableState, 5);
                        composer2.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 onConfirm = (Function0) rememberedConfirm;
                    composer2.end(false);
                    // The confirm chip uses the same full-width padded modifier as the message, so
                    // their edges line up.
                    ComposeComponentsKt.ChipButton(confirmLabel, onConfirm, a_2.k(c_2.c(modifierCompanion, 1.0f), AppDimens.horizontalPadding, 0.0f, 2), false, false, null, false, 0.0f, null, composer2, 48, 504);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int flags3 = ((Number) changedFlags).intValue();
                if ((flags3 & 17) != 16 || !composer3.getSkipping()) {
                    // Same layout as case 1, but the state string is shown unchanged in the
                    // secondary text colour instead of being mapped as an error.
                    String importedTitle = CommonUtils.localize("已导入");
                    composer3.startReplaceGroup(1140778249);
                    Object rememberedClose2 = composer3.rememberedValue();
                    if (rememberedClose2 == composerEmpty) {
                        rememberedClose2 = new screens.StateClearAction(mutableState, 6);
                        composer3.updateRememberedValue(rememberedClose2);
                    }
                    Function0 onClose2 = (Function0) rememberedClose2;
                    composer3.end(false);
                    ComposeComponentsKt.SectionHeader(importedTitle, onClose2, false, 0L, null, null, composer3, 48, 60);
                    float spacing2 = AppDimens.sectionGap;
                    DividerBox.place(composer3, c_2.d(modifierCompanion, spacing2));
                    TextBlock.text((String) mutableState.getValue(), a_2.k(c_2.c(modifierCompanion, 1.0f), AppDimens.horizontalPadding, 0.0f, 2), AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.sheetBody, composer3, 0, 0, 65528);
                    DividerBox.place(composer3, c_2.d(modifierCompanion, spacing2));
                    String confirmLabel2 = CommonUtils.localize("知道了");
                    composer3.startReplaceGroup(1140792393);
                    Object rememberedConfirm2 = composer3.rememberedValue();
                    if (rememberedConfirm2 == composerEmpty) {
                        rememberedConfirm2 = new screens.StateClearAction(mutableState, 7);
                        composer3.updateRememberedValue(rememberedConfirm2);
                    }
                    Function0 onConfirm2 = (Function0) rememberedConfirm2;
                    composer3.end(false);
                    ComposeComponentsKt.ChipButton(confirmLabel2, onConfirm2, a_2.k(c_2.c(modifierCompanion, 1.0f), AppDimens.horizontalPadding, 0.0f, 2), false, false, null, false, 0.0f, null, composer3, 48, 504);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Function2 inner = (Function2) receiver;
                Composer composer4 = (Composer) composerObject;
                int flags4 = ((Number) changedFlags).intValue();
                // When neither of the bits masked by 6 is set, the caller has not said whether the
                // inner content changed, so it is checked here. For example, a new lambda instance
                // sets bit 4 and the same instance sets bit 2.
                if ((flags4 & 6) == 0) {
                    flags4 |= composer4.changedInstance(inner) ? 4 : 2;
                }
                // The body is skipped only when the flags masked with 19 equal 18, meaning the
                // inner content was found unchanged with nothing else dirty, and the composer
                // allows skipping.
                if ((flags4 & 19) != 18 || !composer4.getSkipping()) {
                    // The placeholder is conditional, so it sits in its own replace group. That
                    // keeps the group structure the same whether the field is empty or not.
                    composer4.startReplaceGroup(2110417000);
                    // Placeholder shown while the field is empty
                    if (((String) mutableState.getValue()).length() == 0) {
                        TextBlock.text(CommonUtils.localize("输入网址"), null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, AppTextStyles.inputHint, composer4, 0, 1575984, 55290);
                    }
                    composer4.end(false);
                    // The inner content is emitted after the placeholder and receives only its own
                    // bits (flags & 14), not the bits computed for this wrapper.
                    inner.invoke(composer4, flags4 & 14);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerObject;
                int flags5 = ((Number) changedFlags).intValue();
                if ((flags5 & 17) != 16 || !composer5.getSkipping()) {
                    // Retention choices in days; 0 means keep forever
                    for (Long days : CollectionsKt.listOf(7L, 30L, 90L, 0L)) {
                        long dayCount = days.longValue();
                        // Builds the option label. A count of 0 gives the localized keep-forever
                        // text, and any other count is put into the day template; for example, 30
                        // yields the template with 30 inserted.
                        String label = dayCount == 0 ? CommonUtils.localize("永久保存") : CommonUtils.localizeFormat("{0}天", Long.valueOf(dayCount));
                        // An option is selected only when the stored Long equals it exactly. A
                        // stored value such as 14, which is not in the list, leaves all four
                        // buttons unselected.
                        boolean selected = ((Number) mutableState.getValue()).longValue() == dayCount;
                        composer5.startReplaceGroup(-1899417410);
                        // Each loop pass enters a group with the same key, so the remembered
                        // action is rebuilt whenever the day count differs from what the slot last
                        // saw. The action therefore always sets the count of its own button.
                        boolean dayChanged = composer5.changedValue(dayCount);
                        Object rememberedDays = composer5.rememberedValue();
                        if (dayChanged || rememberedDays == composerEmpty) {
                            rememberedDays = new SetDaysAction(dayCount, mutableState);
                            composer5.updateRememberedValue(rememberedDays);
                        }
                        Function0 onSelect = (Function0) rememberedDays;
                        composer5.end(false);
                        // One button is emitted for each of the four options, in list order: 7,
                        // 30, 90 and then keep forever.
                        ComposeComponentsKt.IconLabelButton(label, selected, onSelect, null, false, null, false, false, composer5, 0, 248);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerObject;
                int flags6 = ((Number) changedFlags).intValue();
                if ((flags6 & 17) != 16 || !composer6.getSkipping()) {
                    // A title row, then a smallGap spacer, then a progress line built from the
                    // task list in state.
                    ComposeComponentsKt.DetailRow(CommonUtils.localize("删除任务"), null, null, 0L, null, composer6, 0, 30);
                    DividerBox.place(composer6, c_2.d(modifierCompanion, AppDimens.smallGap));
                    Iterable iterable = (Iterable) mutableState.getValue();
                    // Shortcut for an empty Collection: counting is skipped and the line reads 0 /
                    // 0. A non-Collection Iterable is still walked even if it yields nothing.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        int completedCount = 0;
                        while (it.hasNext()) {
                            kotlinx.serialization.json.JsonObject task = (kotlinx.serialization.json.JsonObject) it.next();
                            // A missing status becomes the empty string, so the substring test
                            // below is simply false for that task.
                            String status = RpcJson.readString("status", task);
                            if (status == null) {
                                status = "";
                            }
                            // Case-insensitive substring match, so "completed", "Complete" and
                            // "COMPLETING" all count. The counter only grows on a match, and a
                            // negative value after incrementing means it wrapped past
                            // Int.MAX_VALUE. In that case throwCountOverflow throws, so throw null
                            // is never reached.
                            if (StringsKt.contains(status, "complet", true) && (completedCount = completedCount + 1) < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                        // For example, statuses "Completed", "pending" and a missing one give 1
                        // out of 3. The total comes from casting state to List and calling size(),
                        // so state must be a List even though it was iterated as an Iterable.
                        CacheUiKt.showLabeledValue(CommonUtils.localize("删除任务"), CommonUtils.localizeFormat("{0} / {1} 已完成", Integer.valueOf(completedCount), Integer.valueOf(((List) mutableState.getValue()).size())), composer6, 0);
                    } else {
                        CacheUiKt.showLabeledValue(CommonUtils.localize("删除任务"), CommonUtils.localizeFormat("{0} / {1} 已完成", 0, Integer.valueOf(((List) mutableState.getValue()).size())), composer6, 0);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerObject;
                int flags7 = ((Number) changedFlags).intValue();
                if ((flags7 & 17) != 16 || !composer7.getSkipping()) {
                    String emptyTitle = CommonUtils.localize("没有即将到期的文件");
                    String emptyHint = CommonUtils.localize("续期后这里会自动清空");
                    String showAllLabel = CommonUtils.localize("显示全部");
                    composer7.startReplaceGroup(499093848);
                    // Unlike the earlier branches, the callback is rebuilt whenever the state
                    // object itself differs, so it never keeps a reference to an older state
                    // instance.
                    boolean stateChanged = composer7.changed(mutableState);
                    Object rememberedShowAll = composer7.rememberedValue();
                    if (stateChanged || rememberedShowAll == composerEmpty) {
                        rememberedShowAll = new StateSetter3((T.Y_2) mutableState, 22);
                        composer7.updateRememberedValue(rememberedShowAll);
                    }
                    Function0 onShowAll = (Function0) rememberedShowAll;
                    composer7.end(false);
                    // An empty-state card with a title, a hint and an action button. The
                    // remembered show-all callback is its button action.
                    ComposeComponentsKt.EmptyStateCard(2131230931, emptyTitle, emptyHint, showAllLabel, onShowAll, 0L, 0L, 0.0f, null, true, false, composer7, 805306368, 0, 1504);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) composerObject;
                int flags8 = ((Number) changedFlags).intValue();
                if ((flags8 & 17) != 16 || !composer8.getSkipping()) {
                    // Same card as case 6, with no-match texts and a clear action; the state-keyed
                    // remember again ties the callback to the current state object.
                    String noMatchTitle = CommonUtils.localize("没有匹配的文件");
                    String noMatchHint = CommonUtils.localize("换个关键词试试");
                    String clearLabel = CommonUtils.localize("清除");
                    composer8.startReplaceGroup(499114932);
                    boolean stateChanged2 = composer8.changed(mutableState);
                    Object rememberedClear = composer8.rememberedValue();
                    if (stateChanged2 || rememberedClear == composerEmpty) {
                        rememberedClear = new StateSetter3((T.Y_2) mutableState, 23);
                        composer8.updateRememberedValue(rememberedClear);
                    }
                    Function0 onClear = (Function0) rememberedClear;
                    composer8.end(false);
                    ComposeComponentsKt.EmptyStateCard(2131230931, noMatchTitle, noMatchHint, clearLabel, onClear, 0L, 0L, 0.0f, null, true, false, composer8, 805306368, 0, 1504);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) composerObject;
                int flags9 = ((Number) changedFlags).intValue();
                if ((flags9 & 17) != 16 || !composer9.getSkipping()) {
                    // The raw state string is inserted into the failure template as-is, without
                    // going through UploadErrorMessages.
                    TextBlock.text(CommonUtils.localizeFormat("操作没成功：{0}", (String) mutableState.getValue()), null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.cardText, composer9, 0, 1572864, 65530);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) composerObject;
                int flags10 = ((Number) changedFlags).intValue();
                if ((flags10 & 17) != 16 || !composer10.getSkipping()) {
                    // A caption explaining that several uploads are grouped as one directory,
                    // followed by a name field bound to the state string.
                    TextBlock.text(CommonUtils.localize("多条上传聚为目录，整包下载。"), null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, composer10, 0, 1572864, 65530);
                    String collectionName = (String) mutableState.getValue();
                    composer10.startReplaceGroup(705819512);
                    Object rememberedName = composer10.rememberedValue();
                    if (rememberedName == composerEmpty) {
                        // Built once per slot, like the other empty-only remembers, and passed to
                        // the field as its change handler.
                        rememberedName = new ValueSetter(mutableState, 19);
                        composer10.updateRememberedValue(rememberedName);
                    }
                    Function1 onNameChange = (Function1) rememberedName;
                    composer10.end(false);
                    ComposeComponentsKt.LabeledTextField(collectionName, onNameChange, CommonUtils.localize("集合名称"), null, false, false, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer10, 48, 0, 1048568);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) composerObject;
                // Emits a column layout node directly into the composition
                ColumnMeasure columnMeasure = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment.start, composer11, 0);
                int currentCompositeKeyHash = composer11.compoundKeyHash;
                CompositionContext compositionLocals = composer11.currentCompositionLocalMap();
                Modifier materialized = ModifierFactory.materialize(composer11, modifierCompanion);
                ComposeNodeCompanion.instance.getClass();
                NodeFactory nodeFactory = ComposeNodeLambdas.constructor;
                // startReusableNode is matched by end(true) below. A node is created only while
                // inserting; otherwise the existing node is reused and its properties are set
                // again.
                composer11.startReusableNode();
                if (composer11.inserting) {
                    composer11.createNode(nodeFactory);
                } else {
                    composer11.useNode();
                }
                ComposeUtils.setNodeProperty(ComposeNodeLambdas.setMeasurePolicy, composer11, columnMeasure);
                ComposeUtils.setNodeProperty(ComposeNodeLambdas.setCompositionLocals, composer11, compositionLocals);
                ComposeNodeSetter composeNodeSetter = ComposeNodeLambdas.setCompositeKeyHash;
                // The key hash is written only when inserting or when the remembered hash differs
                // from the current one, so an unchanged hash causes no update.
                if (composer11.inserting || !Intrinsics.areEqual(composer11.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    CompositionGroupHelper.updateCompositeKeyHash(currentCompositeKeyHash, composer11, currentCompositeKeyHash, composeNodeSetter);
                }
                ComposeUtils.setNodeProperty(ComposeNodeLambdas.setModifier, composer11, materialized);
                // Column children: a smallGap spacer, then the error text filling the width.
                DividerBox.place(composer11, c_2.d(modifierCompanion, AppDimens.smallGap));
                String errorText = (String) mutableState.getValue();
                Modifier fillWidth = c_2.c(modifierCompanion, 1.0f);
                composer11.startReplaceGroup(436420331);
                Object rememberedSemantics = composer11.rememberedValue();
                if (rememberedSemantics == composerEmpty) {
                    // The semantics block is remembered once and applied to the full-width
                    // modifier through SemanticsModifier.semantics with the flag false.
                    rememberedSemantics = new ValueSetter(mutableState, 20);
                    composer11.updateRememberedValue(rememberedSemantics);
                }
                Function1 semanticsBlock = (Function1) rememberedSemantics;
                composer11.end(false);
                TextBlock.text(errorText, SemanticsModifier.semantics(fillWidth, false, semanticsBlock), AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, composer11, 0, 1572864, 65528);
                composer11.end(true);
                return unit;
            case 11:
                Composer composer12 = (Composer) composerObject;
                int flags11 = ((Number) changedFlags).intValue();
                if ((flags11 & 17) != 16 || !composer12.getSkipping()) {
                    // Same layout as case 1, but the close and confirm callbacks are
                    // StateResetAction instances, built once each in separate groups.
                    String errorTitle2 = CommonUtils.localize("操作未成功");
                    composer12.startReplaceGroup(1435711627);
                    Object rememberedClose3 = composer12.rememberedValue();
                    if (rememberedClose3 == composerEmpty) {
                        rememberedClose3 = new StateResetAction(mutableState, 13);
                        composer12.updateRememberedValue(rememberedClose3);
                    }
                    Function0 onClose3 = (Function0) rememberedClose3;
                    composer12.end(false);
                    ComposeComponentsKt.SectionHeader(errorTitle2, onClose3, false, 0L, null, null, composer12, 48, 60);
                    float spacing3 = AppDimens.sectionGap;
                    DividerBox.place(composer12, c_2.d(modifierCompanion, spacing3));
                    TextBlock.text(UploadErrorMessages.toUserMessage((String) mutableState.getValue()), a_2.k(c_2.c(modifierCompanion, 1.0f), AppDimens.horizontalPadding, 0.0f, 2), AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.sheetBody, composer12, 0, 0, 65528);
                    DividerBox.place(composer12, c_2.d(modifierCompanion, spacing3));
                    String confirmLabel3 = CommonUtils.localize("知道了");
                    composer12.startReplaceGroup(1435725771);
                    Object rememberedConfirm3 = composer12.rememberedValue();
                    if (rememberedConfirm3 == composerEmpty) {
                        rememberedConfirm3 = new StateResetAction(mutableState, 14);
                        composer12.updateRememberedValue(rememberedConfirm3);
                    }
                    Function0 onConfirm3 = (Function0) rememberedConfirm3;
                    composer12.end(false);
                    ComposeComponentsKt.ChipButton(confirmLabel3, onConfirm3, a_2.k(c_2.c(modifierCompanion, 1.0f), AppDimens.horizontalPadding, 0.0f, 2), false, false, null, false, 0.0f, null, composer12, 48, 504);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) composerObject;
                int flags12 = ((Number) changedFlags).intValue();
                if ((flags12 & 17) != 16 || !composer13.getSkipping()) {
                    // The label comes from DappBrowserKt.getFlagValue(mutableState), while the
                    // colour comes from reading state as a Boolean: true gives the muted colour
                    // and false gives the accent colour.
                    String buttonText = DappBrowserKt.getFlagValue(mutableState) ? CommonUtils.localize("测试中…") : CommonUtils.localize("测试连接");
                    TextStyleSpec textStyleSpec = AppTextStyles.buttonLabel;
                    TextBlock.text(buttonText, null, ((Boolean) mutableState.getValue()).booleanValue() ? AppColors.current().mutedText : AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec, composer13, 0, 0, 65530);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                T.o_2 composer14 = (T.o_2) composerObject;
                int flags13 = ((Number) changedFlags).intValue();
                if ((flags13 & 17) != 16 || !composer14.getSkipping()) {
                    // A fixed sequence of staking notes, each emitted through showWeightedAmount
                    // in order; only the cooldown line and the minimum-stake line contain computed
                    // values.
                    StakingUiKt.showWeightedAmount(CommonUtils.localize("收益按出块持续累积，可随时领取；领取不会自动复投，未领取的收益不产生额外收益。"), composer14, 0);
                    StakingUiKt.showWeightedAmount(CommonUtils.localize("领取收益要由账户签名广播一笔交易，gas 从可用余额扣除。"), composer14, 0);
                    StakingUiKt.showWeightedAmount(CommonUtils.localize("验证者节点按佣金比例抽取收益，其余部分归质押人。"), composer14, 0);
                    Integer cooldownDays = (Integer) mutableState.getValue();
                    // A null cooldown gives the generic sentence. A value such as 7 is inserted
                    // into the template as the day count.
                    StakingUiKt.showWeightedAmount(cooldownDays != null ? CommonUtils.localizeFormat("赎回后进入 {0} 天冷却，冷却期内不再产生收益，到期自动回到可用余额。", cooldownDays) : CommonUtils.localize("赎回后进入冷却期，冷却期内不再产生收益，到期自动回到可用余额。"), composer14, 0);
                    // The shown minimum follows EthUnits.THOUSAND_ETHER through TokenAmountFormat, so
                    // changing that constant changes this text.
                    StakingUiKt.showWeightedAmount(CommonUtils.localizeFormat("单笔质押最低 {0} PIMU；只有 active 状态的验证者节点可以接受质押。", TokenAmountFormat.formatWei(EthUnits.THOUSAND_ETHER)), composer14, 0);
                    StakingUiKt.showWeightedAmount(CommonUtils.localize("质押中的 PIMU 不能直接转账，须先赎回并等待冷却结束。"), composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) composerObject;
                int flags14 = ((Number) changedFlags).intValue();
                if ((flags14 & 17) != 16 || !composer15.getSkipping()) {
                    // Shows the state error through UploadErrorMessages.toUserMessage in the error
                    // colour with the card text style; case 15 below renders exactly the same way.
                    TextBlock.text(UploadErrorMessages.toUserMessage((String) mutableState.getValue()), null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.cardText, composer15, 0, 0, 65530);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) composerObject;
                int flags15 = ((Number) changedFlags).intValue();
                if ((flags15 & 17) != 16 || !composer16.getSkipping()) {
                    TextBlock.text(UploadErrorMessages.toUserMessage((String) mutableState.getValue()), null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.cardText, composer16, 0, 0, 65530);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) composerObject;
                int flags16 = ((Number) changedFlags).intValue();
                if ((flags16 & 17) != 16 || !composer17.getSkipping()) {
                    float thinWidth = UploadScreenKt.ThinButtonWidth;
                    // A two-button toggle. The private button is selected when state is true and
                    // the public button when it is false, so exactly one of the two is always
                    // selected.
                    boolean isPrivate = ((Boolean) mutableState.getValue()).booleanValue();
                    String privateLabel = CommonUtils.localize("私有加密");
                    composer17.startReplaceGroup(549421519);
                    boolean privateChanged = composer17.changed(mutableState);
                    Object rememberedPrivate = composer17.rememberedValue();
                    if (privateChanged || rememberedPrivate == composerEmpty) {
                        // Both toggle callbacks are keyed on changed(mutableState), so a new state
                        // object gets new callbacks. A spacer between the buttons separates them.
                        rememberedPrivate = new StateSetter(mutableState, 29);
                        composer17.updateRememberedValue(rememberedPrivate);
                    }
                    Function0 onPrivate = (Function0) rememberedPrivate;
                    composer17.end(false);
                    ComposeComponentsKt.IconLabelButton(privateLabel, isPrivate, onPrivate, null, false, null, false, true, composer17, 12582912, 120);
                    DividerBox.place(composer17, c_2.n(modifierCompanion, AppDimens.smallGap));
                    String publicLabel = CommonUtils.localize("公开访问");
                    boolean isPublic = !((Boolean) mutableState.getValue()).booleanValue();
                    composer17.startReplaceGroup(549427088);
                    boolean publicChanged = composer17.changed(mutableState);
                    Object rememberedPublic = composer17.rememberedValue();
                    if (publicChanged || rememberedPublic == composerEmpty) {
                        rememberedPublic = new StateSetterAction(mutableState, 0);
                        composer17.updateRememberedValue(rememberedPublic);
                    }
                    Function0 onPublic = (Function0) rememberedPublic;
                    composer17.end(false);
                    ComposeComponentsKt.IconLabelButton(publicLabel, isPublic, onPublic, null, false, null, false, true, composer17, 12582912, 120);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) composerObject;
                int flags17 = ((Number) changedFlags).intValue();
                if ((flags17 & 17) != 16 || !composer18.getSkipping()) {
                    String bundleLabel = CommonUtils.localize("打包上传");
                    float thinWidth2 = UploadScreenKt.ThinButtonWidth;
                    // Selection is an exact string match. A value other than "bundle" or
                    // "separate", including null, leaves both buttons unselected, because
                    // Intrinsics.areEqual accepts null.
                    boolean isBundle = Intrinsics.areEqual((String) mutableState.getValue(), "bundle");
                    composer18.startReplaceGroup(549442481);
                    boolean bundleChanged = composer18.changed(mutableState);
                    Object rememberedBundle = composer18.rememberedValue();
                    if (bundleChanged || rememberedBundle == composerEmpty) {
                        // Bundle and separate each get their own StateSetterAction, rebuilt
                        // whenever the state object changes.
                        rememberedBundle = new StateSetterAction(mutableState, 1);
                        composer18.updateRememberedValue(rememberedBundle);
                    }
                    Function0 onBundle = (Function0) rememberedBundle;
                    composer18.end(false);
                    ComposeComponentsKt.IconLabelButton(bundleLabel, isBundle, onBundle, null, false, null, false, true, composer18, 12582912, 120);
                    DividerBox.place(composer18, c_2.n(modifierCompanion, AppDimens.smallGap));
                    String separateLabel = CommonUtils.localize("逐个上传");
                    boolean isSeparate = Intrinsics.areEqual((String) mutableState.getValue(), "separate");
                    composer18.startReplaceGroup(549447571);
                    boolean separateChanged = composer18.changed(mutableState);
                    Object rememberedSeparate = composer18.rememberedValue();
                    if (separateChanged || rememberedSeparate == composerEmpty) {
                        rememberedSeparate = new StateSetterAction(mutableState, 2);
                        composer18.updateRememberedValue(rememberedSeparate);
                    }
                    Function0 onSeparate = (Function0) rememberedSeparate;
                    composer18.end(false);
                    ComposeComponentsKt.IconLabelButton(separateLabel, isSeparate, onSeparate, null, false, null, false, true, composer18, 12582912, 120);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) composerObject;
                int flags18 = ((Number) changedFlags).intValue();
                if ((flags18 & 17) != 16 || !composer19.getSkipping()) {
                    float thinWidth3 = UploadScreenKt.ThinButtonWidth;
                    // The state string is turned into items by AppUtils.toBulletItems and rendered
                    // as a bulleted list.
                    CacheUiKt.BulletList(AppUtils.toBulletItems((String) mutableState.getValue()), null, composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer20 = (Composer) composerObject;
                int flags19 = ((Number) changedFlags).intValue();
                if ((flags19 & 17) != 16 || !composer20.getSkipping()) {
                    // Reached for kind 19 and any value outside 0 to 18. It shows the mapped error
                    // like cases 14 and 15, with some different arguments to TextBlock.text.
                    TextBlock.text(UploadErrorMessages.toUserMessage((String) mutableState.getValue()), null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, AppTextStyles.cardText, composer20, 0, 3072, 57338);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
        }
    }
}
