package address;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;

/** The "market/seller/{address}" destination. */
public final class LayoutSizes {
    private LayoutSizes() {}

    /**
     * The seller page: its title and the seller's address from the route. onOpenIntent opens
     * "market/intent/{id}"; nothing here lists the seller's orders yet, so it is kept for them.
     */
    public static void AddressScreen(String address, kotlin.jvm.functions.Function1 onOpenIntent, T.o_2 composer, int changed) {
        kotlin.jvm.functions.Function3 body = (scope, c, flags) -> {
            androidx.compose.runtime.Composer cc = (androidx.compose.runtime.Composer) c;
            ComposeComponentsKt.SectionTitle(CommonUtils.localizeText("卖家主页"), null, null, 0L, null, cc, 0, 0);
            ComposeComponentsKt.InfoRow(CommonUtils.localizeText("卖家"), address, false, cc, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        ComposeComponentsKt.ScreenScaffold(null, true, body, composer, changed, 0);
    }
}
