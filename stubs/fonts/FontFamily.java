// Stand-in for Compose UI/foundation/material3/animation (fonts.FontFamily): members the callers use; layout, drawing and animation do nothing.
package fonts;

public interface FontFamily {
}
