/*
 * Supplies composable blocks for sheets and cards, one per screen index, each taking a scope
 * receiver, a Composer and change flags. Index 0 lays out a row holding an icon inside two nested
 * boxes, followed by a spacer. Index 1 shows a titled sheet with body text, and index 2 shows a
 * message card. Any other index shows four feature rows separated by dividers. Every layout node
 * is built in the same order: start a reusable node, create or reuse it, set its measure policy,
 * locals, key hash and modifier, emit its children, then close it with endGroup(true).
 */
package app.nav;

import animation.AnimatedVisibilityScope;

import kotlin.collections.CollectionsKt;

import components.FeatureRows;
import app.wallet.ui3.WalletScreens2;

import app.ui.WalletUiHelpers;

import font.FontSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidcanvas.ColorSpec;
import graphics.Graphics;

import helpers.CompositionGroupHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.wallet.ui3.SemanticsBlock;

import layout.Arrangement;
import layout.BoxPolicy;
import layout.ColumnScope;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacerLayout;

import app.util2.CommonUtils;

import material.DividerComposables;
import material.TextKt;

import measure.BoxMeasure;

import node.ComposeNodeCompanion;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;

import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import app.wallet.operation.CompositionContext;

import semantics.SemanticsModifier;

import shape.RoundedShape;

import textstyle.TextStyleSpec;

import theme.AppColors;
import theme.AppDimens;
import theme.AppFonts;
import theme.AppTextStyles;
import theme.IconSizes;
import theme.ShapeTokens;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import app.melredex.ComposeComponentsKt;

/**
 * Holds the index that picks a block and the callback passed to that block; both are fixed at
 * construction.
 */
public final class AnimatedSheetContent implements Function3 {
    public final int screen;
    public final Function0 onClose;

    /**
     * The parameter order (onClose, screen) is the reverse of the field order, so callers must
     * pass the callback first.
     */
    public AnimatedSheetContent(Function0 onClose, int screen) {
        this.screen = screen;
        this.onClose = onClose;
    }

    /**
     * Index 0 needs an AnimatedVisibilityScope receiver and every other index needs a ColumnScope;
     * a mismatched receiver fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Each screen index selects one content block; all of them report back through onClose.
        switch (screen) {
            case 0:
                {
                    AnimatedVisibilityScope sheetScope = (AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$AnimatedVisibility");
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The row places its children from the start and centres them vertically, with
                    // flag value 48.
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    // The key hash and local scope are captured before the node starts, so the
                    // node records the caller's position and locals.
                    int rowKeyHash = composer.compositeKeyHash;
                    CompositionContext rowLocals = composer.getCompositionLocalScope();
                    Modifier rowModifier = ModifierFactory.materialize(composer, modifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeConstructor = ComposeNodeLambdas.nodeConstructor;
                    // On first composition the composer is inserting and builds a new node; on
                    // later passes it reuses the node already in this slot.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
                    // The measure policy, locals, key hash and modifier are applied to the node
                    // just opened, before any child is emitted.
                    ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeNodeSetter setLocalMap = ComposeNodeLambdas.setCompositionLocalMap;
                    ComposeUtils.set(setLocalMap, composer, rowLocals);
                    ComposeNodeSetter setKeyHash = ComposeNodeLambdas.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the stored value
                    // differs, which avoids a rewrite on each recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CompositionGroupHelper.reconcileGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
                    ComposeUtils.set(setModifier, composer, rowModifier);
                    // A fresh modifier chain starts from the companion with AppDimens.buttonSize
                    // and takes the shared rounded shape. The same shape is reused for the inner
                    // border, so both outlines match.
                    Modifier buttonSized = androidx.compose.foundation.layout.c_2.j(modifier, AppDimens.buttonSize);
                    RoundedShape buttonShape = ShapeTokens.rounded;
                    Modifier clipped = WalletUiHelpers.withShape(buttonSized, buttonShape);
                    composer.startReplaceableGroup(-1377766538);
                    Function0 closeAction = this.onClose;
                    boolean changedOnClose = composer.changed(closeAction);
                    Object rememberedClick = composer.rememberedValue();
                    Object empty = ComposerDefaults.EMPTY;
                    // The click action is rebuilt when onClose changed since the last pass or when
                    // the slot is EMPTY. A new onClose is therefore picked up, while an unchanged
                    // one keeps the same stored InvokeAction.
                    if (changedOnClose || rememberedClick == empty) {
                        rememberedClick = new InvokeAction(closeAction, 0);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.endGroup(false);
                    Modifier clickableModifier = androidx.compose.foundation.a_2.e(clipped, false, null, null, onClick, 7);
                    composer.startReplaceableGroup(-1377764723);
                    Object rememberedSemantics = composer.rememberedValue();
                    // The semantics block captures nothing from this call, so it is built once
                    // with code 21 and never rebuilt.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new SemanticsBlock(21);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    Function1 semanticsBlock = (Function1) rememberedSemantics;
                    composer.endGroup(false);
                    Modifier semanticsModifier = SemanticsModifier.semantics(clickableModifier, false, semanticsBlock);
                    // The outer box aligns its child top-centre. Its modifier is the chain built
                    // above, carrying the click action and the semantics.
                    BoxMeasure outerPolicy = BoxPolicy.boxMeasurePolicy(Alignment.topCenter, false);
                    int outerKeyHash = composer.compositeKeyHash;
                    CompositionContext outerLocals = composer.getCompositionLocalScope();
                    Modifier outerModifier = ModifierFactory.materialize(composer, semanticsModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer, outerPolicy);
                    ComposeUtils.set(setLocalMap, composer, outerLocals);
                    // This is the same conditional key-hash write as for the row, now for the
                    // outer box.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                        CompositionGroupHelper.reconcileGroup(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    ComposeUtils.set(setModifier, composer, outerModifier);
                    // The inner box's modifier starts a new chain from iconContainerSize, the
                    // shared shape and the theme's buttonBackground colour. WalletScreens2.border
                    // then receives width 1, the buttonBorder colour and the same shape.
                    Modifier borderModifier = WalletScreens2.border(androidx.compose.foundation.a_2.b(WalletUiHelpers.withShape(androidx.compose.foundation.layout.c_2.j(modifier,
                            AppDimens.iconContainerSize), buttonShape), AppColors.current().buttonBackground, Graphics.rectangleShape), 1, AppColors.current().buttonBorder, buttonShape);
                    // The inner box centres its single child, the icon.
                    BoxMeasure innerPolicy = BoxPolicy.boxMeasurePolicy(Alignment.center, false);
                    int innerKeyHash = composer.compositeKeyHash;
                    CompositionContext innerLocals = composer.getCompositionLocalScope();
                    Modifier innerModifier = ModifierFactory.materialize(composer, borderModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer, innerPolicy);
                    ComposeUtils.set(setLocalMap, composer, innerLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        CompositionGroupHelper.reconcileGroup(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    ComposeUtils.set(setModifier, composer, innerModifier);
                    // The icon uses the primaryContent colour and IconSizes.medium, with flags 48
                    // and 4.
                    ComposeComponentsKt.icon(2131230822, null, null, AppColors.current().primaryContent, IconSizes.medium, composer, 48, 4);
                    // The first two endGroup(true) calls close the inner box and then the outer
                    // box. The spacer therefore becomes the row's second child, and the third call
                    // closes the row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // The spacer is sized from rowGap minus itemGap; for example, rowGap 16 and
                    // itemGap 8 give 8. If itemGap were larger, the value would be negative.
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.rowGap - AppDimens.itemGap));
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope sheetScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$PimuSheet");
                    // The block skips only when the bits under mask 0x11 equal exactly 0x10 and
                    // the composer allows skipping. For example, changed 0x10 skips, while 0x11 or
                    // 0x00 recompose.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The title goes through CommonUtils.localizeText before display. onClose
                        // is passed to sheetTitle together with titleFont.
                        String sheetTitle = CommonUtils.localizeText("Agent Key \u662f\u4ec0\u4e48");
                        FontSpec titleFont = AppFonts.titleFont;
                        ComposeComponentsKt.sheetTitle(sheetTitle, this.onClose, false, 0L, titleFont, null, composer, 0, 44);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The body string is returned by outline.a_2.C, which also receives the
                        // modifier, the titleSpacing dimension and the composer.
                        String sheetText = outline.a_2.C(modifier, AppDimens.titleSpacing, composer,
                                "Agent Key \u662f\u4e3a AI Agent \u51c6\u5907\u7684\u81ea\u52a8\u5316\u6267\u884c\u4efb\u52a1\u7684\u94a5\u5319\uff0c\u53ef\u4ee5\u5728\u8bbe\u5b9a\u7684\u989d\u5ea6\u548c\u6570\u636e\u8303\u56f4\u5185\u5b8c\u6210\u6570\u636e\u7684\u4e0a\u4f20\u3001\u4e0b\u8f7d\u3001\u8f6c\u79fb\u548c\u4ee3\u5e01\u652f\u4ed8\u7b49\u64cd\u4f5c\u3002");
                        TextStyleSpec style = AppTextStyles.body;
                        long contentColor = AppColors.current().secondaryContent;
                        // The body text uses AppTextStyles.body and the secondaryContent colour,
                        // with horizontalPadding in its modifier chain.
                        TextKt.text(sheetText,
                                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F), AppDimens.horizontalPadding, 0.0F, 2), contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, style, composer, 0, 0, 65528);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SurfaceCard");
                    // This uses the same 0x11 mask and 0x10 test as index 1.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The card gets an icon resource, three localized strings and onClose,
                        // with flag value 2016.
                        ComposeComponentsKt.messageCard(2131230860, CommonUtils.localizeText("\u65e0\u6cd5\u6253\u5f00\u5185\u7f6e\u6d4f\u89c8\u5668"),
                                CommonUtils.localizeText("\u5f53\u524d\u7cfb\u7edf\u7684 WebView \u7248\u672c\u8fc7\u4f4e\uff0c\u4e0d\u80fd\u5b89\u5168\u8fd0\u884c DApp\u3002"),
                                CommonUtils.localizeText("\u8fd4\u56de"), this.onClose, 0L, 0L, 0.0F, null, false, false, composer, 0, 0, 2016);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every index other than 0, 1 and 2 lands here, negative values included.
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SurfaceCard");
                    // This uses the same skip rule as the other ColumnScope blocks.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String uploadTitle = CommonUtils.localizeText("\u4e0a\u4f20\u4e0e\u52a0\u5bc6");
                        String uploadText = CommonUtils.localizeText("\u6587\u4ef6\u5148\u5728\u672c\u673a\u52a0\u5bc6\uff0c\u518d\u5206\u7247\u63d0\u4ea4\u4e0a\u94fe\u3002");
                        // Each row's two colours are built with Graphics.color, wrapped in
                        // ColorSpec and passed as a two-element list.
                        ColorSpec[] uploadColors = new ColorSpec[2];
                        long uploadStart = Graphics.color(4278943712L);
                        uploadColors[0] = new ColorSpec(uploadStart);
                        long uploadEnd = Graphics.color(4281313535L);
                        uploadColors[1] = new ColorSpec(uploadEnd);
                        // Each row gets an icon resource, a localized title and text, its colour
                        // list, and the same onClose with flag 3072.
                        FeatureRows.featureRow(2131230837, uploadTitle, uploadText, CollectionsKt.listOf(uploadColors), this.onClose, composer, 3072);
                        // A divider follows each of the first three rows but not the last, giving
                        // three dividers for four rows.
                        DividerComposables.horizontalDivider(null, 0.0F, AppColors.current().divider, composer, 0, 3);
                        String feeTitle = CommonUtils.localizeText("\u8d39\u7528\u3001\u7eed\u671f\u4e0e\u5230\u671f");
                        String feeText = CommonUtils.localizeText("\u5b58\u50a8\u8d39\u6309\u4e0b\u5355\u65f6\u957f\u9501\u5b9a\uff0c\u5230\u671f\u524d\u53ef\u7eed\u671f\u3002");
                        ColorSpec[] feeColors = new ColorSpec[2];
                        long feeStart = Graphics.color(4293818941L);
                        feeColors[0] = new ColorSpec(feeStart);
                        long feeEnd = Graphics.color(4294948957L);
                        feeColors[1] = new ColorSpec(feeEnd);
                        FeatureRows.featureRow(2131230877, feeTitle, feeText, CollectionsKt.listOf(feeColors), this.onClose, composer, 3072);
                        DividerComposables.horizontalDivider(null, 0.0F, AppColors.current().divider, composer, 0, 3);
                        String shareTitle = CommonUtils.localizeText("\u5206\u4eab\u3001\u6536\u4ef6\u4e0e\u8f6c\u8ba9");
                        String shareText = CommonUtils.localizeText("\u52a0\u5bc6\u6587\u4ef6\u8d70\u6536\u4ef6\u516c\u94a5\uff1b\u8f6c\u8ba9\u4e0d\u53ef\u64a4\u9500\u3002");
                        ColorSpec[] shareColors = new ColorSpec[2];
                        long shareStart = Graphics.color(4286340351L);
                        shareColors[0] = new ColorSpec(shareStart);
                        long shareEnd = Graphics.color(4291208191L);
                        shareColors[1] = new ColorSpec(shareEnd);
                        FeatureRows.featureRow(2131230881, shareTitle, shareText, CollectionsKt.listOf(shareColors), this.onClose, composer, 3072);
                        DividerComposables.horizontalDivider(null, 0.0F, AppColors.current().divider, composer, 0, 3);
                        String helpTitle = CommonUtils.localizeText("\u5e2e\u52a9\u4e0e\u94fe\u4ecb\u7ecd");
                        String helpText = CommonUtils.localizeText("\u4e0a\u4f20\u3001\u8d39\u7528\u3001\u5206\u4eab\u4e0e Pimu \u94fe\u7684\u5b8c\u6574\u8bf4\u660e\u3002");
                        ColorSpec[] helpColors = new ColorSpec[2];
                        long helpStart = Graphics.color(4279082616L);
                        helpColors[0] = new ColorSpec(helpStart);
                        long helpEnd = Graphics.color(4282570934L);
                        helpColors[1] = new ColorSpec(helpEnd);
                        // The last row repeats the pattern with its own icon and colours, and no
                        // divider follows it.
                        FeatureRows.featureRow(2131230861, helpTitle, helpText, CollectionsKt.listOf(helpColors), this.onClose, composer, 3072);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
