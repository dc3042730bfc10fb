package app.wallet.ui3;

/** The app's shared blocks under the name these screens call them by: one class, see ComposeComponentsKt. */
public class PickerTileKt extends app.melredex.ComposeComponentsKt {
}
