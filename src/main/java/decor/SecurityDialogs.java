/*
 * Builds the PIN dialog on ComposeComponentsKt.confirmDialog: passcodeDialog remembers four text
 * states, shows them through field, and onConfirm checks them against the PIN pattern and the
 * store before passing a PIN on.
 */
package decor;

import androidx.compose.runtime.Composer;

import app.biometric.PinStore;
import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;

import java.util.regex.Pattern;

/** The security settings' dialogs. */
public final class SecurityDialogs {
    /**
     * Matches only a whole string of 4 to 12 digits: "1234" passes, while "123" and "12a4" fail.
     */
    private static final Pattern PIN = Pattern.compile("^\\d{4,12}$");

    private SecurityDialogs() {
    }

    /**
     * The wallet password (PIN) dialog: a new PIN of 4 to 12 digits, entered twice. With a PIN
     * already set (pinOn) the current one must be entered first. A PIN that passes goes to
     * onResult, which stores it; the dialog's own states (current, new, repeat, error) are
     * remembered while it is shown. The three slots after onResult take the title, confirm label
     * and description; null means the defaults.
     */
    public static void passcodeDialog(PinStore store, boolean pinOn, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onResult, String title, String confirmLabel, String description, Composer composer,
            int changed, int defaults) {
        // The four remembered calls read consecutive slots of this group, so their order fixes
        // which state is which; reordering them swaps the stored values.
        composer.startReplaceGroup(-1347545512);
        T.Y_2 current = remembered(composer);
        T.Y_2 pin = remembered(composer);
        T.Y_2 repeat = remembered(composer);
        T.Y_2 error = remembered(composer);
        composer.endReplaceGroup();
        kotlin.jvm.functions.Function0 onConfirm = () -> {
            error.setValue("");
            String entered = (String) pin.getValue();
            // Checks run in order and stop at the first failure: with pinOn and a wrong current
            // PIN, only that error shows, whatever the new PIN is.
            if (pinOn && !store.verifyPin((String) current.getValue())) {
                error.setValue(CommonUtils.localizeText("PIN \u4e0d\u6b63\u786e"));
            } else if (!PIN.matcher(entered).matches()) {
                error.setValue(CommonUtils.localizeText("PIN \u5e94\u4e3a 4-12 \u4f4d\u6570\u5b57"));
            } else if (!entered.equals(repeat.getValue())) {
                error.setValue(CommonUtils.localizeText("\u4e24\u6b21\u8f93\u5165\u4e0d\u4e00\u81f4"));
            } else {
                // Reached only when every check passes, with the PIN exactly as typed.
                onResult.invoke(entered);
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (scope, cc, ch) -> {
            Composer c = (Composer) cc;
            if (description != null) {
                ComposeComponentsKt.CaptionText(description, 0L, 0L, c, 0, 0);
            }
            if (pinOn) {
                field(c, current, CommonUtils.localizeText("\u5f53\u524d PIN"));
            }
            field(c, pin, CommonUtils.localizeText("PIN \u7801"));
            field(c, repeat, CommonUtils.localizeText("\u518d\u6b21\u8f93\u5165 PIN \u7801"));
            String message = (String) error.getValue();
            // The error state starts as an empty string, so no caption shows until a check fails.
            if (!message.isEmpty()) {
                ComposeComponentsKt.CaptionText(message, 0L, 0L, c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        // A null title or confirm label falls back to the localized defaults; onDismiss serves
        // both the dismiss request and the cancel button.
        ComposeComponentsKt.confirmDialog(onDismiss, title != null ? title : CommonUtils.localizeText("\u94b1\u5305\u5bc6\u7801"),
                confirmLabel != null ? confirmLabel : CommonUtils.localizeText("\u786e\u5b9a"), onConfirm, true, false, false, false, null,
                CommonUtils.localizeText("\u53d6\u6d88"), onDismiss, false, 0.0F, null, false, content, composer, 0, 0, 0);
    }

    private static void field(Composer composer, T.Y_2 state, String label) {
        // Each edit writes the new text straight into the state, so onConfirm reads what is on
        // screen.
        ComposeComponentsKt.LabeledTextField(state.getValue(), (kotlin.jvm.functions.Function1) value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, label, null, true, true, 0, true, 0, 0, null, null, null, null, null, null, null, false, 0.0F, null, composer, 0, 0, 0);
    }

    private static T.Y_2 remembered(Composer composer) {
        // On first composition the slot is empty, so a state holding an empty string is created
        // and stored; later passes get that same state back.
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = T.b_2.v("");
            composer.updateRememberedValue(value);
        }
        return (T.Y_2) value;
    }
}
