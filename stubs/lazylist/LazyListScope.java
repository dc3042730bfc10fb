// Stand-in for Compose foundation LazyListScope (lazylist name): item(...) and items(...) as the app calls them.
package lazylist;

public interface LazyListScope {
    static void item(Object scope, Object key, Object content, int mask) {
        uistub.LazyItems.item(scope, key, content);
    }

    void items(int count, Object key, Object contentType, Object itemContent);
}
