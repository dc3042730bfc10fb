/*
 * Draws a card body with two choice rows, for only-listed tokens and for all tokens, followed by a
 * caption describing the current token scope. The only-listed row is selected when token info
 * exists and allowAllTokens is false; the all-tokens row mirrors allowAllTokens. Each row's click
 * handler is a FlagSetAction bound to its own state, and both rows share the enabled flag. The
 * caption depends on token info, the loading state and allowAllTokens.
 */
package app.wallet.ui3;

public final class TokenScopeCard implements kotlin.jvm.functions.Function3 {
    public final app.upload2.AgentTokenView $tokenInfo;
    public final boolean $allowAllTokens;
    public final boolean $enabled;
    public final T.Y_2 $onlyListedState;
    public final T.Y_2 $allTokensState;
    public final T.Y_2 $loadingState;

    public TokenScopeCard(app.upload2.AgentTokenView tokenInfo, boolean allowAllTokens, boolean enabled, T.Y_2 onlyListedState,
            T.Y_2 allTokensState, T.Y_2 loadingState) {
        this.$tokenInfo = tokenInfo;
        this.$allowAllTokens = allowAllTokens;
        this.$enabled = enabled;
        this.$onlyListedState = onlyListedState;
        this.$allTokensState = allTokensState;
        this.$loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        B.B_2 cardScope = (B.B_2) obj;
        T.o_2 composer = (T.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        K3.k_2.e(cardScope, "$this$SurfaceCard");
        // (changed & 17) == 16 means bit 16 is set and bit 1 is clear, as for changed 16 or 18.
        // Then, if composer.B() also holds, only composer.R() runs and nothing is drawn.
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            B.c_2 defaultArrangement = B.k_2.a;
            B.h_2 spacing = B.k_2.g(theme.Spacing.rowSpacing);
            f0.o_2 modifier = f0.o_2.a;
            B.t0_2 rowPolicy = B.r0_2.a(spacing, f0.c_2.k, composer, 0);
            int compositeKey = composer.P;
            T.j0_2 locals = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, modifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            // Emits the row layout node
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, rowPolicy);
            T.b_2.A(E0.j_2.e, composer, locals);
            E0.h_2 setCompositeKey = E0.j_2.g;
            // The composite key is written only when composer.O holds or the value read back
            // differs from compositeKey, so an unchanged key is not set again.
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compositeKey))) {
                s0.E_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            String onlyListedLabel = w0.c_2.X("仅列表内代币");
            app.upload2.AgentTokenView tokenScope = this.$tokenInfo;
            boolean allowAll = this.$allowAllTokens;
            // This is true only with token info present and all-tokens off. With null tokenInfo
            // and allowAll false, both rows show as unselected.
            boolean onlyListedSelected = (tokenScope == null || allowAll) ? false : true;
            composer.W(-2001055446);
            boolean allowAllChanged = composer.h(allowAll);
            Object remembered = composer.L();
            Object emptySlot = T.k_2.a;
            // A new handler is made only when allowAllChanged is true or the slot read back is
            // T.k_2.a. Otherwise the earlier handler, built with the old allowAll, is reused.
            if (allowAllChanged || remembered == emptySlot) {
                // Kind 0 ties this handler to onlyListedState; the all-tokens handler below uses
                // kind 1 with allTokensState.
                remembered = new FlagSetAction(allowAll, this.$onlyListedState, 0);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onOnlyListedClick = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            boolean enabled = this.$enabled;
            // The trailing 0 and 232 are passed as given to ChoiceRow, together with nulls and
            // false for the optional arguments.
            components.ChoiceRows.ChoiceRow(onlyListedLabel, onlyListedSelected, onOnlyListedClick, null, enabled, null, false, false, composer, 0, 232);
            String allTokensLabel = w0.c_2.X("所有代币");
            composer.W(-2001046454);
            boolean allowAllChanged2 = composer.h(allowAll);
            Object remembered2 = composer.L();
            if (allowAllChanged2 || remembered2 == emptySlot) {
                remembered2 = new FlagSetAction(allowAll, this.$allTokensState, 1);
                composer.g0(remembered2);
            }
            kotlin.jvm.functions.Function0 onAllTokensClick = (kotlin.jvm.functions.Function0) remembered2;
            composer.p(false);
            components.ChoiceRows.ChoiceRow(allTokensLabel, allowAll, onAllTokensClick, null, enabled, null, false, false, composer, 0, 232);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, theme.Spacing.blockSpacing));
            // Without token info, the caption is the reading message while loading and the
            // can't-read message otherwise. With token info, allowAllTokens picks the all-tokens
            // message over the only-listed one, for example null info with loading false gives the
            // can't-read text.
            String description = tokenScope == null ? ((Boolean) this.$loadingState.getValue()).booleanValue() ? w0.c_2.X("正在读取当前范围…") : tokenScope == null ? w0.c_2.X("读不到当前范围，开关暂不可用。") : this.$allowAllTokens ? w0.c_2.X("所有 ERC-20 代币都可以被转出，逐币额度不再生效。") : w0.c_2.X("只有下面列出的代币可以被转出。") : tokenScope == null ? w0.c_2.X("读不到当前范围，开关暂不可用。") : this.$allowAllTokens ? w0.c_2.X("所有 ERC-20 代币都可以被转出，逐币额度不再生效。") : w0.c_2.X("只有下面列出的代币可以被转出。");
            P0.N_2 textStyle = theme.TextStyles.caption;
            // The caption uses theme.TextStyles.caption and the secondaryText colour of the
            // current theme colours.
            P.p1_2.b(description, null, theme.AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        }
        return w3.z_2.a;
    }
}
