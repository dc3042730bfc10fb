package app.ui;

/** The app's shared blocks under the name these screens call them by: one class, see ComposeComponentsKt. */
public class Widgets extends app.melredex.ComposeComponentsKt {
}
