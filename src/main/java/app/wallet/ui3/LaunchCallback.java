package app.wallet.ui3;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks that hand a fixed value to the captured handler; code picks the value. 1 opens token management, 2 and 3
 * create the wallet without a verified backup, 16 opens the data help page, 18 to 27
 * open the settings entries' routes
 * (17 the password-free payment page).
 */
public final class LaunchCallback implements Function0 {
    public final int code;
    public final Function1 handler;

    public LaunchCallback(int code, Function1 handler) {
        this.code = code;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (code) {
            case 1:
                // The asset list's manage button opens token management.
                handler.invoke("wallet/tokens");
                break;
            case 2:
            case 3:
                handler.invoke(Boolean.FALSE);
                break;
            case 16:
                // The data home list's help footer (SettingsContent kind 0) opens the help page.
                handler.invoke("data/help");
                break;
            case 17:
                handler.invoke("settings/security/quickpay");
                break;
            case 18:
                handler.invoke("wallet/manage");
                break;
            case 19:
                handler.invoke("settings/staking");
                break;
            case 20:
                handler.invoke("settings/security");
                break;
            case 21:
                handler.invoke("settings/contacts");
                break;
            case 22:
                handler.invoke("settings/network");
                break;
            case 23:
                handler.invoke("settings/chain");
                break;
            case 24:
                handler.invoke("settings/preferences");
                break;
            case 25:
                handler.invoke("settings/dapps");
                break;
            case 26:
                // Reports are filed on the governance portal, opened in the built-in browser.
                handler.invoke("discover/browser?url=" + Uri.encode("https://governance.example/"));
                break;
            case 28:
                handler.invoke("wallet/receive");
                break;
            case 29:
                // Swap is the discover page's swap site, opened in the built-in browser.
                handler.invoke("discover/browser?url=" + Uri.encode("https://swap.example/"));
                break;
            default:
                handler.invoke("settings/about");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
