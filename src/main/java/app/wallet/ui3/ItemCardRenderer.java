/*
 * Captures every argument of one WalletDappBrowserKt.WalletInfoCard call so the card can be drawn
 * later through invoke, using whatever composer is passed in. The captured arguments are the
 * title, the value, two flags, four callbacks and a changed mask. The Integer second argument is
 * read but not used.
 */
package app.wallet.ui3;

public final class ItemCardRenderer implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final boolean $checked;
    public final kotlin.jvm.functions.Function0 $onAdd;
    public final kotlin.jvm.functions.Function0 $onDecode;
    public final kotlin.jvm.functions.Function0 $onDelete;
    public final kotlin.jvm.functions.Function0 $onSelectAll;
    public final boolean $selected;
    public final String $title;
    public final String $value;

    public ItemCardRenderer(String str, String str2, boolean z, boolean z2, kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function0 onDecode, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onSelectAll, int changed) {
        this.$title = str;
        this.$value = str2;
        this.$checked = z;
        this.$selected = z2;
        this.$onAdd = onAdd;
        this.$onDecode = onDecode;
        this.$onDelete = onDelete;
        this.$onSelectAll = onSelectAll;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        // The captured mask gets its lowest bit set before it goes to T.b_2.D. For example, a
        // captured value of 6 becomes 7, and 7 stays 7.
        int updatedChanged = T.b_2.D(this.$$changed | 1);
        WalletDappBrowserKt.WalletInfoCard(this.$title, this.$value, this.$checked, this.$selected, this.$onAdd, this.$onDecode, this.$onDelete, this.$onSelectAll, composer, updatedChanged);
        return w3.z_2.a;
    }
}
