// Stand-in for Compose UI/foundation/material3/animation (ranges.TextRanges): members the callers use; layout, drawing and animation do nothing.
package ranges;

public interface TextRanges {
    static Object isCollapsed(Object p0) { return null; }
}
