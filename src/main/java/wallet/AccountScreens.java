package wallet;

import androidx.compose.runtime.Composer;

import app.melredex.ComposeComponentsKt;
import app.wallet.ui3.SettingsScreenContent;
import app.wallet.ui3.WalletPickers;
import app.wallet.ui3.WalletRepository;

/** The "settings" tab. */
public final class AccountScreens {
    private AccountScreens() {}

    /**
     * The wallet header and the account, chain, app and about sections (SettingsScreenContent),
     * under pull-to-refresh. The page keeps the header's pending refresh, its busy flag and the
     * header's selected tab (starting at 0).
     */
    public static void AccountsScreen(kotlin.jvm.functions.Function1 onNavigate, T.o_2 composer, int changed) {
        WalletRepository repository = WalletPickers.rememberRepository(composer);
        composer.startReplaceGroup(1502438761);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new T.Y_2[]{new T.Y_2(null), new T.Y_2(Boolean.FALSE), new T.Y_2(0)};
            composer.updateRememberedValue(remembered);
        }
        T.Y_2[] states = (T.Y_2[]) remembered;
        composer.endReplaceGroup();
        ComposeComponentsKt.ScreenScaffold(null, false,
                new b0.d_2(1502438762, new SettingsScreenContent(repository, onNavigate, states[0], states[1], states[2], 1), true), composer, changed, 0);
    }
}
