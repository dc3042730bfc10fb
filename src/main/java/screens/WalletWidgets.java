package screens;

import androidx.compose.runtime.Composer;

/** Pieces of the wallet sheets: the key backup row, the key's QR card, the node link, dividers and list spacing. */
public final class WalletWidgets {
    private WalletWidgets() {}

    /** A secret key's row: label and address, and a button copying the secret (the clipboard clears it after timeout). */
    public static void WalletBackupRow(String address, String label, Object modifier, long timeout, Object onCopy, Object style, Composer composer, int changed, int defaults) {
        app.melredex.ComposeComponentsKt.KeyValueRow(label, address, modifier, null, 0L, false, true, composer, 0, 0);
        app.melredex.ComposeComponentsKt.TextActionButton(w0.c_2.X("复制"), onCopy, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
    }

    /** The QR code image, described by its caption. */
    public static void QrImage(Object painter, String description, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        uistub.Ui.leaf(composer, "Image", description, modifier);
    }

    /** A divider only draws. */
    public static void SectionDivider(int changed, Composer composer) {
        composer.startReplaceGroup(0x7c01);
        composer.endReplaceGroup();
    }

    /** The default node's address, clicked to open it. */
    public static void LinkCard(String url, kotlin.jvm.functions.Function1 onLink, Composer composer, int changed) {
        app.melredex.ComposeComponentsKt.TextActionButton(url, (kotlin.jvm.functions.Function0<Object>) () -> onLink.invoke(url), null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
    }

    /** The gap above the index-th row only lays out: the modifier as given. */
    public static f0.r_2 spacingFor(int index, int changed, Composer composer, Object modifier) {
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }
}
