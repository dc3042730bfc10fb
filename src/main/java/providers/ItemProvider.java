package providers;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The per-index key of a lazy items(list, key) call: the caller's key function applied to the
 * item at that index. Every kind (10 market grid, 11 market list, 16 account list) does this.
 */
public final class ItemProvider implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public ItemProvider(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
