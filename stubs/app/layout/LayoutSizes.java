// Stand-in for Compose UI/foundation/material3/animation (app.layout.LayoutSizes): members the callers use; layout, drawing and animation do nothing.
package app.layout;

public interface LayoutSizes {
    static app.ui.WorkConstraints defaultInput() { return uistub.Stub.pass(app.ui.WorkConstraints.class); }
    static void renderSortMenu(Object p0, Object p1, Object p2, int p3) {}
    /** A list area that follows its scroll state: the content is composed as given. */
    static void renderListItem(Object p0, Object p1, Object p2, int p3) { uistub.Fn.call(p1, uistub.Fn.wrap(p2), 0); }
}
