// Stand-in for Compose UI/foundation/material3/animation (layouts.RowPolicies): members the callers use; layout, drawing and animation do nothing.
package layouts;

public interface RowPolicies {
    static layouts.RowPolicy of(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layouts.RowPolicy.class, p0, p1, p2, p3); }
}
