// Stand-in for Compose foundation LazyItemScopeImpl (D.c_2): the item scope; its size states only lay out.
package D;

public class c_2 implements LazyItemScope, lazylist.LazyItemScope, app.lazylist.LazyItemScope, lazy.LazyItemScope, lazygrid.LazyGridItemScope {
    public Object a;
    public Object b;
}
