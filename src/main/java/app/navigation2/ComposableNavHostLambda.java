/*
 * Supplies content that draws nothing, used by ComposableNavigator.createDestination.
 */
package app.navigation2;

import app.animation.AnimatedContentScope;
import app.navigation.NavBackStackEntry;
import app.wallet.operation.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Empty default content of a composable destination.
 */
public final class ComposableNavHostLambda implements Function4 {
    public static final ComposableNavHostLambda INSTANCE = new ComposableNavHostLambda();

    @Override
    public final Object invoke(Object n, Object p, Object p2, Object p3) {
        // The casts and the unboxing of the fourth argument still check their input. A wrong type
        // throws ClassCastException, and a null int argument throws NullPointerException.
        AnimatedContentScope scope = (AnimatedContentScope)n;
        NavBackStackEntry it = (NavBackStackEntry)p;
        Composer composer = (Composer)p2;
        ((Number)p3).intValue();
        return Unit.INSTANCE;
    }
}
