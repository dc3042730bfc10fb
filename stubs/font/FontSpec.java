// Stand-in for Compose UI/foundation/material3/animation (font.FontSpec): members the callers use; layout, drawing and animation do nothing.
package font;

public interface FontSpec {
}
