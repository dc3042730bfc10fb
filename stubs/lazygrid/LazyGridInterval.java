// Stand-in for Compose UI/foundation/material3/animation (lazygrid.LazyGridInterval): members the callers use; layout, drawing and animation do nothing.
package lazygrid;

public class LazyGridInterval {
}
