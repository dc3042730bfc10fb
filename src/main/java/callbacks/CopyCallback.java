package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * What runs once a secret is copied: the copy confirmation is handed to the caller's callback.
 * Kind 1 follows copying the recovery words, kind 2 copying the private key.
 */
public final class CopyCallback implements Function1 {
    public final int kind;
    public final Function1 onCopied;

    public CopyCallback(int kind, Function1 onCopied) {
        this.kind = kind;
        this.onCopied = onCopied;
    }

    @Override
    public final Object invoke(Object message) {
        onCopied.invoke(message);
        return kotlin.Unit.INSTANCE;
    }
}
