// Stand-in for Compose UI/foundation/material3/animation (app.compose.text.TextStyleSpec): members the callers use; layout, drawing and animation do nothing.
package app.compose.text;

public interface TextStyleSpec {
}
