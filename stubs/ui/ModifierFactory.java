// Stand-in for Compose UI/foundation/material3/animation (ui.ModifierFactory): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface ModifierFactory {
    static f0.r_2 materialize(Object p0, Object p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
    /** Modifier.composed(factory): the factory would run at materialize; nothing lays out here, so the receiver stands. */
    static f0.r_2 composed(Object p0, Object p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
}
