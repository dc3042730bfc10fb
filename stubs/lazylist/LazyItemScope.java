// Stand-in for Compose UI/foundation/material3/animation (lazylist.LazyItemScope): members the callers use; layout, drawing and animation do nothing.
package lazylist;

public interface LazyItemScope {
}
