// Stand-in for Compose UI/foundation/material3/animation (app.lazy.LazyListScope): members the callers use; layout, drawing and animation do nothing.
package app.lazy;

public interface LazyListScope {
}
