package app.wallet.ui3;

/** The days field's input options (decimal keyboard, done action); the stand-in text field takes them as they are. */
public final class FieldStyle {
    public static final FieldStyle INSTANCE = new FieldStyle();

    private FieldStyle() {
    }
}
