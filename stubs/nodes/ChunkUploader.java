// Stand-in for Compose UI/foundation/material3/animation (nodes.ChunkUploader): members the callers use; layout, drawing and animation do nothing.
package nodes;

public interface ChunkUploader {
    default Object add(Object p0) { return null; }
    default Object remove(Object p0) { return null; }
}
