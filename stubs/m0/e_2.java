// Stand-in for Compose UI/foundation/material3/animation (m0.e_2): members the callers use; layout, drawing and animation do nothing.
package m0;

/** AndroidImageBitmap: a the Android bitmap it wraps. */
public class e_2 {
    public final android.graphics.Bitmap a;

    public e_2(Object p0) {
        this.a = p0 instanceof android.graphics.Bitmap ? (android.graphics.Bitmap) p0 : null;
    }
}
