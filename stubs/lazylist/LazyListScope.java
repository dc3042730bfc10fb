// Stand-in for Compose UI/foundation/material3/animation (lazylist.LazyListScope): members the callers use; layout, drawing and animation do nothing.
package lazylist;

public interface LazyListScope {
}
