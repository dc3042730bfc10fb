// Stand-in for Compose UI/foundation/material3/animation (layout.ContentPadding): members the callers use; layout, drawing and animation do nothing.
package layout;

public class ContentPadding {
    public ContentPadding(float p0, float p1, float p2, float p3) {}
}
