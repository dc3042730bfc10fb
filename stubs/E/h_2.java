// Stand-in for Compose foundation LazyGridScopeImpl (E.h_2; lazygrid.LazyGridScope): the grid's cells, kept in order like a lazy list's items.
package E;

public class h_2 {
    /** The intervals list: c.a(count, interval) adds a run of cells. */
    public final uistub.LazyItems c = new uistub.LazyItems();
}
