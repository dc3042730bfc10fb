// Stand-in for Compose foundation's items(list, key) key lambda (app.lists.ItemsDescriptor): the key of the item at an index is key(items[index]).
package app.lists;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemsDescriptor implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public ItemsDescriptor(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
