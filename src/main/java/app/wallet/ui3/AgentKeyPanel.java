/*
 * Draws the upload panel as one column. It holds a clickable card whose colour and animated
 * content follow a mode worked out from the picked files. Below it come a settings section card
 * for the agent key whose address matches the current address state, a text section card, an
 * optional label card and a closing caption. Every input comes in through the constructor and is
 * read again each time invoke runs. The mutable states are handed on to the child content lambdas,
 * which can write them. The column and the inner box build their layout nodes in the same order:
 * start a reusable node, create or reuse it, set the measure policy, composition locals, key hash
 * and modifier, then close the group.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.wallet.StoredAgentKey;

import java.util.Iterator;
import java.util.List;

import androidx.compose.animation.AnimationComposables;
import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.LayoutPadding;
import androidx.compose.foundation.layout.LayoutSize;
import androidx.compose.ui.draw.DrawModifiers;

import app.components.ComponentsKt;
import app.compose.graphics.ShapeDefaults;
import app.compose.lambda.ComposableLambdas;
import app.compose.layout.Arrangements;
import app.compose.layout.BoxPolicy;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasure;
import app.compose.layout.PaddingValues;
import app.compose.measure.BoxMeasure;
import app.compose.node.ComposeNodeCompanion;
import app.compose.node.ComposeNodeLambdas;
import app.compose.node.ComposeNodeSetter;
import app.compose.node.NodeFactory;
import app.compose.runtime.KeyHashUpdater;
import app.compose.shape.CornerShape;
import app.compose.text.TextComposables;
import app.compose.text.style.TextStyleSpec;
import app.compose.ui.Alignments;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import haze.HazeNodeDrawer;
import kotlin.jvm.internal.Intrinsics;
import app.nav.NavTransitions;
import kotlin.Unit;
import app.share.ListBuilders;
import app.strings.StringMatcher;
import app.strings.StringUtils;
import app.util2.CommonUtils;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import theme.ShapeTokens;
import app.ui.WalletUiHelpers;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import app.wallet.operation.CompositionContext;
import app.wallet.operation.LocalValue;
import app.wallet.operation.MutableState2;
import app.wallet.ui.MarketComposables;

/**
 * Composable content lambda called with a scope, a Composer and a change mask; the scope argument
 * is never read.
 */
public final class AgentKeyPanel implements Function3 {
   public final int fileCount;
   public final boolean locked;
   /**
    * Shared by the card's click handler, the file-list content, the settings and text cards, and
    * the test that decides whether the label card is shown.
    */
   public final UploadState viewModel;
   public final WalletState walletState;
   public final MutableState2 files;
   public final MutableState2 selected;
   public final Context context;
   /**
    * allSizesKnown and totalBytes are only forwarded to the animated file-list content and play no
    * part in this method's own decisions.
    */
   public final boolean allSizesKnown;
   public final long totalBytes;
   public final UploadSubmissionPlan options;
   public final MutableState2 modeState;
   public final MutableState2 addressState;
   public final String gatewayUrl;
   public final MutableState2 checkingState;
   public final String title;
   /**
    * Only forwarded to the settings section content; nothing here calls it.
    */
   public final Function0 onCreate;
   public final MutableState2 accountState;
   public final MutableState2 contextState;
   public final MutableState2 textState;
   public final boolean bulkUpload;
   public final MutableState2 previewState;
   public final String label;

   /**
    * Stores each argument as given; nothing is checked or derived when the panel is built.
    */
   public AgentKeyPanel(int fileCount, boolean locked, UploadState viewModel, WalletState walletState, MutableState2 files, MutableState2 selected, Context context, boolean allSizesKnown, long totalBytes, UploadSubmissionPlan options, MutableState2 modeState, MutableState2 addressState, String gatewayUrl, MutableState2 checkingState, String title, Function0 onCreate, MutableState2 accountState, MutableState2 contextState, MutableState2 textState, boolean bulkUpload, MutableState2 previewState, String label) {
      this.fileCount = fileCount;
      this.locked = locked;
      this.viewModel = viewModel;
      this.walletState = walletState;
      this.files = files;
      this.selected = selected;
      this.context = context;
      this.allSizesKnown = allSizesKnown;
      this.totalBytes = totalBytes;
      this.options = options;
      this.modeState = modeState;
      this.addressState = addressState;
      this.gatewayUrl = gatewayUrl;
      this.checkingState = checkingState;
      this.title = title;
      this.onCreate = onCreate;
      this.accountState = accountState;
      this.contextState = contextState;
      this.textState = textState;
      this.bulkUpload = bulkUpload;
      this.previewState = previewState;
      this.label = label;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The panel is emitted unless the change mask has bit 4 set and bit 0 clear while the
      // composer reports that it can skip; in that case the whole group is skipped.
      if((changed & 0x11) != 16 || !composer.isSkipping()) {
         Modifier modifier = ModifierCompanion.INSTANCE;
         // The page-width token serves both as the padding passed here and as the gap between
         // column children.
         float spacing = AppDimens.PageMaxWidth;
         Modifier paddedModifier = LayoutPadding.padding(modifier, 0.0F, spacing, 0.0F, spacing, 5);
         ColumnMeasure columnMeasure = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.columnAlign, composer, 0);
         int keyHash = composer.compoundKeyHash;
         CompositionContext localMap = composer.getCompositionContext();
         Modifier materialized = ModifierFactory.materialize(composer, paddedModifier);
         ComposeNodeCompanion.INSTANCE.getClass();
         NodeFactory constructor = ComposeNodeLambdas.constructor;
         composer.startReusableNode();
         // When inserting, a new layout node is made with the shared constructor; on recomposition
         // the existing node is reused, and the setters below only update it.
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
         ComposeUtils.set(setMeasurePolicy, composer, columnMeasure);
         ComposeNodeSetter setLocalMap = ComposeNodeLambdas.setCompositionLocalMap;
         ComposeUtils.set(setLocalMap, composer, localMap);
         ComposeNodeSetter setKeyHash = ComposeNodeLambdas.setCompositeKeyHash;
         // The key hash is written only when inserting or when the remembered value differs, so an
         // unchanged hash causes no node write.
         if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
         }

         ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
         ComposeUtils.set(setModifier, composer, materialized);
         boolean spaceLike = walletui.UiKit.reduceMotion(composer);
         MutableState2 files = this.files;
         boolean empty = ((List)files.getValue()).isEmpty();
         MutableState2 selected = this.selected;
         // When the file list is empty, the list falls back to the single selected file, or to an
         // empty list when nothing is selected.
         List fileList = !empty ? (List)files.getValue() : ListBuilders.listOfNotNull((PickedFile)selected.getValue());
         PickedFile selectedFile = (PickedFile)selected.getValue();
         int fileCount = this.fileCount;
         String mode;
         // Mode example: no selected file with fileCount 3 gives "batch"; no selected file with
         // fileCount 1 or 0 gives "none"; any selected file gives "single", whatever the count.
         if(selectedFile != null) {
            mode = "single";
         } else if(fileCount > 1) {
            mode = "batch";
         } else {
            mode = "none";
         }

         Modifier fullWidth = LayoutSize.fillMaxWidth(modifier, 1.0F);
         CornerShape cardShape = ShapeTokens.cardShape;
         Modifier clipped = WalletUiHelpers.clip(fullWidth, cardShape);
         long color;
         // The card uses the plain card background only in "none" mode and the selected background
         // in both other modes.
         if(mode.equals("none")) {
            color = AppColors.current().cardBackground;
         } else {
            color = AppColors.current().selectedBackground;
         }

         Modifier withBackground = FoundationModifiers.background(clipped, color, ShapeDefaults.rectangle);
         // The border is drawn only in "none" mode; in the other modes modifier stays the bare
         // companion, so the then call below adds nothing.
         if(mode.equals("none")) {
            long borderColor = AppColors.current().border;
            LocalValue cardLocal = ComponentsKt.cardLocal;
            modifier = DrawModifiers.drawBehind(modifier, new HazeNodeDrawer(1, cardShape, borderColor));
         }

         Modifier cardModifier = withBackground.then(modifier);
         boolean locked = this.locked;
         boolean enabled = !locked;
         composer.startGroup(1060517640);
         boolean lockedChanged = composer.changed(locked);
         UploadState viewModel = this.viewModel;
         // The click handler is rebuilt whenever locked, the view model or the mode changes, or on
         // first composition, so it never acts on a stale mode.
         boolean invalid = lockedChanged | composer.changed(viewModel) | composer.changed(mode);
         Object value = composer.rememberedValue();
         Object emptyMarker = ComposerDefaults.EMPTY;
         if(invalid || value == emptyMarker) {
            value = new UploadStateSetter(2, mode, viewModel, locked);
            composer.updateRememberedValue(value);
         }

         Function0 onClick = (Function0)value;
         composer.endGroup(false);
         // The card is clickable only while the panel is not locked, and the box content gets the
         // fixed horizontal and vertical padding inside the clickable area.
         Modifier boxModifierInput = LayoutPadding.padding(FoundationModifiers.clickable(cardModifier, enabled, null, null, onClick, 6), AppDimens.horizontalPadding, AppDimens.verticalPadding);
         BoxMeasure boxMeasure = BoxPolicy.boxMeasurePolicy(Alignments.boxAlign, false);
         int boxKeyHash = composer.compoundKeyHash;
         CompositionContext boxLocalMap = composer.getCompositionContext();
         Modifier boxModifier = ModifierFactory.materialize(composer, boxModifierInput);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeUtils.set(setMeasurePolicy, composer, boxMeasure);
         ComposeUtils.set(setLocalMap, composer, boxLocalMap);
         // Same conditional key-hash write as for the column, now for the inner box node.
         if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         ComposeUtils.set(setModifier, composer, boxModifier);
         composer.startGroup(-211925497);
         boolean spaceLikeChanged = composer.changed(spaceLike);
         Object rememberedValue = composer.rememberedValue();
         // The transition spec is remembered per reduce-motion setting, so toggling that setting
         // builds a new spec.
         if(spaceLikeChanged || rememberedValue == emptyMarker) {
            rememberedValue = new NavTransitions(spaceLike, 8);
            composer.updateRememberedValue(rememberedValue);
         }

         Function1 transitionSpec = (Function1)rememberedValue;
         composer.endGroup(false);
         Context context = this.context;
         UploadSubmissionPlan options = this.options;
         MutableState2 modeState = this.modeState;
         boolean allSizesKnown = this.allSizesKnown;
         long totalBytes = this.totalBytes;
         // Content animates between modes under the label "dropZone"; the content lambda receives
         // the file list plus the files, selection and mode states, so it can change them.
         AnimationComposables.animatedContent(mode, null, transitionSpec, null, "dropZone", null, ComposableLambdas.remember(173062149, new FileListContent(fileList, (T.Y_2) files, (T.Y_2) selected, viewModel, locked, context, fileCount, allSizesKnown, totalBytes, options, (T.Y_2) modeState), composer), composer, 1597440, 42);
         composer.endGroup(true);
         WalletState walletState = this.walletState;
         // Linear search for the first stored agent key whose address matches the current address
         // state, tested with StringMatcher.equals with its third argument set to true.
         Iterator iterator = walletState.getItems().iterator();
         Object candidate;
         do {
            if(!iterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = iterator.next();
         } while(!StringMatcher.equals(((StoredAgentKey)candidate).address, (String)this.addressState.getValue(), true));

         // key is null when no stored key matches or the wallet holds no items; the settings
         // content receives it either way.
         StoredAgentKey key = (StoredAgentKey)candidate;
         float zero = 0;
         PaddingValues settingsPadding = new PaddingValues(zero, zero, zero, zero);
         String gatewayUrl = this.gatewayUrl;
         MutableState2 checkingState = this.checkingState;
         String title = this.title;
         Function0 onCreate = this.onCreate;
         MutableState2 accountState = this.accountState;
         MutableState2 contextState = this.contextState;
         ComponentsKt.sectionCard(null, settingsPadding, null, false, true, ComposableLambdas.remember(1666528472, new screens.SettingsSectionContent(gatewayUrl, viewModel, (T.Y_2) checkingState, (T.Y_2) modeState, key, walletState, title, onCreate, (T.Y_2) accountState, (T.Y_2) contextState), composer), composer, 221232, 13);
         MutableState2 textState = this.textState;
         // The current text is described once and reused: its blank flag sets notBlank, and the
         // whole status goes to the text card.
         TextInputStatus textStatus = UploadScreenKt.describeTextContent((String)textState.getValue());
         boolean notBlank = !textStatus.blank;
         PaddingValues markdownPadding = new PaddingValues(zero, zero, zero, zero);
         boolean bulkUpload = this.bulkUpload;
         MutableState2 previewState = this.previewState;
         ComponentsKt.sectionCard(null, markdownPadding, null, false, true, ComposableLambdas.remember(-270111039, new MarkdownCardContent(viewModel, bulkUpload, notBlank, fileCount, textStatus, selected, textState, previewState), composer), composer, 221232, 13);
         PickedFile current = (PickedFile)selected.getValue();
         // Example: a selected file of size 0, a fileCount of 1 and text holding only spaces give
         // false; any one of a positive-size file, more than one file or non-blank text gives
         // true.
         boolean hasContent = current != null && current.size > 0L || fileCount > 1 || !StringUtils.isBlank((String)textState.getValue());
         composer.startGroup(1061109106);
         // The label card appears only with content present, no selected item in the view model
         // and a non-empty path; the group around it keeps the slot layout stable whether or not
         // it is shown.
         if(hasContent && viewModel.getSelectedItem() == null && ((String)viewModel.path.getValue()).length() > 0) {
            PaddingValues labelPadding = new PaddingValues(zero, zero, zero, zero);
            String label = this.label;
            ComponentsKt.sectionCard(null, labelPadding, null, true, true, ComposableLambdas.remember(586106909, new MarketComposables(16, viewModel, label), composer), composer, 224304, 5);
         }

         composer.endGroup(false);
         // The closing note is localized and then drawn in the caption style with the muted text
         // colour.
         String note = CommonUtils.localize("\u4e00\u6b21\u6263\u6e05\u672c\u6279\u8d39\u7528\u4e0e gas\uff0c\u672a\u7528\u90e8\u5206\u9000\u56de\u3002");
         TextStyleSpec captionStyle = AppTextStyles.caption;
         long noteColor = AppColors.current().mutedText;
         TextComposables.text(note, null, noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
         // Closes the column node started before the card box; each startReusableNode in this
         // method is paired with an endGroup(true).
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      // Both the drawing path and the skip path return Unit.
      return Unit.INSTANCE;
   }
}
