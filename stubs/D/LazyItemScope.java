// Stand-in for Compose UI/foundation/material3/animation (D.LazyItemScope): members the callers use; layout, drawing and animation do nothing.
package D;

public interface LazyItemScope {
}
