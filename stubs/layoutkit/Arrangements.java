// Stand-in for Compose UI/foundation/material3/animation (layoutkit.Arrangements): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public interface Arrangements {
    Object center = null;
    Object start = null;
    Object top = null;
}
