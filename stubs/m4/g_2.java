// Stand-in for androidx.appcompat.widget.TintInfo: a tint list (c) and mode (d), each with a has-flag (b, a).
package m4;

public class g_2 {
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;

    public g_2(int unused) {
    }
}
