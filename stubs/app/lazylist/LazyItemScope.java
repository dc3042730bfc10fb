// Stand-in for Compose UI/foundation/material3/animation (app.lazylist.LazyItemScope): members the callers use; layout, drawing and animation do nothing.
package app.lazylist;

public interface LazyItemScope {
}
