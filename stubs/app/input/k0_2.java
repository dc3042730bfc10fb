// Stand-in for Compose UI/foundation/material3/animation (app.input.k0_2): members the callers use; layout, drawing and animation do nothing.
package app.input;

public interface k0_2 {
    app.input.k0_2 Vertical = uistub.Stub.of(app.input.k0_2.class);
}
