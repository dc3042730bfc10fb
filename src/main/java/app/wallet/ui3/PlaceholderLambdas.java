package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Fixed content lambdas of WalletScreens2. */
public final class PlaceholderLambdas {
    private PlaceholderLambdas() {
    }

    /** The placeholder screen's column content: it holds nothing yet. */
    public static final Function3<Object, Object, Object, Unit> placeholder = (scope, composer, changed) -> Unit.INSTANCE;
}
