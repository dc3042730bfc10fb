// Stand-in for Compose UI/foundation/material3/animation (f0.i_2): members the callers use; layout, drawing and animation do nothing.
package f0;

public interface i_2 extends androidx.compose.ui.Alignment.Vertical {
}
