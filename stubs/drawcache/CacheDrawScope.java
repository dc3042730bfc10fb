// Stand-in for Compose UI/foundation/material3/animation (drawcache.CacheDrawScope): members the callers use; layout, drawing and animation do nothing.
package drawcache;

public interface CacheDrawScope {
}
