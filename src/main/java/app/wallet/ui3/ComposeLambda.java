/*
 * Composable restart callback shared by two composables: $changed picks the target, and the three
 * Object-typed fields are cast to that target's parameter types on every invoke. A caller must
 * fill them with values that match the variant, or invoke throws ClassCastException. The second
 * invoke argument is ignored.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int $changed;
    public final String $first;
    public final Object fileInfo;
    public final Object $fileSelection;
    public final boolean $callbackReceiver$inlined;
    public final int $$default;
    public final int $$changed;

    public ComposeLambda(String first, Object fileInfo, Object fileSelection, boolean callbackReceiver,
            int defaultFlags, int changedFlags, int variant) {
        // The variant lands in $changed, while defaultFlags and changedFlags go to $$default and
        // $$changed; the field names do not follow the arguments.
        this.$changed = variant;
        this.$first = first;
        this.fileInfo = fileInfo;
        this.$fileSelection = fileSelection;
        this.$callbackReceiver$inlined = callbackReceiver;
        this.$$default = defaultFlags;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$changed) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) obj;
                    // In both branches $$default gets its low bit set and passes through T.b_2.D,
                    // while $$changed is passed unchanged as the last argument.
                    int changed = T.b_2.D(this.$$default | 1);
                    UploadScreens.StatusLabel(this.$first,
                        (HealthState) this.fileInfo, (f0.r_2) this.$fileSelection, this.$callbackReceiver$inlined, composer, changed,
                        this.$$changed);
                    return w3.z_2.a;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) obj;
                    int changed = T.b_2.D(this.$$default | 1);
                    String str = this.$first;

                    // Here fileInfo and $fileSelection must both be Strings, unlike variant 0,
                    // which expects a HealthState and an f0.r_2.
                    ComposeComponentsKt.WeightedAmountRow(str, (String) this.fileInfo, (String) this.$fileSelection, this
                        .$callbackReceiver$inlined, composer, changed, this.$$changed);
                    return w3.z_2.a;
                }
        }
    }
}
