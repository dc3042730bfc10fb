// Stand-in for Compose UI's HistoricalChange (pointer.PointerSample): one batched position and its time.
package pointer;

public class PointerSample {
    public long position;
    public long uptimeMillis;
}
