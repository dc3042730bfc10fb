// Stand-in for Compose UI/foundation/material3/animation (layout.Arrangement): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface Arrangement {
    layout.HorizontalArrangement START = uistub.Stub.of(layout.HorizontalArrangement.class);
    layout.VerticalArrangement TOP = uistub.Stub.of(layout.VerticalArrangement.class);
    Object a = null;
    Object e = null;
    Object spaceBetween = null;
    layout.HorizontalArrangement start = uistub.Stub.of(layout.HorizontalArrangement.class);
    Object top = null;
    static Object g(float p0) { return null; }
    static Object spacedBy(float p0) { return null; }
}
