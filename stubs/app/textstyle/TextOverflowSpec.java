// Stand-in for Compose UI/foundation/material3/animation (app.textstyle.TextOverflowSpec): members the callers use; layout, drawing and animation do nothing.
package app.textstyle;

public class TextOverflowSpec {
    public TextOverflowSpec(int p0) {}
}
