// Stand-in for Compose UI/foundation/material3/animation (app.modifier.EmptyModifier): members the callers use; layout, drawing and animation do nothing.
package app.modifier;

public interface EmptyModifier {
    app.modifier.EmptyModifier INSTANCE = uistub.Stub.of(app.modifier.EmptyModifier.class);
}
