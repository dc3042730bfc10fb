/*
 * Builds two message cards, each with a retry button. Kind 1, and every kind outside 0 to 2, is an
 * item-scope lambda that draws a SurfaceCard whose content is a new OrderListContent of kind 0 or
 * 2 sharing the same viewModel. Those content kinds draw a muted message and a button whose
 * handler is a RetryAction on that viewModel. Each lambda receives a scope, the composer and a
 * changed int, and may skip drawing based on the last two.
 */
package app.wallet.ui;

import app.melredex.ComposeComponentsKt;
import theme.AppColors;
import theme.AppTypography;
import app.util2.CommonUtils;

import P.p1_2;

public final class OrderListContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 and 2 draw card content; 1 wraps kind 0, and every other value wraps kind 2.
     */
    public final int kind;
    public final T.d0_2 viewModel;

    public OrderListContent(T.d0_2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        switch (kind) {
            case 0: {
                B.B_2 cardScope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj1;
                int changed = ((Number) obj2).intValue();
                K3.k_2.e(cardScope, "$this$SurfaceCard");
                // Drawing is skipped only when the bits under 0x11 read exactly 16 and
                // composer.B() is true: changed 16 gives 16 and may skip, while 17 or 0 always
                // draws.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String text = CommonUtils.localizeText("\u6709\u8ba2\u5355\u6ca1\u8bfb\u5230");
                    P0.N_2 style = AppTypography.captionStyle;
                    p1_2.b(text, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 0, 0, 65530);
                    composer.W(766502810);
                    Object remembered = composer.L();
                    // A RetryAction of kind 7 is built only when composer.L() returns T.k_2.a, and
                    // is then given to composer.g0; otherwise the object L returned is cast to
                    // Function0 and used as the click handler.
                    if (remembered == T.k_2.a) {
                        remembered = new app.wallet.ui3.RetryAction(viewModel, 7);
                        composer.g0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    // The button takes that handler and OrderListSingletons.retryLabel as its
                    // content.
                    P.S0_2.e(onClick, null, false, null, null, null, null, null, null, OrderListSingletons.retryLabel,
                            composer, 805306374, 510);
                }
                return w3.z_2.a;
            }
            case 1: {
                D.c_2 itemScope = (D.c_2) obj;
                T.o_2 composer = (T.o_2) obj1;
                int changed = ((Number) obj2).intValue();
                K3.k_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // The content is a new OrderListContent of kind 0 with the same viewModel,
                    // passed through b0.j_2.d with its own integer key.
                    ComposeComponentsKt.SurfaceCard(null, null, null, true, false,
                            b0.j_2.d(665746100, new OrderListContent(viewModel, 0), composer), composer, 199680, 23);
                }
                return w3.z_2.a;
            }
            case 2: {
                B.B_2 cardScope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj1;
                int changed = ((Number) obj2).intValue();
                K3.k_2.e(cardScope, "$this$SurfaceCard");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Same layout as kind 0 but with body-style text, a RetryAction of kind 9 and
                    // MarketListSingletons.retryLabel.
                    String text = CommonUtils.localizeText("\u5e02\u573a\u6570\u636e\u6ca1\u8bfb\u5230");
                    P0.N_2 style = AppTypography.bodyStyle;
                    p1_2.b(text, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 0, 0, 65530);
                    composer.W(268106444);
                    Object remembered = composer.L();
                    // Same lookup-then-build pattern as kind 0, under a different key passed to
                    // composer.W.
                    if (remembered == T.k_2.a) {
                        remembered = new app.wallet.ui3.RetryAction(viewModel, 9);
                        composer.g0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    P.S0_2.e(onClick, null, false, null, null, null, null, null, null, MarketListSingletons.retryLabel,
                            composer, 805306374, 510);
                }
                return w3.z_2.a;
            }
            // Reached for kind 3 and any kind outside 0 to 2; it wraps kind 2 content the way kind
            // 1 wraps kind 0.
            default: {
                D.c_2 itemScope = (D.c_2) obj;
                T.o_2 composer = (T.o_2) obj1;
                int changed = ((Number) obj2).intValue();
                K3.k_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.SurfaceCard(null, null, null, true, false,
                            b0.j_2.d(-1355229048, new OrderListContent(viewModel, 2), composer), composer, 199680,
                            23);
                }
                return w3.z_2.a;
            }
        }
    }
}
