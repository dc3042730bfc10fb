// Stand-in for Compose UI/foundation/material3/animation (f0.j_2): members the callers use; layout, drawing and animation do nothing.
package f0;

public interface j_2 extends androidx.compose.ui.Alignment {
}
