// Stand-in for Compose UI/foundation/material3/animation (modifier.ComposedModifiers): members the callers use; layout, drawing and animation do nothing.
package modifier;

public interface ComposedModifiers {
    static modifier.Modifier materialize(Object p0, Object p1) { return uistub.Stub.pass(modifier.Modifier.class, p0, p1); }
}
