// Stand-in for Compose UI's TextRange.collapsed (ranges.TextRanges): a packed range (start in the high half, end in the low half) is collapsed when both ends meet.
package ranges;

public interface TextRanges {
    static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
