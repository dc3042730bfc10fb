package app.wallet.components;

import androidx.compose.runtime.Composer;

/** The transfer page's blocks: the shared ones (Card, PrimaryButton), and the label above a field. */
public class Widgets extends app.melredex.ComposeComponentsKt {
    protected Widgets() {}

    public static void FieldLabel(Object text, Object modifier, Object style, long color, Object trailing, Composer composer, int changed, int defaults) {
        SectionHeader(text, modifier, null, color, trailing, composer, 0, 0);
    }
}
