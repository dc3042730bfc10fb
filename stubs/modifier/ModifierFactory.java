// Stand-in for Compose UI/foundation/material3/animation (modifier.ModifierFactory): members the callers use; layout, drawing and animation do nothing.
package modifier;

public interface ModifierFactory {
    static modifier.Modifier materialize(Object p0, Object p1) { return uistub.Stub.pass(modifier.Modifier.class, p0, p1); }
}
