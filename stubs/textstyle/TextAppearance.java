// Stand-in for Compose UI/foundation/material3/animation (textstyle.TextAppearance): members the callers use; layout, drawing and animation do nothing.
package textstyle;

public interface TextAppearance {
}
