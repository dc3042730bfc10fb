// Stand-in for Compose UI/foundation/material3/animation (modifiers.ModifierFactory): members the callers use; layout, drawing and animation do nothing.
package modifiers;

public interface ModifierFactory {
    static modifiers.Modifier d(Object p0, Object p1) { return uistub.Stub.pass(modifiers.Modifier.class, p0, p1); }
}
