// Stand-in for Compose UI/foundation/material3/animation (material.TextRenderer): members the callers use; layout, drawing and animation do nothing.
package material;

public interface TextRenderer {
}
