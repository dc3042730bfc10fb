// Stand-in for Compose UI/foundation/material3/animation (app.modifier.ModifierFactory): members the callers use; layout, drawing and animation do nothing.
package app.modifier;

public interface ModifierFactory {
    static app.modifier.Modifier materialize(Object p0, Object p1) { return uistub.Stub.pass(app.modifier.Modifier.class, p0, p1); }
}
