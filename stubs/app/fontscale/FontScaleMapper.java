// Stands in for androidx.compose.ui.unit.fontscaling.FontScaleConverter (maps sp to dp for a non-linear font scale) under the callers' name.
package app.fontscale;

public interface FontScaleMapper {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
