// Stand-in for Compose UI/foundation/material3/animation (layoutkit.InsetsHolder): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public interface InsetsHolder {
    Object viewMap = null;
}
