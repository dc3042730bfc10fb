// Stand-in for Compose UI/foundation/material3/animation (app.layout.LayoutSizes): members the callers use (a list area; WorkManager's default constraints); layout, drawing and animation do nothing.
package app.layout;

public interface LayoutSizes {
    /** WorkManager's default constraints (Constraints.NONE), as i2.t_2.n0 gives them. */
    static app.ui.WorkConstraints defaultInput() { return new app.ui.WorkConstraints(androidx.work.NetworkType.NOT_REQUIRED, false, false); }
    /** A list area that follows its scroll state: the content is composed as given. */
    static void renderListItem(Object p0, Object p1, Object p2, int p3) { uistub.Fn.call(p1, uistub.Fn.wrap(p2), 0); }
}
