// Stand-in for Compose UI's CanvasDrawScope (o0.b_2): its draw parameters (a); d() is the packed size of the drawing area.
package o0;

public class b_2 {
    public final a_2 a = new a_2();

    public long d() {
        return a.d;
    }
}
