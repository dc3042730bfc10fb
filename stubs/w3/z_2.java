// Stands in for the shortened holder of kotlin.Unit.INSTANCE; the value is the real Unit.
package w3;

import kotlin.Unit;

public final class z_2 {
    public static final Unit a = Unit.INSTANCE;

    private z_2() {
    }
}
