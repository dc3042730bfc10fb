package app.wallet.ui3;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The verify page's confirm: the typed word must equal the generated word at verifyIndex (spaces
 * around it and case ignored). A match creates the wallet as backed up; a mismatch sets the
 * mismatch flag, which typing clears again. Nothing happens while creating.
 */
public final class CreateWalletSubmit implements Function0 {
    public final Function1 onCreate;
    public final T.Y_2 generated;
    public final T.Y_2 creating;
    public final T.Y_2 verifyIndex;
    public final T.Y_2 verifyInput;
    public final T.Y_2 mismatch;
    public final int kind;

    public CreateWalletSubmit(Function1 onCreate, T.Y_2 generated, T.Y_2 creating, T.Y_2 verifyIndex, T.Y_2 verifyInput, T.Y_2 mismatch, int kind) {
        this.onCreate = onCreate;
        this.generated = generated;
        this.creating = creating;
        this.verifyIndex = verifyIndex;
        this.verifyInput = verifyInput;
        this.mismatch = mismatch;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Pair pair = (Pair) generated.getValue();
        if (pair == null || Boolean.TRUE.equals(creating.getValue())) {
            return Unit.INSTANCE;
        }
        List words = (List) pair.getSecond();
        int index = ((Number) verifyIndex.getValue()).intValue();
        String typed = ((String) verifyInput.getValue()).trim().toLowerCase(Locale.ROOT);
        boolean matches = index >= 0 && index < words.size() && typed.equals(String.valueOf(words.get(index)).toLowerCase(Locale.ROOT));
        if (matches) {
            onCreate.invoke(Boolean.TRUE);
        } else {
            mismatch.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
