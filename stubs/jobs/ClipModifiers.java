// Stand-in for Compose UI/foundation/material3/animation (jobs.ClipModifiers): members the callers use; layout, drawing and animation do nothing.
package jobs;

public interface ClipModifiers {
    static Object clip(Object p0, Object p1) { return null; }
}
