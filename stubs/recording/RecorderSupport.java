// Stand-in for Compose UI/foundation/material3/animation (recording.RecorderSupport): members the callers use; layout, drawing and animation do nothing.
package recording;

public interface RecorderSupport {
    static void apply(Object p0) {}
}
