// Stand-in for Compose UI/foundation/material3/animation (l4.a_2): members the callers use; layout, drawing and animation do nothing.
package l4;

public interface a_2 {
}
