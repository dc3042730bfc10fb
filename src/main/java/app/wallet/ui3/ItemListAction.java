package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;

import java.util.List;

/**
 * Both type branches make the same showOrderSummary call, so type does not change behavior.
 */
public final class ItemListAction implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final List items;
    public final boolean isExpanded;
    public final int changed;

    /**
     * i becomes changed and i2 becomes type.
     */
    public ItemListAction(List list, boolean isFromPool, int i, int i2) {
        this.type = i2;
        this.items = list;
        this.isExpanded = isFromPool;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = T.b_2.D(this.changed | 1);
                CacheUiKt.showOrderSummary(this.items, this.isExpanded,
                        composer, i2);
                return w3.z_2.a;
            default:
                int i3 = T.b_2.D(this.changed | 1);
                CacheUiKt.showOrderSummary(this.items, this.isExpanded,
                        composer, i3);
                return w3.z_2.a;
        }
    }
}
