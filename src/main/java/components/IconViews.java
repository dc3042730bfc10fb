package components;

/** The app's shared blocks under the name these screens call them by: one class, see ComposeComponentsKt. */
public class IconViews extends app.melredex.ComposeComponentsKt {
}
