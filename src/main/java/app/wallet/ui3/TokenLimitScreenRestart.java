/*
 * Stores the last TokenLimitScreen arguments so the composition can call the screen again with
 * them.
 */
package app.wallet.ui3;

/** Recomposes TokenLimitScreen with the arguments of its last call. */
public final class TokenLimitScreenRestart implements kotlin.jvm.functions.Function2 {
    public final String agentKey;
    public final String agentLabel;
    public final boolean keyActive;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int changed;

    public TokenLimitScreenRestart(String agentKey, String agentLabel, boolean keyActive, kotlin.jvm.functions.Function0 onBack, int changed) {
        this.agentKey = agentKey;
        this.agentLabel = agentLabel;
        this.keyActive = keyActive;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Arguments go in TokenLimitScreen's own order, with the flags first and the key fields
        // last; the stored changed flags pass with their lowest bit set through T.b_2.D.
        TokenLimitScreens.TokenLimitScreen(T.b_2.D(changed | 1), onBack, (T.o_2) composer, agentKey, agentLabel, keyActive);
        return kotlin.Unit.INSTANCE;
    }
}
