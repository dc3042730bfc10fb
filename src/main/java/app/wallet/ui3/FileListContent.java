/*
 * Renders the body of an AnimatedContent slot for picked upload files, choosing one of two layouts
 * from the state string it receives. For "none" it emits a centered column holding an uploading
 * indicator and a prompt. For any other state it emits a column holding a header row (icon, count
 * and size text, and a delete-all action), a divider, the file rows, and an optional bundling
 * caption. The constructor captures its fields once, and each invoke reads them. The three T.Y_2
 * fields are handed to the remembered callbacks, so row removal and delete-all act on the same
 * selection and picked-file state.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import theme.AppColors;
import theme.AppDimens;
import theme.AppShapes;
import theme.AppTextStyles;
import app.util2.CommonUtils;

import java.util.Iterator;
import java.util.List;

// AnimatedContent content for the picked files: a prompt for the "none" state, otherwise the file list
public final class FileListContent implements kotlin.jvm.functions.Function4 {
   /**
    * Files shown in the list. Its size drives the count text and decides, at a threshold of 12,
    * between the item-callback path and the inline loop.
    */
   public final List files;
   public final T.Y_2 selectionState;
   public final T.Y_2 sizeState;
   public final UploadState viewModel;
   public final boolean locked;
   public final Context context;
   /**
    * Kept apart from files.size(): only this count decides whether the size text comes from
    * totalSize or from the single picked file, and whether the grouping label appears.
    */
   public final int fileCount;
   /**
    * Read only when fileCount is above 1. False replaces the formatted totalSize with the
    * localized unknown-size label.
    */
   public final boolean sizeKnown;
   public final long totalSize;
   /**
    * Only its bundled flag is read, to pick which of two localized labels follows the size when
    * several files are chosen.
    */
   public final UploadSubmissionPlan options;
   /**
    * Holds a String that is compared with "bundle" to decide whether the bundling progress caption
    * may appear.
    */
   public final T.Y_2 mode;

   public FileListContent(List files, T.Y_2 selectionState, T.Y_2 sizeState, UploadState viewModel, boolean locked, Context context, int fileCount, boolean sizeKnown, long totalSize, UploadSubmissionPlan options, T.Y_2 mode) {
      this.files = files;
      this.selectionState = selectionState;
      this.sizeState = sizeState;
      this.viewModel = viewModel;
      this.locked = locked;
      this.context = context;
      this.fileCount = fileCount;
      this.sizeKnown = sizeKnown;
      this.totalSize = totalSize;
      this.options = options;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
      t.j_2 scope = (t.j_2) scopeArg;
      String state = (String) stateArg;
      T.o_2 composer = (T.o_2) composerArg;
      ((Number) changedArg).intValue();
      K3.k_2.e(scope, "$this$AnimatedContent");
      K3.k_2.e(state, "state");
      // Any state other than exactly "none" takes the file-list branch, including unexpected
      // strings.
      boolean isNone = state.equals("none");
      f0.o_2 modifier = f0.o_2.a;
      if (isNone) {
         composer.W(-152966042);
         f0.h_2 horizontalAlignment = f0.c_2.p;
         B.f_2 verticalArrangement = B.k_2.d;
         f0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
               UploadScreenKt.ThinButtonWidth, 0.0F, 2);
         B.A_2 measurePolicy = B.z_2.a(verticalArrangement, horizontalAlignment, composer, 54);
         int keyHash = composer.P;
         T.j0_2 localMap = composer.m();
         f0.r_2 materialized = f0.a_2.d(composer, columnModifier);
         E0.k_2.i.getClass();
         E0.i_2 nodeFactory = E0.j_2.b;
         composer.Z();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         T.b_2.A(E0.j_2.f, composer, measurePolicy);
         T.b_2.A(E0.j_2.e, composer, localMap);
         E0.h_2 setKeyHash = E0.j_2.g;
         // The key-hash setter runs when composer.O is set or when L() returns something other
         // than the current P hash. The same check repeats for every node opened below.
         if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
            s0.E_2.i(keyHash, composer, keyHash, setKeyHash);
         }

         T.b_2.A(E0.j_2.d, composer, materialized);
         UploadScreenKt.UploadingIndicator(null, composer, 0);
         String prompt = outline.a_2.d(modifier, AppDimens.spacingMedium, composer,
               "\u70b9\u51fb\u9009\u62e9\u6587\u4ef6");
         P0.N_2 titleStyle = AppTextStyles.title;
         P.p1_2.b(prompt, null, AppColors.current().primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
         composer.p(true);
         composer.p(false);
      } else {
         composer.W(-152144046);
         // A full-width column with top arrangement and start alignment, unlike the centered
         // layout of the "none" branch.
         f0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         B.e_2 topArrangement = B.k_2.c;
         f0.h_2 startAlignment = f0.c_2.n;
         B.A_2 measurePolicy = B.z_2.a(topArrangement, startAlignment, composer, 0);
         int keyHash = composer.P;
         T.j0_2 localMap = composer.m();
         f0.r_2 materialized = f0.a_2.d(composer, columnModifier);
         E0.k_2.i.getClass();
         E0.i_2 nodeFactory = E0.j_2.b;
         composer.Z();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         E0.h_2 setMeasurePolicy = E0.j_2.f;
         T.b_2.A(setMeasurePolicy, composer, measurePolicy);
         E0.h_2 setLocalMap = E0.j_2.e;
         T.b_2.A(setLocalMap, composer, localMap);
         E0.h_2 setKeyHash = E0.j_2.g;
         if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
            s0.E_2.i(keyHash, composer, keyHash, setKeyHash);
         }

         E0.h_2 setModifier = E0.j_2.d;
         T.b_2.A(setModifier, composer, materialized);
         f0.i_2 centerVertically = f0.c_2.l;
         // The header row centers its children vertically. It holds the icon, a spacer, the
         // weighted text column, a spacer and the delete-all text.
         B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
         int rowKeyHash = composer.P;
         T.j0_2 rowLocalMap = composer.m();
         f0.r_2 rowMaterialized = f0.a_2.d(composer, modifier);
         composer.Z();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         T.b_2.A(setMeasurePolicy, composer, rowPolicy);
         T.b_2.A(setLocalMap, composer, rowLocalMap);
         if (composer.O || !K3.k_2.a(composer.L(), rowKeyHash)) {
            s0.E_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         T.b_2.A(setModifier, composer, rowMaterialized);
         q3.w_2.h(M3.a_2.f0(2131230931, composer, 0), null, androidx.compose.foundation.layout.c_2.j(modifier, AppDimens.contentPadding), null,
               C0.i_2.b, 0.0F, null, composer, 24624, 104);
         B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.spacingLarge));
         if (!(1.0F > 0.0)) {
            C.a_2.a("invalid weight; must be greater than zero");
         }

         // Weight 1 with fill set to true lets the text column take whatever row width the icon,
         // spacers and delete-all text leave over.
         LayoutWeightElement weightElement = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
         B.A_2 textColumnPolicy = B.z_2.a(topArrangement, startAlignment, composer, 0);
         int textColumnKeyHash = composer.P;
         T.j0_2 textColumnLocalMap = composer.m();
         f0.r_2 textColumnMaterialized = f0.a_2.d(composer, weightElement);
         composer.Z();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         T.b_2.A(setMeasurePolicy, composer, textColumnPolicy);
         T.b_2.A(setLocalMap, composer, textColumnLocalMap);
         if (composer.O || !K3.k_2.a(composer.L(), textColumnKeyHash)) {
            s0.E_2.i(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
         }

         T.b_2.A(setModifier, composer, textColumnMaterialized);
         Object[] countArgs = new Object[1];
         List fileList = this.files;
         // The count comes from the files list, not from fileCount, so the header number follows
         // the list even if the two differ.
         countArgs[0] = String.valueOf(fileList.size());
         String countText = CommonUtils.formatText("\u5df2\u9009 {0} \u4e2a\u6587\u4ef6", countArgs);
         P0.N_2 titleStyle = AppTextStyles.title;
         // Limited to one line, so a long count text cannot push the header row taller.
         P.p1_2.b(countText, null, AppColors.current().primary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55290);
         float spacingSmall = AppDimens.spacingSmall;
         B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacingSmall));
         T.T0_2 pickedState = sizeState;
         int count = this.fileCount;
         String sizeText;
         // For example, fileCount 3 with sizeKnown true shows formatSize(totalSize), and fileCount
         // 3 with sizeKnown false shows the unknown-size label. A fileCount of 1 or 0 reads the
         // single PickedFile from sizeState instead.
         if (count > 1) {
            sizeText = sizeKnown ? WalletScreensKt.formatSize(totalSize) : CommonUtils.localizeText("\u5927\u5c0f\u672a\u77e5");
         } else {
            float buttonWidth = UploadScreenKt.ThinButtonWidth;
            PickedFile picked = (PickedFile) pickedState.getValue();
            if (picked != null) {
               long size = picked.size;
               // A negative size on the picked file counts as unknown. A null picked file leaves
               // sizeText null.
               sizeText = size >= 0L ? WalletScreensKt.formatSize(size) : CommonUtils.localizeText("\u5927\u5c0f\u672a\u77e5");
            } else {
               sizeText = null;
            }
         }

         // The detail line joins sizeText and, only when fileCount is above 1, a label chosen by
         // options.bundled, with " · " between the parts. For one file the second slot is null.
         String detailText = x3.l_2.k0(x3.k_2.Z(new String[]{sizeText,
               count > 1
               ? CommonUtils.localizeText(this.options.bundled ? "\u6253\u5305\u4e3a 1 \u4e2a\u5355\u5b50\u4e0a\u4f20"
               : "\u6bcf\u4e2a\u6587\u4ef6\u5355\u72ec\u6210\u5355") : null}), " \u00b7 ", null, null, null, 62);
         P0.N_2 captionStyle = AppTextStyles.caption;
         P.p1_2.b(detailText, null, AppColors.current().secondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 3120, 55290);
         composer.p(true);
         float spacingMedium = AppDimens.spacingMedium;
         B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacingMedium));
         String deleteAllText = CommonUtils.localizeText("\u5168\u90e8\u5220\u9664");
         P0.N_2 buttonStyle = AppTextStyles.button;
         long accentColor = AppColors.current().accent;
         f0.r_2 clipped = app.ui.C_2.n(modifier, AppShapes.medium);
         // Delete-all is clickable only while locked is false.
         boolean clickEnabled = !locked;
         composer.W(-984164984);
         boolean pickedChanged = composer.g(pickedState);
         T.Y_2 selection = this.selectionState;
         boolean selectionChanged = pickedChanged | composer.g(selection);
         Context ctx = context;
         boolean deleteAllChanged = selectionChanged | composer.i(ctx);
         Object deleteAllRemembered = composer.L();
         Object empty = T.k_2.a;
         // The WalletAction callback is rebuilt only when pickedState, selection or context
         // changed, or when the stored value equals T.k_2.a because nothing is stored yet.
         // Otherwise the stored instance is reused, so the click handler keeps the same callback
         // across recompositions.
         if (deleteAllChanged || deleteAllRemembered == empty) {
            deleteAllRemembered = new app.nav.WalletAction(ctx, pickedState, selection, 15);
            composer.g0(deleteAllRemembered);
         }

         kotlin.jvm.functions.Function0 onDeleteAll = (kotlin.jvm.functions.Function0) deleteAllRemembered;
         composer.p(false);
         // The clickable area is the clipped modifier with spacingMedium horizontal and
         // spacingSmall vertical padding added after the click handling.
         P.p1_2.b(deleteAllText,
               androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(clipped, clickEnabled, null, null, onDeleteAll,
               6), spacingMedium, spacingSmall), accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 0, 65528);
         composer.p(true);
         B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacingMedium));
         P.S0_2.b(null, 0.0F, AppColors.current().divider, composer, 0, 3);
         // With more than 12 files, rows come from the itemsContent callback inside a container
         // whose modifier passes 360 to c_2.f. With 12 or fewer files, each row is emitted inline
         // in the loop below.
         if (fileList.size() > 12) {
            composer.W(1504628454);
            f0.r_2 listModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                  0.0F, 360, 1);
            composer.W(-1752576303);
            boolean listChanged = composer.i(fileList) | composer.g(selection) | composer.g(pickedState);
            Object listContent = composer.L();
            // Follows the same reuse rule as delete-all: a new ScreenEffectLambda is stored only
            // when fileList, selection or pickedState changed, or nothing is stored yet.
            if (listChanged || listContent == empty) {
               listContent = new app.navigation2.ScreenEffectLambda(fileList, selection, pickedState, 8);
               composer.g0(listContent);
            }

            kotlin.jvm.functions.Function1 itemsContent = (kotlin.jvm.functions.Function1) listContent;
            composer.p(false);
            M3.a_2.F(listModifier, null, null, false, null, null, null, false, null, itemsContent, composer, 6, 510);
            composer.p(false);
         } else {
            composer.W(1505077427);
            Iterator iterator = fileList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  x3.m_2.T();
                  throw null;
               }

               PickedFile file = (PickedFile) item;
               composer.W(-1752561452);
               // The divider goes before every row except the first, so 3 files produce 2 dividers
               // and a single file produces none.
               if (index > 0) {
                  P.S0_2.b(null, 0.0F, AppColors.current().divider, composer, 0, 3);
               }

               composer.p(false);
               composer.W(-984128435);
               // Each row's remove callback is keyed on its own file as well as on both states.
               // Replacing the file at a position therefore rebuilds that row's callback instead
               // of reusing one bound to the old file.
               boolean rowChanged = composer.g(selection) | composer.g(pickedState) | composer.i(file);
               Object removeRemembered = composer.L();
               if (rowChanged || removeRemembered == empty) {
                  removeRemembered = new app.wallet.ui.OrderCompletionTask(selection, (T.Y_2) pickedState, file);
                  composer.g0(removeRemembered);
               }

               kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) removeRemembered;
               composer.p(false);
               // FileRow receives the file and its own remove callback. The index only decides
               // where dividers go.
               UploadScreenKt.FileRow(file, onRemove, composer, 0);
               index = nextIndex;
            }

            composer.p(false);
         }

         composer.W(-1752554783);
         float thinButtonWidth = UploadScreenKt.ThinButtonWidth;
         // The caption needs both mode equal to "bundle" and viewModel.requested true. If either
         // is false, nothing follows the list.
         if (K3.k_2.a((String) this.mode.getValue(), "bundle")) {
            UploadState uploadState = viewModel;
            if ((Boolean) uploadState.requested.getValue()) {
               B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.spacingSmall));
               // The current description value replaces the template's {0} placeholder.
               String bundlingText = CommonUtils.formatText("\u6b63\u5728\u6253\u5305 {0}", (String) uploadState.description.getValue());
               P0.N_2 bundlingStyle = AppTextStyles.caption;
               P.p1_2.b(bundlingText, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bundlingStyle,
                     composer, 0, 0, 65530);
            }
         }

         B4.a_2.s(composer, false, true, false);
      }

      // Both branches return the same w3.z_2.a value.
      return w3.z_2.a;
   }
}
