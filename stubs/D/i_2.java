// Stand-in for Compose foundation LazyListScope (D.i_2): item(...) and items(...) as the app calls them.
package D;

public interface i_2 {
    /** item$default(scope, key, content, mask) */
    static void o(Object p0, Object p1, Object p2, int p3) {
        uistub.LazyItems.item(p0, p1, p2);
    }

    /** items(count, key, contentType, itemContent) */
    void p(int count, Object key, Object contentType, Object itemContent);
}
