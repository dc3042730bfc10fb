// Stand-in for Compose UI/foundation/material3/animation (u.q_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface q_2 {
}
