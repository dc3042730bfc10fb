/*
 * Builds navModule once at class load by passing NavControllerViewModel's Kotlin class and
 * NavFunctions(2) to a J1.d_2 builder, then keeping builder.c()'s result.
 */
package app.navigation;

import kotlin.jvm.internal.Reflection;

public abstract class NavViewModelModule {

    public static final J1.c_2 navModule;

    static {
        J1.d_2 builder = new J1.d_2(0);

        NavFunctions navFunctions = new NavFunctions(2);
        builder.a( Reflection.getOrCreateKotlinClass(NavControllerViewModel.class),
                navFunctions );
        navModule = builder.c();
    }
}
