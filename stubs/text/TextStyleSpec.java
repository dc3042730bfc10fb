// Stand-in for Compose UI/foundation/material3/animation (text.TextStyleSpec): members the callers use; layout, drawing and animation do nothing.
package text;

public interface TextStyleSpec {
}
