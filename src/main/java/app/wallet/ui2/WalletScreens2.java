package app.wallet.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.biometric.PinStore;
import app.bridge.ConnectedSites;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;
import app.share.ShareScreens;
import app.util2.CommonUtils;
import app.wallet.ui.WalletPageContent;
import app.wallet.ui3.QuickPayOptionsContent;
import app.wallet.ui3.ScreenLambda2;

import java.util.Arrays;
import java.util.List;

/**
 * The no-argument screens and sections the Java screens call by these names (their restarts are
 * ScreenContentLambda kinds 8, 9, 17 and 22).
 */
public final class WalletScreens2 {
    /** The quick-pay windows offered, in minutes; 0 turns quick pay off (the saver clamps to 0..60). */
    static final List QUICK_PAY_MINUTES = Arrays.asList(0, 1, 5, 15, 30, 60);

    private WalletScreens2() {}

    /** What a session list shows before its first load finishes. */
    public static void sessionPlaceholder(int changed, Composer composer) {
        ShareScreens.LoadingPlaceholder(changed, composer, 0);
    }

    /**
     * The connected DApps: one row per connected origin with its own disconnect (WalletPageContent
     * kind 5), then disconnecting them all at once.
     */
    public static void disconnectAllSection(int changed, Composer composer) {
        Context context = CacheUiKt.context(composer);
        SealToastState toast = (SealToastState) T.o_2.wrap(composer).k(SealToastHost.LocalSealToast);
        composer.startReplaceGroup(-1260116031);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            ConnectedSites connectedSites = new ConnectedSites(context);
            d0.r_2 sites = new d0.r_2();
            sites.addAll(connectedSites.getConnectedOrigins());
            remembered = new Object[]{connectedSites, sites};
            composer.updateRememberedValue(remembered);
        }
        ConnectedSites connectedSites = (ConnectedSites) ((Object[]) remembered)[0];
        d0.r_2 sites = (d0.r_2) ((Object[]) remembered)[1];
        ComposeComponentsKt.SurfaceCard(null, null, null, false, true,
                new b0.d_2(-1260116032, new WalletPageContent(sites, connectedSites, toast, 5), true), composer, 0, 0);
        ComposeComponentsKt.TextActionButton(CommonUtils.localizeText("全部断开"), (kotlin.jvm.functions.Function0<Object>) () -> {
            for (Object origin : connectedSites.getConnectedOrigins()) {
                connectedSites.setConnected((String) origin, false);
            }
            sites.clear();
            SealToastState.show(toast, CommonUtils.localizeText("已全部断开"), false, true, null, null, 24);
            return kotlin.Unit.INSTANCE;
        }, null, !sites.isEmpty(), 0L, false, null, null, 0.0F, null, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A finished download: its name and size open the file; the button drops it from the history. */
    public static void downloadItem(io.melredex.wallet.data.CompletedDownload download, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onRemove, Composer composer, int changed) {
        composer.startReplaceGroup(-1260116100);
        ComposeComponentsKt.settingsItem(null, download.fileName, CacheUiKt.formatBytes(download.fileSize), onOpen, null, composer, 0, 0);
        ComposeComponentsKt.TextButton(CommonUtils.localizeText("删除"), onRemove, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** How data moves through the chain: the guide's sections, one card each. */
    public static void dataFlowScreen(int changed, Composer composer) {
        ScreenLambda2[] sections = {ScreenLambda2.PublicChain, ScreenLambda2.UploadGuide, ScreenLambda2.DownloadSearch, ScreenLambda2.Share, ScreenLambda2.Ownership};
        ComposeComponentsKt.PageColumn(null, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (int i = 0; i < sections.length; i++) {
                ComposeComponentsKt.SurfaceCard(null, null, null, false, true, new b0.d_2(-1006531704 + i, sections[i], false), (Composer) c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, changed, 0);
    }

    /** Quick pay: the window, in minutes, within which payments after one verification need no new one. */
    public static void quickPayScreen(int changed, Composer composer) {
        Context context = CacheUiKt.context(composer);
        SealToastState toast = (SealToastState) T.o_2.wrap(composer).k(SealToastHost.LocalSealToast);
        composer.startReplaceGroup(-1347683013);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            PinStore pinStore = new PinStore(context);
            remembered = new Object[]{pinStore, new T.Y_2(pinStore.prefs.getInt("quick_pay_minutes", 0))};
            composer.updateRememberedValue(remembered);
        }
        PinStore pinStore = (PinStore) ((Object[]) remembered)[0];
        T.Y_2 selectedMinutes = (T.Y_2) ((Object[]) remembered)[1];
        composer.endReplaceGroup();
        ComposeComponentsKt.PageColumn(null, true,
                new b0.d_2(-1347683014, new QuickPayOptionsContent(QUICK_PAY_MINUTES, pinStore, toast, selectedMinutes, 1), true), composer, changed, 0);
    }
}
