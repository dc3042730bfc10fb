// Stand-in for Compose UI/foundation/material3/animation (fonts.FontWeights): members the callers use; layout, drawing and animation do nothing.
package fonts;

public interface FontWeights {
    Object strong = null;
}
