// Stand-in for Compose foundation LazyListScope (app.lazy name): item(...) and items(...) as the app calls them.
package app.lazy;

public interface LazyListScope {
    static void item$default(Object scope, Object key, Object content, int mask) {
        uistub.LazyItems.item(scope, key, content);
    }

    void items(int count, Object key, Object contentType, Object itemContent);
}
