/*
 * Composable content lambdas that share one list whose element type depends on the variant.
 * Variant 0 draws a row of three label-and-value summary columns. Variant 1 draws a word grid.
 * Variant 2 wraps variant 1 in a secret field titled with the list size. Variants 3 and above draw
 * one action button per element in a flow row. Each variant unpacks its receiver, composer and
 * changed flags itself, checks the receiver is non-null, and follows the usual skip rule.
 */
package app.wallet.ui;

import material.TextKt;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.c_2;

import java.util.Iterator;
import java.util.List;

import app.wallet.operation.Composer;
import app.wallet.operation.ComposeUtils;
import runtime.PersistentCompositionLocalMap;

import node.ComposeNodeCompanion;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;

import util.CompositionGroupHelper;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import core.Unit;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

import layout.ColumnScope;
import layout.FlowRowScope;
import layout.Arrangement;
import layout.Arrangements;
import layout.MeasurePolicy;
import layout.BoxInstance;
import layout.ColumnLayout;
import layout.ColumnMeasure;

import lambda.ComposableLambdas;

import widget.LayoutSizes;

import app.wallet.ui3.UploadScreens;
import app.wallet.ui3.UploadTaskAction;
import app.wallet.ui3.WalletScreens2;
import app.wallet.ui3.DappBrowserKt;

import app.share.CollectionUtils2;

import app.util2.CommonUtils;

import preconditions.PreconditionCheck;

import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;

public final class MarketSummaryContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0, 1, 2 and 3 each have a layout, and any other value uses the
     * second button style.
     */
    public final int variant;
    /**
     * Variant 0 reads the first three elements as strings, variants 1 and 2 pass the whole list to
     * the word grid, and variants 3 and up cast each element to UploadTaskAction.
     */
    public final List items;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        List list = this.items;
        switch (this.variant) {
            case 0:
                ColumnScope SurfaceCard = (ColumnScope) obj;
                Composer cardComposer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SurfaceCard, "$this$SurfaceCard");
                // Renders unless the masked flags equal 16 and the composer allows skipping; flags
                // 16 may skip, while 17 always renders.
                if ((intValue & 17) != 16 || !cardComposer.skipping()) {
                    Modifier modifier = c_2.c(ModifierCompanion.INSTANCE, 1.0f);
                    Arrangement arrangement = Arrangements.Top;
                    // The summary row separates its columns by spacingLarge and centres them
                    // vertically.
                    MeasurePolicy rowPolicy = BoxInstance.measurePolicy(Arrangements.spacedBy(AppDimens.spacingLarge), Alignment.CenterVertically, cardComposer, 0);
                    int keyHash = cardComposer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = cardComposer.compositionContext();
                    Modifier materialized = ModifierFactory.materialize(cardComposer, modifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory = ComposeNodeLambdas.Constructor;
                    // Creates the row node on first composition, otherwise reuses the existing
                    // one, then applies the policy, locals, key hash and modifier.
                    cardComposer.startNode();
                    if (cardComposer.inserting) {
                        cardComposer.createNode(nodeFactory);
                    } else {
                        cardComposer.useNode();
                    }
                    ComposeUtils.set(ComposeNodeLambdas.SetMeasurePolicy, cardComposer, rowPolicy);
                    ComposeUtils.set(ComposeNodeLambdas.SetCompositionLocalMap, cardComposer, localMap);
                    ComposeNodeSetter setKeyHash = ComposeNodeLambdas.SetCompositeKeyHash;
                    if (cardComposer.inserting || !Intrinsics.areEqual(cardComposer.currentKeyHash(), Integer.valueOf(keyHash))) {
                        CompositionGroupHelper.updateKey(keyHash, cardComposer, keyHash, setKeyHash);
                    }
                    ComposeUtils.set(ComposeNodeLambdas.SetModifier, cardComposer, materialized);
                    // A replace group wraps the loop so the three columns recompose as one unit
                    // inside the row.
                    cardComposer.startReplaceGroup(1287003100);
                    // The list needs at least three elements, with elements 0 to 2 usable as
                    // strings; a shorter list throws IndexOutOfBoundsException. Each pair holds a
                    // localized caption and its value.
                    Iterator it = CollectionUtils2.asList(new Pair[]{new Pair(CommonUtils.localizeText("市场商品"), list.get(0)), new Pair(CommonUtils.localizeText("挂单中"), list.get(1)), new Pair(CommonUtils.localizeText("托管中"), list.get(2))}).iterator();
                    while (it.hasNext()) {
                        Pair pair = (Pair) it.next();
                        String str = (String) pair.getFirst();
                        String str2 = (String) pair.getSecond();
                        // The weight is fixed at 1.0 and passes the check, so the three columns
                        // split the row's width evenly after spacing.
                        float weight = 1.0f;
                        if (!(weight > 0.0)) {
                            PreconditionCheck.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weight is capped at Float.MAX_VALUE, and the fill flag true makes
                        // each column take its whole share.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(LayoutSizes.coerceAtMost(weight, Float.MAX_VALUE), true);
                        // Each column stacks its texts centred vertically and aligned to the
                        // start.
                        ColumnMeasure columnPolicy = ColumnLayout.measurePolicy(Arrangements.Center, Alignment.Start, cardComposer, 0);
                        int keyHash2 = cardComposer.compoundKeyHash;
                        PersistentCompositionLocalMap localMap2 = cardComposer.compositionContext();
                        Modifier materialized2 = ModifierFactory.materialize(cardComposer, layoutWeightElement);
                        cardComposer.startNode();
                        if (cardComposer.inserting) {
                            cardComposer.createNode(nodeFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        ComposeUtils.set(ComposeNodeLambdas.SetMeasurePolicy, cardComposer, columnPolicy);
                        ComposeUtils.set(ComposeNodeLambdas.SetCompositionLocalMap, cardComposer, localMap2);
                        ComposeNodeSetter setKeyHash2 = ComposeNodeLambdas.SetCompositeKeyHash;
                        if (cardComposer.inserting || !Intrinsics.areEqual(cardComposer.currentKeyHash(), Integer.valueOf(keyHash2))) {
                            CompositionGroupHelper.updateKey(keyHash2, cardComposer, keyHash2, setKeyHash2);
                        }
                        ComposeUtils.set(ComposeNodeLambdas.SetModifier, cardComposer, materialized2);
                        // The value is drawn above its caption, in the label style and primary
                        // colour.
                        TextKt.Text(str2, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.labelStyle, cardComposer, 0, 0, 65530);
                        TextKt.Text(str, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.captionStyle, cardComposer, 0, 0, 65530);
                        // Closes this column's node before the next pair starts a new one.
                        cardComposer.endGroup(true);
                    }
                    // Closes the replace group first and then the row node; reversing these two
                    // calls would unbalance the composer's group stack.
                    cardComposer.endGroup(false);
                    cardComposer.endGroup(true);
                } else {
                    cardComposer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope SecretField = (ColumnScope) obj;
                Composer fieldComposer = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SecretField, "$this$SecretField");
                // Skip rule as in variant 0; when rendering, the whole list goes to the word grid.
                if ((intValue2 & 17) != 16 || !fieldComposer.skipping()) {
                    WalletScreens2.showWordGrid(list, 0, fieldComposer, 0, 2);
                } else {
                    fieldComposer.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScope PimuDialog = (ColumnScope) obj;
                Composer dialogComposer = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(PimuDialog, "$this$PimuDialog");
                if ((intValue3 & 17) != 16 || !dialogComposer.skipping()) {
                    // The title is filled with the list size, so 12 items give a title containing
                    // 12. The content is variant 1 over the same list, so the count and the grid
                    // always match. The fixed key keeps the lambda's identity stable across
                    // recompositions.
                    DappBrowserKt.SecretField("", CommonUtils.formatText("助记词（{0} 词）", Integer.valueOf(list.size())), null, 0L, null, ComposableLambdas.composableLambda(-483569830, new MarketSummaryContent(list, 1), dialogComposer), dialogComposer, 196614, 28);
                } else {
                    dialogComposer.skipToGroupEnd();
                }
                return unit;
            case 3:
                FlowRowScope FlowRow = (FlowRowScope) obj;
                T.o_2 composer = (T.o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                // Draws one button per action in list order, with the arguments (true, null,
                // false) and flags 48.
                if ((intValue4 & 17) != 16 || !composer.skipping()) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        UploadScreens.ActionButton((UploadTaskAction) it2.next(), true, null, false, composer, 48, 12);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                FlowRowScope FlowRow2 = (FlowRowScope) obj;
                T.o_2 composer2 = (T.o_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow2, "$this$FlowRow");
                // Same loop as variant 3 but with the arguments (false, null, true) and flags
                // 3120.
                if ((intValue5 & 17) != 16 || !composer2.skipping()) {
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        UploadScreens.ActionButton((UploadTaskAction) it3.next(), false, null, true, composer2, 3120, 4);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    public MarketSummaryContent(List list, int i) {
        this.variant = i;
        this.items = list;
    }
}
