// Stand-in for Compose UI/foundation/material3/animation (app.compose.text.style.TextStyleSpec): members the callers use; layout, drawing and animation do nothing.
package app.compose.text.style;

public interface TextStyleSpec {
}
