// Stand-in for Compose foundation LazyLayout (F.D_2): composes every item the provider holds.
package F;

public interface D_2 {
    static void a(Object itemProvider, Object modifier, Object prefetchState, Object measurePolicy, Object composer, int changed) {
        uistub.LazyItems.layout(composer, itemProvider, modifier);
    }
}
