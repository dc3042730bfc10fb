// Stand-in for Compose UI/foundation/material3/animation (modifier.BoxAlignment): members the callers use; layout, drawing and animation do nothing.
package modifier;

public interface BoxAlignment {
}
