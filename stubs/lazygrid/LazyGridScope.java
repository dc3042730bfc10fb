// Stand-in for Compose UI/foundation/material3/animation (lazygrid.LazyGridScope): members the callers use; layout, drawing and animation do nothing.
package lazygrid;

public interface LazyGridScope {
    Object intervals = null;
}
