/*
 * Zero-argument wrapper that delivers a fixed message to a one-argument callback when invoked, so
 * a handler can be bound to one specific string.
 */
package app.nav;

import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringInvoker implements Function0 {
    /**
     * Every kind, 0 to 6 and any other value, runs the same branch: callback.invoke(message), then
     * Unit. kind therefore has no effect on the outcome.
     */
    public final int kind;
    public final Function1 callback;
    public final String message;

    /**
     * Both the callback and the message reference are captured here, and invoke uses them as
     * stored.
     */
    public StringInvoker(Function1 callback, String message, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
        }
    }
}
