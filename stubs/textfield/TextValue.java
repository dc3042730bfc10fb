// Stand-in for Compose UI/foundation/material3/animation (textfield.TextValue): members the callers use; layout, drawing and animation do nothing.
package textfield;

public interface TextValue {
}
