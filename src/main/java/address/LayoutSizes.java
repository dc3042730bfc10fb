package address;

import app.navigation2.ScreenLambda;
import app.wallet.ui.LoadMarketCoroutineKt;
import kotlin.collections.EmptyList;

/** The "market/seller/{address}" destination. */
public final class LayoutSizes {
    private LayoutSizes() {}

    /**
     * The seller page: the seller's header (name, address, how many on sale) and their active listings, as
     * loadMarket reads them from the market; a tap opens "market/intent/{id}" through onOpenIntent. Retry raises
     * the retry count, which restarts the load (ScreenLambda mode 3 lays the page out).
     */
    public static void AddressScreen(String address, kotlin.jvm.functions.Function1 onOpenIntent, T.o_2 composer, int changed) {
        composer.W(-1457133030);
        Object remembered = composer.L();
        if (remembered == T.k_2.a) {
            // loading, error, seller header, rows, retries
            remembered = new Object[]{T.b_2.v(Boolean.TRUE), T.b_2.v(null), T.b_2.v(null), T.b_2.v(EmptyList.INSTANCE), new T.d0_2(0)};
            composer.g0(remembered);
        }
        composer.p(false);
        Object[] states = (Object[]) remembered;
        T.Y_2 loading = (T.Y_2) states[0];
        T.Y_2 error = (T.Y_2) states[1];
        T.Y_2 header = (T.Y_2) states[2];
        T.Y_2 rows = (T.Y_2) states[3];
        T.d0_2 retries = (T.d0_2) states[4];
        T.b_2.g(address, retries.getValue(), (kotlin.jvm.functions.Function2) (scope, c) ->
                LoadMarketCoroutineKt.loadMarket(address, loading, error, header, rows, (kotlin.coroutines.Continuation) c), composer);
        M3.a_2.F(androidx.compose.foundation.layout.c_2.c, null, null, false, null, null, null, false, null,
                new ScreenLambda(retries, loading, error, header, address, rows, onOpenIntent), composer, 6, 510);
    }
}
