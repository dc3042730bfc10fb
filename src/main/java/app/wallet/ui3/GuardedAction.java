/*
 * Holds a callback together with a blocked flag; both are final and set at construction, so the
 * flag cannot change between creation and invocation, and a new instance is needed to change it.
 */
package app.wallet.ui3;

import base.UnitValue;
import kotlin.jvm.functions.Function0;

public final class GuardedAction implements Function0 {
    public final int variant;
    /**
     * Read on each invoke, but because it is final the blocking decision is fixed when the action
     * is built.
     */
    public final boolean blocked;
    /**
     * Whatever the callback returns is discarded, and invoke returns Unit whether or not the
     * callback ran.
     */
    public final Function0 action;

    public GuardedAction(boolean blocked, Function0 callback, int variant) {
        this.variant = variant;
        this.blocked = blocked;
        this.action = callback;
    }

    // Every variant runs the action only when it is not blocked.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (!this.blocked) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 1:
                if (!this.blocked) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 2:
                if (!this.blocked) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 3:
                if (!this.blocked) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 4:
                if (!this.blocked) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                if (!this.blocked) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
