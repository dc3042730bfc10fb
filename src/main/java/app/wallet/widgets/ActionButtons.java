package app.wallet.widgets;

/** The app's shared blocks under the name these screens call them by: one class, see ComposeComponentsKt. */
public class ActionButtons extends app.melredex.ComposeComponentsKt {
}
