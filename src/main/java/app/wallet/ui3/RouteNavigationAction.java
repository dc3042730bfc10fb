/*
 * Calls the navigator with one fixed route string chosen by the variant given at construction: 0
 * to 3 map to photo, audio, video and doc, 4 to 9 map to the wallet routes create, import,
 * receive, coins, history and manage, and any other value falls back to wallet/import, the same
 * route as 5. The navigator's own return value is discarded, and w3.z_2.a is returned.
 */
package app.wallet.ui3;

public final class RouteNavigationAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $navigator;
    public final int $variant;

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$navigator.invoke("photo");
                return w3.z_2.a;
            case 1:
                this.$navigator.invoke("audio");
                return w3.z_2.a;
            case 2:
                this.$navigator.invoke("video");
                return w3.z_2.a;
            case 3:
                this.$navigator.invoke("doc");
                return w3.z_2.a;
            case 4:
                this.$navigator.invoke("wallet/create");
                return w3.z_2.a;
            case 5:
                this.$navigator.invoke("wallet/import");
                return w3.z_2.a;
            case 6:
                this.$navigator.invoke("wallet/receive");
                return w3.z_2.a;
            case 7:
                this.$navigator.invoke("wallet/coins");
                return w3.z_2.a;
            case 8:
                this.$navigator.invoke("wallet/history");
                return w3.z_2.a;
            case 9:
                this.$navigator.invoke("wallet/manage");
                return w3.z_2.a;
            // Out-of-range variants such as 10 or -1 land here and open wallet/import instead of
            // failing.
            default:
                this.$navigator.invoke("wallet/import");
                return w3.z_2.a;
        }
    }

    public RouteNavigationAction(int variant, kotlin.jvm.functions.Function1 navigator) {
        this.$variant = variant;
        this.$navigator = navigator;
    }
}
