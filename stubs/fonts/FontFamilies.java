// Stand-in for Compose UI/foundation/material3/animation (fonts.FontFamilies): members the callers use; layout, drawing and animation do nothing.
package fonts;

public interface FontFamilies {
    fonts.FontFamily MONOSPACE = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
}
