package i4;

import app.wallet.ui3.PrefItem;

/** Picking one choice of a preference sheet: hands the index to the preference and closes the sheet. */
public final class t_2 implements kotlin.jvm.functions.Function0 {
    public final PrefItem pref;
    public final int index;
    public final T.Y_2 sheetState;

    public t_2(PrefItem pref, int index, T.Y_2 sheetState) {
        this.pref = pref;
        this.index = index;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        pref.onSelect.invoke(Integer.valueOf(index));
        sheetState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
