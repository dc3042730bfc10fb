package app.wallet.ui3;

import app.util2.CommonUtils;

/**
 * Clears the loading flag, then clears either the error text or the value.
 * <p>
 * {@link #resetAll}=false: the error text is reset to the localized empty text.
 * {@code resetAll}=true: the value is reset to an empty string.
 */
public final class ResetFormTask implements Runnable {
    /** Selects which state is cleared after the loading flag. */
    public final boolean resetAll;

    public final T.Y_2 loading;
    public final T.Y_2 errorState;
    public final T.Y_2 valueState;

    public ResetFormTask(boolean resetAll,
                           T.Y_2 loading,
                           T.Y_2 errorState,
                           T.Y_2 valueState) {
        this.resetAll = resetAll;
        this.loading = loading;
        this.errorState = errorState;
        this.valueState = valueState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        loading.setValue(false);
        if (!resetAll) {
            String empty = CommonUtils.localizeText("");
            errorState.setValue(empty);
        } else {
            valueState.setValue("");
        }
    }
}
