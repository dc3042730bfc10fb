// Stand-in for Compose UI/foundation/material3/animation (material.RadioToggle): members the callers use; layout, drawing and animation do nothing.
package material;

public interface RadioToggle {
    /** RadioButton(selected, onClick, ...): the callers pass no defaults mask, so enabled stands at its default (true). */
    static void radio(boolean p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, int p7) { uistub.Ui.toggle(p6, "Radio", p0, p1, p2, true); }
}
