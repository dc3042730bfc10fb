package callbacks;

import kotlin.jvm.functions.Function0;

/** A click handler that hands the click on to the caller's callback. */
public final class ForwardingAction implements Function0 {
    public final Function0 onClick;
    public final int kind;

    public ForwardingAction(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
