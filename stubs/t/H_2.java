// Stand-in for Compose UI/foundation/material3/animation (t.H_2): enter/exit transition builders, returning the Kotlin EnterTransition/ExitTransition (one type with t.M_2/t.N_2); nothing is animated.
package t;

public interface H_2 {
    u.y0_2 a = uistub.Stub.of(u.y0_2.class);

    /** fadeIn(spec): nothing is animated here. */
    static M_2 c(Object spec, int defaultsMask) { return androidx.compose.animation.AnimationsStandIn.fadeIn(null, 0f); }
    /** fadeOut(spec). */
    static N_2 d(Object spec, int defaultsMask) { return androidx.compose.animation.AnimationsStandIn.fadeOut(null, 0f); }
    /** expandIn/slideIn(offset, alignment, spec, clip). */
    static M_2 a(Object offset, Object alignment, Object spec, Object clip) { return new androidx.compose.animation.EnterTransition(java.util.List.of("slideIn")); }
    /** shrinkOut/slideOut(offset, alignment, spec, clip). */
    static N_2 e(Object offset, Object alignment, Object spec, Object clip) { return new androidx.compose.animation.ExitTransition(java.util.List.of("slideOut")); }
    /** expandVertically(spec, ..) (the int is the default-argument mask). */
    static M_2 b(Object spec, Object expandFrom, int defaultsMask) { return new androidx.compose.animation.EnterTransition(java.util.List.of("expandVertically")); }
    /** shrinkVertically(spec, ..). */
    static N_2 f(Object spec, Object shrinkTowards, int defaultsMask) { return new androidx.compose.animation.ExitTransition(java.util.List.of("shrinkVertically")); }
}
