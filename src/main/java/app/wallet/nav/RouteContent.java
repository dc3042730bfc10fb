package app.wallet.nav;

import android.content.Context;
import android.os.BaseBundle;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;
import app.support.ComposeHelpers;
import app.upload2.DownloadHistory;
import app.upload2.DownloadRepository;
import app.upload2.UploadSessionRegistry;
import app.wallet.ui3.UploadViewModel;
import app.wallet.ui3.WalletRepository;

import app.navigation.NavBackStackEntry;
import app.navigation.ReceiptEntry;
import app.util.WalletComposables;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui2.WalletUiHelpers;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.StakingUiKt;

/**
 * Content of the destinations whose screens take no navigation callback; kind selects the screen
 * (see NavHostLambda), and kinds 6, 7 and 9 read their id from the entry's arguments.
 */
public final class RouteContent implements kotlin.jvm.functions.Function4 {
    public final ReceiptEntry navController;
    public final int kind;

    public RouteContent(ReceiptEntry navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        switch (kind) {
            case 0:
                DappBrowserKt.AboutScreen(composer, 0);
                break;
            case 1:
                DappBrowserKt.PreferencesScreen(composer, 0);
                break;
            case 2:
                DappBrowserKt.NodeSettingsScreen(composer, 0);
                break;
            case 3:
                app.util.WalletScreens.WalletAddressScreen(composer, 0);
                break;
            case 4:
                WalletComposables.ContactList(0, composer);
                break;
            case 5:
                StakingUiKt.showStakingContent(0, composer);
                break;
            case 6:
                WalletUiHelpers.CollectionRemovalScreen(argument((NavBackStackEntry) entryArg, "collectionId"), composer, 0);
                break;
            case 8:
                app.wallet.ui2.WalletScreens2.quickPayScreen(0, composer);
                break;
            case 9:
                // One transaction of the history, by its hash.
                app.wallet.ui3.EventTypes.WalletAddressCard(argument((NavBackStackEntry) entryArg, "hash"), composer, 0);
                break;
            case 10:
                downloads(composer);
                break;
            case 11: {
                // The inbox page: the receive key registration and the opened shares (MarketComposables kind 11).
                composer.W(-1919889700);
                Object open = composer.L();
                if (open == T.k_2.a) {
                    open = new T.Y_2(Boolean.FALSE);
                    composer.g0(open);
                }
                composer.p(false);
                WalletRepository repository = app.wallet.ui3.WalletScreensKt.rememberWalletViewModel(composer, 0);
                ComposeComponentsKt.PageColumn(null, true, new b0.d_2(-1919889701, new app.wallet.ui.MarketComposables(11, repository, open), true), composer, 0, 0);
                // The receive card's button raises open; the open-share form stands while it is up.
                boolean formShown = Boolean.TRUE.equals(((T.Y_2) open).getValue());
                composer.W(formShown ? -1919889702 : -1919889703);
                if (formShown) shareForm(repository, (T.Y_2) open, composer);
                composer.p(false);
                break;
            }
            case 12:
                // Help and the chain guide: the four guide sections of WalletContentSlots kind 23.
                ComposeComponentsKt.PageColumn(null, true, app.wallet.ui3.WalletContentSlots.storageOptionsColumn, composer, 0, 0);
                break;
            case 13:
                // Token management (币种管理): the added tokens and 添加合约.
                app.wallet.ui2.WalletScreens.AddContractScreen(0, composer);
                break;
            case 14:
                // The token page (代币): the held tokens in the asset list (WalletScreenContent kind 1), as on the
                // wallet home. 链运行状态 is ChainStatusScreen (see NavHostLambda).
                app.wallet.ui3.TokenLoaderKt.HeldTokenList(new app.nav.NavCallback(navController, 14), null, composer, 0);
                break;
            default:
                // Kind 7: the file detail page (data/file/{intentId}).
                CacheUiKt.showGatewayIntent(argument((NavBackStackEntry) entryArg, "intentId"), composer, 0);
                break;
        }
        return w3.z_2.a;
    }

    /**
     * The top of the data tab's home (TokenListHeader in DataHomeScreen's list): the ways into the
     * data pages, which no other piece of the home gives.
     */
    public static void dataHome(kotlin.jvm.functions.Function1 navigate, T.o_2 composer) {
        WalletRepository repository = app.wallet.ui3.WalletScreensKt.rememberWalletViewModel(composer, 0);
        SealToastState toast = (SealToastState) composer.k(SealToastHost.LocalSealToast);
        // Uploading needs a wallet that can sign (WalletAction kind 6 checks it).
        ComposeComponentsKt.settingsItem(null, ComposeHelpers.localizeText("上传数据"), null, new app.nav.WalletAction(6, repository, toast, navigate, false), null, composer, 0, 0);
        String[][] pages = {{"data/uploads", "上传任务"}, {"data/collections", "集合"}, {"data/inbox", "收件"}, {"data/downloads", "下载任务"}};
        for (String[] page : pages) {
            ComposeComponentsKt.settingsItem(null, ComposeHelpers.localizeText(page[1]), null, (kotlin.jvm.functions.Function0) () -> navigate.invoke(page[0]), null, composer, 0, 0);
        }
    }

    // The downloads page: BackupSheetContent mode 1 with the running and stored downloads, the finished ones and the saver.
    private static void downloads(T.o_2 composer) {
        Context context = CacheUiKt.context(composer);
        WalletRepository repository = app.wallet.ui3.WalletScreensKt.rememberWalletViewModel(composer, 0);
        UploadViewModel uploads = (UploadViewModel) composer.k(app.wallet.ui3.WalletScreensKt.viewModelOwnerLocal);
        SealToastState toast = (SealToastState) composer.k(SealToastHost.LocalSealToast);
        composer.W(660930200);
        Object opened = composer.L();
        if (opened == T.k_2.a) {
            DownloadHistory.load(context);
            opened = new T.Y_2(null);
            composer.g0(opened);
        }
        composer.p(false);
        T.Y_2 completed = T.b_2.n(DownloadHistory.historyFlow, composer, 0);
        java.util.List running = (java.util.List) T.b_2.n(UploadSessionRegistry.sessionsStore, composer, 0).getValue();
        boolean hasDownloads = !running.isEmpty() || !new DownloadRepository(context).getSessions().isEmpty();
        app.wallet.ui3.FileUploadQueue saver = app.wallet.ui3.WalletScreensKt.rememberWalletAuthGate(
                (kotlin.jvm.functions.Function1) name -> w3.z_2.a, (kotlin.jvm.functions.Function1) name -> w3.z_2.a, composer, 0);
        ComposeComponentsKt.PageColumn(null, true, new b0.d_2(660930201,
                new app.wallet.ui3.BackupSheetContent(repository, hasDownloads, uploads, context, completed, (T.Y_2) opened, saver, toast), true), composer, 0, 0);
    }

    /**
     * The inbox's open-share form (WalletDialogContent variant 2): 打开 opens the pasted link or share id with the
     * password, downloads the file into the downloads folder and records it among the opened shares.
     */
    private static void shareForm(WalletRepository repository, T.Y_2 open, T.o_2 composer) {
        Context context = CacheUiKt.context(composer);
        UploadViewModel uploads = (UploadViewModel) composer.k(app.wallet.ui3.WalletScreensKt.viewModelOwnerLocal);
        composer.W(-1919889704);
        Object fields = composer.L();
        if (fields == T.k_2.a) {
            fields = new T.Y_2[]{new T.Y_2(""), new T.Y_2("")};
            composer.g0(fields);
        }
        composer.p(false);
        T.Y_2 link = ((T.Y_2[]) fields)[0], password = ((T.Y_2[]) fields)[1];
        boolean busy = uploads == null || uploads.getBusy();
        String status = uploads == null ? "" : (String) uploads.getStatusKey().getValue();
        kotlin.jvm.functions.Function0 close = () -> { open.setValue(Boolean.FALSE); return w3.z_2.a; };
        kotlin.jvm.functions.Function0 onOpen = () -> {
            app.wallet.ui3.ShareDownloadJobKt.openShareLink(repository, uploads, context, (String) link.getValue(), (String) password.getValue());
            return w3.z_2.a;
        };
        ComposeComponentsKt.ConfirmDialog(close, ComposeHelpers.localizeText("分享链接"), ComposeHelpers.localizeText("打开"), onOpen,
                !busy && !((String) link.getValue()).isBlank(), false, busy, false, null, ComposeHelpers.localizeText("取消"), null, false, 0.0F, null, false,
                b0.j_2.d(-1919889705, new app.wallet.ui.WalletDialogContent(repository, true, status, link, password), composer), composer, 0, 196608, 32736);
    }

    // A missing bundle or key gives "", as in ComposableRoute.
    private static String argument(NavBackStackEntry entry, String key) {
        BaseBundle args = entry.h.a();
        String value = args != null ? args.getString(key) : null;
        return value == null ? "" : value;
    }
}
