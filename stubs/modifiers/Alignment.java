// Stand-in for Compose UI/foundation/material3/animation (modifiers.Alignment): members the callers use; layout, drawing and animation do nothing.
package modifiers;

public interface Alignment {
    Object k = null;
    modifiers.VerticalAlignment l = uistub.Stub.of(modifiers.VerticalAlignment.class);
}
