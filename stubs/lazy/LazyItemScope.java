// Stand-in for Compose UI/foundation/material3/animation (lazy.LazyItemScope): members the callers use; layout, drawing and animation do nothing.
package lazy;

public interface LazyItemScope {
}
