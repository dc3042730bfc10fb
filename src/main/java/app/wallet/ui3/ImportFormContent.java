/*
 * Renders the import card's body each time it is invoked with a scope, composer and change flags.
 * It reads the importing flag and the chosen mode once per pass and derives one enabled flag from
 * them, which every row and field then uses. It emits a header row, one row per entry of MODES,
 * and three text fields for the secret, name and password. Each field writes its edits back into
 * its own state through a StateSetterLambda.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui.StateSetterLambda;

/**
 * The import form's card body: the import method (mnemonic or private key), the secret for it, the
 * wallet name and the password. Nothing can be edited while an import runs.
 */
public final class ImportFormContent implements kotlin.jvm.functions.Function3 {
    /**
     * The order matters: MODES[0] is also the secret field's label whenever the mode state is null
     * or empty.
     */
    static final String[] MODES = {"助记词", "私钥"};

    public final T.Y_2 importMode;
    public final T.Y_2 importing;
    public final T.Y_2 walletName;
    public final T.Y_2 secretInput;
    public final T.Y_2 password;
    public final boolean skipAnimation;

    public ImportFormContent(T.Y_2 importMode, T.Y_2 importing, T.Y_2 walletName, T.Y_2 secretInput, T.Y_2 password, boolean skipAnimation) {
        this.importMode = importMode;
        this.importing = importing;
        this.walletName = walletName;
        this.secretInput = secretInput;
        this.password = password;
        this.skipAnimation = skipAnimation;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        // When the change flags masked with 17 equal 16 and composer.B() returns true, the body
        // calls composer.R() and returns without drawing anything in this pass.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        // The unboxing needs importing to hold a non-null Boolean. The value is read once here, so
        // every row and field in this pass gets the same enabled flag.
        boolean enabled = !((Boolean) importing.getValue()).booleanValue();
        String mode = (String) importMode.getValue();
        ComposeComponentsKt.settingsItem(null, CommonUtils.localizeText("导入方式"), null, null, null, composer, 0, 0);
        // A mode that equals no entry marks no row. While disabled, the rows get a null click
        // handler instead of a StateSetter2.
        for (String option : MODES) {
            // The chosen method is marked; picking another one writes it into the mode state.
            ComposeComponentsKt.settingsItem(null, CommonUtils.localizeText(option), option.equals(mode) ? CommonUtils.localizeText("已选") : null,
                    enabled ? new StateSetter2(option, importMode, 1) : null, null, composer, 0, 0);
        }
        // The label follows the chosen mode. For example, a null or "" mode falls back to the
        // label of MODES[0], and a set mode is used as it is.
        ComposeComponentsKt.LabeledTextField(secretInput.getValue(), new StateSetterLambda(secretInput, 29), CommonUtils.localizeText(mode == null || mode.isEmpty() ? MODES[0] : mode),
                null, false, true, 3, enabled, 0, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer, 0, 0, 0);
        ComposeComponentsKt.LabeledTextField(walletName.getValue(), new StateSetterLambda(walletName, 29), CommonUtils.localizeText("钱包名称"),
                null, true, false, 1, enabled, 0, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer, 0, 0, 0);
        ComposeComponentsKt.LabeledTextField(password.getValue(), new StateSetterLambda(password, 29), CommonUtils.localizeText("密码"),
                null, true, true, 1, enabled, 0, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
