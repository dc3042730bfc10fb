// Stand-in for Haze's source node as its draw filter reads it: areas below its z-index are drawn.
package haze;

public final class HazeBounds {
    public float threshold;

    public HazeBounds(float threshold) {
        this.threshold = threshold;
    }
}
