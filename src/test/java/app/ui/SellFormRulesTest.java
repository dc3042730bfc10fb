package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.wallet.ui.MarketSellState;
import app.wallet.ui.SortKey;
import org.junit.Test;

/** The sell dialog's rules: which field keeps "确认挂单" disabled, in the order the dialog reports them. */
public class SellFormRulesTest {
    private static SortKey check(String price, String days, String title, String cover) {
        return WalletUiHelpers.validateSellForm(new MarketSellState(price, days, title, cover, ""));
    }

    @Test
    public void theFirstFieldThatCannotBeListedIsReported() {
        // Blank days list without an expiry, as the field's label says.
        assertNull(check("1.5", "", "Field notes", ""));
        assertNull(check("0.000000000000000001", "3650", "Field notes", ""));
        assertEquals(SortKey.PRICE, check("0", "", "Field notes", ""));
        assertEquals(SortKey.PRICE, check("abc", "", "Field notes", ""));
        assertEquals(SortKey.EXPIRY, check("1", "3651", "Field notes", ""));
        assertEquals(SortKey.EXPIRY, check("1", "-1", "Field notes", ""));
        assertEquals(SortKey.TITLE, check("1", "7", "  ", ""));
        assertEquals(SortKey.META, check("1", "7", "Field notes", "0xab cd"));
        // Price is reported before the days when both are wrong.
        assertEquals(SortKey.PRICE, check("", "x", "", ""));
    }
}
