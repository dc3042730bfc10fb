// Stand-in for Compose UI/foundation/material3/animation (modifier.ModifierCompanion): members the callers use; layout, drawing and animation do nothing.
package modifier;

public interface ModifierCompanion {
    modifier.ModifierCompanion INSTANCE = uistub.Stub.of(modifier.ModifierCompanion.class);
}
