package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A sheet button's click: closes the sheet, then runs the button's own action. kind only names the
 * button (0 refresh, 1 clear cache, 2 disconnect); each runs the same two steps.
 */
public final class ChainedAction implements Function0 {
    public final Function0 onClose;
    public final Function0 action;
    public final int kind;

    public ChainedAction(Function0 onClose, Function0 action, int kind) {
        this.onClose = onClose;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onClose.invoke();
        action.invoke();
        return Unit.INSTANCE;
    }
}
