// Stand-in for Compose UI/foundation/material3/animation (B.t0_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface t0_2 extends app.compose.ui.Modifier, f0.r_2 {
}
