package app.components;

import androidx.compose.runtime.Composer;

/** The app's shared blocks under the name the event screens call them by, see ComposeComponentsKt. */
public class ComposableComponents extends app.melredex.ComposeComponentsKt {
    protected ComposableComponents() {}

    public static void SectionColumn(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        ScrollableColumn(modifier, scroll, content, composer, changed, defaults);
    }
}
