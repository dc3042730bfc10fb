// Stand-in for Compose UI's DepthSortedSet under a made-up name: a sorted set of nodes in the comparator's order.
package nodes;

@SuppressWarnings("unchecked")
public class ChunkUploader extends java.util.TreeSet<Object> {
    public ChunkUploader(Object comparator) {
        super((java.util.Comparator<Object>) comparator);
    }
}
