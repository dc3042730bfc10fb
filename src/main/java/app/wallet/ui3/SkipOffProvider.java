/*
 * A Function0 that supplies an unlock step. The two shared instances differ only in kind, and both
 * kinds return UnlockStep.SKIP_OFF from invoke().
 */
package app.wallet.ui3;

import app.biometric.UnlockStep;

public final class SkipOffProvider implements kotlin.jvm.functions.Function0 {
    public static final SkipOffProvider zeroInstance;
    public static final SkipOffProvider oneInstance;
    public final int kind;

    static {
        zeroInstance = new SkipOffProvider(0);
        oneInstance = new SkipOffProvider(1);
    }

    public SkipOffProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind != 0 ? UnlockStep.SKIP_OFF : UnlockStep.SKIP_OFF;
    }
}
