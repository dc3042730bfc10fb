package app.nav;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the bottom tab bar (kind 0: route, onSelect, haze state) and of the side rail
 * (kind 1: title, route, onSelect); both recompose with the original arguments.
 */
public final class BarRecompose implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final f0.r_2 modifier;
    public final int changed;
    public final int kind;

    public BarRecompose(Object first, Object second, Object third, f0.r_2 modifier, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Number) changedArg).intValue();
        int flags = T.b_2.D(changed | 1);
        if (kind == 0) {
            NavigationComponents.BottomTabBar((String) first, (Function1) second, (X2.o_2) third, modifier, composer, flags);
        } else {
            NavigationComponents.NavRail((String) first, (String) second, (Function1) third, modifier, composer, flags);
        }
        return w3.z_2.a;
    }
}
