/*
 * Sets three T.Y_2 holders to fixed values when invoked, with mode choosing which values are
 * written.
 */
package app.wallet.ui3;

/**
 * Resets a group of form states; {@link #mode} selects the reset that runs in {@code a()}.
 */
public final class FormResetAction implements kotlin.jvm.functions.Function0 {

    /** Selects the reset branch. */
    public final int mode;
    public final T.Y_2 errorState;
    public final T.Y_2 inputState;
    public final T.Y_2 codeState;

    /**
     * codeState comes first in the constructor though it is declared last among the fields; mode
     * is last.
     */
    public FormResetAction(
            T.Y_2 codeState,
            T.Y_2 errorState,
            T.Y_2 inputState,
            int mode) {
        this.mode = mode;
        this.errorState = errorState;
        this.inputState = inputState;
        this.codeState = codeState;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                // Modes 0 and 1 act only when app.wallet.ui2.C_2.i(codeState) returns false;
                // otherwise nothing changes and w3.z_2.a is still returned.
                if (!app.wallet.ui2.C_2.i(codeState)) {
                    errorState.setValue(null);
                    inputState.setValue("");
                }
                return w3.z_2.a;
            case 1:
                if (!app.wallet.ui2.C_2.i(codeState)) {
                    errorState.setValue(null);
                    // Unlike mode 0, the input holder gets Boolean.FALSE here rather than an empty
                    // string.
                    inputState.setValue(Boolean.FALSE);
                }
                return w3.z_2.a;
            case 2:
                codeState.setValue(Boolean.FALSE);
                errorState.setValue(Boolean.FALSE);
                inputState.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 3:
                codeState.setValue("code");
                errorState.setValue(null);
                inputState.setValue("");
                return w3.z_2.a;
            // Any mode outside 0 to 3, negative values included, sets the code holder to addr.
            default:
                codeState.setValue("addr");
                errorState.setValue(null);
                inputState.setValue("");
                return w3.z_2.a;
        }
    }
}
