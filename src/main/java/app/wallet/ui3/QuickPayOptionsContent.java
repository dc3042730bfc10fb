/*
 * Composes the quick-pay settings page in two parts, chosen by variant. The default variant lays
 * out a spaced column that holds a surface card and a caption. The caption says the setting
 * applies only when biometric payment is on and needs one new verification after a restart. The
 * card's content is a new instance of this class with variant 0, which renders an explanation line
 * and a row of chips, one per option in minutes. Variant 0 marks the chip equal to selectedMinutes
 * and attaches a QuickPayMinutesSaver to each chip. Both variants emit their layout node inline
 * and share the options, pin store, toast state and selection state.
 */
package app.wallet.ui3;

import java.util.List;

import base.UnitValue;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import composables.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import helpers.NodeKeys;
import app.util2.CommonUtils;
import layouts.ColumnPolicies;
import layouts.ColumnPolicy;
import layouts.ColumnReceiver;
import layouts.Insets;
import layouts.LayoutBlocks;
import layouts.RowPolicies;
import layouts.RowPolicy;
import layouts.Spacing;
import layouts.Spacings;
import material.TextRenderer;
import nodes.NodeFactory;
import nodes.NodeSetters;
import nodes.NodeUpdater;
import nodes.UiNode;
import runtime.ComposeContext;
import app.wallet.operation.ComposeUtils;
import runtime.LocalsMap;
import runtime.MutableStateHolder;
import runtime.Remembered;
import app.biometric.PinStore;
import support.Checks;
import theme.AppColors;
import theme.Dimens;
import theme.TextStyles;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifiers;
import ui.UiModifier;

public final class QuickPayOptionsContent implements Function3 {
    public final int variant;
    /**
     * Boxed numbers in minutes; an option of 0 means off and gets its own label.
     */
    public final List options;
    public final PinStore pinStore;
    public final SealToastState toastState;
    /**
     * Holds the chosen minutes as a boxed Number. The chips compare against it, and the saver
     * writes to it.
     */
    public final MutableStateHolder selectedMinutes;

    public QuickPayOptionsContent(List list, PinStore pinStore, SealToastState toastState, MutableStateHolder mutableState, int variant) {
        this.variant = variant;
        this.options = list;
        this.pinStore = pinStore;
        this.toastState = toastState;
        this.selectedMinutes = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.variant) {
            case 0:
                ColumnReceiver cardScope = (ColumnReceiver) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.requireParam(cardScope, "$this$SurfaceCard");
                // Skips this card body only when the masked flags equal 16 and the composer allows
                // skipping.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    TextRenderer.render(CommonUtils.text("验证一次后，在所选时间内连续支付不再逐笔验证。"), null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body, composer, 0, 1572864, 65530);
                    LayoutBlocks.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.blockGap));
                    Spacing arrangement = Spacings.INSTANCE;
                    float spacing = Dimens.chipGap;
                    RowPolicy rowPolicy = RowPolicies.of(Spacings.spacedBy(spacing), Alignments.rowAlign, composer, 6);
                    // The key hash and locals are read before startNode so the new node receives
                    // the values for this composition position.
                    int keyHash = composer.keyHash;
                    LocalsMap locals = composer.locals();
                    UiModifier materialized = Modifiers.materialize(composer, modifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    // The node is created on first insertion and reused on later recompositions;
                    // this startNode is closed by the end(true) after the chip loop.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeUtils.applyUpdate(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.applyUpdate(NodeSetters.setLocals, composer, locals);
                    NodeUpdater keyUpdater = NodeSetters.setKeyHash;
                    // The key hash is written on insertion, or when the remembered value differs,
                    // so an unchanged key causes no update.
                    if (composer.inserting || !Checks.same(composer.remembered(), keyHash)) {
                        NodeKeys.applyKeyHash(keyHash, composer, keyHash, keyUpdater);
                    }
                    ComposeUtils.applyUpdate(NodeSetters.setModifier, composer, materialized);
                    // The options loop runs inside its own group, which the end(false) after the
                    // loop closes.
                    composer.startGroup(-920765335);
                    for (Object option : this.options) {
                        int minutes = ((Number) option).intValue();
                        // Option 0 gives the off label, and option 5 gives "5 分钟" through the {0}
                        // placeholder.
                        String label = minutes == 0 ? CommonUtils.text("关闭") : CommonUtils.format("{0} 分钟", Integer.valueOf(minutes));
                        MutableStateHolder state = this.selectedMinutes;
                        // A chip is highlighted when its minutes equal the state value, so
                        // duplicate options would highlight more than one chip.
                        boolean selected = minutes == ((Number) state.getValue()).intValue();
                        composer.startGroup(-1602111386);
                        // The non-short-circuit | runs every changed check, so each argument is
                        // compared even after an earlier one already returned true.
                        boolean changed = composer.changedInstance(this.pinStore) | composer.changedInt(minutes);
                        SealToastState toastState = this.toastState;
                        boolean changed2 = changed | composer.changedInstance(toastState);
                        Object remembered = composer.remembered();
                        if (changed2 || remembered == Remembered.EMPTY) {
                            // A saver is rebuilt when the pin store, the minutes or the toast
                            // state changes. selectedMinutes is captured but not compared.
                            remembered = new QuickPayMinutesSaver(minutes, state, this.pinStore, toastState);
                            composer.remember(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.end(false);
                        ComposeComponentsKt.ChipButton(label, selected, onClick, null, false, null, false, false, composer, 0, 248);
                    }
                    composer.end(false);
                    // Closes the row node opened by startNode.
                    composer.end(true);
                }
                return unit;
            default:
                ColumnReceiver pageScope = (ColumnReceiver) obj;
                ComposeContext pageComposer = (ComposeContext) obj2;
                int pageFlags = ((Number) obj3).intValue();
                Checks.requireParam(pageScope, "$this$PageColumn");
                if ((pageFlags & 17) != 16 || !pageComposer.isSkipping()) {
                    Spacing pageArrangement = Spacings.INSTANCE;
                    float columnSpacing = Dimens.columnGap;
                    // Column measure policy with columnGap between the card and the caption.
                    ColumnPolicy columnPolicy = ColumnPolicies.of(Spacings.spacedBy(columnSpacing), Alignments.columnAlign, pageComposer, 6);
                    int pageKeyHash = pageComposer.keyHash;
                    LocalsMap pageLocals = pageComposer.locals();
                    UiModifier pageModifier = Modifiers.materialize(pageComposer, modifier);
                    UiNode.companion.getClass();
                    NodeFactory pageFactory = NodeSetters.constructor;
                    pageComposer.startNode();
                    if (pageComposer.inserting) {
                        pageComposer.createNode(pageFactory);
                    } else {
                        pageComposer.reuseNode();
                    }
                    ComposeUtils.applyUpdate(NodeSetters.setMeasurePolicy, pageComposer, columnPolicy);
                    ComposeUtils.applyUpdate(NodeSetters.setLocals, pageComposer, pageLocals);
                    NodeUpdater pageKeyUpdater = NodeSetters.setKeyHash;
                    if (pageComposer.inserting || !Checks.same(pageComposer.remembered(), pageKeyHash)) {
                        NodeKeys.applyKeyHash(pageKeyHash, pageComposer, pageKeyHash, pageKeyUpdater);
                    }
                    ComposeUtils.applyUpdate(NodeSetters.setModifier, pageComposer, pageModifier);
                    float zero = 0;
                    // The card gets zero insets on all sides, and its content lambda is remembered
                    // under a fixed key, wrapping variant 0 of this class with the same
                    // collaborators.
                    ComposeComponentsKt.SurfaceCard(null, new Insets(zero, zero, zero, zero), null, false, true, ComposableLambdas.remember(1931258573, new QuickPayOptionsContent(this.options, this.pinStore, this.toastState, this.selectedMinutes, 0), pageComposer), pageComposer, 221232, 13);
                    TextRenderer.render(CommonUtils.text("仅对已开启「生物识别支付」时生效；重启应用后需要重新验证一次。"), null, AppColors.current().hintText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption, pageComposer, 0, 1572864, 65530);
                    // Closes the column node opened by startNode.
                    pageComposer.end(true);
                } else {
                    pageComposer.skipGroup();
                }
                return unit;
        }
    }
}
