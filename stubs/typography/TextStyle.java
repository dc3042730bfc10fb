// Stand-in for Compose UI/foundation/material3/animation (typography.TextStyle): members the callers use; layout, drawing and animation do nothing.
package typography;

public interface TextStyle {
}
