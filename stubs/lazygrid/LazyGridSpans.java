// Stand-in for Compose UI/foundation/material3/animation (lazygrid.LazyGridSpans): members the callers use; layout, drawing and animation do nothing.
package lazygrid;

public interface LazyGridSpans {
    Object DEFAULT = null;
}
