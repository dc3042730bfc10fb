// Stand-in for the object pool haze's HazeObjectPool keeps (K3.y): a plain list of pooled values, taken from the front.
package K3;

public class y {
    public final java.util.ArrayList a;

    public y(int capacity, boolean synchronizedAccess) {
        a = new java.util.ArrayList(capacity);
    }
}
