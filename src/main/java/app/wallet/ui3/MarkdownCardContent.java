/*
 * Builds the body of a surface card for one upload. It has a clickable header row (plus sign,
 * label, optional byte-size caption, rotating icon) and, while state.expanded is true, a body with
 * a hint, then either a Markdown preview card or an editable Markdown field, then a footer with a
 * byte counter against a 131072-byte cap and a preview chip. All displayed values come from the
 * constructor-captured fields, and the textState, markdownText and previewEnabled holders are read
 * during each composition. Nodes and groups are opened and closed in strict nesting so the
 * composer can match slots between compositions.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import base.Unit;
import composition.CompositionGroupHelper;
import app.ui.WalletUiHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import intrinsics.Intrinsics;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxInstance;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.ColumnScope;
import layout.DividerBox;
import layout.HorizontalArrangement;
import layout.MeasurePolicy;
import layout.TextButtonScope;
import layout.VerticalArrangement;
import material.TextKt;
import node.ComposeNodeCompanion;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;
import runtime.BooleanState;
import app.wallet.operation.ComposeUtils;
import runtime.Composer;
import app.wallet.operation.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableStateHolder;
import runtime.ReadableState;
import app.util2.CommonUtils;
import text.TextStyleSpec;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ShapeTokens;
import transform.AnimationKt;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;

public final class MarkdownCardContent implements Function3 {
   public final UploadState state;
   public final boolean bulkUpload;
   public final boolean showSize;
   /**
    * Length of the entered text; zero or less, together with an empty textState, selects the
    * text-only wording in both the label and the hint.
    */
   public final int textLength;
   /**
    * Supplies bytes, overLimit and blank, each read once per composition and reused for the
    * caption, the counter, the error line and the preview condition.
    */
   public final TextInputStatus stats;
   /**
    * Holder whose value is read as a PickedFile; a null value means no file is picked.
    */
   public final MutableStateHolder textState;
   /**
    * Holder of the Markdown source string; the text field's remembered change callback is built
    * around it.
    */
   public final MutableStateHolder markdownText;
   /**
    * Holder of a Boolean that selects preview over editing; the footer chip shows it as selected
    * and receives an action built around it.
    */
   public final MutableStateHolder previewEnabled;

   public MarkdownCardContent(UploadState state, boolean bulkUpload, boolean showSize, int textLength,
                              TextInputStatus stats, MutableStateHolder textState,
                              MutableStateHolder markdownText, MutableStateHolder previewEnabled) {
      this.state = state;
      this.bulkUpload = bulkUpload;
      this.showSize = showSize;
      this.textLength = textLength;
      this.stats = stats;
      this.textState = textState;
      this.markdownText = markdownText;
      this.previewEnabled = previewEnabled;
   }

   @Override
   public final Object invoke(Object o1, Object o2, Object o3) {
      ColumnScope columnScope = (ColumnScope) o1;
      Composer composer = (Composer) o2;
      int flags = ((Number) o3).intValue();
      Intrinsics.checkNotNullParameter(columnScope, "$this$SurfaceCard");
      // When the flags report no changed argument and the composer allows skipping, the previously
      // emitted content is kept and nothing below runs.
      if ((flags & 0x11) == 16 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         VerticalArrangement verticalArrangement = Arrangements.top;
         HorizontalAlignment horizontalAlignment = Alignments.start;
         // Column policy with top arrangement and start alignment, used for the outer column and
         // again for the expanded body.
         ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
         int compositeKeyHash = composer.compositeKeyHash;
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier contentModifier = ModifierFactory.materialize(composer, modifierCompanion);
         ComposeNodeCompanion.INSTANCE.getClass();
         NodeFactory nodeFactory = ComposeNodeLambdas.nodeConstructor;
         // Node emission pattern repeated for every layout here: create the node on first
         // insertion, otherwise reuse it, then push measure policy, locals, key hash and modifier
         // into it.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
         ComposeUtils.set(setMeasurePolicy, composer, columnMeasure);
         ComposeNodeSetter setLocalMap = ComposeNodeLambdas.setLocalMap;
         ComposeUtils.set(setLocalMap, composer, localMap);
         ComposeNodeSetter setCompositeIndex = ComposeNodeLambdas.setCompositeKeyHash;
         // The key hash is written only on insertion or when the stored value differs, so
         // unchanged recompositions skip the update.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            CompositionGroupHelper.updateGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeIndex);
         }
         ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
         ComposeUtils.set(setModifier, composer, contentModifier);
         // Header starts from a full-width modifier clipped to the header shape, and the click
         // handler is added on top of that.
         Modifier headerModifier = WalletUiHelpers.withShape(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), ShapeTokens.headerShape);
         // The click action is cached in the slot table and rebuilt only when the state object
         // changes or on first composition, when the slot holds the EMPTY sentinel, so the same
         // instance survives recomposition.
         composer.startReplaceableGroup(549677753);
         UploadState state = this.state;
         boolean changedState = composer.changed(state);
         Object rememberedAction = composer.rememberedValue();
         Object emptyState = ComposerDefaults.EMPTY;
         if (changedState || rememberedAction == emptyState) {
            rememberedAction = new StateUpdateAction(state, 19);
            composer.updateRememberedValue(rememberedAction);
         }
         Function0 clickAction = (Function0) rememberedAction;
         composer.end(false);
         Modifier clickable = androidx.compose.foundation.a_2.e(headerModifier, false, null, null, clickAction, 7);
         float paddingTop = AppDimens.rowPadding;
         // The header is padded with rowPadding; the same dimension later spaces the size caption
         // and the footer row.
         Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(clickable, 0.0F, paddingTop, 1);
         VerticalAlignment rowAlignment = Alignments.centerVertically;
         HorizontalArrangement rowArrangement = Arrangements.start;
         // Row policy with start arrangement and vertical centering, shared by the header and the
         // footer row.
         MeasurePolicy rowMeasure = BoxInstance.measurePolicy(rowArrangement, rowAlignment, composer, 48);
         int compositeKeyHash2 = composer.compositeKeyHash;
         CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
         Modifier rowModifier = ModifierFactory.materialize(composer, paddedModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(setMeasurePolicy, composer, rowMeasure);
         ComposeUtils.set(setLocalMap, composer, localMap2);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
            CompositionGroupHelper.updateGroup(compositeKeyHash2, composer, compositeKeyHash2, setCompositeIndex);
         }
         ComposeUtils.set(setModifier, composer, rowModifier);
         TextStyleSpec titleStyle = AppTextStyles.label;
         // Accent-colored plus sign at the start of the header, in the label style.
         TextKt.Text("+", null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6,
                 0, 65530);
         float spacerWidth = AppDimens.itemSpacing;
         DividerBox.Spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, spacerWidth));
         ReadableState textState = this.textState;
         int textLen = this.textLength;
         String label;
         // Label choice: with no text length and no picked file the header reads 文字（可选） (text,
         // optional), in every other case 简介（可选） (description, optional); for example textLength 0
         // with a picked file gives the description label.
         if (textLen <= 0) {
            float thinButtonWidth = UploadScreenKt.ThinButtonWidth;
            if ((PickedFile) textState.getValue() == null) {
               label = "文字（可选）";
            } else {
               label = "简介（可选）";
            }
         } else {
            label = "简介（可选）";
         }
         String labelText = CommonUtils.localizeText(label);
         long labelColor = AppColors.current().textPrimary;
         // Weight 1 lets the label take the remaining width, pushing the size caption and icon to
         // the row's end.
         TextKt.Text(labelText, TextButtonScope.weight(1.0F), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                 0, 65528);
         // The size caption lives in its own replaceable group so switching showSize adds or
         // removes it without shifting later slots.
         composer.startReplaceableGroup(-1752247911);
         TextInputStatus status = this.stats;
         boolean showSizeLocal = this.showSize;
         int byteCount = status.bytes;
         boolean overLimit = status.overLimit;
         if (showSizeLocal) {
            // For example 2048 bytes reads 2048 字节, drawn in the error color when overLimit is set
            // and in the secondary color otherwise.
            String sizeText = CommonUtils.formatText("{0} 字节", String.valueOf(byteCount));
            TextStyleSpec captionStyle = AppTextStyles.caption;
            TextKt.Text(sizeText, null, overLimit ? AppColors.current().error : AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, captionStyle, composer, 0, 0, 65530);
            DividerBox.Spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, paddingTop));
         }
         composer.end(false);
         // The expanded flag drives both the icon description, 收起 (collapse) when open and 展开
         // (expand) when closed, and its rotation, 180 degrees when open and 0 when closed.
         BooleanState expanded = state.expanded;
         String toggleText = CommonUtils.localizeText(((Boolean) expanded.getValue()).booleanValue() ? "收起" : "展开");
         long toggleColor = AppColors.current().textSecondary;
         float toggleSize = AppIcons.iconSize;
         ComposeComponentsKt.IconImage(2131230833, toggleText, AnimationKt.rotate(modifierCompanion, ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F), toggleColor, toggleSize, composer,
                 0, 0);
         // Closes the header row node.
         composer.end(true);
         boolean expandedValue = (Boolean) expanded.getValue();
         boolean bulk = this.bulkUpload;
         // Three exclusive branches, each wrapped in its own group: the full body when expanded, a
         // lone bulk notice when collapsed in bulk mode with sizes shown, and an empty group
         // otherwise, so the slot layout keeps the same shape.
         if (expandedValue) {
            composer.startReplaceableGroup(-138348984);
            ColumnMeasure columnMeasure2 = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash3 = composer.compositeKeyHash;
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier bodyModifier = ModifierFactory.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, columnMeasure2);
            ComposeUtils.set(setLocalMap, composer, localMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
               CompositionGroupHelper.updateGroup(compositeKeyHash3, composer, compositeKeyHash3, setCompositeIndex);
            }
            ComposeUtils.set(setModifier, composer, bodyModifier);
            String hintText;
            // Hint priority is bulk mode first, then the same text-or-file test as the header
            // label: bulk says per-file uploads carry no description, the text-only case says a
            // text/plain record is built, and the rest says the description becomes its own record
            // that the file references.
            if (bulk) {
               hintText = CommonUtils.localizeText("逐个上传不带简介；改回打包上传即可提交。");
            } else if (textLen <= 0) {
               float thinButtonWidth2 = UploadScreenKt.ThinButtonWidth;
               if ((PickedFile) textState.getValue() == null) {
                  hintText = CommonUtils.localizeText("只上传文字：建成 text/plain 记录，详情页显示正文。");
               } else {
                  hintText = CommonUtils.localizeText("简介先单独成一条记录，文件引用它。");
               }
            } else {
               hintText = CommonUtils.localizeText("简介先单独成一条记录，文件引用它。");
            }
            TextStyleSpec hintStyle = AppTextStyles.caption;
            TextKt.Text(hintText, null, AppColors.current().textHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer,
                    0, 0, 65530);
            // itemSpacing separates the hint from the editor or preview.
            DividerBox.Spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacerWidth));
            float thinButtonWidth3 = UploadScreenKt.ThinButtonWidth;
            MutableStateHolder previewState = this.previewEnabled;
            boolean previewOn = (Boolean) previewState.getValue();
            MutableStateHolder markdownState = this.markdownText;
            boolean statsEmpty = status.blank;
            // rendered preview only when requested and there is text to show
            if (previewOn && !statsEmpty) {
               // The preview card hosts a composable lambda, under a fixed key, that wraps the
               // markdownText holder.
               composer.startReplaceableGroup(1516263157);
               ComposeComponentsKt.ContentCard(null, null, null, true, false, ComposableLambdas.composableLambda(-873796320, new SectionContentLambda((T.Y_2) markdownState, 18), composer), composer, 199680, 23);
               composer.end(false);
            } else {
               composer.startReplaceableGroup(1516490170);
               // Edit mode: the field shows the current Markdown, the support line lists accepted
               // syntax, and limitText is null unless the text is over the limit.
               String value = (String) markdownState.getValue();
               String supportText = CommonUtils.localizeText("支持 Markdown：标题、粗体、列表、代码块、http(s) 链接");
               String limitText = overLimit ? CommonUtils.localizeText("文字超出 128 KiB 上限") : null;
               // The change callback is cached like the header action and rebuilt only when the
               // markdownText holder itself changes.
               composer.startReplaceableGroup(-1752192918);
               boolean changedMd = composer.changed(markdownState);
               Object rememberedMd = composer.rememberedValue();
               if (changedMd || rememberedMd == emptyState) {
                  rememberedMd = new ValueUpdater((T.Y_2) markdownState, 20);
                  composer.updateRememberedValue(rememberedMd);
               }
               Function1 onChange = (Function1) rememberedMd;
               composer.end(false);
               ComposeComponentsKt.LabeledTextField(value, onChange, "", null, false, false, 5, false, 0, 0, null, limitText, null, null, null, null, supportText,
                       false, 0.0F, null, composer, 1597824, 0, 980904);
               composer.end(false);
            }
            // Footer row with the counter taking the remaining width and the preview chip after
            // it.
            Modifier counterModifier = outline.a_2.B(modifierCompanion, paddingTop, composer, modifierCompanion, 1.0F);
            MeasurePolicy counterMeasure = BoxInstance.measurePolicy(rowArrangement, rowAlignment, composer, 48);
            int compositeKeyHash4 = composer.compositeKeyHash;
            CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
            Modifier counterRowModifier = ModifierFactory.materialize(composer, counterModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, counterMeasure);
            ComposeUtils.set(setLocalMap, composer, localMap4);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
               CompositionGroupHelper.updateGroup(compositeKeyHash4, composer, compositeKeyHash4, setCompositeIndex);
            }
            ComposeUtils.set(setModifier, composer, counterRowModifier);
            // Counter against the fixed 131072-byte cap (128 KiB): 2048 bytes reads 2048 / 131072
            // 字节, and the color switches to error when overLimit is set.
            String counterText = CommonUtils.formatText("{0} / {1} 字节", String.valueOf(byteCount), "131072");
            long counterColor = overLimit ? AppColors.current().error : AppColors.current().textSecondary;
            TextKt.Text(counterText, TextButtonScope.weight(1.0F), counterColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer,
                    0, 0, 65528);
            composer.startReplaceableGroup(-983727153);
            // The chip appears only for non-blank text, the same condition that allows the preview
            // card above, so preview cannot be entered with nothing to show.
            if (!statsEmpty) {
               // Chip label: 继续编辑 (continue editing) while previewing, 预览 Markdown otherwise.
               String previewLabel = CommonUtils.localizeText(((Boolean) previewState.getValue()).booleanValue() ? "继续编辑"
                       : "预览 Markdown");
               boolean previewSelected = (Boolean) previewState.getValue();
               composer.startReplaceableGroup(-983715147);
               // The chip action is cached and rebuilt only when the previewEnabled holder
               // changes.
               boolean changedPreview = composer.changed(previewState);
               Object rememberedToggle = composer.rememberedValue();
               if (changedPreview || rememberedToggle == emptyState) {
                  rememberedToggle = new app.actions.StateToggle(previewState, 3);
                  composer.updateRememberedValue(rememberedToggle);
               }
               Function0 toggleAction = (Function0) rememberedToggle;
               composer.end(false);
               ComposeComponentsKt.ToggleChip(previewLabel, previewSelected, toggleAction, null, false, null, false, true, composer, 12582912, 120);
            }
            composer.end(false);
            // Closes the footer row node; after the bottom spacer the next two calls close the
            // body column node and then the expanded group.
            composer.end(true);
            DividerBox.Spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, AppDimens.bottomSpacing));
            composer.end(true);
            composer.end(false);
         } else if (bulk && showSizeLocal) {
            composer.startReplaceableGroup(-135688254);
            String bulkText = CommonUtils.localizeText("逐个上传不带简介；改回打包上传即可提交。");
            TextStyleSpec bulkStyle = AppTextStyles.caption;
            long bulkColor = AppColors.current().textSecondary;
            TextKt.Text(bulkText, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, paddingTop, 7), bulkColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bulkStyle, composer, 0, 0, 65528);
            composer.end(false);
         } else {
            composer.startReplaceableGroup(-135374007);
            composer.end(false);
         }
         // Closes the outer column node opened at the start.
         composer.end(true);
      }
      return Unit.INSTANCE;
   }
}
