// Stand-in for platform interpolation helpers under the callers' name app.upload.Interpolator (a merged class: kind picks the variant), with the piecewise-linear lookup font scaling uses.
package app.upload;

public final class Interpolator {
    public final int kind;

    public Interpolator(int kind) {
        this.kind = kind;
    }

    /** y at x on the polyline through (xs[i], ys[i]); beyond the ends, the end point's ratio y/x holds. */
    public static float interpolate(float x, float[] xs, float[] ys) {
        int last = xs.length - 1;
        if (x <= xs[0]) return xs[0] == 0f ? ys[0] : x * ys[0] / xs[0];
        if (x >= xs[last]) return xs[last] == 0f ? ys[last] : x * ys[last] / xs[last];
        int i = 0;
        while (xs[i + 1] < x) i++;
        float t = (x - xs[i]) / (xs[i + 1] - xs[i]);
        return ys[i] + t * (ys[i + 1] - ys[i]);
    }
}
