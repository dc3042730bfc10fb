// Stand-in for Compose foundation LazyGridScopeImpl (lazygrid.LazyGridScope; also E.h_2): the grid's cells in order.
package lazygrid;

public class LazyGridScope extends E.h_2 {
    /** The same intervals under the name some callers read. */
    public final uistub.LazyItems intervals = c;
}
