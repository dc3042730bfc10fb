// Stand-in for Compose UI/foundation/material3/animation (units.DpValue): members the callers use; layout, drawing and animation do nothing.
package units;

public class DpValue {
    public DpValue(float p0) {}
}
