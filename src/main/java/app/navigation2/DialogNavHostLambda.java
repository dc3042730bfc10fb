/*
 * Supplies dialog content that draws nothing.
 */
package app.navigation2;

import app.navigation.NavBackStackEntry;
import app.wallet.operation.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Empty content lambda taking a back stack entry.
 */
public final class DialogNavHostLambda implements Function3 {
    public static final DialogNavHostLambda INSTANCE = new DialogNavHostLambda();

    @Override
    public final Object invoke(Object p1, Object p2, Object num) {
        // The casts and unboxing still reject a wrong argument type with ClassCastException and a
        // null int with NullPointerException.
        NavBackStackEntry backStackEntry = (NavBackStackEntry)p1;
        Composer num2 = (Composer)p2;
        ((Number)num).intValue();
        return Unit.INSTANCE;
    }
}
