// Stand-in for Compose UI/foundation/material3/animation (layout.ColumnWeightScope): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface ColumnWeightScope {
    layout.ColumnWeightScope INSTANCE = uistub.Stub.of(layout.ColumnWeightScope.class);
}
