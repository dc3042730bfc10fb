package app.wallet.ui3;

import wallet.storage.ShareRecord;

/**
 * Passes {@link #argument} to {@link #target} when invoked.
 */
public final class DeferredCallback implements kotlin.jvm.functions.Function0 {

    public final int kind;
    /** Callback that receives {@link #argument}. */
    @SuppressWarnings("serial")
    public final kotlin.jvm.functions.Function1 target;
    @SuppressWarnings("serial")
    public final ShareRecord argument;

    public DeferredCallback(kotlin.jvm.functions.Function1 target, ShareRecord argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // every kind runs the same call
        switch (kind) {
            case 0:
                target.invoke(argument);
                return w3.z_2.a;
            default:
                target.invoke(argument);
                return w3.z_2.a;
        }
    }
}
