// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.PathEffectHolder): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public class PathEffectHolder {
    public PathEffectHolder(Object p0) {}
}
