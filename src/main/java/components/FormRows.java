package components;

/** The app's shared blocks under the name these screens call them by: one class, see ComposeComponentsKt. */
public class FormRows extends app.melredex.ComposeComponentsKt {
}
