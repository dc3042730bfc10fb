// Stand-in for Compose UI/foundation/material3/animation (layout.WeightModifiers): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface WeightModifiers {
    static ui.Modifier weight(float p0) { return uistub.Stub.pass(ui.Modifier.class, p0); }
}
