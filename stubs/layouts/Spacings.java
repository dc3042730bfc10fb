// Stand-in for Compose UI/foundation/material3/animation (layouts.Spacings): members the callers use; layout, drawing and animation do nothing.
package layouts;

public interface Spacings {
    layouts.Spacing INSTANCE = uistub.Stub.of(layouts.Spacing.class);
    static Object spacedBy(float p0) { return null; }
}
