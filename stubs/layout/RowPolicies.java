// Stand-in for Compose UI/foundation/material3/animation (layout.RowPolicies): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface RowPolicies {
    static layout.RowPolicy rowPolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layout.RowPolicy.class, p0, p1, p2, p3); }
}
