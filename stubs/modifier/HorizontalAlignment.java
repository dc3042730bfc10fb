// Stand-in for Compose UI/foundation/material3/animation (modifier.HorizontalAlignment): members the callers use; layout, drawing and animation do nothing.
package modifier;

public interface HorizontalAlignment {
}
