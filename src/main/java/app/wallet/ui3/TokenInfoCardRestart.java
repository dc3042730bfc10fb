/*
 * Captures every argument of a transfer-confirm screen call so that the call can be run again
 * later with the same values. Each invocation takes a composer and an int it ignores, then
 * forwards all sixteen captured values, plus the composer, to WalletScreens2.showTransferConfirm.
 * The captured strings, list and callbacks are passed through as given.
 */
package app.wallet.ui3;

import java.util.List;

public final class TokenInfoCardRestart implements kotlin.jvm.functions.Function2 {
    public final String $symbol;
    public final String $name;
    public final String $address;
    public final String $iconUrl;
    public final String $explorerUrl;
    public final String $hint;
    public final String $subtitle;
    public final String $label;
    public final List $options;
    public final String $selectedValue;
    public final String $errorText;
    public final kotlin.jvm.functions.Function0 $onPrimaryClick;
    public final kotlin.jvm.functions.Function0 $onSecondaryClick;
    public final int $visibleCount;
    public final int $minLines;
    public final int $maxLines;

    /**
     * The last three ints arrive as maxLines, minLines, visibleCount, which differs from the field
     * order. A caller that reorders them still compiles, because all three are int.
     */
    public TokenInfoCardRestart(String symbol, String name, String address, String iconUrl, String explorerUrl,
              String hint, String subtitle, String label, List options, String selectedValue, String errorText,
              kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick, int maxLines, int minLines, int visibleCount) {
        this.$symbol = symbol;
        this.$name = name;
        this.$address = address;
        this.$iconUrl = iconUrl;
        this.$explorerUrl = explorerUrl;
        this.$hint = hint;
        this.$subtitle = subtitle;
        this.$label = label;
        this.$options = options;
        this.$selectedValue = selectedValue;
        this.$errorText = errorText;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$visibleCount = visibleCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Number) obj2).intValue();
        // Only maxLines gets its lowest bit set, so 8 becomes 9. minLines goes through T.b_2.D
        // unchanged, and visibleCount is passed raw.
        WalletScreens2.showTransferConfirm(this.$symbol, this.$name, this.$address, this.$iconUrl, this.$explorerUrl, this.$hint, this.$subtitle, this.$label, this.$options, this.$selectedValue, this.$errorText, this.$onPrimaryClick, this.$onSecondaryClick, composer, T.b_2.D(this.$maxLines | 1), T.b_2.D(this.$minLines), this.$visibleCount);
        return w3.z_2.a;
    }
}
