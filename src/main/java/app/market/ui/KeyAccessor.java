package app.market.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content-type lookup a lazy list gets for items(rows): the row at the index, mapped through the
 * default content type, which gives every row the same (null) type.
 */
public final class KeyAccessor implements Function1<Object, Object> {
    public final List items;
    public final int kind;

    public KeyAccessor(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // Read so an index past the list fails here, as items(...) would.
        items.get(((Number) index).intValue());
        return null;
    }
}
