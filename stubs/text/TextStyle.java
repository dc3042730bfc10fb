// Stand-in for Compose UI/foundation/material3/animation (text.TextStyle): members the callers use; layout, drawing and animation do nothing.
package text;

public interface TextStyle {
}
