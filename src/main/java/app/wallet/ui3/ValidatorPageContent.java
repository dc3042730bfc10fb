/*
 * Renders the validator page body. One class serves as two content lambdas, chosen by page. The
 * default branch builds an outer column with system-bar insets and places a scrollable column in
 * it. That column's content is a new instance of this class with page 0, which draws either the
 * error card or the overview from the shared state holders. Every holder is passed unchanged from
 * the outer instance to the inner one.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import theme.AppDimens;
import app.wallet.ui.PimuScreens;
import app.wallet.ui2.CacheUiKt;
import kotlinx.serialization.json.JsonObject;

import java.util.Map;

/**
 * 验证者主页面内容分发。
 * 错误信息非空时显示错误卡，否则渲染各列表。
 */
public final class ValidatorPageContent implements kotlin.jvm.functions.Function3 {
    public final T.Y_2 walletInfo;
    public final T.Y_2 stakeInfo;
    public final T.Y_2 delegatedInfo;
    public final T.Y_2 limitsInfo;
    public final T.Y_2 commissionInfo;
    public final T.Y_2 rewardsInfo;
    public final T.Y_2 statsMap;
    public final T.Y_2 errorText;
    public final T.Y_2 sortState;
    /**
     * 0 selects the inner body; any other value selects the outer scrollable wrapper.
     */
    public final int page;

    public ValidatorPageContent(
            T.Y_2 errorText,
            T.Y_2 sortState,
            T.Y_2 walletInfo,
            T.Y_2 stakeInfo,
            T.Y_2 delegatedInfo,
            T.Y_2 limitsInfo,
            T.Y_2 commissionInfo,
            T.Y_2 rewardsInfo,
            T.Y_2 statsMap,
            int page
    ) {
        this.page = page;
        this.errorText = errorText;
        this.sortState = sortState;
        this.walletInfo = walletInfo;
        this.stakeInfo = stakeInfo;
        this.delegatedInfo = delegatedInfo;
        this.limitsInfo = limitsInfo;
        this.commissionInfo = commissionInfo;
        this.rewardsInfo = rewardsInfo;
        this.statsMap = statsMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.page) {
            case 0:
                B.B_2 columnScope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int i = ((Number) obj3).intValue();
                // Bits 0 and 4 are tested the same way in both branches; when the test holds, the
                // branch returns before building any layout.
                if ((i & 17) == 16 && composer.B()) {
                    composer.R();
                    return w3.z_2.a;
                }
                B.h_2 spacingArrangement = B.k_2.g(AppDimens.sectionSpacing);
                f0.o_2 modifierCompanion = f0.o_2.a;
                B.A_2 columnPolicy = B.z_2.a(spacingArrangement, f0.c_2.n, composer, 0);
                int i2 = composer.P;
                T.j0_2 compositionLocalMap = composer.m();
                f0.r_2 modifier = f0.a_2.d(composer, modifierCompanion);
                E0.i_2 nodeFactory = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(E0.j_2.f, composer, columnPolicy);
                T.b_2.A(E0.j_2.e, composer, compositionLocalMap);
                E0.h_2 composeNodeSetter = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), i2)) {
                    s0.E_2.i(i2, composer, i2, composeNodeSetter);
                }
                T.b_2.A(E0.j_2.d, composer, modifier);
                T.Y_2 errorText = this.errorText;
                // errorText must hold a non-null String; a null value would throw here.
                if (((String) errorText.getValue()).length() > 0) {
                    composer.W(-20530560);
                    // The card content is a PimuScreens built with mode 2, which receives the
                    // error and sort holders.
                    ComposeComponentsKt.ContentCard(null, null, null, true, true,
                            b0.j_2.d(-594829635, new PimuScreens(errorText, this.sortState, 2), composer), composer,
                            224256, 7);
                    composer.p(false);
                } else {
                    composer.W(-19981736);
                    // Each holder's current value is cast and passed on, so every holder must hold
                    // a JsonObject, or a Map for the stats.
                    CacheUiKt.ValidatorOverview(
                        (JsonObject) this.walletInfo.getValue(),
                        (JsonObject) this.stakeInfo.getValue(),
                        (JsonObject) this.delegatedInfo.getValue(),
                        (JsonObject) this.limitsInfo.getValue(),
                        (JsonObject) this.commissionInfo.getValue(),
                        (JsonObject) this.rewardsInfo.getValue(),
                        (Map) this.statsMap.getValue(),
                        composer,
                        0
                    );
                    composer.p(false);
                }
                composer.p(true);
                return w3.z_2.a;
            default:
                // The outer branch is expected to receive a B.v_2 scope; the value is cast and not
                // used further.
                B.v_2 pullRefreshBoxScope = (B.v_2) obj;
                T.o_2 composer2 = (T.o_2) obj2;
                int i3 = ((Number) obj3).intValue();
                if ((i3 & 17) == 16 && composer2.B()) {
                    composer2.R();
                    return w3.z_2.a;
                }
                // The insets wrapper is applied to a layout modifier combined with app.share.B_2
                // state from the composer.
                f0.r_2 scrollModifier = ComposeComponentsKt.withSystemBarInsets(
                        app.share.B_2.X(androidx.compose.foundation.layout.c_2.c, app.share.B_2.R(composer2)), composer2, 3);
                B.A_2 columnPolicy2 = B.z_2.a(B.k_2.c, f0.c_2.n, composer2, 0);
                int i4 = composer2.P;
                T.j0_2 compositionLocalMap2 = composer2.m();
                f0.r_2 modifier2 = f0.a_2.d(composer2, scrollModifier);
                E0.i_2 nodeFactory2 = E0.j_2.b;
                composer2.Z();
                if (composer2.O) {
                    composer2.l(nodeFactory2);
                } else {
                    composer2.j0();
                }
                T.b_2.A(E0.j_2.f, composer2, columnPolicy2);
                T.b_2.A(E0.j_2.e, composer2, compositionLocalMap2);
                E0.h_2 composeNodeSetter2 = E0.j_2.g;
                if (composer2.O || !K3.k_2.a(composer2.L(), i4)) {
                    s0.E_2.i(i4, composer2, i4, composeNodeSetter2);
                }
                T.b_2.A(E0.j_2.d, composer2, modifier2);
                T.Y_2 sortState = this.sortState;
                T.Y_2 limitsInfo = this.limitsInfo;
                T.Y_2 commissionInfo = this.commissionInfo;
                // The rebuilt instance keeps every holder but forces page 0, so the inner body
                // takes the first branch and never nests again.
                ComposeComponentsKt.ScrollableColumn(null, false, b0.j_2.d(2114935471,
                        new ValidatorPageContent(this.errorText, sortState, this.walletInfo, this.stakeInfo,
                                this.delegatedInfo, limitsInfo, commissionInfo, this.rewardsInfo, this.statsMap, 0),
                        composer2), composer2, 384, 3);
                composer2.p(true);
                return w3.z_2.a;
        }
    }
}
