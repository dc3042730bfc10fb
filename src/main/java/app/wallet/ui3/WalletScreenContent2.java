/*
 * Renders an about page through two nested composable lambdas. The default variant lays out a
 * spaced column holding a content card with zero insets. The card's body is a remembered
 * WalletScreenContent2 of variant 0 that shares the same context. Variant 0 draws that body: the
 * localized app name as a heading, a spaced column with version text and two muted lines, a
 * skeleton loader, and a row with a label, a weighted link text and a text button whose click
 * action is remembered for each context. Both branches apply the same skip check to the changed
 * mask and return the unit value.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.navigation2.ContextAction;
import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import base.UnitValue;
import checks.Preconditions;
import fonts.FontWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import intrinsics.Checks;
import keys.KeyHashes;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.Insets;
import layout.RowLayout;
import layout.RowPolicy;
import layout.Spacers;
import material.Buttons;
import material.Texts;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import ranges.FloatRanges;
import runtime.LocalValues;
import runtime.Slots;
import runtime.UiComposer;
import runtime.ComposeHelpers;
import text.TextStyling;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import ui.Alignments;
import ui.ModifierRoot;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;

public final class WalletScreenContent2 implements Function3 {
    // 0 renders the about card body, anything else the page column holding it
    public final int variant;
    /**
     * Used for the version text and the click action, and passed on to the nested variant 0
     * lambda.
     */
    public final Context $context;

    public WalletScreenContent2(Context context, int variant) {
        this.variant = variant;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        Context context = this.$context;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                // A mask with bit 4 set and bit 0 clear, such as 16, skips the group while the
                // composer is skipping. Any other mask renders.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The heading text goes through localizeText before it is drawn in the heading
                    // style with strong weight.
                    String appName = CommonUtils.localizeText("PimuWallet");
                    TextStyling headingStyle = AppTextStyles.heading;
                    Texts.text(appName, null, 0L, 0L, null, FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, headingStyle, composer, 196608, 0, 65502);
                    // The same gap is used for the spacer above the version column and the spacer
                    // below it.
                    float gap = AppDimens.spacerSize;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierRoot, gap));
                    HorizontalArrangement arrangement = Arrangements.start;
                    // Children of the column are start-aligned and spaced by
                    // AppDimens.sectionSpacing.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                            Arrangements.spacedBy(AppDimens.sectionSpacing), Alignments.start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = Modifiers.materialize(composer, modifierRoot);
                    // The factory and the setters fetched below are reused for the row node
                    // further down, so both nodes are built in the same order.
                    NodeFactory factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    ComposeHelpers.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    // The key hash is written on insertion or when it differs from the remembered
                    // value, so an unchanged hash costs no update.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeHelpers.set(setModifier, composer, materialized);
                    // Version text is derived from the context and drawn in the body style with
                    // the muted color.
                    String versionText = DappBrowserKt.appVersionText(context);
                    TextStyling bodyStyle = AppTextStyles.body;
                    Texts.text(versionText, null, AppColors.current().muted, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    Texts.text(CommonUtils.localizeText("直连链节点与索引库，无中间服务器。"), null, AppColors.current().muted, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                            65530);
                    // Closes the column node. The spacer, loader and row that follow are its
                    // siblings, not its children.
                    composer.end(true);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierRoot, gap));
                    DappBrowserKt.SkeletonLoader(composer, 0);
                    UiModifier rowModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    // Row children start at the leading edge and are centered vertically.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalValues rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeHelpers.set(setLocals, composer, rowLocals);
                    // Same key-hash rule as for the column: write only on insertion or when the
                    // value changed.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeHelpers.set(setModifier, composer, rowMaterialized);
                    Texts.text(CommonUtils.localizeText("官方站点"), null, AppColors.current().muted, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierRoot, gap));
                    TextStyling linkStyle = AppTextStyles.link;
                    long linkColor = AppColors.current().accent;
                    // Guard on the weight before a LayoutWeightElement is built. A weight of zero
                    // or less would fail here with this message.
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // The link text gets weight 1, capped at Float.MAX_VALUE, with fill set to
                    // true, so it takes the row width left over after the label and the spacer.
                    Texts.text("official-site.example",
                            new LayoutWeightElement(FloatRanges.coerceAtMost(1.0F, Float.MAX_VALUE), true), linkColor,
                            0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, linkStyle, composer, 6,
                            3120, 55288);
                    // A replace group with a fixed key keeps the remembered click action in its
                    // own slot, apart from the texts around it.
                    composer.startReplaceGroup(1235998135);
                    boolean contextChanged = composer.changed(context);
                    Object remembered = composer.rememberedValue();
                    // Reuse the click handler unless the context changed
                    if (contextChanged || remembered == Slots.EMPTY) {
                        // A new ContextAction is built with the current context and the code 3,
                        // and is then stored for later passes.
                        remembered = new ContextAction(context, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // end(false) closes the replace group only; the row node stays open for the
                    // button.
                    composer.end(false);
                    // The button's content is the openButton slot from WalletContentSlots, wrapped
                    // as the last content argument.
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null,
                            new b0.d_2(0, WalletContentSlots.openButton, false), composer, 805306368, 510);
                    // Closes the row node after the button, which ends variant 0's output.
                    composer.end(true);
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalArrangement arrangement = Arrangements.start;
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                            Arrangements.spacedBy(AppDimens.pageSpacing), Alignments.start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = Modifiers.materialize(composer, modifierRoot);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    ComposeHelpers.set(NodeSetters.setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpers.set(NodeSetters.setModifier, composer, materialized);
                    float f = 0;
                    // The card body is built with the same context and variant 0, so the card
                    // draws the branch above. It goes through ComposableLambdas.remember under the
                    // fixed key -291982603.
                    ComposeComponentsKt.ContentCard(null, new Insets(f, f, f, f), null, false, true,
                            ComposableLambdas.remember(-291982603, new WalletScreenContent2(context, 0), composer),
                            composer, 221232, 13);
                    // Closes the page column once the card is emitted.
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
