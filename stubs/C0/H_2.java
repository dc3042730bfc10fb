// Stand-in for Compose UI/foundation/material3/animation (C0.H_2): members the callers use; layout, drawing and animation do nothing.
package C0;

public interface H_2 {
}
