// Stand-in for Compose UI's PointerInputChange (pointer.PointerEventData): position (x and y float bits packed), time and the batched history.
package pointer;

public class PointerEventData {
    public java.util.List<Object> history;
    public long position;
    public long uptimeMillis;
}
