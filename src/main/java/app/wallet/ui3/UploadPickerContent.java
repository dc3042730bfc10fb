/*
 * Draws a photo or video picker screen as a Compose function of a composer and a change mask. With
 * kind 0 it lays out a column: a header row holding a back box, a title, a selection count and a
 * done button, then one body chosen from permission, placeholder, error, empty and grid states
 * read from the shared T.Y_2 holders. Any other kind paints a full-size background surface and
 * nests a kind 0 copy with the same fields inside it. The same holders are handed to the callbacks
 * built here, such as MediaUriLoader, MediaPermissionAction, RetryAction and StateCallbackLambda.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.navigation2.ContextAction;
import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.biometric.StateCallbackLambda;
import app.wallet.media.MediaPermissionAction;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppSpacing;
import theme.AppTextStyles;
import theme.AppTokens;

import java.util.List;

public final class UploadPickerContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke: 0 draws the inner column, and every other value draws the
     * outer surface around a kind 0 copy.
     */
    public final int kind;
    public final Context context;
    public final String pickerKey;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean videoMode;
    public final kotlin.jvm.functions.Function1 onPick;
    public final String sessionId;
    /**
     * Holds a List; its emptiness decides whether the count caption is drawn and the value of the
     * done button's fourth argument.
     */
    public final T.Y_2 selectedItems;
    /**
     * Holds a Boolean; the error, empty and grid bodies are reachable only while it is true.
     */
    public final T.Y_2 loading;
    /**
     * Holds a Boolean that is consulted only while loading is false.
     */
    public final T.Y_2 permissionDenied;
    public final T.Y_2 hasError;
    public final T.Y_2 retryState;
    /**
     * Holds a List that may be null; null shows the same placeholder call as the not-loading case,
     * and an empty list shows the empty-state message.
     */
    public final T.Y_2 mediaItems;
    /**
     * Passed into QrScanTask to build the adjust-access action in the empty state.
     */
    public final d.k_2 settings;
    /**
     * Holds a Boolean that adds the limited-access text and the adjust action to the empty state.
     */
    public final T.Y_2 accessLimited;

    /**
     * Every argument is stored as given; kind comes last, so the default branch can pass every
     * field through and then append 0.
     */
    public UploadPickerContent(Context context, String pickerKey, kotlin.jvm.functions.Function0 onClick, boolean videoMode, kotlin.jvm.functions.Function1 onPick, String sessionId, T.Y_2 selectedItems, T.Y_2 loading, T.Y_2 permissionDenied, T.Y_2 hasError, T.Y_2 retryState, T.Y_2 mediaItems, d.k_2 settings, T.Y_2 accessLimited, int kind) {
        this.kind = kind;
        this.context = context;
        this.pickerKey = pickerKey;
        this.onClick = onClick;
        this.videoMode = videoMode;
        this.onPick = onPick;
        this.sessionId = sessionId;
        this.selectedItems = selectedItems;
        this.loading = loading;
        this.permissionDenied = permissionDenied;
        this.hasError = hasError;
        this.retryState = retryState;
        this.mediaItems = mediaItems;
        this.settings = settings;
        this.accessLimited = accessLimited;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches return w3.z_2.a.
        switch (kind) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) obj;
                    // When the low two bits of the mask equal 2 and composer.B() also returns
                    // true, nothing is laid out and only composer.R() runs. For example, masks 2
                    // and 6 can take this path, while masks 1 and 3 never do.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        f0.o_2 modifierCompanion = f0.o_2.a;
                        f0.r_2 modifierA = f0.a_2.b(androidx.compose.foundation.layout.c_2.c, new B.I0_2(3, 1));
                        B.A_2 measurePolicyA = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
                        // Each layout node in this branch repeats the same steps: read composer.P
                        // and composer.m(), resolve the modifier with f0.a_2.d, and call
                        // composer.Z(). It then calls composer.l(nodeFactory) when composer.O is
                        // true or composer.j0() otherwise. Finally it applies the measure policy,
                        // local map, key hash and modifier through the E0.j_2 setters.
                        int keyHash = composer.P;
                        T.j0_2 localMap = composer.m();
                        f0.r_2 modifierD = f0.a_2.d(composer, modifierA);
                        E0.i_2 nodeFactory = E0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        E0.h_2 setMeasurePolicy = E0.j_2.f;
                        T.b_2.A(setMeasurePolicy, composer, measurePolicyA);
                        E0.h_2 setLocalMap = E0.j_2.e;
                        T.b_2.A(setLocalMap, composer, localMap);
                        E0.h_2 setKeyHash = E0.j_2.g;
                        // The key hash is written only when composer.O is true or the value from
                        // composer.L() does not match keyHash under K3.k_2.a; an unchanged hash
                        // skips s0.E_2.i.
                        if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
                            s0.E_2.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        E0.h_2 setModifier = E0.j_2.d;
                        T.b_2.A(setModifier, composer, modifierD);
                        // columnScope.a is later applied with true to the error, empty and grid
                        // bodies, but never to the header row.
                        B.B_2 columnScope = B.B_2.a;
                        f0.r_2 modifierC = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        float horizontalPadding = AppDimens.pagePadding;
                        float verticalPadding = AppDimens.spacingSmall;
                        // Header padding takes AppDimens.pagePadding and AppDimens.spacingSmall;
                        // spacingSmall is reused as verticalPadding for the back box, the caption
                        // spacer and the grid's content padding.
                        f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifierC, horizontalPadding, verticalPadding);
                        f0.i_2 centerVertically = f0.c_2.l;
                        B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                        int keyHash2 = composer.P;
                        T.j0_2 localMap2 = composer.m();
                        f0.r_2 modifierD2 = f0.a_2.d(composer, rowModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                        T.b_2.A(setLocalMap, composer, localMap2);
                        if (composer.O || !K3.k_2.a(composer.L(), keyHash2)) {
                            s0.E_2.i(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        T.b_2.A(setModifier, composer, modifierD2);
                        // onClick is handed to the back box's modifier chain, next to
                        // AppTokens.buttonShape and the current surface colour, rather than to the
                        // icon drawn inside the box.
                        f0.r_2 backModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(app.ui.C_2.n(modifierCompanion,
                                AppTokens.buttonShape), AppColors.current().surface, androidcanvas.J_2.a_3), false, null, null, onClick, 7), verticalPadding);
                        C0.H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
                        int keyHash3 = composer.P;
                        T.j0_2 localMap3 = composer.m();
                        f0.r_2 modifierD3 = f0.a_2.d(composer, backModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(setMeasurePolicy, composer, boxPolicy);
                        T.b_2.A(setLocalMap, composer, localMap3);
                        if (composer.O || !K3.k_2.a(composer.L(), keyHash3)) {
                            s0.E_2.i(keyHash3, composer, keyHash3, setKeyHash);
                        }
                        T.b_2.A(setModifier, composer, modifierD3);
                        // The icon's description is the localized "返回" (back); the resource id is
                        // passed straight through.
                        ComposeComponentsKt.icon(2131230822, CommonUtils.localize("返回"), null, AppColors.current().onSurface, AppIcons.iconSize, composer, 24576, 4);
                        // Closes the back box. On every drawing path, each composer.Z() node
                        // opened in this method is closed by a later composer.p(true), and each
                        // composer.W group by a composer.p(false); keep those pairs matched when
                        // editing a branch.
                        composer.p(true);
                        // A B.d_2.d item sized through c_2.n with AppDimens.spacingMedium
                        // separates the back box from the title.
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, AppDimens.spacingMedium));
                        boolean video = videoMode;
                        // videoMode chooses "视频" (video) when true and "照片" (photo) when false; it
                        // is reused later for the empty-state icon and text.
                        String title = CommonUtils.localize(video ? "视频" : "照片");
                        P0.N_2 titleStyle = AppTextStyles.title;
                        long titleColor = AppColors.current().onSurface;
                        if (!(1.0F > 0.0)) {
                            C.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The title gets a LayoutWeightElement with weight 1.0 and fill set to
                        // true, so it takes the row width left over by the back box, the caption
                        // and the done button.
                        P.p1_2.b(title, new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true), titleColor, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65528);
                        composer.W(-2050623750);
                        T.Y_2 selected = selectedItems;
                        // With an empty selection, the caption and its trailing spacer are
                        // skipped. With 4 selected items, the caption is "已选 {0} 项" formatted with
                        // "4".
                        if (!((List) selected.getValue()).isEmpty()) {
                            String selectedText = CommonUtils.localizeFormat("已选 {0} 项",
                                    String.valueOf(((List) selected.getValue()).size()));
                            P0.N_2 captionStyle = AppTextStyles.caption;
                            P.p1_2.b(selectedText, null, AppColors.current().onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, captionStyle, composer, 0, 1572864, 65530);
                            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, verticalPadding));
                        }
                        composer.p(false);
                        String doneText = CommonUtils.localize("完成");
                        composer.W(-2050610515);
                        kotlin.jvm.functions.Function1 pickHandler = this.onPick;
                        // The done callback is cached in the composer slot. A new MediaUriLoader
                        // is built and stored with composer.g0 only when composer.g reports onPick
                        // or sessionId as changed, or when the slot still holds T.k_2.a; the
                        // bitwise | makes both composer.g calls run on every pass. selectedItems
                        // is not checked, so a cached loader keeps the holder it was built with.
                        boolean pickChanged = composer.g(pickHandler);
                        String session = this.sessionId;
                        boolean changed = pickChanged | composer.g(session);
                        Object remembered = composer.L();
                        Object empty = T.k_2.a;
                        if (changed || remembered == empty) {
                            remembered = new MediaUriLoader(pickHandler, selected, session);
                            composer.g0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        // The fourth argument is true only while the selection is non-empty, and
                        // the action passed is the cached loader.
                        ComposeComponentsKt.textButton(doneText, onDone, null, !((List) selected.getValue()).isEmpty(), false, null, true, 0.0F, null, composer,
                                1572864, 436);
                        // Closes the header row before the body is chosen.
                        composer.p(true);
                        T.T0_2 loadingState = loading;
                        // Body choice works in order. Loading false with permissionDenied true
                        // gives the permission rationale; loading false otherwise gives
                        // app.share.B_2.b. Loading true then tests hasError, then a null
                        // mediaItems list, then an empty list, and finally draws the grid. For
                        // example, loading true, hasError false and a mediaItems list of 0 entries
                        // shows the empty message.
                        boolean loaded = (Boolean) loadingState.getValue();
                        String key = pickerKey;
                        T.T0_2 deniedState;
                        // permissionDenied is read only when loading is false, because && stops at
                        // the first false operand.
                        if (!loaded && (Boolean) (deniedState = permissionDenied).getValue()) {
                            composer.W(-2035554857);
                            composer.W(-2035553078);
                            Context ctx = this.context;
                            // ContextAction is rebuilt only when composer.i reports the context as
                            // changed; otherwise the cached instance is reused.
                            boolean contextChanged = composer.i(ctx);
                            Object remembered2 = composer.L();
                            if (contextChanged || remembered2 == empty) {
                                remembered2 = new ContextAction(ctx, 2);
                                composer.g0(remembered2);
                            }
                            kotlin.jvm.functions.Function0 contextAction = (kotlin.jvm.functions.Function0) remembered2;
                            composer.p(false);
                            composer.W(-2035536404);
                            // The permission action is keyed on both the context and pickerKey,
                            // and it receives the same loading and denied holders that this screen
                            // reads.
                            boolean permissionChanged = composer.i(ctx) | composer.g(key);
                            Object remembered3 = composer.L();
                            if (permissionChanged || remembered3 == empty) {
                                composer.g0(remembered3 = new MediaPermissionAction(4, ctx, key, loadingState, deniedState, false));
                            }
                            kotlin.jvm.functions.Function0 permissionAction = (kotlin.jvm.functions.Function0) remembered3;
                            composer.p(false);
                            // Both actions are Function0, so their order matters: the context
                            // action comes first and the permission action second.
                            app.share.ShareScreens.permissionRationale(contextAction, permissionAction, composer, 6);
                            composer.p(false);
                        } else if (!(Boolean) loadingState.getValue()) {
                            composer.W(-2035530130);
                            app.share.B_2.b(6, composer);
                            composer.p(false);
                        } else {
                            boolean failed = (Boolean) this.hasError.getValue();
                            f0.j_2 center = f0.c_2.e;
                            if (failed) {
                                composer.W(-2035528059);
                                // The error box is built from columnScope.a with true and c_2.c
                                // with 1.0, and it uses f0.c_2.e as its alignment.
                                f0.r_2 boxModifier = androidx.compose.foundation.layout.c_2.c(columnScope.a(modifierCompanion, true), 1.0F);
                                C0.H_2 centerPolicy = B.r_2.d(center, false);
                                int keyHash5 = composer.P;
                                T.j0_2 localMap5 = composer.m();
                                f0.r_2 modifierD5 = f0.a_2.d(composer, boxModifier);
                                composer.Z();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                T.b_2.A(setMeasurePolicy, composer, centerPolicy);
                                T.b_2.A(setLocalMap, composer, localMap5);
                                if (composer.O || !K3.k_2.a(composer.L(), keyHash5)) {
                                    s0.E_2.i(keyHash5, composer, keyHash5, setKeyHash);
                                }
                                T.b_2.A(setModifier, composer, modifierD5);
                                String errorText = CommonUtils.localize("相册读取失败");
                                String retryText = CommonUtils.localize("重试");
                                composer.W(-2050565043);
                                Object remembered4 = composer.L();
                                // RetryAction is built only while the slot is empty and is never
                                // rebuilt, so it keeps the retryState holder from the first pass.
                                if (remembered4 == empty) {
                                    remembered4 = new RetryAction(this.retryState, 22);
                                    composer.g0(remembered4);
                                }
                                kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) remembered4;
                                composer.p(false);
                                // Shows the localized "相册读取失败" (the album could not be read) with
                                // a "重试" (retry) label wired to the cached retry action.
                                ComposeComponentsKt.messageState(2131230931, errorText, null, retryText, onRetry, 0L, 0L, 0.0F, null, true, false, composer, 805330944,
                                        0, 1508);
                                composer.p(true);
                                composer.p(false);
                            } else {
                                T.Y_2 items = this.mediaItems;
                                // A null list is treated like the not-loading case and shows
                                // app.share.B_2.b rather than the empty message.
                                if ((List) items.getValue() == null) {
                                    composer.W(-2035513490);
                                    app.share.B_2.b(6, composer);
                                    composer.p(false);
                                } else {
                                    List list = (List) items.getValue();
                                    if ((list == null ? x3.t_2.a : list).isEmpty()) {
                                        composer.W(-2035510313);
                                        f0.r_2 boxModifier = androidx.compose.foundation.layout.c_2.c(columnScope.a(modifierCompanion, true), 1.0F);
                                        C0.H_2 centerPolicy = B.r_2.d(center, false);
                                        int keyHash6 = composer.P;
                                        T.j0_2 localMap6 = composer.m();
                                        f0.r_2 modifierD6 = f0.a_2.d(composer, boxModifier);
                                        composer.Z();
                                        if (composer.O) {
                                            composer.l(nodeFactory);
                                        } else {
                                            composer.j0();
                                        }
                                        T.b_2.A(setMeasurePolicy, composer, centerPolicy);
                                        T.b_2.A(setLocalMap, composer, localMap6);
                                        if (composer.O || !K3.k_2.a(composer.L(), keyHash6)) {
                                            s0.E_2.i(keyHash6, composer, keyHash6, setKeyHash);
                                        }
                                        T.b_2.A(setModifier, composer, modifierD6);
                                        // videoMode picks one of two icon resource ids and one of
                                        // two texts: "相册里还没有视频" (no videos in the album yet) or
                                        // "相册里还没有照片" (no photos in the album yet).
                                        int iconRes = video ? 2131230820 : 2131230819;
                                        String emptyText = CommonUtils.localize(video ? "相册里还没有视频" : "相册里还没有照片");
                                        T.T0_2 limitedState = this.accessLimited;
                                        // When accessLimited is false, limitedText, adjustText and
                                        // onAdjust all stay null, so the message shows only the
                                        // icon and emptyText; when it is true, all three are set.
                                        boolean limited = (Boolean) limitedState.getValue();
                                        kotlin.jvm.functions.Function0 onAdjust = null;
                                        String limitedText = limited
                                                ? CommonUtils.localize("当前只允许访问部分照片和视频")
                                                : null;
                                        String adjustText = ((Boolean) limitedState.getValue()).booleanValue()
                                                ? CommonUtils.localize("调整可访问内容") : null;
                                        composer.W(-2050539206);
                                        if ((Boolean) limitedState.getValue()) {
                                            composer.W(-2050537729);
                                            d.k_2 launcher = this.settings;
                                            // The adjust action is rebuilt when composer.i reports
                                            // the launcher as changed or composer.g reports
                                            // pickerKey as changed; | evaluates both calls every
                                            // time.
                                            boolean launcherChanged = composer.i(launcher) | composer.g(key);
                                            Object remembered5 = composer.L();
                                            if (launcherChanged || remembered5 == empty) {
                                                remembered5 = new QrScanTask(launcher, key, 0);
                                                composer.g0(remembered5);
                                            }
                                            onAdjust = (kotlin.jvm.functions.Function0) remembered5;
                                            composer.p(false);
                                        }
                                        composer.p(false);
                                        // Unlike the error case, the action passed here is null
                                        // whenever access is not limited.
                                        ComposeComponentsKt.messageState(iconRes, emptyText, limitedText, adjustText, onAdjust, 0L, 0L, 0.0F, null, true, false, composer, 805306368, 0,
                                                1504);
                                        composer.p(true);
                                        composer.p(false);
                                    } else {
                                        composer.W(1324572123);
                                        // Grid setup: E.a_2 receives 3, AppSpacing.gridSpacing is
                                        // used for both arrangements, and the modifier combines
                                        // c_2.c with 1.0 and columnScope.a with true.
                                        E.a_2 columns = new E.a_2(3);
                                        f0.r_2 gridModifier = columnScope.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), true);
                                        float itemSpacing = AppSpacing.gridSpacing;
                                        B.h_2 verticalArrangement = B.k_2.g(itemSpacing);
                                        B.h_2 horizontalArrangement = B.k_2.g(itemSpacing);
                                        B.n0_2 contentPadding = androidx.compose.foundation.layout.a_2.c(verticalPadding, 0.0F, 13);
                                        composer.W(-2035468798);
                                        Object remembered6 = composer.L();
                                        // The grid content callback is created once from the
                                        // mediaItems and selectedItems holders and is never
                                        // rebuilt; later passes reuse that first instance.
                                        if (remembered6 == empty) {
                                            remembered6 = new StateCallbackLambda(items, selected, 1);
                                            composer.g0(remembered6);
                                        }
                                        kotlin.jvm.functions.Function1 gridContent = (kotlin.jvm.functions.Function1) remembered6;
                                        composer.p(false);
                                        i2.t_2.b(columns, gridModifier, null, contentPadding, false, horizontalArrangement, verticalArrangement, null, false, null, gridContent, composer,
                                                1772544, 6, 916);
                                        composer.p(false);
                                    }
                                }
                            }
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.p(true);
                    }
                    return w3.z_2.a;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Wrapper branch: P.h1_2.a receives the FillElement and the current
                        // background colour. Through b0.j_2.d with the fixed key 1666469228, it
                        // also receives a new kind 0 instance carrying every field of this one, so
                        // both instances share the same state holders.
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        long background = AppColors.current().background;
                        T.Y_2 retry = this.retryState;
                        String key = pickerKey;
                        String session = this.sessionId;
                        T.Y_2 loadingState = loading;
                        d.k_2 launcher = this.settings;
                        T.Y_2 limitedState = this.accessLimited;
                        P.h1_2.a(fillMaxSize, null, background, 0L, 0.0F, 0.0F, null,
                                b0.j_2.d(1666469228,
                                new UploadPickerContent(this.context, key, onClick, videoMode, this.onPick, session, selectedItems, loadingState, permissionDenied, this.hasError, retry, this.mediaItems, launcher, limitedState, 0), composer), composer,
                                12582918, 122);
                    }
                    return w3.z_2.a;
                }
        }
    }
}
