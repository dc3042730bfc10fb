package components;

import androidx.compose.runtime.Composer;

/** A token's icon, described by its symbol. */
public final class TokenSymbols {
    private TokenSymbols() {}

    public static void SymbolIcon(int size, int changed, Composer composer, Object modifier, String contract, String symbol) {
        uistub.Ui.leaf(composer, "Icon", symbol, modifier);
    }
}
