package u4;

/** The NavHost composable under its short name (see navgraph.NavigationGraphKt). */
public final class l_2 {
    public static void g(app.navigation.ReceiptEntry navController, f0.r_2 modifier, f0.e_2 contentAlignment, String route,
            kotlin.jvm.functions.Function1 enterTransition, kotlin.jvm.functions.Function1 exitTransition,
            kotlin.jvm.functions.Function1 popEnterTransition, kotlin.jvm.functions.Function1 popExitTransition,
            kotlin.jvm.functions.Function1 sizeTransform, kotlin.jvm.functions.Function1 builder, T.o_2 composer, int changed,
            int defaults) {
        navgraph.NavigationGraphKt.NavGraphContent(navController, modifier, contentAlignment, route, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, sizeTransform, builder, composer, changed, defaults);
    }

    /** A text unit packed from a value and its type bits (4294967296L is sp), as AppTextStyles packs font sizes. */
    public static long D(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
