// Stand-in for Compose foundation LazyGridInterval (E.f_2; lazygrid.LazyGridInterval): one run of grid cells with its keys, span, content type and cell content.
package E;

public class f_2 {
    public final Object key;
    public final Object span;
    public final Object type;
    public final Object item;

    public f_2(Object key, Object span, Object type, Object item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
