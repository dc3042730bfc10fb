/*
 * Turns a JSON props object into a navigation call. invoke() reads fields from props with
 * RpcJson.readString and passes either a route string or, for kinds other than 0 and 1, the props
 * object itself to the navigator function. The kind field is fixed at construction and picks the
 * behaviour. The two-argument constructor sets kind 2, which takes the pass-through branch.
 */
package app.wallet.ui3;

import android.net.Uri;

import app.chain.RpcJson;

public final class NavigationAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final kotlin.jvm.functions.Function1 navigator;

    public final kotlinx.serialization.json.JsonObject props;

    public NavigationAction2(kotlin.jvm.functions.Function1 navigator, kotlinx.serialization.json.JsonObject props) {
        this.kind = 2;
        this.navigator = navigator;
        this.props = props;
    }

    public NavigationAction2(kotlinx.serialization.json.JsonObject props, kotlin.jvm.functions.Function1 navigator, int kind) {
        this.kind = kind;
        this.props = props;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Missing fields come back as null and are replaced by an empty string, here and
                // for every field below, so no null reaches Uri.encode or the route.
                String address = RpcJson.readString("address", this.props);
                if (address == null) {
                    address = "";
                }
                // The token route is built only when S3.o_2.z0 returns false for the address;
                // otherwise nothing is navigated and the same value is still returned.
                if (!S3.o_2.z0(address)) {
                    String name = RpcJson.readString("name", this.props);
                    if (name == null) {
                        name = "";
                    }
                    // Query values are percent-encoded with Uri.encode, so a name of "My Coin"
                    // becomes "My%20Coin". The address goes into the path as read, without
                    // encoding.
                    String encodedName = Uri.encode(name);
                    String symbol = RpcJson.readString("symbol", this.props);
                    if (symbol == null) {
                        symbol = "";
                    }
                    String encodedSymbol = Uri.encode(symbol);
                    // Title falls back to the name when the symbol is blank
                    String title = RpcJson.readString("symbol", this.props);
                    if (title == null) {
                        title = "";
                    }
                    if (S3.o_2.z0(title)) {
                        title = RpcJson.readString("name", this.props);
                        if (title == null) {
                            title = "";
                        }
                    }
                    String encodedTitle = Uri.encode(title);
                    String balance = RpcJson.readString("balance", this.props);
                    String encodedBalance = Uri.encode(balance != null ? balance : "");
                    StringBuilder builder = new StringBuilder("wallet/token/");
                    builder.append(address);
                    builder.append("?name=");
                    builder.append(encodedName);
                    builder.append("&symbol=");
                    B4.a_2.w(builder, encodedSymbol, "&title=", encodedTitle, "&bal=");
                    String route = builder.append(encodedBalance).toString();
                    this.navigator.invoke(route);
                }
                return w3.z_2.a;
            }
            case 1: {
                String hash = RpcJson.readString("transaction_hash", this.props);
                if (hash == null) {
                    hash = "";
                }
                // An empty or missing transaction_hash skips navigation; a hash of "0xab" yields
                // the route "wallet/history/0xab".
                if (hash.length() > 0) {
                    this.navigator.invoke("wallet/history/" + hash);
                }
                return w3.z_2.a;
            }
            default:
                this.navigator.invoke(this.props);
                return w3.z_2.a;
        }
    }
}
