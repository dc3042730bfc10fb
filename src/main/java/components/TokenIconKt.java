package components;

import androidx.compose.runtime.Composer;

/** A token's icon, described by its symbol. */
public final class TokenIconKt {
    private TokenIconKt() {}

    public static void TokenIcon(int size, int changed, Composer composer, Object modifier, String contract, String symbol) {
        uistub.Ui.leaf(composer, "Icon", symbol, modifier);
    }
}
