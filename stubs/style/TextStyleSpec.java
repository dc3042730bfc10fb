// Stand-in for Compose UI/foundation/material3/animation (style.TextStyleSpec): members the callers use; layout, drawing and animation do nothing.
package style;

public interface TextStyleSpec {
}
