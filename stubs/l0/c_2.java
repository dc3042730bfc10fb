// Stand-in for androidx.compose.ui.geometry.Rect (l0.c_2): left a, top b, right c, bottom d; c() is the top-left corner packed as an Offset.
package l0;

public class c_2 {
    /** Rect.Zero. */
    public static l0.c_2 e = new c_2(0f, 0f, 0f, 0f);
    public float a;
    public float b;
    public float c;
    public float d;

    public c_2() {
    }

    public c_2(float p0, float p1, float p2, float p3) {
        a = p0;
        b = p1;
        c = p2;
        d = p3;
    }

    public long c() {
        return (long) Float.floatToRawIntBits(a) << 32 | Float.floatToRawIntBits(b) & 0xffffffffL;
    }
}
