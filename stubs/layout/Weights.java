// Stand-in for Compose UI/foundation/material3/animation (layout.Weights): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface Weights {
    static ui.UiModifier weight(float p0) { return uistub.Stub.pass(ui.UiModifier.class, p0); }
}
