// Stand-in for Compose UI/foundation/material3/animation (textstyle.TextOverflowSpec): members the callers use; layout, drawing and animation do nothing.
package textstyle;

public class TextOverflowSpec {
    public TextOverflowSpec(int p0) {}
}
