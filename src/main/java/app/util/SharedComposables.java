package app.util;

import app.wallet.operation.MutableState;

/** Small helpers that several screens share. */
public final class SharedComposables {
    private SharedComposables() {
    }

    /** Writes a boxed boolean into a flag state. */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
