package app.wallet.ui3;

/**
 * The "unlimited" chip of a token limit field (kind 20 the per-transfer limit, 21 the daily one): an unlimited
 * limit ("-1") goes back to an empty amount to type, any other text becomes "-1".
 */
public final class SaveApprovals implements kotlin.jvm.functions.Function0 {
    public final T.Y_2 limitState;
    public final int kind;

    public SaveApprovals(T.Y_2 limitState, int kind) {
        this.limitState = limitState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String current = (String) limitState.getValue();
        boolean unlimited = current != null && current.trim().equals("-1");
        limitState.setValue(unlimited ? "" : "-1");
        return kotlin.Unit.INSTANCE;
    }
}
