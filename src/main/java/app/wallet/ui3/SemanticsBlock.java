package app.wallet.ui3;

/**
 * Semantics block of a card's trailing button. The stand-in UI tree keeps the button's click and
 * text, not its extra semantics, so the block only returns.
 */
public final class SemanticsBlock implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return w3.z_2.a;
    }
}
