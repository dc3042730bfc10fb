// Stand-in for Compose UI/foundation/material3/animation (app.compose.measure.BoxMeasure): members the callers use; layout, drawing and animation do nothing.
package app.compose.measure;

public interface BoxMeasure {
}
