// Stand-in for Compose foundation LazyGridInterval (lazygrid.LazyGridInterval; also E.f_2).
package lazygrid;

public class LazyGridInterval extends E.f_2 {
    public LazyGridInterval(Object key, Object span, Object type, Object item) {
        super(key, span, type, item);
    }
}
