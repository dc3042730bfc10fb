package app.share;

import android.content.Context;
import android.os.Vibrator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.melredex.ComposeComponentsKt;
import app.support.ComposeHelpers;
import app.wallet.media.AlbumLoadEffect;
import app.wallet.media.MediaAccessEffect;
import app.wallet.media.MediaPermissionAction;
import app.wallet.ui2.CacheUiKt;
import io.melredex.wallet.data.LocalNotification;
import io.melredex.wallet.data.NotificationStore;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import wallet.storage.ShareRecord;

/**
 * The share, notification and placeholder pieces the data screens call: share rows and the share screen, the
 * notification list, loading and empty placeholders, and the small set and state helpers beside them.
 */
public final class ShareScreens {
    private ShareScreens() {}

    /** The saved upload selection: the files picked or shared in whose read grants the app keeps (x3.B_2.T lets the others go). */
    public static List<android.content.UriPermission> loadUploadSelection(Context context) {
        return context.getContentResolver().getPersistedUriPermissions();
    }

    // ---- set and state helpers ----

    public static Set<String> setOfAll(String... items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    public static <E> Set<E> plusElement(Set<? extends E> set, E element) {
        Set<E> out = new LinkedHashSet<>(set);
        out.add(element);
        return out;
    }

    public static boolean stateIsTrue(MutableState<?> state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** Lowers a done/busy flag once the share action has finished, however it ended. */
    @SuppressWarnings("unchecked")
    public static void clearFlag(MutableState<?> state) {
        ((MutableState<Object>) state).setValue(false);
    }

    public static Vibrator getVibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /** Clipping only changes drawing, and nothing is drawn here: the modifier stays as it is. */
    public static f0.r_2 clip(f0.r_2 modifier, Object shape) {
        return modifier;
    }

    /** Modifier.verticalScroll(state) under the page callers' name. */
    public static f0.r_2 scrollable(Object modifier, Object scrollState) {
        return B_2.X(modifier, scrollState);
    }

    /** rememberScrollState() under the page callers' name. */
    public static Object rememberScroll(Composer composer) {
        return B_2.R(composer);
    }

    // ---- placeholders and messages ----

    private static void loading(Composer c, boolean visible) {
        c.startReplaceGroup(visible ? 0x7e01 : 0x7e02);
        if (visible) CacheUiKt.progress(c);
        c.endReplaceGroup();
    }

    public static void LoadingIndicator(int count, int changed, Object modifier, boolean visible, Composer composer, int changed1, int defaults) {
        loading(composer, true);
    }

    public static void Placeholder(int count, int changed, Object modifier, boolean visible, Composer composer, int changed1, int defaults) {
        loading(composer, true);
    }

    public static void showEmptyPlaceholder(int count, int changed, Object modifier, boolean visible, Composer composer, int changed1, int defaults) {
        CacheUiKt.showEmptyState(0, composer);
    }

    public static void placeholderRow(int count, int changed, Object modifier, boolean visible, Composer composer, int changed1, int defaults) {
        loading(composer, true);
    }

    public static void LoadingPlaceholder(int changed, Composer composer, int defaults) {
        loading(composer, true);
    }

    public static void loadingPlaceholder(int changed, Composer composer, int defaults) {
        loading(composer, true);
    }

    public static void loadingPanel(int count, Object modifier, boolean visible, boolean compact, Composer composer, int changed, int defaults) {
        loading(composer, true);
    }

    public static void loadingScreen(int changed, Composer composer, int defaults) {
        loading(composer, true);
    }

    public static void skeletonGrid(int changed, Composer composer) {
        loading(composer, true);
    }

    public static void skeletonBlock(Object modifier, float height, long color, float radius, boolean visible, Composer composer, int changed, int defaults) {
        loading(composer, visible);
    }

    /** The round leading block of a skeleton row (size is its diameter). */
    public static void sealSlider(float size, boolean visible, Composer composer, int changed) {
        loading(composer, visible);
    }

    /** A card of count skeleton rows, each led by a block of width leading (rows after the first indented by it). */
    public static void phoneField(int count, b1.f_2 leading, boolean visible, boolean divided, Composer composer, int changed, int defaults) {
        loading(composer, visible);
    }

    /** A list of skeleton cards, rowsPerCard rows each. */
    public static void phoneEntryField(int count, int rowsPerCard, b1.f_2 leading, boolean visible, Composer composer, int changed, int defaults) {
        loading(composer, visible);
    }

    public static void emptyStateMessage(String message, Composer composer, int changed) {
        ComposeComponentsKt.EmptyState(0, message, null, null, null, 0L, 0L, 0.0F, null, false, true, composer, changed, 0, 0);
    }

    public static void ErrorWithRetry(String message, Object onRetry, Composer composer, int changed) {
        ComposeComponentsKt.EmptyState(0, message, null, ComposeHelpers.localizeText("重试"), onRetry, 0L, 0L, 0.0F, null, false, true, composer, changed, 0, 0);
    }

    public static void listLoadError(String message, Object onRetry, Composer composer, int changed) {
        ErrorWithRetry(message, onRetry, composer, changed);
    }

    public static void warningBanner(String text, boolean visible, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 0x7e03 : 0x7e04);
        if (visible) ComposeComponentsKt.ErrorBanner(0, text, null, null, null, 0L, 0L, 0.0F, null, true, true, composer, 0, 0, 0);
        composer.endReplaceGroup();
    }

    public static void statusText(String text, boolean error, Composer composer, int changed, int defaults) {
        CacheUiKt.line(composer, text);
    }

    public static void actionRow(int changed, Object onClick, Composer composer, String label, boolean enabled) {
        CacheUiKt.action(composer, label, enabled ? onClick : null);
    }

    public static void historyCard(Object onClick, Composer composer, int changed) {
        ComposeComponentsKt.SettingsItem(null, ComposeHelpers.localizeText("交易记录"), null, onClick, null, composer, changed, 0);
    }

    /**
     * The media picker's view while reading the album is refused (UploadPickerContent): why, the way to the app's
     * settings, and a check again for when it was allowed there.
     */
    public static void permissionRationale(Object onOpenSettings, Object onRetry, Composer composer, int changed) {
        CacheUiKt.column(composer, null, c -> {
            ComposeComponentsKt.messageState(2131230819, ComposeHelpers.localizeText("需要访问相册的权限"), ComposeHelpers.localizeText("请在系统设置里允许访问照片和视频"),
                    ComposeHelpers.localizeText("去设置"), onOpenSettings, 0L, 0L, 0.0F, null, true, true, c, 0, 0, 0);
            CacheUiKt.action(c, ComposeHelpers.localizeText("重新检查"), onRetry);
        });
    }

    /**
     * The in-app media picker that the upload page opens for "photo" or "video" where the system photo picker is
     * missing (MediaKindHandler sets the kind): it asks for the album permission, reads the album from MediaStore and
     * hands the picked items' content URIs to onUris; onDismiss closes it.
     */
    public static void mediaPermissionGate(String kind, Object onDismiss, Object onUris, Composer composer, int changed) {
        T.o_2 o = T.o_2.wrap(composer);
        Context context = CacheUiKt.context(composer);
        boolean video = "video".equals(kind);
        String permission = MediaPermissionAction.permissionFor(video);
        // The picked ids, read allowed, refused, read failed, retry count, album (null while loading), limited access.
        T.Y_2[] s = (T.Y_2[]) remember(composer, 0x7e1a, () -> new T.Y_2[]{T.b_2.v(java.util.Collections.emptyList()), T.b_2.v(false), T.b_2.v(false),
                T.b_2.v(false), T.b_2.v(0), T.b_2.v(null), T.b_2.v(false)});
        T.Y_2 selected = s[0], granted = s[1], denied = s[2], hasError = s[3], retry = s[4], items = s[5], limited = s[6];
        // The system prompt's answer is read back from the permission itself (limited access counts as allowed).
        Function0 recheck = (Function0) remember(composer, 0x7e1b, () -> new MediaPermissionAction(0, context, permission, granted, denied, false));
        d.k_2 launcher = w0.c_2.T(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                (kotlin.jvm.functions.Function1<Object, Object>) answer -> recheck.invoke(), composer, 0);
        T.b_2.f(new MediaAccessEffect(new MediaPermissionAction(1, context, permission, granted, denied, true), granted, launcher, permission), composer, permission);
        T.b_2.g(granted.getValue(), retry.getValue(), new AlbumLoadEffect(context, video, granted, items, hasError), composer);
        T.b_2.f(new app.wallet.ui3.CheckVisualMediaPermission(null, limited, context, permission), composer, granted.getValue());
        // The body is kept while its inputs stay: a new one on each pass would recompose the page again.
        composer.startReplaceGroup(0x7e1c);
        boolean inputsChanged = composer.changed(kind) | composer.changed(onDismiss) | composer.changed(onUris) | composer.changed(launcher);
        Object body = composer.rememberedValue();
        if (inputsChanged || body == Composer.Companion.getEmpty()) {
            body = new app.wallet.ui3.UploadPickerContent(context, permission, (Function0) onDismiss, video, (kotlin.jvm.functions.Function1) onUris, kind,
                    selected, granted, denied, hasError, retry, items, launcher, limited, 1);
            composer.updateRememberedValue(body);
        }
        composer.endReplaceGroup();
        ComposeComponentsKt.AppDialog(onDismiss, null, true, null, b0.j_2.d(0x7e1d, body, o), composer, 0, 0);
    }

    // ---- shares ----

    private static void shareRow(Composer c, ShareRecord record, String status) {
        ComposeComponentsKt.InfoRow(record.recipient == null || record.recipient.isEmpty() ? record.mode : record.recipient, status, false, c, 0, 0);
    }

    /**
     * One live share of the file (ShardPanel's share list): its id and recipient (a password share has none);
     * 分享详情 hands this device's record of it to onDetails, 复制 its link to onCopy, 撤销 its id to onRevoke.
     */
    public static void ActiveShareRow(Map<?, ?> share, String owner, ShareRecord record, Object onDetails, Object onRevoke, Object onCopy, Composer composer, int changed) {
        String shareId = String.valueOf(share.get("share_id"));
        String recipient = "address".equals(share.get("recipient_type")) ? String.valueOf(share.get("recipient")) : "";
        CacheUiKt.column(composer, null, c -> {
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("分享 ID"), shareId, false, c, 0, 0);
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("方式"), recipient.isEmpty() ? ComposeHelpers.localizeText("解密密码") : recipient, false, c, 0, 0);
            CacheUiKt.action(c, ComposeHelpers.localizeText("分享详情"), record == null ? null : (Function0<Object>) () -> uistub.Fn.call(onDetails, record));
            CacheUiKt.action(c, ComposeHelpers.localizeText("复制"), record == null ? null : (Function0<Object>) () -> uistub.Fn.call(onCopy, record.url));
            CacheUiKt.action(c, ComposeHelpers.localizeText("撤销"), (Function0<Object>) () -> uistub.Fn.call(onRevoke, shareId));
        });
    }

    public static void ShareSection(Map<?, ?> share, String owner, ShareRecord record, Object onDetails, Object onRevoke, Object onCopy, Composer composer, int changed) {
        ActiveShareRow(share, owner, record, onDetails, onRevoke, onCopy, composer, changed);
    }

    public static void PendingShareRow(ShareRecord record, boolean busy, Object onCancel, Composer composer, int changed) {
        CacheUiKt.column(composer, null, c -> {
            shareRow(c, record, ComposeHelpers.localizeText("等待中"));
            CacheUiKt.action(c, ComposeHelpers.localizeText("取消"), busy ? null : (Function0<Object>) () -> uistub.Fn.call(onCancel, record));
        });
    }

    public static void shareRecordDetails(ShareRecord record, boolean expanded, Object onAction, Composer composer, int changed) {
        CacheUiKt.column(composer, null, c -> {
            shareRow(c, record, record.mode);
            c.startReplaceGroup(expanded ? 0x7e07 : 0x7e08);
            if (expanded) {
                ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("链接"), record.url, false, c, 0, 0);
                ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("访问码"), record.code, false, c, 0, 0);
            }
            c.endReplaceGroup();
        });
    }

    public static void shareRecordRow(app.upload2.AlbumItem item, Integer index, Object onClick, Composer composer, int changed) {
        ComposeComponentsKt.SettingsItem(null, item.name, CacheUiKt.formatBytes(item.size), onClick, null, composer, changed, 0);
    }

    /** remember { init() } under its own group key. */
    private static Object remember(Composer c, int key, Function0<Object> init) {
        c.startReplaceGroup(key);
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            c.updateRememberedValue(value);
        }
        c.endReplaceGroup();
        return value;
    }

    /**
     * The share screen of one file (route data/share/{intentId}): the share-to-address card (SendScreen variant 1,
     * WalletSyncTask2), the access-code card (ShareCardContent kind 0, SharePasswordTask) and the file's share
     * records. Both cards share the busy, status, mode, notice, error and list states; each keeps its own result.
     */
    public static void shareDetailScreen(String intentId, String name, Object onBack, Composer composer, int changed) {
        T.o_2 o = T.o_2.wrap(composer);
        Context context = CacheUiKt.context(composer);
        app.wallet.ui3.WalletRepository repository = app.wallet.ui3.WalletScreensKt.rememberWalletViewModel(o, 0);
        app.wallet.ui3.InputHolder inputHolder = CacheUiKt.rememberUaState(composer);
        app.melredex.SealToastState toast = (app.melredex.SealToastState) o.k(app.melredex.SealToastHost.LocalSealToast);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) remember(composer, 0x7e10, () -> T.b_2.o(o));
        wallet.storage.AgentKeyStore agentKeys = (wallet.storage.AgentKeyStore) remember(composer, 0x7e11, () -> new wallet.storage.AgentKeyStore(context.getApplicationContext()));
        T.Y_2[] s = (T.Y_2[]) remember(composer, 0x7e12, () -> new T.Y_2[]{T.b_2.v(""), T.b_2.v(false), T.b_2.v(""), T.b_2.v(""),
                T.b_2.v(""), T.b_2.v(""), T.b_2.v(null), T.b_2.v(false), T.b_2.v(null)});
        T.Y_2 recipient = s[0], busy = s[1], status = s[2], mode = s[3], notice = s[4], error = s[5], link = s[6], sharesLoading = s[7], password = s[8];
        d0.r_2 records = (d0.r_2) remember(composer, 0x7e13, () -> {
            d0.r_2 list = new d0.r_2();
            list.addAll(ShareRecords.INSTANCE.loadShareRecords(context, intentId));
            return list;
        });
        // The file's live shares, read from the node when the page opens.
        d0.r_2 shares = (d0.r_2) remember(composer, 0x7e14, () -> {
            d0.r_2 list = new d0.r_2();
            ShareRecords.INSTANCE.refreshShares(scope, repository, intentId, list, sharesLoading);
            return list;
        });
        // The record the 分享详情 sheet shows, the share id 撤销 asks about, and the list's load error.
        T.Y_2[] r = (T.Y_2[]) remember(composer, 0x7e1e, () -> new T.Y_2[]{T.b_2.v(null), T.b_2.v(null), T.b_2.v("")});
        T.Y_2 details = r[0], revokeId = r[1], loadError = r[2];
        ComposeComponentsKt.ScreenScaffold(null, true, (Function2<Object, Object, Object>) (cc, ch) -> {
            Composer c = (Composer) cc;
            T.o_2 oc = T.o_2.wrap(c);
            ComposeComponentsKt.SectionHeader(name, null, intentId, 0L, null, c, 0, 0);
            ComposeComponentsKt.SurfaceCard(null, null, null, false, true, b0.j_2.d(0x7e15, new app.wallet.ui3.SendScreen(recipient, busy, status, mode,
                    notice, error, link, sharesLoading, scope, context, records, shares, intentId, inputHolder, repository, toast, agentKeys), oc), c, 196608, 15);
            ComposeComponentsKt.SurfaceCard(null, null, null, false, true, b0.j_2.d(0x7e16, new app.wallet.ui3.ShareCardContent(busy, status, mode,
                    notice, error, password, sharesLoading, scope, context, records, shares, intentId, inputHolder, repository, toast, agentKeys), oc), c, 196608, 15);
            // The status line stands while a share is being made; an error stays until the next try.
            String shown = !String.valueOf(error.getValue()).isEmpty() ? (String) error.getValue() : stateIsTrue(busy) ? (String) status.getValue() : "";
            c.startReplaceGroup(shown.isEmpty() ? 0x7e18 : 0x7e19);
            if (!shown.isEmpty()) statusText(shown, false, c, 0, 0);
            c.endReplaceGroup();
            ComposeComponentsKt.SurfaceCard(null, null, null, false, true, b0.j_2.d(0x7e17, new app.wallet.ui3.ShardPanel(shares, records, scope, repository, intentId,
                    sharesLoading, loadError, context, toast, details, revokeId), oc), c, 196608, 15);
            ShareRecord detailed = (ShareRecord) details.getValue();
            c.startReplaceGroup(detailed == null ? 0x7e1f : 0x7e20);
            if (detailed != null) {
                app.melredex.M_2.v((Function0<Object>) () -> { details.setValue(null); return kotlin.Unit.INSTANCE; }, null, false, null,
                        b0.j_2.d(0x7e21, new app.wallet.ui.WalletDialogContent(details, detailed, detailed.url.contains("#key="), context, toast), oc), c, 24576, 14);
            }
            c.endReplaceGroup();
            String revoking = (String) revokeId.getValue();
            c.startReplaceGroup(revoking == null ? 0x7e22 : 0x7e23);
            if (revoking != null) {
                // 确认撤销 signs the revocation (cancelTask → RemoveWalletAction), drops the record and reads the shares again.
                Function0<Object> onConfirm = () -> {
                    revokeId.setValue(null);
                    busy.setValue(true);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (sc, cont) -> app.wallet.ui3.CancelTaskCoroutineKt.cancelTask(inputHolder, repository, revoking, context, intentId, toast,
                                    (app.operation.MutableStateHolder) (Object) status, (app.wallet.operation.DialogHolder) (Object) records, scope,
                                    (app.wallet.operation.DialogHolder) (Object) shares, (app.operation.MutableStateHolder) (Object) sharesLoading,
                                    (app.operation.MutableStateHolder) (Object) error, (app.operation.MutableStateHolder) (Object) busy, cont));
                    return kotlin.Unit.INSTANCE;
                };
                ComposeComponentsKt.ConfirmDialog((Function0<Object>) () -> { revokeId.setValue(null); return kotlin.Unit.INSTANCE; }, ComposeHelpers.localizeText("撤销分享"),
                        ComposeHelpers.localizeText("确认撤销"), onConfirm, !stateIsTrue(busy), true, false, false, null, ComposeHelpers.localizeText("取消"), null, false, 0.0F, null, false,
                        (Function2<Object, Object, Object>) (c2, ch2) -> { CacheUiKt.line((Composer) c2, revoking); return kotlin.Unit.INSTANCE; }, c, 0, 196608, 32736);
            }
            c.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }, composer, changed, 0);
    }

    // ---- notifications ----

    public static void notificationItem(LocalNotification item, Object onOpen, Composer composer, int changed) {
        ComposeComponentsKt.SettingsItem(null, item.title, item.body,
                item.route == null || item.route.isEmpty() ? null : (Function0<Object>) () -> uistub.Fn.call(onOpen, item.route), null, composer, changed, 0);
    }

    public static void clearNotificationsAction(int changed, Composer composer) {
        Context context = CacheUiKt.context(composer);
        // The store keeps no write for a changed list yet: the marked list is computed, not saved.
        CacheUiKt.action(composer, ComposeHelpers.localizeText("全部已读"), (Function0<Object>) () -> NotificationStore.markRead(NotificationStore.load(context)));
    }

    /** The notifications screen: the stored notifications, newest first, each opening its route. */
    public static void notificationList(Object navigate, Composer composer, int changed) {
        Context context = CacheUiKt.context(composer);
        // Read again whenever the store's revision moves (a post, a clear).
        androidx.compose.runtime.SnapshotStateKt.collectAsState(NotificationStore.changes, null, composer, 0, 1).getValue();
        List<?> items = NotificationStore.load(context);
        ComposeComponentsKt.ScreenScaffold(null, true, (Function2<Object, Object, Object>) (cc, ch) -> {
            Composer c = (Composer) cc;
            c.startReplaceGroup(items.isEmpty() ? 0x7e09 : 0x7e0a);
            if (items.isEmpty()) CacheUiKt.showEmptyState(0, c);
            for (Object n : items) {
                LocalNotification item = (LocalNotification) n;
                c.startMovableGroup(0x7e0b, item.id);
                notificationItem(item, navigate, c, 0);
                c.endMovableGroup();
            }
            c.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }, composer, changed, 0);
    }

    public static void Content(int changed, Composer composer) {
        CacheUiKt.showEmptyState(changed, composer);
    }

    /** A created share link: its url and a button that copies it. */
    public static void shareLinkSection(app.upload2.ShareLink link, Composer composer, int changed) {
        CacheUiKt.line(composer, link.url);
        CacheUiKt.action(composer, ComposeHelpers.localizeText("复制链接"), new app.wallet.ui3.ActionDispatcher(2, link, CacheUiKt.context(composer)));
    }

    /** A password share just made: its link and the decryption password that goes out beside it, each with a copy button. */
    public static void passwordView(model.SharePassword share, Composer composer, int changed) {
        Context context = CacheUiKt.context(composer);
        CacheUiKt.line(composer, share.url);
        CacheUiKt.action(composer, ComposeHelpers.localizeText("复制链接"), (Function0<Object>) () -> { ComposeComponentsKt.copyText(context, share.url); return kotlin.Unit.INSTANCE; });
        ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("解密密码（与链接一并发出）"), share.password, false, composer, 0, 0);
        CacheUiKt.action(composer, ComposeHelpers.localizeText("复制解密密码"), (Function0<Object>) () -> { ComposeComponentsKt.copyText(context, share.password); return kotlin.Unit.INSTANCE; });
    }

    /** Raw text (a signed message's JSON) shown as it is, in the mono style. */
    public static void rawText(String text, T.o_2 composer, int changed) {
        P.p1_2.b(text, null, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.AppTextStyles.mono, composer, 0, 0, 65534);
    }
}
