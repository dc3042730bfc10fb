package providers;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The per-index key of a lazy items(list, key) call: the caller's key function applied to the
 * item at that index. Every kind (10 market grid, 11 market list, 16 account list) does this.
 */
public final class ItemProvider implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;
    // itemsIndexed(list, key): the key function takes the index and the item (kind 16, history rows).
    public final Function2 indexedKey;

    public ItemProvider(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
        this.indexedKey = null;
    }

    public ItemProvider(int kind, Function2 indexedKey, List items) {
        this.kind = kind;
        this.key = null;
        this.items = items;
        this.indexedKey = indexedKey;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return indexedKey != null ? indexedKey.invoke(i, items.get(i)) : key.invoke(items.get(i));
    }
}
