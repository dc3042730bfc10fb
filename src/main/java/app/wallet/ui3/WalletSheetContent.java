/*
 * Builds the content of two sheets, chosen by variant. Variant 0 draws a header, a row of four
 * picker tiles, a hint chosen by isCurrent, and a folder button whose label and fourth argument
 * follow isLast. Variant 1 draws the action rows for one StoredWallet, showing or hiding rows
 * according to isCurrent, isWatchOnly and isLast. Most tap handlers are built once, reused on
 * later passes until composer.g reports a change in onAction, and each carries its own integer
 * index.
 */
package app.wallet.ui3;

import app.util2.CommonUtils;
import app.wallet.ui2.SheetRowKt;
import app.melredex.ComposeComponentsKt;
import io.melredex.wallet.wallet.StoredWallet;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;

public final class WalletSheetContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    /**
     * Holds a Function0 in variant 0, used as the header callback, and a StoredWallet in variant
     * 1; invoke casts it according to variant.
     */
    public final Object $item;
    public final boolean $isCurrent;
    public final boolean $isLast;
    /**
     * Holds a Function0 for the folder button in variant 0, and a T.Y_2 that variant 1 passes to
     * every action handler.
     */
    public final Object $confirmRemove;
    /**
     * Passed to the tap handlers and checked through composer.g on each pass; a different onAction
     * causes those handlers to be rebuilt.
     */
    public final kotlin.jvm.functions.Function1 $onAction;

    /**
     * Variant 0: isCurrent only picks the hint text, and isLast only affects the folder button.
     */
    public WalletSheetContent(kotlin.jvm.functions.Function0 $item, boolean $isCurrent, boolean $isLast, kotlin.jvm.functions.Function0 $confirmRemove, kotlin.jvm.functions.Function1 $onAction) {
        this.variant = 0;
        this.$item = $item;
        this.$isCurrent = $isCurrent;
        this.$isLast = $isLast;
        this.$confirmRemove = $confirmRemove;
        this.$onAction = $onAction;
    }

    /**
     * Variant 1: isCurrent hides the first action row, and isLast adds the final one.
     */
    public WalletSheetContent(StoredWallet $item, boolean $isCurrent, kotlin.jvm.functions.Function1 $onAction, boolean $isLast, T.Y_2 $confirmRemove) {
        this.variant = 1;
        this.$item = $item;
        this.$isCurrent = $isCurrent;
        this.$onAction = $onAction;
        this.$isLast = $isLast;
        this.$confirmRemove = $confirmRemove;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The captured fields are copied to locals once, and their types and meaning depend on
        // variant.
        boolean isLast = this.$isLast;
        kotlin.jvm.functions.Function1 onAction = this.$onAction;
        boolean isCurrent = this.$isCurrent;
        f0.o_2 modifier = f0.o_2.a;
        Object confirmRemove = this.$confirmRemove;
        // This object is compared by identity with what composer.L() returns; on a match a new
        // handler is built and passed to composer.g0.
        Object empty = T.k_2.a;
        Object item = this.$item;
        switch (this.variant) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) p1;
                    int changed = ((Number) p2).intValue();
                    // The changed flags decide whether the body is skipped. With changed 16, 16 &
                    // 0x11 is 16, so only composer.R() runs when composer.B() is true. With 17 or
                    // 0 the result is not 16, so the whole body is drawn.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // The captured Function0 becomes the header's callback.
                        ComposeComponentsKt.SheetHeader(CommonUtils.localizeText("\u4e0a\u4f20"), (kotlin.jvm.functions.Function0) item, false, 0L, null, null, composer, 0, 60);
                        float spacingLarge = AppDimens.spacingLarge;
                        f0.r_2 sheetModifier = outline.a_2.B(modifier, spacingLarge, composer, modifier, 1.0F);
                        float screenPadding = AppDimens.screenPadding;
                        f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(sheetModifier, screenPadding, 0.0F, 2);
                        B.c_2 start = B.k_2.a;
                        float itemSpacing = AppDimens.itemSpacing;
                        // row node holding the four picker tiles
                        B.t0_2 rowPolicy = B.r0_2.a(B.k_2.g(itemSpacing), f0.c_2.k, composer, 0);
                        // The compound key and local map are read before the node opens and are
                        // written into it right after.
                        int compoundKey = composer.P;
                        T.j0_2 localMap = composer.m();
                        f0.r_2 materialized = f0.a_2.d(composer, rowModifier);
                        E0.i_2 nodeFactory = E0.j_2.b;
                        // composer.Z starts the node. When composer.O is true, a new node comes
                        // from nodeFactory through composer.l; otherwise composer.j0 runs. The
                        // composer.p(true) after the fourth tile closes it, so the tiles drawn in
                        // between belong to this row.
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer, rowPolicy);
                        T.b_2.A(E0.j_2.e, composer, localMap);
                        E0.h_2 setCompoundKey = E0.j_2.g;
                        // The compound key is written only when composer.O is true or K3.k_2.a
                        // finds it differs from the value returned by composer.L().
                        if (composer.O || !K3.k_2.a(composer.L(), compoundKey)) {
                            s0.E_2.i(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        T.b_2.A(E0.j_2.d, composer, materialized);
                        String photos = CommonUtils.localizeText("\u7167\u7247");
                        // All four tiles use the same B.u0_2.a(1.0F) modifier.
                        f0.r_2 photosModifier = B.u0_2.a(1.0F);
                        // Each tile handler sits between composer.W with its own key and
                        // composer.p(false), and every W needs its p(false) on every path.
                        composer.W(2014388490);
                        boolean photosChanged = composer.g(onAction);
                        Object photosAction = composer.L();
                        // A new RouteNavigationAction with index 0 is built when
                        // composer.g(onAction) is true or the stored value equals empty. Otherwise
                        // the stored handler is reused, so a changed onAction always gets a fresh
                        // handler.
                        if (photosChanged || photosAction == empty) {
                            photosAction = new RouteNavigationAction(0, onAction);
                            composer.g0(photosAction);
                        }
                        kotlin.jvm.functions.Function0 onPhotos = (kotlin.jvm.functions.Function0) photosAction;
                        composer.p(false);
                        PickerTileKt.PickerTile(2131230819, 0, onPhotos, composer, photosModifier, photos);
                        String audio = CommonUtils.localizeText("\u97f3\u9891");
                        f0.r_2 audioModifier = B.u0_2.a(1.0F);
                        composer.W(2014391818);
                        boolean audioChanged = composer.g(onAction);
                        Object audioAction = composer.L();
                        if (audioChanged || audioAction == empty) {
                            // Indexes 0 to 3 follow the drawing order, and the index given to
                            // RouteNavigationAction is what separates the tiles, not their
                            // position.
                            audioAction = new RouteNavigationAction(1, onAction);
                            composer.g0(audioAction);
                        }
                        kotlin.jvm.functions.Function0 onAudio = (kotlin.jvm.functions.Function0) audioAction;
                        composer.p(false);
                        PickerTileKt.PickerTile(2131230817, 0, onAudio, composer, audioModifier, audio);
                        String video = CommonUtils.localizeText("\u89c6\u9891");
                        f0.r_2 videoModifier = B.u0_2.a(1.0F);
                        composer.W(2014395146);
                        boolean videoChanged = composer.g(onAction);
                        Object videoAction = composer.L();
                        if (videoChanged || videoAction == empty) {
                            videoAction = new RouteNavigationAction(2, onAction);
                            composer.g0(videoAction);
                        }
                        kotlin.jvm.functions.Function0 onVideo = (kotlin.jvm.functions.Function0) videoAction;
                        composer.p(false);
                        PickerTileKt.PickerTile(2131230820, 0, onVideo, composer, videoModifier, video);
                        String documents = CommonUtils.localizeText("\u6587\u6863");
                        f0.r_2 documentsModifier = B.u0_2.a(1.0F);
                        composer.W(2014398408);
                        boolean documentsChanged = composer.g(onAction);
                        Object documentsAction = composer.L();
                        if (documentsChanged || documentsAction == empty) {
                            documentsAction = new RouteNavigationAction(3, onAction);
                            composer.g0(documentsAction);
                        }
                        kotlin.jvm.functions.Function0 onDocuments = (kotlin.jvm.functions.Function0) documentsAction;
                        composer.p(false);
                        PickerTileKt.PickerTile(2131230818, 0, onDocuments, composer, documentsModifier, documents);
                        composer.p(true);
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, itemSpacing));
                        // isCurrent picks between two localized hint strings and has no other
                        // effect in this variant.
                        String hint = isCurrent
                                ? CommonUtils.localizeText("\u7167\u7247\u4e0e\u89c6\u9891\u53ef\u591a\u9009\uff1a\u5728\u7cfb\u7edf\u76f8\u518c\u91cc\u9010\u5f20\u6253\u52fe\uff0c\u52fe\u5b8c\u70b9\u300c\u786e\u5b9a\u300d")
                                : CommonUtils.localizeText("\u8fd9\u53f0\u624b\u673a\u6ca1\u6709\u7cfb\u7edf\u76f8\u518c\u9009\u62e9\u5668\uff1a\u7167\u7247\u4e0e\u89c6\u9891\u6539\u7528\u94b1\u5305\u81ea\u5e26\u76f8\u518c\uff1b\u97f3\u9891\u4e0e\u6587\u6863\u6253\u5f00\u7cfb\u7edf\u6587\u4ef6\u7a97\u53e3\u3002");
                        P0.N_2 hintStyle = AppTextStyles.bodySmall;
                        long hintColor = AppColors.current().secondaryText;
                        // The hint uses bodySmall and the current theme's secondaryText color. Its
                        // modifier is built by the same a_2.k call with screenPadding that the
                        // tile row uses.
                        P.p1_2.b(hint, androidx.compose.foundation.layout.a_2.k(modifier, screenPadding, 0.0F, 2), hintColor, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65528);
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacingLarge));
                        // isLast picks the label here, and its negation becomes the button's
                        // fourth argument. confirmRemove, cast to Function0, is the button's
                        // callback.
                        String folderLabel = CommonUtils.localizeText(isLast ? "\u6b63\u5728\u8bfb\u53d6\u6587\u4ef6\u5939\u2026"
                                : "\u9009\u62e9\u6587\u4ef6\u5939");
                        f0.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.k(modifier,
                                screenPadding, 0.0F, 2), 1.0F);
                        ComposeComponentsKt.PrimaryButton(folderLabel, (kotlin.jvm.functions.Function0) confirmRemove, buttonModifier, !isLast, 0L, true, null, null, 0.0F, null, composer, 196608, 976);
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.bottomSpacing));
                    }
                    return unit;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) p1;
                    int changed = ((Number) p2).intValue();
                    // Same skip test on the changed flags as variant 0.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // In this variant item must be a StoredWallet and confirmRemove a T.Y_2,
                        // as the variant 1 constructor ensures; an instance built by the variant 0
                        // constructor would fail these casts.
                        StoredWallet wallet = (StoredWallet) item;
                        String title = wallet.label;
                        composer.W(828289079);
                        Object dismissAction = composer.L();
                        T.Y_2 sheetState = (T.Y_2) confirmRemove;
                        // This handler is rebuilt only when the stored value equals empty, because
                        // it captures just sheetState and the fixed 24; a changed onAction does
                        // not replace it.
                        if (dismissAction == empty) {
                            dismissAction = new StateResetAction(sheetState, 24);
                            composer.g0(dismissAction);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
                        composer.p(false);
                        ComposeComponentsKt.SheetHeader(title, onDismiss, false, 0L, null, null, composer, 48, 60);
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.spacingSmall));
                        composer.W(828292472);
                        // W(828292472) and the p(false) after the if enclose the optional row, so
                        // the pair runs whatever isCurrent is. The row itself appears only for a
                        // wallet that is not current.
                        if (!isCurrent) {
                            String setCurrent = CommonUtils.localizeText("\u8bbe\u4e3a\u5f53\u524d\u8d26\u6237");
                            composer.W(828294411);
                            boolean setCurrentChanged = composer.g(onAction);
                            Object setCurrentAction = composer.L();
                            if (setCurrentChanged || setCurrentAction == empty) {
                                setCurrentAction = new NavigationAction(onAction, sheetState, 2);
                                composer.g0(setCurrentAction);
                            }
                            kotlin.jvm.functions.Function0 onSetCurrent = (kotlin.jvm.functions.Function0) setCurrentAction;
                            composer.p(false);
                            SheetRowKt.SheetActionRow(setCurrent, onSetCurrent, composer, 0);
                        }
                        composer.p(false);
                        composer.W(828298261);
                        // Watch-only wallets get neither of the next two rows, but the surrounding
                        // W and p(false) still run as a pair.
                        if (!wallet.isWatchOnly) {
                            String backup = CommonUtils.localizeText("\u5907\u4efd\u52a9\u8bb0\u8bcd");
                            composer.W(828300301);
                            boolean backupChanged = composer.g(onAction);
                            Object backupAction = composer.L();
                            if (backupChanged || backupAction == empty) {
                                // Each NavigationAction gets onAction, sheetState and an index
                                // from 2 to 7, top to bottom, so the index identifies the row even
                                // when others are hidden. A current, watch-only wallet with isLast
                                // false shows only 5 and 6.
                                backupAction = new NavigationAction(onAction, sheetState, 3);
                                composer.g0(backupAction);
                            }
                            kotlin.jvm.functions.Function0 onBackup = (kotlin.jvm.functions.Function0) backupAction;
                            composer.p(false);
                            SheetRowKt.SheetActionRow(backup, onBackup, composer, 0);
                            String exportKey = CommonUtils.localizeText("\u5bfc\u51fa\u79c1\u94a5");
                            composer.W(828303052);
                            boolean exportChanged = composer.g(onAction);
                            Object exportAction = composer.L();
                            if (exportChanged || exportAction == empty) {
                                exportAction = new NavigationAction(onAction, sheetState, 4);
                                composer.g0(exportAction);
                            }
                            kotlin.jvm.functions.Function0 onExport = (kotlin.jvm.functions.Function0) exportAction;
                            composer.p(false);
                            SheetRowKt.SheetActionRow(exportKey, onExport, composer, 0);
                        }
                        composer.p(false);
                        // The rows with indexes 5 and 6 have no condition and appear for every
                        // wallet.
                        String rename = CommonUtils.localizeText("\u91cd\u547d\u540d");
                        composer.W(828306059);
                        boolean renameChanged = composer.g(onAction);
                        Object renameAction = composer.L();
                        if (renameChanged || renameAction == empty) {
                            renameAction = new NavigationAction(onAction, sheetState, 5);
                            composer.g0(renameAction);
                        }
                        kotlin.jvm.functions.Function0 onRename = (kotlin.jvm.functions.Function0) renameAction;
                        composer.p(false);
                        SheetRowKt.SheetActionRow(rename, onRename, composer, 0);
                        String deleteAddress = CommonUtils.localizeText("\u5220\u9664\u5730\u5740");
                        composer.W(828308619);
                        boolean deleteChanged = composer.g(onAction);
                        Object deleteAction = composer.L();
                        if (deleteChanged || deleteAction == empty) {
                            deleteAction = new NavigationAction(onAction, sheetState, 6);
                            composer.g0(deleteAction);
                        }
                        kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) deleteAction;
                        composer.p(false);
                        SheetRowKt.SheetActionRow(deleteAddress, onDelete, composer, 0);
                        // Index 7 is added only when isLast is true.
                        if (isLast) {
                            String deleteWallet = CommonUtils.localizeText("\u5220\u9664\u6574\u4e2a\u52a9\u8bb0\u8bcd\u94b1\u5305");
                            composer.W(828315569);
                            boolean deleteWalletChanged = composer.g(onAction);
                            Object deleteWalletAction = composer.L();
                            if (deleteWalletChanged || deleteWalletAction == empty) {
                                deleteWalletAction = new NavigationAction(onAction, sheetState, 7);
                                composer.g0(deleteWalletAction);
                            }
                            kotlin.jvm.functions.Function0 onDeleteWallet = (kotlin.jvm.functions.Function0) deleteWalletAction;
                            composer.p(false);
                            SheetRowKt.SheetActionRow(deleteWallet, onDeleteWallet, composer, 0);
                        }
                    }
                    return unit;
                }
        }
    }
}
