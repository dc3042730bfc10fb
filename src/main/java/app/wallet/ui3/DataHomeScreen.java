package app.wallet.ui3;

import android.content.Context;
import android.net.Uri;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;
import app.upload2.OwnerNameResolver;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;
import io.melredex.wallet.wallet.StoredWallet;
import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import wallet.storage.AgentKeyStore;

/**
 * The data tab's home (CacheUiKt.DownloadStatusScreen): loads the current wallet's files as the node lists them for
 * its address (SendTask kind 5 runs LoadIntents; WebBridgeHandler kind 1 keeps the answer in the list and IntentCache)
 * and their decrypted names, and gives them to the list body, TokenListContent (its header TokenListHeader holds the
 * data pages, the usage, the search and the sort). A row opens the file page; its "更多" opens the file sheet
 * (CacheUiKt.fileSheet) with open, share, download and copy.
 */
public final class DataHomeScreen {
    private DataHomeScreen() {
    }

    public static void DataHome(Function1 navigate, T.o_2 composer) {
        Context context = CacheUiKt.context(composer);
        WalletRepository repository = WalletScreensKt.rememberWalletViewModel(composer, 0);
        Object owner = composer.k(WalletScreensKt.viewModelOwnerLocal);
        UploadViewModel uploads = owner instanceof UploadViewModel ? (UploadViewModel) owner : null;
        SealToastState toast = (SealToastState) composer.k(SealToastHost.LocalSealToast);
        StoredWallet wallet = (StoredWallet) repository.currentWallet.getValue();
        String address = wallet != null ? wallet.address : null;
        Object empty = T.k_2.a;

        composer.W(-1754210001);
        Object scopeSlot = composer.L();
        if (scopeSlot == empty) {
            scopeSlot = T.b_2.o(composer);
            composer.g0(scopeSlot);
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
        // Per address: the list starts with what was last loaded for it, so coming back shows the files at once.
        boolean addressChanged = composer.g(address);
        Object listSlot = composer.L();
        if (addressChanged || listSlot == empty) {
            d0.r_2 list = new d0.r_2();
            List cached = address != null ? IntentCache.entries.get(address) : null;
            if (cached != null) list.addAll(cached);
            listSlot = list;
            composer.g0(listSlot);
        }
        d0.r_2 intents = (d0.r_2) listSlot;
        T.Y_2 loaded = remember(composer, intents, () -> T.b_2.v(Boolean.valueOf(!intents.isEmpty())));
        T.Y_2 loading = remember(composer, intents, () -> T.b_2.v(Boolean.FALSE));
        T.Y_2 errorText = remember(composer, intents, () -> T.b_2.v(""));
        T.Y_2 progress = remember(composer, intents, () -> T.b_2.v(Integer.valueOf(0)));
        T.Y_2 sortKind = remember(composer, null, () -> T.b_2.v(Integer.valueOf(2)));
        T.Y_2 selected = remember(composer, null, () -> T.b_2.v(null));
        T.Y_2 expiringOnly = remember(composer, null, () -> T.b_2.v(Boolean.FALSE));
        T.Y_2 searchText = remember(composer, null, () -> T.b_2.v(""));
        WebBridgeHandler listener = remember(composer, intents, () -> new WebBridgeHandler(intents, loaded, 1));
        SendTask refresh = remember(composer, intents, () -> new SendTask(scope, repository, loading, listener, errorText, progress));
        // The names of sealed files: one resolver per wallet, its names by intent id.
        OwnerNameResolver resolver = remember(composer, address, () -> address == null ? null
                : new OwnerNameResolver(repository.chainClient(), repository.store, new AgentKeyStore(context.getApplicationContext()), address));
        d0.u_2 ownerNames = remember(composer, resolver, d0.u_2::new);
        OwnerNamesEffect namesEffect = remember(composer, ownerNames, () -> new OwnerNamesEffect(resolver, intents, ownerNames, null));
        composer.p(false);
        T.b_2.f(new PairInvokeCoroutine(refresh, () -> kotlin.Unit.INSTANCE, null), composer, address);
        // Resolved again after each load (progress counts them) and for a new resolver.
        T.b_2.g(progress.getValue(), resolver, namesEffect, composer);

        List files = new ArrayList(intents);
        long now = System.currentTimeMillis() / 1000;
        boolean busy = Boolean.TRUE.equals(loading.getValue());
        String search = ((String) searchText.getValue()).trim().toLowerCase(java.util.Locale.ROOT);
        // The usage card's "查看" keeps the files due within 30 days; the search matches the shown (decrypted) names.
        files.removeIf(item -> {
            Object expires = ((Map) item).get("expires_at_unix");
            long at = expires instanceof Number ? ((Number) expires).longValue() : 0L;
            return Boolean.TRUE.equals(expiringOnly.getValue()) && (at <= now || at - now > 30L * 86400)
                    || !search.isEmpty() && !CacheUiKt.resolveIntentFileName(ownerNames, resolver, (Map) item).toLowerCase(java.util.Locale.ROOT).contains(search);
        });
        // SessionComparator kind 2 puts the newest first, kind 1 the largest.
        files.sort(new SessionComparator(((Number) sortKind.getValue()).intValue()));
        boolean loadedOnce = Boolean.TRUE.equals(loaded.getValue());
        String error = (String) errorText.getValue();
        Function1 openFile = (Function1) intentId -> navigate.invoke("data/file/" + Uri.encode((String) intentId));
        // The list body (TokenListContent): header, one status item, the rows, the help footer. No collection is
        // chosen on this page, so its filter items stay out.
        T.Y_2 none = T.b_2.v("");
        TokenListContent content = new TokenListContent(intents, loadedOnce, files, null, repository, null, false, null, true,
                usageStats(new ArrayList(intents), now), toast, refresh, search, navigate, loading, expiringOnly, T.b_2.v(null),
                uploads, context, null, searchText, null, none, null, progress, null, errorText,
                T.b_2.v(Boolean.valueOf(loadedOnce && !busy && intents.isEmpty() && error.isEmpty() && search.isEmpty() && !Boolean.TRUE.equals(expiringOnly.getValue()))), progress, sortKind,
                loading, T.b_2.v(Boolean.valueOf(!search.isEmpty())), errorText, refresh, T.b_2.v(Boolean.FALSE), T.b_2.v(null),
                none, none, now, openFile, ownerNames, resolver, selected);
        M3.a_2.F(null, null, null, false, null, null, null, false, null, content, composer, 0, 510);

        FileSheetTarget target = (FileSheetTarget) selected.getValue();
        Function0 onDismiss = () -> { selected.setValue(null); return kotlin.Unit.INSTANCE; };
        Function0 onOpen = target == null ? null : new ShareCopyAction(openFile, target, selected, 1);
        Function0 onShare = target == null ? null : new ShareCopyAction(navigate, target, selected, 0);
        Function0 onDownload = target == null ? null : () -> {
            selected.setValue(null);
            download(context, repository, uploads, toast, target.intentId);
            return kotlin.Unit.INSTANCE;
        };
        Function2 onCopy = (label, value) -> {
            ComposeComponentsKt.copyText(context, (String) value);
            SealToastState.show(toast, CommonUtils.formatText("已复制{0}", label), false, true, null, null, 24);
            return kotlin.Unit.INSTANCE;
        };
        CacheUiKt.fileSheet(target, uploads != null && !uploads.getBusy(), onDismiss, onOpen, onShare, onDownload, onCopy, composer, 0);
    }

    /**
     * Starts the file's download as the app's download flow does (WalletFileDownload: reads the intent, enqueues the
     * download worker and runs the session into the app's downloads folder); the downloads page shows its progress.
     */
    static void download(Context context, WalletRepository repository, UploadViewModel uploads, SealToastState toast, String intentId) {
        StoredWallet wallet = (StoredWallet) repository.currentWallet.getValue();
        if (uploads == null || wallet == null) return;
        File folder = new File(context.getFilesDir(), "downloads");
        folder.mkdirs();
        AgentKeyStore keys = new AgentKeyStore(context.getApplicationContext());
        uploads.launchFlow((Function1) cont -> WalletFileDownloadKt.WalletFileDownload(repository.chainClient(), wallet, folder, intentId, uploads, keys,
                repository.store, (kotlin.coroutines.Continuation) cont), false, null);
        SealToastState.show(toast, CommonUtils.localizeText("已开始下载，可在下载任务查看"), false, true, null, null, 24);
    }

    /**
     * The usage of the listed files: count, bytes, locked fees, and how many expire within 30 days, within 90, later
     * or never (no expires_at_unix), and have expired already.
     */
    public static UsageStats usageStats(List files, long nowUnix) {
        long bytes = 0;
        BigInteger locked = BigInteger.ZERO;
        int due30 = 0, due90 = 0, longTerm = 0, expired = 0;
        for (Object file : files) {
            Map item = (Map) file;
            Object size = item.get("file_size");
            if (size instanceof Number) bytes += ((Number) size).longValue();
            Object fee = item.get("locked_fee");
            // A fee is a decimal string of wei; anything else counts as none.
            if (fee != null && fee.toString().matches("\\d+")) locked = locked.add(new BigInteger(fee.toString()));
            Object expires = item.get("expires_at_unix");
            long at = expires instanceof Number ? ((Number) expires).longValue() : 0L;
            if (at <= 0) longTerm++;
            else if (at <= nowUnix) expired++;
            else if (at - nowUnix <= 30L * 86400) due30++;
            else if (at - nowUnix <= 90L * 86400) due90++;
            else longTerm++;
        }
        return new UsageStats(files.size(), bytes, locked, due30, due90, longTerm, expired);
    }

    /** remember(key) { init() } on the screen's slots. */
    @SuppressWarnings("unchecked")
    private static <V> V remember(T.o_2 composer, Object key, java.util.function.Supplier<V> init) {
        boolean changed = composer.g(key);
        Object slot = composer.L();
        if (changed || slot == T.k_2.a) {
            slot = init.get();
            composer.g0(slot);
        }
        return (V) slot;
    }
}
