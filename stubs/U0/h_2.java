// Stand-in for Compose foundation's lazy items(list, key) key lambda (U0.h_2): the key of the cell at an index is the given key function applied to the list's item there.
package U0;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1<Object, Object> {
    public final int kind;
    public final Function1 key;
    public final List items;

    public h_2(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
