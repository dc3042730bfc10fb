// Stand-in for Compose UI/foundation/material3/animation (app.modifier.AlignmentValue): members the callers use; layout, drawing and animation do nothing.
package app.modifier;

public interface AlignmentValue {
}
