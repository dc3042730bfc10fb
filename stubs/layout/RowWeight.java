// Stand-in for Compose UI/foundation/material3/animation (layout.RowWeight): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface RowWeight {
    static modifier.Modifier weight(float p0) { return uistub.Stub.pass(modifier.Modifier.class, p0); }
}
