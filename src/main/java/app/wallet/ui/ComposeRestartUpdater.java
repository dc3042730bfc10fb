/*
 * Re-runs one of several screen functions for a composer. invoke casts its first argument to
 * T.o_2, picks the function by kind, and calls it with the stored updater, that composer and
 * T.b_2.D(updated | 1), then returns w3.z_2.a. The instance holds only its three final fields, so
 * the same object can be invoked again with the same stored arguments.
 */
package app.wallet.ui;

import database.DatabaseKt;
import app.share.ShareScreens;
import app.support.ComposeHelpers;
import app.util.WalletComposables;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui2.WalletScreens;
import app.wallet.ui2.WalletUiHelpers;
import app.wallet.ui3.AddUrlScreenKt;
import app.wallet.ui3.AgentKeyUi;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.HomeScreenKt;
import app.wallet.ui3.TransactionUi;

public final class ComposeRestartUpdater implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 to 13 each have a case, and any other value, negative ones
     * included, falls to the default that calls WalletUiHelpers.WalletActions.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever function kind selects.
     */
    public final kotlin.jvm.functions.Function1 updater;
    public final int updated;

    /**
     * The argument order is updated, kind, updater, which differs from the field order; passing
     * the two ints the other way round swaps the chosen branch and the value sent on.
     */
    public ComposeRestartUpdater(int updated, int kind, kotlin.jvm.functions.Function1 updater) {
        this.kind = kind;
        this.updater = updater;
        this.updated = updated;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj1).intValue();
        switch (kind) {
            // Kinds 0 to 3 all make the same call to ComposeHelpers.WalletDetailScreen, so editing
            // one of them alone makes them behave differently.
            case 0: {
                // OR with 1 only forces the lowest bit on: an updated of 6 becomes 7 and 7 stays 7
                // before T.b_2.D receives it; every branch repeats this step.
                int i = T.b_2.D(updated | 1);
                ComposeHelpers.WalletDetailScreen(updater, composer, i);
                return w3.z_2.a;
            }
            case 1: {
                int i = T.b_2.D(updated | 1);
                ComposeHelpers.WalletDetailScreen(updater, composer, i);
                return w3.z_2.a;
            }
            case 2: {
                int i = T.b_2.D(updated | 1);
                ComposeHelpers.WalletDetailScreen(updater, composer, i);
                return w3.z_2.a;
            }
            case 3: {
                int i = T.b_2.D(updated | 1);
                ComposeHelpers.WalletDetailScreen(updater, composer, i);
                return w3.z_2.a;
            }
            case 4: {
                int i = T.b_2.D(updated | 1);
                DatabaseKt.DatabaseScreen(updater, composer, i);
                return w3.z_2.a;
            }
            case 5: {
                int i = T.b_2.D(updated | 1);
                AgentKeyUi.AgentKeysScreen(updater, composer, i);
                return w3.z_2.a;
            }
            case 6: {
                int i = T.b_2.D(updated | 1);
                wallet.AccountScreens.AccountsScreen(updater, composer, i);
                return w3.z_2.a;
            }
            case 7: {
                int i = T.b_2.D(updated | 1);
                AddUrlScreenKt.UrlInputField(updater, composer, i);
                return w3.z_2.a;
            }
            case 8: {
                int i = T.b_2.D(updated | 1);
                CacheUiKt.DownloadStatusScreen(updater, composer, i);
                return w3.z_2.a;
            }
            case 9: {
                int i = T.b_2.D(updated | 1);
                HomeScreenKt.RecentHistory(updater, composer, i);
                return w3.z_2.a;
            }
            case 10: {
                int i = T.b_2.D(updated | 1);
                ShareScreens.notificationList(updater, composer, i);
                return w3.z_2.a;
            }
            case 11: {
                int i = T.b_2.D(updated | 1);
                WalletComposables.WalletHome(updater, composer, i);
                return w3.z_2.a;
            }
            case 12: {
                int i = T.b_2.D(updated | 1);
                DappBrowserKt.WalletListScreen(updater, composer, i);
                return w3.z_2.a;
            }
            case 13: {
                int i = T.b_2.D(updated | 1);
                TransactionUi.WalletScreen(updater, composer, i);
                return w3.z_2.a;
            }
            // Reached for kind 14 and for any value outside 0 to 13.
            default: {
                int i = T.b_2.D(updated | 1);
                WalletUiHelpers.WalletActions(updater, composer, i);
                return w3.z_2.a;
            }
        }
    }
}
