// Stand-in for Compose UI/foundation/material3/animation (ranges.TextRanges): members the callers use; layout, drawing and animation do nothing.
package ranges;

public interface TextRanges {
    /** TextRange.collapsed: start (high 32 bits) equals end (low 32 bits); no range counts as collapsed. */
    static boolean isCollapsed(Object p0) { if (!(p0 instanceof Long)) return true; long v = (Long) p0; return (int) (v >> 32) == (int) v; }
}
