package app.wallet.ui3;

/**
 * The browser bar's buttons: each kind runs one of the selected page's actions. 0 reloads the
 * page, 1 and 4 open the account switcher, 2 and 5 open the more menu, 3 opens the address editor.
 * With no page selected (null context) nothing runs; the buttons are disabled then anyway.
 */
public final class ActionDispatchRunnable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final UploadContext context;

    public ActionDispatchRunnable(UploadContext context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        UploadContext context = this.context;
        if (context != null) {
            kotlin.jvm.functions.Function0 action;
            switch (this.kind) {
                case 0:
                    action = context.config;
                    break;
                case 1:
                case 4:
                    action = context.keyStore;
                    break;
                case 2:
                case 5:
                    action = context.tokenStore;
                    break;
                default:
                    action = context.client;
                    break;
            }
            if (action != null) {
                action.invoke();
            }
        }
        return w3.z_2.a;
    }
}
