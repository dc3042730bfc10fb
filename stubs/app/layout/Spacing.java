// Stand-in for Compose UI/foundation/material3/animation (app.layout.Spacing): members the callers use; layout, drawing and animation do nothing.
package app.layout;

public interface Spacing {
    app.layout.VerticalSpacing top = uistub.Stub.of(app.layout.VerticalSpacing.class);
    static Object spacedBy(float p0) { return null; }
}
