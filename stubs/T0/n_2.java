// Stand-in for Compose UI/foundation/material3/animation (T0.n_2): members the callers use; layout, drawing and animation do nothing.
package T0;

public interface n_2 {
    T0.n_2 a = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
    T0.A_2 c = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
}
