// Stand-in for Compose UI/foundation/material3/animation (P0.TextStyle): members the callers use; layout, drawing and animation do nothing.
package P0;

public interface TextStyle {
}
