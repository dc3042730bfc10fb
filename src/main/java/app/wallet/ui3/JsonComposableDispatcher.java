/*
 * Holds a JSON object, a changed-flags int and a kind code. When invoked with a composer, it calls
 * one of three UI functions chosen by the kind, passing the object, the composer and flags derived
 * from the stored value. The second call argument is unboxed but not used.
 */
package app.wallet.ui3;

public final class JsonComposableDispatcher implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final kotlinx.serialization.json.JsonObject $element;
    public final int $kind;

    public JsonComposableDispatcher(kotlinx.serialization.json.JsonObject element, int changed, int kind) {
        this.$kind = kind;
        this.$element = element;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Number) obj2).intValue();
        // Kind 0 calls detailCard and kind 1 calls showMemoryUsage; every other value, negative
        // ones included, falls to showDelegationItem.
        switch (this.$kind) {
            case 0: {
                // The stored flags are handed to T.b_2.D with their lowest bit set, so a stored 4
                // goes in as 5.
                int changedFlags = T.b_2.D(this.$$changed | 1);
                app.wallet.ui2.CacheUiKt.detailCard(this.$element, composer, changedFlags);
                return w3.z_2.a;
            }
            case 1: {
                int changedFlags = T.b_2.D(this.$$changed | 1);
                app.wallet.ui2.CacheUiKt.showMemoryUsage(this.$element, composer, changedFlags);
                return w3.z_2.a;
            }
            default: {
                int changedFlags = T.b_2.D(this.$$changed | 1);
                StakingUiKt.showDelegationItem(this.$element, composer, changedFlags);
                return w3.z_2.a;
            }
        }
    }
}
