// Stand-in for Compose UI/foundation/material3/animation (selection.SelectionManager): members the callers use; layout, drawing and animation do nothing.
package selection;

public interface SelectionManager {
    default Object setHandleState(Object p0) { return null; }
    static Object updateSelection(Object p0, Object p1, long p2, boolean p3, boolean p4, Object p5, boolean p6) { return null; }
}
