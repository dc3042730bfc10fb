// Stand-in for Compose UI's Density (units.ScreenDensity): dp to pixels at the screen's density.
package units;

public interface ScreenDensity {
    float getDensity();

    default float toPixels(float dp) {
        return dp * getDensity();
    }
}
