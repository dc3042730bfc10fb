/*
 * Orders three kinds of market rows, chosen by kind. Kind 0 ranks MarketMineCard by listing
 * status, kind 1 separates REFUNDABLE MarketOrderCard entries from the rest, and any other kind
 * compares MarketRowDto prices as BigInteger. Each comparison maps both rows to a Comparable and
 * hands the pair to DappBrowserKt.compareNullable.
 */
package app.wallet.ui;

import app.wallet.ui3.DappBrowserKt;

import io.melredex.wallet.market.api.MarketRowDto;

import java.math.BigInteger;
import java.util.Comparator;

public final class RowComparator implements Comparator {
    public final int kind;

    public RowComparator(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj1) {
        switch (kind) {
            case 0: {
                Integer rank;
                // Status ordinals map to reversed ranks: ordinal 0 becomes 2 and ordinal 2 becomes
                // 0, so a card at ordinal 2 is compared as rank 0 against one at ordinal 0 as rank
                // 2.
                switch (((MarketMineCard) obj).status.ordinal()) {
                    case 0:
                        rank = 2;
                        break;
                    case 1:
                        rank = 1;
                        break;
                    case 2:
                        rank = 0;
                        break;
                    default:
                        // A status ordinal above 2 throws E1.w_2(0), and the sort that called
                        // compare fails with it.
                        throw new E1.w_2(0);
                }
                Integer rank1;
                switch (((MarketMineCard) obj1).status.ordinal()) {
                    case 0:
                        rank1 = 2;
                        break;
                    case 1:
                        rank1 = 1;
                        break;
                    case 2:
                        rank1 = 0;
                        break;
                    default:
                        throw new E1.w_2(0);
                }
                return DappBrowserKt.compareNullable(rank, rank1);
            }
            case 1: {
                // REFUNDABLE maps to 0 and every other status to 1, so two orders that are not
                // refundable compare as equal.
                EscrowMode refundable = EscrowMode.REFUNDABLE;
                return DappBrowserKt.compareNullable(
                        ((MarketOrderCard) obj).status == refundable ? Integer.valueOf(0) : Integer.valueOf(1),
                        ((MarketOrderCard) obj1).status == refundable ? Integer.valueOf(0) : Integer.valueOf(1));
            }
            default: {
                // Prices that cannot be parsed sort as zero.
                MarketRowDto marketrowdto = (MarketRowDto) obj;
                Object price;
                try {
                    // A null priceWei throws NullPointerException and text such as abc throws
                    // NumberFormatException; both are caught here.
                    price = new BigInteger(marketrowdto.priceWei);
                } catch (Throwable throwable) {
                    price = w3.a_2.b(throwable);
                }
                BigInteger zero = BigInteger.ZERO;
                // If the caught value is a kotlin.Result.Failure, zero is used in its place: with
                // prices 123 and abc, 123 is compared with 0, and a parsed -5 is also compared
                // with 0.
                Comparable left = (Comparable) (price instanceof kotlin.Result.Failure ? zero : price);
                MarketRowDto marketrowdto1 = (MarketRowDto) obj1;
                Object price1;
                try {
                    price1 = new BigInteger(marketrowdto1.priceWei);
                } catch (Throwable throwable) {
                    price1 = w3.a_2.b(throwable);
                }
                BigInteger zero1 = BigInteger.ZERO;
                // The second row goes through the same parse and zero fallback before both are
                // compared.
                return DappBrowserKt.compareNullable(left, (Comparable) (price1 instanceof kotlin.Result.Failure ? zero1 : price1));
            }
        }
    }
}
