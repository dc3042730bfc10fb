// Stand-in for Compose UI/foundation/material3/animation (drawcache.CacheDrawScope): members the callers use; layout, drawing and animation do nothing.
package drawcache;

public interface CacheDrawScope {
    direction.LayoutDirection drawScope = uistub.Stub.of(direction.LayoutDirection.class);
    default float getDensity() { return 0f; }
    /** The draw result of the cache pass: the block drawn on each draw. */
    default Object onDraw(kotlin.jvm.functions.Function1 block) { return block; }
}
