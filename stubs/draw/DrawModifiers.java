// Stand-in for Compose UI/foundation/material3/animation (draw.DrawModifiers): members the callers use; layout, drawing and animation do nothing.
package draw;

public interface DrawModifiers {
    static ui.UiModifier alpha(Object p0, float p1) { return uistub.Stub.pass(ui.UiModifier.class, p0, p1); }
}
