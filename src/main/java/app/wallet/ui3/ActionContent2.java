/*
 * Renders one of four composable bodies chosen by kind, each driven by the single stored action
 * callback. Every branch first tests the second argument: when its low two bits equal 2 and
 * composer.B() returns true, only composer.R() is called; otherwise the branch draws. Kind 0
 * builds the create-wallet screen, kind 1 the import screen, and kinds 2 and above an ActionText
 * with a localized label.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import theme.AppTextStyles;
import app.util2.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent2 implements Function2 {
    public final int kind;
    public final Function0 action;

    public ActionContent2(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0, 1 or 2 takes the default branch, so 3 and also negative values
        // draw the second label.
        switch (this.kind) {
            case 0:
                T.o_2 composer = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    composer.W(-1011120057);
                    Object rememberedValue = composer.L();
                    // The provider is built only when the remembered slot holds T.k_2.a, so later
                    // passes reuse the same DefaultValueProvider(1) instance instead of creating a
                    // new one.
                    if (rememberedValue == T.k_2.a) {
                        rememberedValue = new DefaultValueProvider(1);
                        composer.g0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.p(false);
                    WalletScreens2.showCreateWalletScreen(432, 0, this.action, function0, composer, true);
                }
                return Unit.INSTANCE;
            case 1:
                T.o_2 composer2 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    DappBrowserKt.ImportWalletScreen(this.action, composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                T.o_2 composer3 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.R();
                } else {
                    // Kind 2 and the default branch differ only in the localized literal; both
                    // pass the stored action as the second ActionText argument.
                    ComposeComponentsKt.ActionText(CommonUtils.localizeText("清空"), this.action, null, false, 0L, 0L, true, AppTextStyles.labelStyle, false, false, composer3, 1572864, 828);
                }
                return Unit.INSTANCE;
            default:
                T.o_2 composer4 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.R();
                } else {
                    ComposeComponentsKt.ActionText(CommonUtils.localizeText("收起"), this.action, null, false, 0L, 0L, true, AppTextStyles.labelStyle, false, false, composer4, 1572864, 828);
                }
                return Unit.INSTANCE;
        }
    }
}
