package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back press on the create-wallet screen: steps back one page (WalletScreens2.advanceStep). */
public final class StepBack implements Function0 {
    public final T.Y_2 step;
    public final int kind;

    public StepBack(T.Y_2 step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        WalletScreens2.advanceStep(step);
        return Unit.INSTANCE;
    }
}
