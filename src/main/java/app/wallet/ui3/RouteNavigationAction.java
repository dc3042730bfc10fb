package app.wallet.ui3;

/**
 * variant maps to a fixed route. 0 to 3 open media routes and 4 to 9 open wallet routes. Any value
 * outside 0 to 9 opens wallet/import, the same as 5, so a bad index does not fail.
 */
public final class RouteNavigationAction implements J3.a_2 {
    public final J3.c_2 $navigator;
    public final int $variant;

    @Override
    public final Object a() {
        switch (this.$variant) {
            case 0:
                this.$navigator.h("photo");
                return w3.z_2.a;
            case 1:
                this.$navigator.h("audio");
                return w3.z_2.a;
            case 2:
                this.$navigator.h("video");
                return w3.z_2.a;
            case 3:
                this.$navigator.h("doc");
                return w3.z_2.a;
            case 4:
                this.$navigator.h("wallet/create");
                return w3.z_2.a;
            case 5:
                this.$navigator.h("wallet/import");
                return w3.z_2.a;
            case 6:
                this.$navigator.h("wallet/receive");
                return w3.z_2.a;
            case 7:
                this.$navigator.h("wallet/coins");
                return w3.z_2.a;
            case 8:
                this.$navigator.h("wallet/history");
                return w3.z_2.a;
            case 9:
                this.$navigator.h("wallet/manage");
                return w3.z_2.a;
            default:
                this.$navigator.h("wallet/import");
                return w3.z_2.a;
        }
    }

    public RouteNavigationAction(int variant, J3.c_2 navigator) {
        this.$variant = variant;
        this.$navigator = navigator;
    }
}
