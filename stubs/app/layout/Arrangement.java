// Stand-in for Compose UI/foundation/material3/animation (app.layout.Arrangement): members the callers use; layout, drawing and animation do nothing.
package app.layout;

public interface Arrangement {
    Object end = null;
    app.layout.HorizontalArrangement start = uistub.Stub.of(app.layout.HorizontalArrangement.class);
    Object top = null;
    static Object spacedBy(float p0) { return null; }
}
