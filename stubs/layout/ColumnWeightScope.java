// Stand-in for Compose UI/foundation/material3/animation (layout.ColumnWeightScope): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface ColumnWeightScope {
    layout.ColumnWeightScope INSTANCE = uistub.Stub.of(layout.ColumnWeightScope.class);
    default f0.r_2 weight(float p0, boolean p1) { return uistub.Stub.pass(f0.r_2.class, this, p0, p1); }
}
