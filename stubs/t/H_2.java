// Stand-in for Compose UI/foundation/material3/animation (t.H_2): members the callers use; layout, drawing and animation do nothing.
package t;

public interface H_2 {
    u.y0_2 a = uistub.Stub.of(u.y0_2.class);

    /** fadeIn(spec): nothing is animated here. */
    static M_2 c(Object spec, int defaultsMask) { return new M_2(spec); }
    /** fadeOut(spec). */
    static N_2 d(Object spec, int defaultsMask) { return new N_2(spec); }
    /** expandIn/slideIn(offset, alignment, spec, clip). */
    static M_2 a(Object offset, Object alignment, Object spec, Object clip) { return new M_2(offset); }
    /** shrinkOut/slideOut(offset, alignment, spec, clip). */
    static N_2 e(Object offset, Object alignment, Object spec, Object clip) { return new N_2(offset); }
}
