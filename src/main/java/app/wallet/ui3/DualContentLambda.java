/*
 * Composable two-argument lambda that draws one of two icons with the stored label, size and
 * modifier: kind 0 calls WalletScreens.FileTypeIcon and every other kind calls
 * AddressAvatar.addressAvatar. Both branches run the stored flags through
 * ComposeUtils.updateChangedFlags before the call.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.modifier.Modifier;
import app.util.WalletScreens;
import app.melredex.AddressAvatar;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;

public final class DualContentLambda implements Function2 {
    /**
     * Only 0 selects the file-type icon; any other value, negative included, selects the address
     * avatar.
     */
    public final int kind;
    public final String label;
    public final float size;
    public final Modifier modifier;
    public final int flags;

    public DualContentLambda(String label, float size, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The stored flags get their lowest bit set before being adjusted by
                // updateChangedFlags; the int passed as p2 does not take part.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                float f = size;
                Modifier mod = modifier;
                WalletScreens.FileTypeIcon(label, f, (f0.r_2) mod, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                // This branch casts the composer argument to T.o_2 instead of Composer, so it must
                // receive that type.
                T.o_2 composer = (T.o_2) p1;
                ((Number) p2).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                float f = size;
                Modifier mod = modifier;
                AddressAvatar.addressAvatar(label, f, (f0.r_2) mod, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
