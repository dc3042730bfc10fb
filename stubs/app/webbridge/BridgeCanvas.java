// Stand-in for Compose UI/foundation/material3/animation (app.webbridge.BridgeCanvas): members the callers use; layout, drawing and animation do nothing.
package app.webbridge;

public interface BridgeCanvas {
    default Object scaleBy(float p0, float p1, long p2) { return null; }
    default Object translate(float p0, float p1) { return null; }
}
