package database;

import app.navigation2.ScreenLambda;
import app.wallet.ui.ComposeRestartUpdater;
import app.wallet.ui.MyOrdersLoad;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreensKt;
import io.melredex.wallet.wallet.StoredWallet;
import kotlin.collections.EmptyList;

/**
 * The market's orders page (route market/orders), and the Json setup the market config reader
 * builds under this name.
 */
public final class DatabaseKt {
    private DatabaseKt() {
    }

    /** Json { builderAction }: the serialization stand-in's builder. */
    public static kotlinx.serialization.json.Json createJsonCache(kotlin.jvm.functions.Function1 builderAction) {
        return serializers.DatabaseKt.createJsonCache(builderAction);
    }

    /**
     * My orders: the escrowed orders the wallet bought, then its recent trades (ScreenLambda mode
     * 2 lays them out); a tap opens the listing by intent id. A watch wallet has no orders, so it
     * loads with an empty account and gets the loader's "cannot sign" text. Retry raises reloads,
     * which restarts the load.
     */
    public static void DatabaseScreen(kotlin.jvm.functions.Function1 onOpenIntent, T.o_2 composer, int changed) {
        composer.X(-1457036911);
        int dirty = (changed & 6) == 0 ? (composer.i(onOpenIntent) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            WalletRepository repository = WalletScreensKt.rememberWalletViewModel(composer, 0);
            StoredWallet wallet = (StoredWallet) repository.currentWallet.getValue();
            String accountId = wallet != null && wallet.canSign() ? wallet.address : "";
            composer.W(-1457033030);
            Object remembered = composer.L();
            if (remembered == T.k_2.a) {
                // error, loading, node, orders, sales, salesError, reloads
                remembered = new Object[]{T.b_2.v(null), T.b_2.v(Boolean.TRUE), T.b_2.v(null), T.b_2.v(EmptyList.INSTANCE),
                        T.b_2.v(EmptyList.INSTANCE), T.b_2.v(null), new T.d0_2(0)};
                composer.g0(remembered);
            }
            composer.p(false);
            Object[] states = (Object[]) remembered;
            T.Y_2 error = (T.Y_2) states[0];
            T.Y_2 loading = (T.Y_2) states[1];
            T.Y_2 orders = (T.Y_2) states[3];
            T.Y_2 sales = (T.Y_2) states[4];
            T.Y_2 salesError = (T.Y_2) states[5];
            T.d0_2 reloads = (T.d0_2) states[6];
            T.b_2.g(accountId, reloads.getValue(),
                    new MyOrdersLoad(accountId, error, loading, (T.Y_2) states[2], orders, sales, salesError, null), composer);
            M3.a_2.F(androidx.compose.foundation.layout.c_2.c, null, null, false, null, null, null, false, null,
                    new ScreenLambda(loading, error, reloads, orders, onOpenIntent, salesError, sales), composer, 6, 510);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeRestartUpdater(changed, 4, onOpenIntent);
        }
    }
}
