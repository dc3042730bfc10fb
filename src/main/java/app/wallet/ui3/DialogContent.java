/*
 * Holds the arguments for one of three dialog bodies and, when invoked with two arguments,
 * forwards them to the renderer that matches kind. Kind 0 goes to WalletScreens2.showWordsSheet,
 * kind 1 to PickerDialogKt.PickerDialog, and any other value to MessageDialogKt.MessageDialog.
 * Each constructor sets kind to a fixed value, so the untyped fields words, secondary and
 * extraAction are later cast back to the types that the same constructor stored. The first invoke
 * argument is passed on as the composer, and the second is only unboxed or cast.
 */
package app.wallet.ui3;

import java.util.List;

import app.dialogs.MessageDialogKt;
import app.dialogs.PickerDialogKt;

public final class DialogContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object words;
    public final Object secondary;
    public final boolean generating;
    public final kotlin.jvm.functions.Function0 primary;
    public final Object extraAction;
    public final String warning;
    public final int checked;

    /**
     * Builds the kind 2 MessageDialog variant, where words and secondary hold strings and
     * extraAction holds an Integer. The switch reads this layout in its default branch, so any
     * kind other than 0 or 1 is treated the same way.
     */
    public DialogContent(String warning, String words, String secondary, Integer extraAction, boolean generating, kotlin.jvm.functions.Function0 primary, int checked) {
        this.kind = 2;
        this.warning = warning;
        this.words = words;
        this.secondary = secondary;
        this.extraAction = extraAction;
        this.generating = generating;
        this.primary = primary;
        this.checked = checked;
    }

    /**
     * kind 1, PickerDialog: words holds a list, secondary a string and extraAction a kotlin.jvm.functions.Function1
     * callback.
     */
    public DialogContent(List words, String warning, boolean generating, String secondary, kotlin.jvm.functions.Function1 extraAction, kotlin.jvm.functions.Function0 primary, int checked) {
        this.kind = 1;
        this.words = words;
        this.warning = warning;
        this.generating = generating;
        this.secondary = secondary;
        this.extraAction = extraAction;
        this.primary = primary;
        this.checked = checked;
    }

    /**
     * kind 0, words sheet: secondary and extraAction are both kotlin.jvm.functions.Function0 actions.
     */
    public DialogContent(List words, boolean generating, String warning, kotlin.jvm.functions.Function0 primary, kotlin.jvm.functions.Function0 secondary, kotlin.jvm.functions.Function0 extraAction, int checked) {
        this.kind = 0;
        this.words = words;
        this.generating = generating;
        this.warning = warning;
        this.primary = primary;
        this.secondary = secondary;
        this.extraAction = extraAction;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each branch must match what the constructor that set kind stored. A
        // mismatch is not caught at construction and throws ClassCastException only when invoke
        // runs.
        switch (kind) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) obj;
                    ((Integer) obj2).intValue();
                    // The low bit of checked is forced on before the value goes through T.b_2.D.
                    // For example, checked 6 is sent as T.b_2.D(7), and checked 7 is sent
                    // unchanged as T.b_2.D(7).
                    int flags = T.b_2.D(this.checked | 1);
                    WalletScreens2.showWordsSheet((List) words, this.generating, this.warning, this.primary, (kotlin.jvm.functions.Function0) secondary, (kotlin.jvm.functions.Function0) extraAction, composer, flags);
                    return w3.z_2.a;
                }
            case 1:
                {
                    T.o_2 composer = (T.o_2) obj;
                    ((Integer) obj2).intValue();
                    int flags = T.b_2.D(this.checked | 1);
                    PickerDialogKt.PickerDialog((List) words, this.warning, this.generating, (String) secondary, (kotlin.jvm.functions.Function1) extraAction, this.primary, composer, flags);
                    return w3.z_2.a;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = T.b_2.D(this.checked | 1);
                    MessageDialogKt.MessageDialog(this.warning, (String) words, (String) secondary, (Integer) extraAction, this.generating, this.primary, composer, flags);
                    return w3.z_2.a;
                }
        }
    }
}
