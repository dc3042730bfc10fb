/*
 * Comparator for market rows by parsed price, ascending or descending according to a constructor
 * flag. Prices come from AppUtils.parseAmount, and a null result counts as having no price.
 */
package app.wallet.ui;

import io.melredex.wallet.market.api.MarketRowDto;

import java.math.BigInteger;
import java.util.Comparator;

import app.util.AppUtils;

import intrinsics.Intrinsics;

public final class PriceComparator implements Comparator {
    public final boolean $ascending;

    @Override
    public final int compare(Object obj, Object obj2) {
        MarketRowDto marketRowDto = (MarketRowDto) obj;
        MarketRowDto marketRowDto2 = (MarketRowDto) obj2;
        // Both rows must be non-null; checkNotNull throws before any parsing is attempted.
        Intrinsics.checkNotNull(marketRowDto);
        BigInteger parseAmount = AppUtils.parseAmount(marketRowDto);
        Intrinsics.checkNotNull(marketRowDto2);
        BigInteger parseAmount2 = AppUtils.parseAmount(marketRowDto2);
        // Rows without a price always sort last
        if (parseAmount == null && parseAmount2 == null) {
            return 0;
        }
        if (parseAmount == null) {
            return 1;
        }
        if (parseAmount2 == null) {
            return -1;
        }
        int compareTo = parseAmount.compareTo(parseAmount2);
        // The null cases return before this point, so reversing only affects rows that have prices
        // and unpriced rows stay last in both directions. For prices 5 and 7, ascending gives a
        // negative result and descending a positive one.
        return this.$ascending ? compareTo : -compareTo;
    }

    public PriceComparator(boolean ascending) {
        this.$ascending = ascending;
    }
}
