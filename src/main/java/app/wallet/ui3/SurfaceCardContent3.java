/*
 * Supplies content lambdas for several cards. invoke receives a scope, a composer and an int of
 * flags, and caseIndex, fixed at construction, picks which content is emitted. Cases 0, 1, 2, 4
 * and 5 each emit a ComposeComponentsKt.ListItem showing a localized error title, text read from
 * state and a retry label wired to onAction. Case 3 lays out a clickable row summarising
 * unfinished uploads, and the default case wraps a case-5 instance inside a SurfaceCard. The type
 * held in state depends on caseIndex: a String for the ListItem cases and a Number for case 3, so
 * a mismatched state fails the cast inside invoke.
 */
package app.wallet.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.melredex.ComposeComponentsKt;
import theme.AppColors;
import theme.AppDimens;
import theme.AppFonts;
import theme.AppTextStyles;
import theme.ShapeTokens;
import app.util2.CommonUtils;

import java.util.Set;

public final class SurfaceCardContent3 implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own content, and any other value
     * takes the default branch.
     */
    public final int caseIndex;

    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * Read through getValue on every invocation, so the text or count shown comes from the value
     * state holds at that moment.
     */
    public final T.Y_2 state;

    public SurfaceCardContent3(kotlin.jvm.functions.Function0 onAction, T.Y_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = T.k_2.a;
        switch (this.caseIndex) {
            case 0: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                K3.k_2.e(scope, "$this$SurfaceCard");
                // Content is emitted unless flags has bit 16 set and bit 1 clear and composer.B()
                // returns true; in that case composer.R() runs instead. For example, flags 17
                // gives 17 & 17 = 17 and always composes, while flags 16 leaves the choice to
                // composer.B(). Every case uses this same test.
                if ((flags & 17) != 16 || !composer.B()) {
                    String string = CommonUtils.localizeText("Agent Key 列表没读到");
                    Object operationPermissions = AgentKeyUi.OPERATION_PERMISSIONS;
                    String message = (String) this.state.getValue();
                    String retry = CommonUtils.localizeText("重试");
                    // Remembered retry callback, recreated only when onAction changes
                    composer.W(171540995);
                    boolean changed = composer.g(this.onAction);
                    Object remembered = composer.L();
                    // A new DelegatingAction wrapping onAction is created and stored with
                    // composer.g0 only when composer.g(onAction) is true or composer.L() returned
                    // the very object T.k_2.a. Otherwise the object read back from composer.L() is
                    // passed to ListItem unchanged.
                    if (changed || remembered == empty) {
                        remembered = new DelegatingAction(this.onAction, 8);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    ComposeComponentsKt.ListItem(2131230878, string, message, retry, (kotlin.jvm.functions.Function0) remembered, AppColors.current().accent, AppColors.current().accentSoft, 0.0f, P0.N_2.a(AppTextStyles.body, 0L, 0L, null, AppFonts.primary, null, 0L, 0L, null, null, 16777183), false, false, composer, 0, 0, 1664);
                } else {
                    composer.R();
                }
                return w3.z_2.a;
            }
            case 1: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                K3.k_2.e(scope, "$this$SurfaceCard");
                if ((flags & 17) != 16 || !composer.B()) {
                    // Unlike the other ListItem cases, onAction is handed to ListItem directly
                    // rather than through a wrapper read back from the composer.
                    ComposeComponentsKt.ListItem(2131230877, CommonUtils.localizeText("代币余额加载失败"), (String) this.state.getValue(), CommonUtils.localizeText("重试"), this.onAction, AppColors.current().danger, AppColors.current().dangerSoft, 0.0f, null, false, false, composer, 0, 0, 1920);
                } else {
                    composer.R();
                }
                return w3.z_2.a;
            }
            case 2: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                K3.k_2.e(scope, "$this$SurfaceCard");
                if ((flags & 17) != 16 || !composer.B()) {
                    String string2 = CommonUtils.localizeText("文件列表没读到");
                    String str = (String) this.state.getValue();
                    String string3 = CommonUtils.localizeText("重试");
                    composer.W(499038639);
                    boolean changed = composer.g(this.onAction);
                    Object remembered = composer.L();
                    // Same reuse rule as case 0, with its own key for composer.W and code 21 for
                    // the DelegatingAction.
                    if (changed || remembered == empty) {
                        remembered = new DelegatingAction(this.onAction, 21);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    ComposeComponentsKt.ListItem(2131230877, string2, str, string3, (kotlin.jvm.functions.Function0) remembered, AppColors.current().danger, AppColors.current().dangerSoft, 0.0f, null, false, false, composer, 0, 0, 1920);
                } else {
                    composer.R();
                }
                return w3.z_2.a;
            }
            case 3: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                K3.k_2.e(scope, "$this$SurfaceCard");
                if ((flags & 17) != 16 || !composer.B()) {
                    f0.o_2 modifierCompanion = f0.o_2.a;
                    // onAction is given to androidx.compose.foundation.a_2.e together with the
                    // card shape, and the same onAction also goes to the trailing
                    // ActionTextButton, so both invoke one action.
                    f0.r_2 clickableModifier = androidx.compose.foundation.a_2.e(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), ShapeTokens.card), false, null, null, this.onAction, 7);
                    float spacing = AppDimens.spacingMedium;
                    f0.r_2 modifier = androidx.compose.foundation.layout.a_2.i(clickableModifier, spacing);
                    f0.i_2 verticalAlignment = f0.c_2.l;
                    // Row: icon, spacer, weighted text column, action button
                    B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, verticalAlignment, composer, 48);
                    int rowHash = composer.P;
                    T.j0_2 rowLocals = composer.m();
                    f0.r_2 rowModifier = f0.a_2.d(composer, modifier);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    // The row node is created through composer.l when composer.O is true, and
                    // composer.j0 is called otherwise. Then the setters held in setMeasurePolicy,
                    // setLocals, setCompositeHash and setModifier are applied in that order. The
                    // text column below repeats the same sequence with its own policy, locals,
                    // hash and modifier.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                    E0.h_2 setLocals = E0.j_2.e;
                    T.b_2.A(setLocals, composer, rowLocals);
                    E0.h_2 setCompositeHash = E0.j_2.g;
                    if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(rowHash))) {
                        s0.E_2.i(rowHash, composer, rowHash, setCompositeHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.b_2.A(setModifier, composer, rowModifier);
                    ComposeComponentsKt.IconBadge(2131230908, AppColors.current().accent, AppColors.current().accentSoft, null, null, 0.0f, false, composer, 0, 120);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, spacing));
                    if (1.0f <= 0.0d) {
                        C.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text column gets a LayoutWeightElement with weight 1.0f and its boolean
                    // set to true.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(i2.t_2.B(1.0f, Float.MAX_VALUE), true);
                    B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
                    int columnHash = composer.P;
                    T.j0_2 columnLocals = composer.m();
                    f0.r_2 columnModifier = f0.a_2.d(composer, layoutWeightElement);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, composer, columnPolicy);
                    T.b_2.A(setLocals, composer, columnLocals);
                    if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(columnHash))) {
                        s0.E_2.i(columnHash, composer, columnHash, setCompositeHash);
                    }
                    T.b_2.A(setModifier, composer, columnModifier);
                    // state must hold a Number here. Its int value is passed to
                    // CommonUtils.formatText along with a pattern containing the {0} placeholder,
                    // so the count comes straight from state.
                    String strFormatText = CommonUtils.formatText("{0} 个上传任务未结束", ((Number) this.state.getValue()).intValue());
                    P0.N_2 textStyle = AppTextStyles.body;
                    P.p1_2.b(strFormatText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    String hint = outline.a_2.C(modifierCompanion, AppDimens.spacingSmall, composer, "查看进度或继续上传");
                    P0.N_2 captionStyle = AppTextStyles.caption;
                    P.p1_2.b(hint, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                    // Each composer.Z above is matched by one composer.p(true): this one follows
                    // the column texts and the other follows the button.
                    composer.p(true);
                    ComposeComponentsKt.ActionTextButton(CommonUtils.localizeText("查看全部"), this.onAction, null, false, 0L, 0L, true, null, false, false, composer, 1572864, 956);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return w3.z_2.a;
            }
            case 4: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                K3.k_2.e(scope, "$this$SurfaceCard");
                if ((flags & 17) != 16 || !composer.B()) {
                    String string4 = CommonUtils.localizeText("集合列表没读到");
                    String str2 = (String) this.state.getValue();
                    String string5 = CommonUtils.localizeText("重试");
                    composer.W(705842336);
                    boolean changed = composer.g(this.onAction);
                    Object remembered = composer.L();
                    // Same reuse rule as case 0, with its own composer.W key and code 22 for the
                    // DelegatingAction.
                    if (changed || remembered == empty) {
                        remembered = new DelegatingAction(this.onAction, 22);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    // Case 4 passes 0L for both colour arguments and true in the tenth argument,
                    // unlike the other ListItem calls here.
                    ComposeComponentsKt.ListItem(2131230931, string4, str2, string5, (kotlin.jvm.functions.Function0) remembered, 0L, 0L, 0.0f, null, true, false, composer, 805306368, 0, 1504);
                } else {
                    composer.R();
                }
                return w3.z_2.a;
            }
            case 5: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                K3.k_2.e(scope, "$this$SurfaceCard");
                if ((flags & 17) != 16 || !composer.B()) {
                    String string6 = CommonUtils.localizeText("加载失败");
                    // The raw message held in state is passed through
                    // UploadErrorMessages.toUserMessage before it is displayed.
                    String strUserMessage = UploadErrorMessages.toUserMessage((String) this.state.getValue());
                    String string7 = CommonUtils.localizeText("重试");
                    composer.W(-1892575548);
                    boolean changed = composer.g(this.onAction);
                    Object remembered = composer.L();
                    // As in case 0, except the stored wrapper is a RetryAction with code 15.
                    if (changed || remembered == empty) {
                        remembered = new RetryAction(this.onAction, 15);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    ComposeComponentsKt.ListItem(2131230877, string6, strUserMessage, string7, (kotlin.jvm.functions.Function0) remembered, AppColors.current().danger, AppColors.current().dangerSoft, 0.0f, null, false, false, composer, 0, 0, 1920);
                } else {
                    composer.R();
                }
                return w3.z_2.a;
            }
            default: {
                D.c_2 item = (D.c_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                K3.k_2.e(item, "$this$item");
                if ((flags & 17) != 16 || !composer.B()) {
                    float zero = 0;
                    // The SurfaceCard gets a B.n0_2 built from four zeros. Its content is a new
                    // case-5 instance sharing this onAction and state, so the upload error item
                    // appears inside the card.
                    ComposeComponentsKt.SurfaceCard(null, new B.n0_2(zero, zero, zero, zero), null, false, true, b0.j_2.d(-1802122209, new SurfaceCardContent3(this.onAction, this.state, 5), composer), composer, 221232, 13);
                } else {
                    composer.R();
                }
                return w3.z_2.a;
            }
        }
    }
}
