// Stand-in for Compose UI/foundation/material3/animation (layout.Arrangements): members the callers use; layout, drawing and animation do nothing.
package layout;

/**
 * Center, START, Start and columnArrangement are null here, unlike Compose, where Arrangement
 * members are real objects.
 */
public interface Arrangements {
    Object Center = null;
    Object START = null;
    Object Start = null;
    layout.Arrangement Top = uistub.Stub.of(layout.Arrangement.class);
    Object columnArrangement = null;
    layout.LayoutArrangement defaultArrangement = uistub.Stub.of(layout.LayoutArrangement.class);
    layout.Arrangement rowArrangement = uistub.Stub.of(layout.Arrangement.class);
    layout.HorizontalArrangement start = uistub.Stub.of(layout.HorizontalArrangement.class);
    layout.VerticalArrangement top = uistub.Stub.of(layout.VerticalArrangement.class);
    static layout.SpacedArrangement spacedBy(float p0) { return uistub.Stub.pass(layout.SpacedArrangement.class, p0); }
}
