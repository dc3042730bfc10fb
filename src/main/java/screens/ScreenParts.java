package screens;

import app.melredex.ComposeComponentsKt;

/** Pieces the wallet pages share: a section's modifier and the field that shows a secret with its copy button. */
public final class ScreenParts {
    private ScreenParts() {
    }

    /** The modifier of a page's index-th section (the enter animation is not drawn here, so it stays as given). */
    public static final f0.r_2 pageSection(int index, int changed, T.o_2 composer, f0.r_2 modifier) {
        return modifier;
    }

    /** A secret (a private key) under its label, with a copy button when onCopy is given. */
    public static final void secretField(String secret, String label, Object modifier, long color, kotlin.jvm.functions.Function0 onCopy, Object trailing, T.o_2 composer, int changed, int defaults) {
        composer.W(-1688151093);
        ComposeComponentsKt.KeyValueRow(label, secret, modifier, null, color, false, onCopy != null, composer, 0, 0);
        if (onCopy != null) {
            ComposeComponentsKt.TextButton(app.util2.CommonUtils.localizeText("复制"), onCopy, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        }
        composer.p(false);
    }
}
