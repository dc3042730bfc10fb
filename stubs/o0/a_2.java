// Stand-in for Compose UI's CanvasDrawScope.DrawParams (o0.a_2): density, layout direction, canvas and packed size.
package o0;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public long d;
}
