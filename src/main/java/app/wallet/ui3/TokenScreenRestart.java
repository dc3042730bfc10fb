/*
 * Captures TokenDetailScreen's arguments at call time so a later invoke can repeat the call with
 * the composer it is handed.
 */
package app.wallet.ui3;

import app.wallet.ui2.WalletUiHelpers;

/**
 * Restart lambda of WalletUiHelpers.TokenDetailScreen (kind 3): recomposes it with the same
 * arguments and the changed flags it was first called with.
 */
public final class TokenScreenRestart implements kotlin.jvm.functions.Function2 {
    public final String contract;
    public final String defaultSymbol;
    public final String defaultName;
    public final String initialText;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final int changed;
    public final int kind;

    public TokenScreenRestart(String contract, String defaultSymbol, String defaultName, String initialText,
            kotlin.jvm.functions.Function1 onNavigate, int changed, int kind) {
        this.contract = contract;
        this.defaultSymbol = defaultSymbol;
        this.defaultName = defaultName;
        this.initialText = initialText;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The five screen arguments go in the order they were captured, then the composer handed
        // to invoke, then the stored changed flags with their lowest bit set through T.b_2.D.
        WalletUiHelpers.TokenDetailScreen(contract, defaultSymbol, defaultName, initialText, onNavigate,
                (T.o_2) composer, T.b_2.D(changed | 1));
        return w3.z_2.a;
    }
}
