/*
 * Composable wrapper that forwards its captured dialog arguments to SecurityDialogs.passcodeDialog
 * each time it is invoked with a composer.
 */
package app.wallet.ui3;

import app.biometric.PinStore;
import app.wallet.ui2.WalletScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    public final PinStore $repository;
    public final boolean $showDialog;
    public final Function0 $onDismiss;
    public final Function1 $onAction;
    public final String $title;
    public final String $subtitle;
    public final String $message;
    public final int $currentIndex;
    public final int $attempts;

    public ScreenRenderer(PinStore repository, boolean showDialog, Function0 onDismiss, Function1 onAction,
            String title, String subtitle, String message, int currentIndex, int attempts) {
        this.$repository = repository;
        this.$showDialog = showDialog;
        this.$onDismiss = onDismiss;
        this.$onAction = onAction;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$message = message;
        this.$currentIndex = currentIndex;
        this.$attempts = attempts;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changed).getClass();
        // The flags argument is $currentIndex with bit 1 set, passed through T.b_2.D; $attempts
        // goes in as the last argument.
        int flags = T.b_2.D(this.$currentIndex | 1);
        String message = this.$message;
        int attempts = this.$attempts;
        decor.SecurityDialogs.passcodeDialog(this.$repository, this.$showDialog, this.$onDismiss, this.$onAction, this.$title, this.$subtitle, message, composer, flags, attempts);
        return Unit.INSTANCE;
    }
}
