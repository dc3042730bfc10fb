// Stand-in for Compose UI/foundation/material3/animation (app.compose.layout.ColumnMeasure): members the callers use; layout, drawing and animation do nothing.
package app.compose.layout;

public interface ColumnMeasure {
}
