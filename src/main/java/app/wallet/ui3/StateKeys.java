package app.wallet.ui3;

public abstract class StateKeys {
    public static final b0.d_2 primaryStateKey;
    public static final b0.d_2 secondaryStateKey;

    static {
        PrimaryContentLambda primary = PrimaryContentLambda.PRIMARY;
        primaryStateKey = new b0.d_2(930370983, primary, false);
        SecondaryContentLambda secondary = SecondaryContentLambda.SECONDARY;
        secondaryStateKey = new b0.d_2(-1229114602, secondary, false);
    }
}
