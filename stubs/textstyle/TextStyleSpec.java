// Stand-in for Compose UI/foundation/material3/animation (textstyle.TextStyleSpec): members the callers use; layout, drawing and animation do nothing.
package textstyle;

public interface TextStyleSpec {
}
