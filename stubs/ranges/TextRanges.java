// Stand-in for Compose UI/foundation/material3/animation (ranges.TextRanges): members the callers use; layout, drawing and animation do nothing.
package ranges;

public interface TextRanges {
    static keyinput.AccountsRequest isCollapsed(Object p0) { return uistub.Stub.pass(keyinput.AccountsRequest.class, p0); }
}
