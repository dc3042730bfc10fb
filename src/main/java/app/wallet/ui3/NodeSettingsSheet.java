/*
 * Builds the body of a sheet for setting a custom node URL: a header whose close action is a
 * StateToggle over customNodeState, a hint text, a URL text field, a row with a save-and-switch
 * button and a test button, and, when the status text is non-empty, a status row whose icon and
 * colors follow testingState. The button actions are ActionDispatcher2 and StateGuardAction
 * objects that capture the state holders plus the coroutine scope, context and settings store.
 * They are kept in remembered slots and rebuilt only when one of those non-state inputs is a new
 * instance. Layout nodes are emitted in a fixed order: create or reuse, then set measure policy,
 * local map, key hash and modifier.
 */
package app.wallet.ui3;

import android.content.Context;

import kotlin.Unit;
import app.biometric.StateCallbackLambda;
import app.format.EntryFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.helpers.CompositionGroupHelper;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Alignment;
import app.layout.BoxInstance;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnScope;
import app.layout.DividerBox;
import app.layout.MeasurePolicy;
import app.layout.TextButtonScope;
import app.material.TextKt;
import app.modifier.AlignmentValue;
import app.modifier.BiasAlignments;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.modifier.Modifiers;
import app.node.ComposeNodeCompanion;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import kotlinx.coroutines.CoroutineScope;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import app.melredex.SealToastState;
import app.ui.Widgets;
import app.util2.CommonUtils;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import app.wallet.operation.CompositionLocalMap;
import app.wallet.operation.MutableStateHolder;

public final class NodeSettingsSheet implements Function3 {
    /**
     * Given to the header's close handler, StateToggle variant 24, and to the save-and-switch
     * action.
     */
    public final MutableStateHolder customNodeState;
    /**
     * Current text of the URL field; passed with urlDraftState to the field's change callback and
     * to both button actions.
     */
    public final MutableStateHolder urlState;
    /**
     * Its text, read through rememberText, decides whether the status row is drawn and is the
     * message shown in it.
     */
    public final MutableStateHolder urlDraftState;
    /**
     * A CoroutineScope handed to both button actions; a new instance rebuilds both.
     */
    public final CoroutineScope viewModel;
    public final Context context;
    public final SealToastState settingsStore;
    public final MutableStateHolder savingState;
    /**
     * Read in three places: the save button's enabled flag via AgentKeyUi.readBoolean, the test
     * button's enabled flag (the inverted value) and, together with savingState, the test button's
     * label.
     */
    public final MutableStateHolder connectedState;
    /**
     * Chooses between two icon resources and between the success and error colors in the status
     * row.
     */
    public final MutableStateHolder testingState;
    public final MutableStateHolder errorState;
    public final MutableStateHolder lastResultState;
    public final MutableStateHolder statusState;

    public NodeSettingsSheet(MutableStateHolder customNodeState, MutableStateHolder urlState, MutableStateHolder urlDraftState,
                           MutableStateHolder savingState, MutableStateHolder connectedState,
                           MutableStateHolder testingState, MutableStateHolder errorState,
                           MutableStateHolder lastResultState, MutableStateHolder statusState,
                           CoroutineScope viewModel, Context context, SealToastState settingsStore) {
        this.customNodeState = customNodeState;
        this.urlState = urlState;
        this.urlDraftState = urlDraftState;
        this.viewModel = viewModel;
        this.context = context;
        this.settingsStore = settingsStore;
        this.savingState = savingState;
        this.connectedState = connectedState;
        this.testingState = testingState;
        this.errorState = errorState;
        this.lastResultState = lastResultState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope sheetScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int i = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$PimuSheet");
        // Same skip rule as the other card lambdas: only when the flags masked with 17 equal 16
        // and the composer allows skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = CommonUtils.localizeText("自定义节点");
            composer.startReplaceableGroup(175026248);
            Object rememberedValue = composer.rememberedValue();
            Object composerEmpty = ComposerDefaults.Empty;
            // The close handler captures only a state holder, so it is created on first
            // composition and never rebuilt.
            if (rememberedValue == composerEmpty) {
                rememberedValue = new app.actions.StateToggle(customNodeState, 24);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 closeHandler = (Function0) rememberedValue;
            composer.endGroup(false);
            Widgets.sheetHeader(text, closeHandler, false, 0L, null, null, composer, 48, 60);
            EmptyModifier fillMaxWidth = EmptyModifier.INSTANCE;
            float f = AppDimens.sectionSpacing;
            Modifier modifier = androidx.compose.foundation.layout.a_2.k(outline.a_2.b(fillMaxWidth, f, composer, fillMaxWidth, 1.0f), AppDimens.screenPadding, 0.0f, 2);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Alignment.top, BiasAlignments.start, composer, 0);
            int groupKey = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier modifier2 = Modifiers.materialize(composer, modifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            NodeSetter set = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(set, composer, measurePolicy);
            NodeSetter set2 = NodeSetters.setLocalMap;
            ComposeUtils.set(set2, composer, localMap);
            NodeSetter set3 = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                CompositionGroupHelper.updateKey(groupKey, composer, groupKey, set3);
            }
            NodeSetter set4 = NodeSetters.setModifier;
            ComposeUtils.set(set4, composer, modifier2);
            // The hint text mentions that node addresses end with /rpc.
            String text2 = CommonUtils.localizeText("连接其它 Pimu 节点，地址以 /rpc 结尾。");
            TextKt.Text(text2, null, AppColors.current().tertiaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer, 0, 0, 65530);
            float j = AppDimens.fieldSpacing;
            DividerBox.spacer(composer, androidx.compose.foundation.layout.c_2.d(fillMaxWidth, j));
            String value = (String) urlState.getValue();
            String text3 = CommonUtils.localizeText("节点 URL");
            composer.startReplaceableGroup(675800176);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composerEmpty) {
                // StateCallbackLambda variant 11 receives both the URL and the status holders and
                // is created once, with no change keys.
                rememberedValue2 = new StateCallbackLambda((T.Y_2) urlState, (T.Y_2) urlDraftState, 11);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onUrlChange = (Function1) rememberedValue2;
            composer.endGroup(false);
            Widgets.textField(value, onUrlChange, text3, null, false, true, 0, false, 5, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer, 100859952, 0, 1048280);
            Modifier rowModifier = outline.a_2.b(fillMaxWidth, j, composer, fillMaxWidth, 1.0f);
            // Both buttons sit in a row spaced by sectionSpacing and share it through weight 1.0
            // each.
            MeasurePolicy measurePolicy2 = BoxInstance.measurePolicy(Alignment.spacedBy(f), BiasAlignments.top, composer, 0);
            int groupKey2 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.currentLocalMap();
            Modifier modifier3 = Modifiers.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            ComposeUtils.set(set, composer, measurePolicy2);
            ComposeUtils.set(set2, composer, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey2)) {
                CompositionGroupHelper.updateKey(groupKey2, composer, groupKey2, set3);
            }
            ComposeUtils.set(set4, composer, modifier3);
            // The label switches to the in-progress text while savingState is true.
            String text4 = CommonUtils.localizeText(((Boolean) savingState.getValue()).booleanValue() ? "切换中…" : "保存并切换");
            composer.startReplaceableGroup(-1092382412);
            boolean changedScope = composer.changedInstance(viewModel);
            // The | operators make all three changedInstance checks run every time, keeping the
            // composer's comparison slots in a fixed order.
            boolean changedContext = changedScope | composer.changedInstance(context);
            boolean changedStore = changedContext | composer.changedInstance(settingsStore);
            Object rememberedValue3 = composer.rememberedValue();
            // ActionDispatcher2 is rebuilt only when the scope, context or settings store is a new
            // instance; the nine state holders it captures are not change keys, since the same
            // holders are passed on every pass.
            if (changedStore || rememberedValue3 == composerEmpty) {
                rememberedValue3 = new ActionDispatcher2((T.Y_2) connectedState, (T.Y_2) urlState, (T.Y_2) testingState, (T.Y_2) urlDraftState, (T.Y_2) savingState, (T.Y_2) errorState, (T.Y_2) lastResultState, (T.Y_2) statusState, (T.Y_2) customNodeState, viewModel, context, settingsStore);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 switchAction = (Function0) rememberedValue3;
            composer.endGroup(false);
            Widgets.primaryButton(text4, switchAction, TextButtonScope.weight(1.0f), !AgentKeyUi.readBoolean(connectedState), false, null, false, 0.0f, null, composer, 0, 496);
            // The in-progress label shows only when connectedState is true and savingState is
            // false: with both true, the test button keeps its normal label.
            String text5 = CommonUtils.localizeText(((Boolean) connectedState.getValue()).booleanValue() && !((Boolean) savingState.getValue()).booleanValue() ? "测试中…" : "测试连接");
            composer.startReplaceableGroup(-1092372364);
            boolean changedScope2 = composer.changedInstance(viewModel);
            Object rememberedValue4 = composer.rememberedValue();
            // StateGuardAction variant 1 is keyed on the scope alone and captures the connected,
            // status, URL, error and testing holders.
            if (changedScope2 || rememberedValue4 == composerEmpty) {
                rememberedValue4 = new StateGuardAction((T.Y_2) connectedState, viewModel, (T.Y_2) urlDraftState, (T.Y_2) urlState, (T.Y_2) errorState, (T.Y_2) testingState, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 testAction = (Function0) rememberedValue4;
            composer.endGroup(false);
            Modifier modifier4 = TextButtonScope.weight(1.0f);
            // The test button is enabled exactly when connectedState is false.
            boolean z = !((Boolean) connectedState.getValue()).booleanValue();
            Widgets.secondaryButton(text5, testAction, modifier4, z, 0L, false, null, null, 0.0f, null, composer, 0, 1008);
            String str = (String) EntryFormatter.rememberText(composer, true, 675832863, urlDraftState);
            // An empty status text skips the whole block, so no spacer or status row is emitted.
            if (str.length() > 0) {
                DividerBox.spacer(composer, androidx.compose.foundation.layout.c_2.d(fillMaxWidth, f));
                AlignmentValue alignment = BiasAlignments.centerVertically;
                MeasurePolicy measurePolicy3 = BoxInstance.measurePolicy(Alignment.start, alignment, composer, 48);
                int groupKey3 = composer.compoundKeyHash;
                CompositionLocalMap localMap3 = composer.currentLocalMap();
                Modifier modifier5 = Modifiers.materialize(composer, fillMaxWidth);
                composer.startNode();
                if (composer.inserting) composer.createNode(factory);
                else composer.useNode();
                ComposeUtils.set(set, composer, measurePolicy3);
                ComposeUtils.set(set2, composer, localMap3);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey3)) {
                    CompositionGroupHelper.updateKey(groupKey3, composer, groupKey3, set3);
                }
                ComposeUtils.set(set4, composer, modifier5);
                // testingState true gives the first icon resource and the success color, false the
                // second and the error color; the text below uses the same color rule.
                Widgets.icon(((Boolean) testingState.getValue()).booleanValue() ? 2131230832 : 2131230839, null, null, ((Boolean) testingState.getValue()).booleanValue() ? AppColors.current().success : AppColors.current().error, AppIcons.size, composer, 48, 4);
                DividerBox.spacer(composer, androidx.compose.foundation.layout.c_2.n(fillMaxWidth, f));
                TextKt.Text((String) urlDraftState.getValue(), null, ((Boolean) testingState.getValue()).booleanValue() ? AppColors.current().success : AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer, 0, 0, 65530);
                // Closes the status row node opened in this block.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
