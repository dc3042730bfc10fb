// Stand-in for Compose UI/foundation/material3/animation (layout.HorizontalArrangement): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface HorizontalArrangement extends layout.HorizontalSpacing {
}
