/*
 * Renders one of four composable bodies, picked by the variant fixed at construction, each built
 * from the same three captured values: a flag, a data object and a callback. Variant 0 draws a row
 * with an icon badge, a title beside a status chip, and a help link whose action is built once and
 * reused. Variant 1 draws a word grid above a copy row. Variant 2 draws a section header, an
 * optional error caption and a generate button. Any other variant hands a header, flag and body to
 * SheetScrollContent. Every variant applies the same changed-mask skip test first.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import s3.SheetScrollContent;
import app.crypto.Secp256k1Utils;
import theme.AppColors;
import theme.AppLocals;
import theme.AppShapes;
import theme.AppType;
import theme.IconSizes;
import theme.Spacing;
import app.util2.CommonUtils;

import java.util.List;

public final class DraftCardContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own bodies, and every other value,
     * negative ones included, takes the default sheet branch.
     */
    public final int $variant;
    public final boolean $flag;
    /**
     * Cast differently per variant: a String in 0 and 2, a List in 1, a Function2 in the default
     * branch.
     */
    public final Object $data;
    /**
     * Cast differently per variant: a T.Y_2 in 0, a Function0 in 1 and 2, a b0.d_2 in the default
     * branch; a mismatched type only fails with ClassCastException once invoke reaches that cast.
     */
    public final Object $callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Base modifier that the spacers, the row, the copy row and the button width below are
        // built from.
        f0.o_2 modifier = f0.o_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean flag = this.$flag;
        Object data = this.$data;
        Object callback = this.$callback;
        switch (this.$variant) {
            case 0: {
                T.o_2 composer = (T.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Skip test: changed & 0x11 keeps bits 0 and 4, and only the result 16 (bit 4 set,
                // bit 0 clear) combined with composer.B() returning true takes the R() path and
                // draws nothing; for example changed 16 can skip, while 17 or 0 always draw.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    f0.i_2 centerVertically = f0.c_2.l;
                    B.c_2 start = B.k_2.a;
                    B.t0_2 rowPolicy = B.r0_2.a(start, centerVertically, composer, 48);
                    int rowKey = composer.P;
                    T.j0_2 rowLocals = composer.m();
                    f0.r_2 rowModifier = f0.a_2.d(composer, modifier);
                    E0.i_2 constructor = E0.j_2.b;
                    // Each layout node here follows the same sequence: Z(), then l(constructor)
                    // when composer.O is true or j0() otherwise, then the measure-policy, locals,
                    // key and modifier setters; the three nodes opened in this branch are closed
                    // by the three p(true) calls further down in reverse order, so adding or
                    // removing a node means moving its closing call too.
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                    E0.h_2 setLocals = E0.j_2.e;
                    T.b_2.A(setLocals, composer, rowLocals);
                    E0.h_2 setKey = E0.j_2.g;
                    // The key setter runs when composer.O is true or when K3.k_2.a(composer.L(),
                    // rowKey) returns false; otherwise it is skipped.
                    if (composer.O || !K3.k_2.a(composer.L(), rowKey)) {
                        s0.E_2.i(rowKey, composer, rowKey, setKey);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.b_2.A(setModifier, composer, rowModifier);
                    B.v0_2 rowScope = B.v0_2.a;
                    long tint;
                    // A true flag uses accent for the badge tint and accentSoft for its
                    // background; a false flag falls back to muted and surfaceVariant.
                    if (flag) {
                        tint = AppColors.current().accent;
                    } else {
                        tint = AppColors.current().muted;
                    }
                    ComposeComponentsKt.IconBadge(2131230878, tint, flag ? AppColors.current().accentSoft : AppColors.current().surfaceVariant, null, null, 0.0F, false, composer, 0, 120);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, Spacing.gap));
                    f0.r_2 weight = B.u0_2.a(1.0F);
                    // The column and the title row inside it reuse the constructor and the setters
                    // fetched for the outer row, so all three nodes are built the same way.
                    B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
                    int columnKey = composer.P;
                    T.j0_2 columnLocals = composer.m();
                    f0.r_2 columnModifier = f0.a_2.d(composer, weight);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, composer, columnPolicy);
                    T.b_2.A(setLocals, composer, columnLocals);
                    if (composer.O || !K3.k_2.a(composer.L(), columnKey)) {
                        s0.E_2.i(columnKey, composer, columnKey, setKey);
                    }
                    T.b_2.A(setModifier, composer, columnModifier);
                    B.t0_2 titleRowPolicy = B.r0_2.a(start, centerVertically, composer, 48);
                    int titleRowKey = composer.P;
                    T.j0_2 titleRowLocals = composer.m();
                    f0.r_2 titleRowModifier = f0.a_2.d(composer, modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, composer, titleRowPolicy);
                    T.b_2.A(setLocals, composer, titleRowLocals);
                    if (composer.O || !K3.k_2.a(composer.L(), titleRowKey)) {
                        s0.E_2.i(titleRowKey, composer, titleRowKey, setKey);
                    }
                    T.b_2.A(setModifier, composer, titleRowModifier);
                    P0.N_2 bodyStyle = AppType.body;
                    long textColor = AppColors.current().textPrimary;
                    f0.r_2 titleModifier = rowScope.b(1.0F, false);
                    // Shows data, cast to String, as the title in the body style with the primary
                    // text colour; a non-String data value fails at this cast.
                    P.p1_2.b((String) data, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            bodyStyle, composer, 0, 3120, 55288);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, Spacing.smallGap));
                    // Each chip branch sits inside its own W(key) and p(false) pair with a
                    // distinct key, so the two branches never share the same group.
                    if (flag) {
                        composer.W(350823894);
                        // The active chip passes 0L for both colours, while the inactive chip
                        // below passes textSecondary and surfaceVariant explicitly.
                        ComposeComponentsKt.StatusChip(CommonUtils.localize("\u751f\u6548\u4e2d"), 0L, 0L, composer, 0, 6);
                        composer.p(false);
                    } else {
                        composer.W(350825808);
                        ComposeComponentsKt.StatusChip(CommonUtils.localize("\u5df2\u5931\u6548"), AppColors.current().textSecondary, AppColors.current().surfaceVariant, composer, 0, 0);
                        composer.p(false);
                    }
                    // These two calls close the title row and then the column, the last two nodes
                    // opened.
                    composer.p(true);
                    composer.p(true);
                    String infoLabel = CommonUtils.localize("\u8bf4\u660e");
                    composer.W(-2001077517);
                    // A new StateSetter3 over the callback state is built and stored with g0 only
                    // when composer.L() returns T.k_2.a; any other returned object is reused as
                    // the Function0 for the help link.
                    Object remembered = composer.L();
                    if (remembered == T.k_2.a) {
                        remembered = new StateSetter3((T.Y_2) callback, 18);
                        composer.g0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onInfo = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    ComposeComponentsKt.HelpLink(infoLabel, onInfo, composer, 384);
                    // Closes the outer row opened at the start of this branch.
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                T.o_2 composer = (T.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // In this variant data must be a List and callback a kotlin.jvm.functions.Function0.
                    WalletScreens2.showWordGrid((List) data, 0, composer, 0, 2);
                    float gap = Spacing.gap;
                    // The copy row's modifier receives callback, cast to Function0, together with
                    // !flag, so the flag reaches that call inverted; padding of Spacing.inset and
                    // a vertical value of gap are part of the same chain.
                    f0.r_2 copyModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.f(outline.a_2.B(modifier,
                            gap, composer, modifier, 1.0F), Spacing.inset, 0.0F, 2), AppShapes.card), !flag, null, null, (kotlin.jvm.functions.Function0) callback, 6), 0.0F,
                            gap, 1);
                    f0.i_2 centerVertically = f0.c_2.l;
                    B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                    int rowKey = composer.P;
                    T.j0_2 rowLocals = composer.m();
                    f0.r_2 rowModifier = f0.a_2.d(composer, copyModifier);
                    E0.i_2 constructor = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer, rowPolicy);
                    T.b_2.A(E0.j_2.e, composer, rowLocals);
                    E0.h_2 setKey = E0.j_2.g;
                    if (composer.O || !K3.k_2.a(composer.L(), rowKey)) {
                        s0.E_2.i(rowKey, composer, rowKey, setKey);
                    }
                    T.b_2.A(E0.j_2.d, composer, rowModifier);
                    // The icon and the label text below both use the accent colour, so the copy
                    // row reads as one action.
                    ComposeComponentsKt.AppIcon(2131230841, null, null, AppColors.current().accent, IconSizes.small, composer, 24624, 4);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, Spacing.smallGap));
                    String copyLabel = CommonUtils.localize("\u590d\u5236\u52a9\u8bb0\u8bcd");
                    P0.N_2 labelStyle = AppType.label;
                    P.p1_2.b(copyLabel, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            labelStyle, composer, 0, 1572864, 65530);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                T.o_2 composer = (T.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // The column spaces its children by Spacing.sectionGap, so the header, the
                    // caption and the button are separated without explicit spacers.
                    B.A_2 columnPolicy = B.z_2.a(B.k_2.g(Spacing.sectionGap), f0.c_2.n, composer, 6);
                    int columnKey = composer.P;
                    T.j0_2 columnLocals = composer.m();
                    f0.r_2 columnModifier = f0.a_2.d(composer, modifier);
                    E0.i_2 constructor = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer, columnPolicy);
                    T.b_2.A(E0.j_2.e, composer, columnLocals);
                    E0.h_2 setKey = E0.j_2.g;
                    if (composer.O || !K3.k_2.a(composer.L(), columnKey)) {
                        s0.E_2.i(columnKey, composer, columnKey, setKey);
                    }
                    T.b_2.A(E0.j_2.d, composer, columnModifier);
                    ComposeComponentsKt.SectionHeader(null, null, null, false, false, MnemonicLambdas.header, composer, 196608, 31);
                    // The caption group is opened and closed whether or not a caption is drawn, so
                    // only its contents vary with the message.
                    composer.W(948666609);
                    String message = (String) data;
                    // data must be a non-null String here, since length() is called on it; an
                    // empty message draws nothing, and any other text appears as a caption in the
                    // error colour.
                    if (message.length() > 0) {
                        P0.N_2 captionStyle = AppType.caption;
                        P.p1_2.b(message, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, captionStyle, composer, 0, 1572864, 65530);
                    }
                    composer.p(false);
                    // While flag is true the label switches to the in-progress text, and the same
                    // flag also disables the button below.
                    String buttonLabel = CommonUtils.localize(flag ? "\u751f\u6210\u4e2d\u2026" : "\u751f\u6210\u52a9\u8bb0\u8bcd");
                    f0.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    // Generation needs the complete 2048-word list
                    boolean enabled = ((List) Secp256k1Utils.wordList).size() == 2048 && !flag;
                    // The callback runs from the button; enabled comes from the line above, so a
                    // 2047-entry word list or a true flag both leave the button disabled.
                    ComposeComponentsKt.PrimaryButton(buttonLabel, (kotlin.jvm.functions.Function0) callback, fullWidth, enabled, false, null, false, 0.0F, null, composer, 384, 496);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                T.o_2 composer = (T.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    T.n0_2 provided = AppLocals.sheetVisible.a(Boolean.TRUE);
                    // In this branch callback must be a b0.d_2 body and data a Function2 header.
                    b0.d_2 body = (b0.d_2) callback;
                    kotlin.jvm.functions.Function2 header = (kotlin.jvm.functions.Function2) data;
                    // The header, flag and body go into a SheetScrollContent wrapped by b0.j_2.d
                    // under a fixed key, and T.b_2.a receives that wrapper together with the
                    // sheetVisible pair built above.
                    T.b_2.a(provided, b0.j_2.d(-1580993252, new SheetScrollContent(header, flag, body), composer), composer, 56);
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for variant 0 only: the string becomes $data and the state becomes $callback.
     */
    public DraftCardContent(T.Y_2 state, String str, boolean z) {
        this.$variant = 0;
        this.$flag = z;
        this.$data = str;
        this.$callback = state;
    }

    /**
     * General constructor: i is stored as $variant unchecked, so any value other than 0, 1 or 2
     * selects the default sheet branch.
     */
    public DraftCardContent(Object obj, boolean z, kotlin.Function callback, int i) {
        this.$variant = i;
        this.$data = obj;
        this.$flag = z;
        this.$callback = callback;
    }
}
