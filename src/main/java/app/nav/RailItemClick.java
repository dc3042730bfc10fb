package app.nav;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on a rail or tab item: hands the item's route to onSelect.
 */
public final class RailItemClick implements Function0 {
    public final Function1 onSelect;
    public final String route;
    public final int kind;

    public RailItemClick(Function1 onSelect, String route, int kind) {
        this.onSelect = onSelect;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(route);
        return w3.z_2.a;
    }
}
