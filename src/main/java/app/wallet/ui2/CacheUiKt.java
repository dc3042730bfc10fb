/*
 * Maps screen pieces, called with a Composer and changed flags, onto the app's shared Compose
 * components, mostly by forwarding or reordering arguments. Four small primitives underlie the
 * composite pieces: line, action, column and progress. column wraps a Consumer of Composer into a
 * content card. line and action draw nothing for null text or a null click. Branches that draw
 * only sometimes sit in replace groups whose key differs per branch, and list loops use movable
 * groups keyed per item, so recomposition keeps each branch's and item's slots apart. JSON values
 * become rows through json and jsonRows, sizes become text through formatBytes, and file rows get
 * their names from resolveIntentFileName.
 */
package app.wallet.ui2;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.melredex.ComposeComponentsKt;
import app.support.ComposeHelpers;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

/**
 * Shared screen pieces the wallet, data and settings screens call by these names (rows, cards, small screens and the
 * state and number helpers beside them). Each is made of the app's building blocks in ComposeComponentsKt; the
 * arguments keep the callers' order (..., composer, changed flags).
 */
public class CacheUiKt {
    /**
     * The class has no fields and every member is static, so callers never need an instance.
     */
    protected CacheUiKt() {}

    // ---- the pieces: a text line, a button, a column of parts, a progress mark, the context ----

    public static void line(Composer c, Object text) {
        // The key differs for null and non-null text so the two cases keep separate slots; null
        // draws nothing, any other value is shown through its toString.
        c.startReplaceGroup(text == null ? 0x7c01 : 0x7c02);
        if (text != null) P.p1_2.b(text.toString(), null, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        c.endReplaceGroup();
    }

    public static void action(Composer c, Object label, Object onClick) {
        // A null click hides the button along with its label; infoRow and transaction-style rows
        // rely on this to drop buttons when no handler is given.
        c.startReplaceGroup(onClick == null ? 0x7c03 : 0x7c04);
        if (onClick != null) ComposeComponentsKt.TextActionButton(label, onClick, null, true, 0L, false, null, null, 0.0F, null, c, 0, 0);
        c.endReplaceGroup();
    }

    /** A card holding the given parts, in order. */
    public static void column(Composer c, Object modifier, java.util.function.Consumer<Composer> parts) {
        // The Consumer is adapted to the card's two-argument content lambda, ignoring the second
        // argument and returning Unit as the Kotlin function type requires.
        ComposeComponentsKt.ContentCard(modifier, null, null, false, false, (Function2<Object, Object, Object>) (cc, changed) -> {
            parts.accept((Composer) cc);
            return kotlin.Unit.INSTANCE;
        }, c, 0, 0);
    }

    public static void progress(Composer c) {
        P.N0_2.a(null, 0L, 0.0F, 0L, 0, c, 0, 0);
    }

    public static Context context(Composer c) {
        // Must run during composition; the cast fails if the local holds something other than a
        // Context.
        return (Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    }

    static String str(Object value) {
        // Null becomes an empty string, so callers can concatenate or test isBlank without null
        // checks.
        return value == null ? "" : value.toString();
    }

    static String json(JsonObject json, String key) {
        // A null object or a missing key gives null, which lets callers chain fallbacks such as
        // event_type then type.
        if (json == null || !json.containsKey(key)) return null;
        Object v = json.get(key);
        // Primitives give their raw content: a string without quotes, a number as written, and
        // JSON null as the text null, since JsonNull is a primitive. Objects and arrays give their
        // JSON text.
        return v instanceof kotlinx.serialization.json.JsonPrimitive ? ((kotlinx.serialization.json.JsonPrimitive) v).getContent() : String.valueOf(v);
    }

    static void jsonRows(Composer c, JsonObject json) {
        // A null part adds no rows, so callers may pass parts that are not loaded yet.
        if (json == null) return;
        for (Map.Entry<String, kotlinx.serialization.json.JsonElement> e : json.entrySet()) {
            // Each value is read back through json, so nested objects show as JSON text.
            ComposeComponentsKt.InfoRow(e.getKey(), json(json, e.getKey()), false, c, 0, 0);
        }
    }

    // ---- rows and texts ----

    public static void InfoRow(Object label, Object value, Composer composer, int changed) {
        ComposeComponentsKt.InfoRow(label, value, false, composer, changed, 0);
    }

    /** infoRow without a click: the row only shows label and value. */
    public static void infoRow(String label, String value, Composer composer, int changed) {
        // A null click makes action skip the copy button, leaving only the row.
        infoRow(label, value, null, composer, changed);
    }

    public static void infoRow(String label, String value, Object onClick, Composer composer, int changed) {
        column(composer, null, c -> {
            ComposeComponentsKt.InfoRow(label, value, false, c, 0, 0);
            // The copy button appears only with a handler, which receives the shown value, not the
            // label.
            action(c, ComposeHelpers.localizeText("复制"), onClick == null ? null : (kotlin.jvm.functions.Function0<Object>) () -> uistub.Fn.call(onClick, value));
        });
    }

    public static void showLabeledValue(String label, String value, Composer composer, int changed) {
        ComposeComponentsKt.InfoRow(label, value, false, composer, changed, 0);
    }

    public static void showAmountLine(String label, String amount, Composer composer, int changed) {
        ComposeComponentsKt.AmountRow(label, amount, null, true, composer, changed);
    }

    public static void TitleSubtitle(String title, String subtitle, Object modifier, Composer composer, int changed) {
        ComposeComponentsKt.SectionHeader(title, modifier, subtitle, 0L, null, composer, changed, 0);
    }

    public static void titledText(String title, String text, Object modifier, Composer composer, int changed) {
        ComposeComponentsKt.SectionHeader(title, modifier, text, 0L, null, composer, changed, 0);
    }

    public static void StatColumn(String label, String value, Object modifier, Composer composer, int changed) {
        // The value is drawn above its label.
        column(composer, modifier, c -> { line(c, value); line(c, label); });
    }

    public static void LabeledText(String label, String text, boolean emphasized, boolean copyable, Composer composer, int changed, int defaults) {
        ComposeComponentsKt.InfoRow(label, text, null, null, 0L, emphasized, copyable, composer, changed, 0);
    }

    public static void HintText(int changed, Composer composer, String text, boolean visible) {
        // A hidden hint still opens a group, only under the other key, so both cases keep the same
        // group structure.
        composer.startReplaceGroup(visible ? 0x7c05 : 0x7c06);
        if (visible) line(composer, text);
        composer.endReplaceGroup();
    }

    public static void BulletList(List<?> items, Object modifier, Composer composer, int changed) {
        column(composer, modifier, c -> {
            // Items are joined by string concatenation, so a null item reads as a bullet followed
            // by null.
            for (Object item : items) line(c, "• " + item);
        });
    }

    public static void showSpacer(int changed, Composer composer) {
        ComposeComponentsKt.buttonGap(changed, composer);
    }

    public static void LoadingIndicator(long color, long background, Composer composer, int changed) {
        progress(composer);
    }

    public static void showEmptyState(int changed, Composer composer) {
        ComposeComponentsKt.EmptyState(0, ComposeHelpers.localizeText("暂无数据"), null, null, null, 0L, 0L, 0.0F, null, false, true, composer, changed, 0, 0);
    }

    public static void showCopyButton(Object onClick, Composer composer, int changed) {
        action(composer, ComposeHelpers.localizeText("复制"), onClick);
    }

    public static void IndexedOption(int index, String label, Object modifier, boolean selected, Object onClick, Composer composer, int changed, int defaults) {
        // The index is zero-based but shown one-based: index 0 with label Fast gives "1. Fast".
        ComposeComponentsKt.RadioOption((index + 1) + ". " + label, selected, onClick, modifier, true, null, false, false, composer, changed, 0);
    }

    public static void assetSection(String title, Object onClick, Composer composer, int changed) {
        ComposeComponentsKt.SettingsItem(null, title, null, onClick, null, composer, changed, 0);
    }

    /** The data home list's help footer (SettingsContent kind 0): opens the help and chain introduction. */
    public static void CacheCard(Object onClick, Composer composer, int changed) {
        ComposeComponentsKt.SettingsItem(null, ComposeHelpers.localizeText("帮助与链介绍"), null, onClick, null, composer, changed, 0);
    }

    public static void NodeRow(int changed, String name, String url, List<?> details, Object onClick, Composer composer, int defaults) {
        composer.startReplaceGroup(0x7c07);
        ComposeComponentsKt.SettingsItem(null, name, url, onClick, null, composer, 0, 0);
        // details may be null, giving no extra lines; each detail goes through line, so null
        // entries draw nothing.
        if (details != null) for (Object d : details) line(composer, d);
        composer.endReplaceGroup();
    }

    public static void transactionRow(JsonObject tx, Object onClick, Composer composer, int changed) {
        String hash = json(tx, "hash");
        // The title prefers event_type, falls back to type, and is null when both are absent; a
        // given click receives the hash read from the same object.
        ComposeComponentsKt.SettingsItem(null, json(tx, "event_type") != null ? json(tx, "event_type") : json(tx, "type"), hash, onClick == null ? null : (kotlin.jvm.functions.Function0<Object>) () -> uistub.Fn.call(onClick, hash), null, composer, changed, 0);
    }

    public static void detailCard(JsonObject json, Composer composer, int changed) {
        column(composer, null, c -> jsonRows(c, json));
    }

    public static void showMemoryUsage(JsonObject json, Composer composer, int changed) {
        column(composer, null, c -> {
            line(c, ComposeHelpers.localizeText("内存"));
            jsonRows(c, json);
        });
    }

    public static void showStorageUsage(long used, long total, Composer composer, int changed) {
        // Both sides go through formatBytes: used 1536 and total 1048576 show as "1.5 KB / 1.0
        // MB".
        ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("存储"), formatBytes(used) + " / " + formatBytes(total), false, composer, changed, 0);
    }

    /** Chain status: each part of the node's answers (status, net, block, validators...), then the extra values. */
    public static void NodeStatus(JsonObject a, JsonObject b, JsonObject c, JsonObject d, JsonObject e, JsonObject f, Map<?, ?> extra, Composer composer, int changed) {
        column(composer, null, cc -> {
            // Parts are shown in argument order a to f and null parts add nothing; extra entries
            // follow with key and value passed unchanged.
            for (JsonObject part : new JsonObject[]{a, b, c, d, e, f}) jsonRows(cc, part);
            if (extra != null) for (Map.Entry<?, ?> x : extra.entrySet()) ComposeComponentsKt.InfoRow(x.getKey(), x.getValue(), false, cc, 0, 0);
        });
    }

    public static void ValidatorOverview(JsonObject a, JsonObject b, JsonObject c, JsonObject d, JsonObject e, JsonObject f, Map<?, ?> extra, Composer composer, int changed) {
        // Shows exactly the rows NodeStatus shows for the same arguments.
        NodeStatus(a, b, c, d, e, f, extra, composer, changed);
    }

    public static void UsageCard(app.wallet.ui3.UsageStats stats, Integer selected, boolean loading, Object onRefresh, Object onOpen, Composer composer, int changed) {
        column(composer, null, c -> {
            // The loading branch gets its own key, so showing or hiding the progress mark does not
            // disturb the rows' slots below it.
            c.startReplaceGroup(loading ? 0x7c08 : 0x7c09);
            if (loading) progress(c);
            c.endReplaceGroup();
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("文件"), String.valueOf(stats.count), false, c, 0, 0);
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("存储"), formatBytes(stats.bytes), false, c, 0, 0);
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("已过期"), String.valueOf(stats.expired), false, c, 0, 0);
            // The third flag is set whenever selected is non-null, whatever its value; stats must
            // be non-null because its fields are read directly.
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("30 天内到期"), String.valueOf(stats.due30), selected != null, c, 0, 0);
            action(c, ComposeHelpers.localizeText("刷新"), onRefresh);
            action(c, ComposeHelpers.localizeText("查看"), onOpen);
        });
    }

    public static void showBackupSummary(JsonObject json, long count, long bytes, boolean encrypted, String label, Composer composer, int changed) {
        column(composer, null, c -> {
            line(c, label);
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("文件"), String.valueOf(count), false, c, 0, 0);
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("大小"), formatBytes(bytes), false, c, 0, 0);
            jsonRows(c, json);
        });
    }

    public static void showOrderSummary(List<?> orders, boolean loading, Composer composer, int changed) {
        column(composer, null, c -> {
            c.startReplaceGroup(loading ? 0x7c0a : 0x7c0b);
            if (loading) progress(c);
            c.endReplaceGroup();
            for (Object o : orders) line(c, o);
        });
    }

    public static void renderSettlementDetails(app.upload2.UploadTerminateQuote quote, Boolean busy, Composer composer, int changed) {
        column(composer, null, c -> {
            line(c, quote.fileName);
            // Locked amount and minimum fee are formatted from wei and followed by a fixed unit
            // suffix.
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("锁定"), app.wallet.ui3.TokenAmountFormat.formatWei(quote.lockedWei) + " PIMU", false, c, 0, 0);
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("手续费"), app.wallet.ui3.TokenAmountFormat.formatWei(quote.minFeeWei) + " PIMU", false, c, 0, 0);
            // busy is a boxed Boolean; null counts as not busy, since only Boolean.TRUE shows the
            // progress mark.
            c.startReplaceGroup(Boolean.TRUE.equals(busy) ? 0x7c0c : 0x7c0d);
            if (Boolean.TRUE.equals(busy)) progress(c);
            c.endReplaceGroup();
        });
    }

    public static void renderSettlementList(List<?> quotes, Boolean busy, Composer composer, int changed) {
        for (Object q : quotes) {
            // Each card is keyed by its quote object, so reordering moves slots with their quotes;
            // every element must be an UploadTerminateQuote or the cast fails.
            composer.startMovableGroup(0x7c0e, q);
            renderSettlementDetails((app.upload2.UploadTerminateQuote) q, busy, composer, 0);
            composer.endMovableGroup();
        }
    }

    public static void showSessionSummary(Object dialogState, Integer option, Object active, Object label, Object saved, Object primaryAction, Object secondaryAction, Composer composer, int changed) {
        column(composer, null, c -> {
            line(c, label);
            action(c, ComposeHelpers.localizeText("确定"), primaryAction);
            action(c, ComposeHelpers.localizeText("取消"), secondaryAction);
        });
    }

    public static void showActionButtons(boolean busy, int done, int total, boolean failed, Object onRetry, Object onCancel, Object onOpen, Object onClose, Composer composer, int changed) {
        column(composer, null, c -> {
            // Counts are shown as given: 3 and 10 give "3 / 10".
            line(c, done + " / " + total);
            c.startReplaceGroup(failed ? 0x7c0f : 0x7c10);
            if (failed) action(c, ComposeHelpers.localizeText("重试"), onRetry);
            c.endReplaceGroup();
            // While busy only cancel shows; otherwise open and close show, so the two sets never
            // appear together. A retry button precedes them whenever failed is set.
            c.startReplaceGroup(busy ? 0x7c11 : 0x7c12);
            if (busy) action(c, ComposeHelpers.localizeText("取消"), onCancel);
            else { action(c, ComposeHelpers.localizeText("打开"), onOpen); action(c, ComposeHelpers.localizeText("关闭"), onClose); }
            c.endReplaceGroup();
        });
    }

    /**
     * The file sheet of the data home: shown while target is set; its body is SheetContent (the file's rows and the
     * open, share, download and copy actions, ShareButtonsContent). onDismiss closes it; ScreenSection kind 1 restarts
     * this call.
     */
    public static void fileSheet(app.wallet.ui3.FileSheetTarget target, boolean enabled, Object onDismiss, Object onOpen, Object onShare, Object onDownload, Object onCopy, Composer composer, int changed) {
        // A null target leaves an empty group under the other key, so the sheet's slots vanish
        // with it.
        composer.startReplaceGroup(target != null ? 0x7c13 : 0x7c14);
        if (target != null) {
            // Callbacks are cast to Kotlin function types, with onCopy cast to a two-argument one;
            // callers must pass matching functions or the casts fail when the sheet is composed.
            app.melredex.M_2.v(onDismiss, null, false, null, b0.j_2.d(-1210583346,
                    new app.wallet.ui3.SheetContent(target, (kotlin.jvm.functions.Function0) onDismiss, false, (kotlin.jvm.functions.Function0) onOpen,
                            (kotlin.jvm.functions.Function0) onShare, (kotlin.jvm.functions.Function0) onDownload, enabled,
                            (Function2) onCopy, target.intent), composer), composer, 24576, 14);
        }
        composer.endReplaceGroup();
    }

    /** One file of the data home: name, created time, status and an expiry within the window; "更多" opens its sheet. */
    public static void CacheItemRow(String name, long createdAt, long expiresAt, String status, Object onClick, Object onDetails, Object modifier, float spacing, Composer composer, int changed) {
        // A non-positive expiresAt adds no expiry part. For example, status null and expiresAt 0
        // give the created time, a separator and nothing after it.
        String subtitle = app.wallet.ui3.TokenAmountFormat.formatDateMinute(createdAt) + " · " + str(status)
                + (expiresAt > 0 ? " · " + app.util2.CommonUtils.formatText("{0} 到期", app.wallet.ui3.TokenAmountFormat.formatDateOnly(expiresAt)) : "");
        // The trailing "更多" button exists only when onDetails is given; the row's own click stays
        // onClick.
        ComposeComponentsKt.SettingsItem(null, name, subtitle, onClick, onDetails == null ? null : (Function2<Object, Object, Object>) (cc, ch) -> {
            action((Composer) cc, ComposeHelpers.localizeText("更多"), onDetails);
            return kotlin.Unit.INSTANCE;
        }, composer, changed, 0);
    }

    // ---- small screens ----

    public static void ContentScreen(int changed, Composer composer) {
        showEmptyState(changed, composer);
    }

    public static void showWalletScreen(int changed, Composer composer) {
        showEmptyState(changed, composer);
    }

    /** The inbox's opened shares (ShareHistory, newest first): each file's name, size and when it was opened. */
    public static void OpenedSharesList(int changed, Composer composer) {
        // The history is initialised with the context before its store is read; the read value
        // must be a non-null List.
        app.upload2.ShareHistory.init(context(composer));
        List<?> opened = (List<?>) T.b_2.n(app.upload2.ShareHistory.historyStore, composer, 0).getValue();
        // The empty state and the rows share one group keyed by emptiness; when empty, the loop
        // below adds nothing.
        composer.startReplaceGroup(opened.isEmpty() ? 0x7c15 : 0x7c16);
        if (opened.isEmpty()) showEmptyState(changed, composer);
        for (Object item : opened) {
            io.melredex.wallet.data.OpenedShareFile file = (io.melredex.wallet.data.OpenedShareFile) item;
            // Keyed by shareId, so each row keeps its slots when the history order changes.
            composer.startMovableGroup(0x7c17, file.shareId);
            ComposeComponentsKt.SettingsItem(null, file.fileName, formatBytes(file.fileSize) + " · " + app.wallet.ui3.TokenAmountFormat.formatDateMinute(file.openedAt), null, null, composer, 0, 0);
            composer.endMovableGroup();
        }
        composer.endReplaceGroup();
    }

    public static void showWalletPanel(int changed, Object onClick, Object onPick, Composer composer, int defaults) {
        ComposeComponentsKt.SettingsItem(null, ComposeHelpers.localizeText("钱包"), null, onClick, null, composer, changed, 0);
    }

    public static void showHelpScreen(Object onBack, Composer composer, int changed) {
        ComposeComponentsKt.ScreenScaffold(null, true, (Function2<Object, Object, Object>) (cc, ch) -> {
            line((Composer) cc, ComposeHelpers.localizeText("帮助与链介绍"));
            return kotlin.Unit.INSTANCE;
        }, composer, changed, 0);
    }

    /**
     * The inbox's receive key card (WalletScreenContent variant 3): VerifyKeyTask reads whether the chain holds this
     * wallet's encryption key (again on 重新读取), WalletActionTask3 type 1 registers it; onOpen opens the share form.
     */
    public static void ReceivePublicKeyScreen(app.wallet.ui3.WalletRepository repo, Object onOpen, Composer composer, int changed) {
        T.o_2 o = T.o_2.wrap(composer);
        app.melredex.SealToastState toast = (app.melredex.SealToastState) o.k(app.melredex.SealToastHost.LocalSealToast);
        // The error text, registered (null while not known), busy, the reload trigger and the signing progress.
        composer.startReplaceGroup(0x7c18);
        // The first composition finds the empty marker and builds the holders once; later passes
        // get the same array back, so the states outlive recomposition.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Object[]{T.b_2.v(""), T.b_2.v(null), T.b_2.v(false), T.b_2.v(0), T.b_2.v(""), T.b_2.o(o)};
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        Object[] s = (Object[]) remembered;
        // The index order must match the creation order above; s[5] is the coroutine scope the
        // registration task receives, not a state.
        T.Y_2 error = (T.Y_2) s[0], registered = (T.Y_2) s[1], busy = (T.Y_2) s[2], reload = (T.Y_2) s[3], progress = (T.Y_2) s[4];
        Object wallet = repo.currentWallet.getValue();
        T.b_2.g(wallet, reload.getValue(), (Function2) (scope, cont) ->
                new app.wallet.ui3.VerifyKeyTask(repo.viewModel, registered, error).invoke((kotlin.coroutines.Continuation) cont), composer);
        // The task is rebuilt on every composition but from the same remembered holders, so it
        // shares busy, progress, error and registered with the card.
        app.wallet.ui3.WalletActionTask3 register = new app.wallet.ui3.WalletActionTask3(repo, toast, (kotlinx.coroutines.CoroutineScope) s[5], busy, progress, error, registered);
        ComposeComponentsKt.SurfaceCard(null, null, null, false, true, b0.j_2.d(0x7c19, new app.wallet.ui3.WalletScreenContent(ComposeHelpers.localizeText("登记加密公钥"),
                ComposeHelpers.localizeText("分享加密文件前，接收方需要先登记收件公钥；把文件转给未登记公钥的地址无法解密。"), register, error, registered, busy, reload), o), composer, 196608, 15);
        // The error text is always non-null here, so an empty error still draws an empty line.
        line(composer, error.getValue());
        action(composer, ComposeHelpers.localizeText("粘贴分享链接 / share id"), onOpen);
    }

    public static void ShareLinkScreen(app.wallet.ui3.WalletRepository repo, Object onOpen, Composer composer, int changed) {
        ReceivePublicKeyScreen(repo, onOpen, composer, changed);
    }

    /** The data tab's home (ComposableRoute kind 3): the wallet's files, see DataHomeScreen. */
    public static void DownloadStatusScreen(Object navigate, Composer composer, int changed) {
        ComposeComponentsKt.ScreenScaffold(null, true, (Function2<Object, Object, Object>) (cc, ch) -> {
            // navigate must be a Function1 or the cast fails; the inner composer is wrapped before
            // DataHome receives it.
            app.wallet.ui3.DataHomeScreen.DataHome((kotlin.jvm.functions.Function1) navigate, T.o_2.wrap((Composer) cc));
            return kotlin.Unit.INSTANCE;
        }, composer, changed, 0);
    }

    public static void MainScreenScaffold(kotlinx.coroutines.flow.MutableStateFlow<?> routes, Composer composer, int changed) {
        app.nav.NavigationComponents.MainScaffold(routes, T.o_2.wrap(composer), changed);
    }

    /** The file detail page of an intent (the name ComposableRouter variant 3 calls it by). */
    public static void showGatewayIntent(String intentId, Composer composer, int changed) {
        app.wallet.ui3.FileDetailPage.show(intentId, T.o_2.wrap(composer), changed);
    }

    // ---- state and number helpers ----

    public static boolean readBooleanState(MutableState<?> state) {
        // Only Boolean.TRUE reads as true; null or any non-Boolean value reads as false.
        return Boolean.TRUE.equals(state.getValue());
    }

    /**
     * The unchecked cast lets a state of any declared type take a Boolean, so callers must pass a
     * state meant to hold one.
     */
    @SuppressWarnings("unchecked")
    public static void setBooleanState(MutableState<?> state, boolean value) {
        ((MutableState<Object>) state).setValue(value);
    }

    public static void setExpanded(MutableState<?> state, boolean value) {
        setBooleanState(state, value);
    }

    /** The screen's input holder, remembered once; with no upload view model its actions run directly. */
    public static app.wallet.ui3.InputHolder rememberUaState(Composer composer) {
        // No group is opened here, so the holder takes the caller's next slot; the call must sit
        // at a stable position to get the same holder back.
        Object v = composer.rememberedValue();
        if (v == Composer.Companion.getEmpty()) {
            v = new app.wallet.ui3.InputHolder(null);
            composer.updateRememberedValue(v);
        }
        return (app.wallet.ui3.InputHolder) v;
    }

    public static String formatBytes(long bytes) {
        // Values below 1024, negatives included, are shown as whole bytes.
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = bytes;
        int i = -1;
        // Divides by 1024 per step and stops at TB. For example, 1536 gives 1.5 at index 0, "1.5
        // KB", while 1024 to the fifth power stops after four steps at "1024.0 TB".
        while (v >= 1024 && i < units.length - 1) { v /= 1024; i++; }
        // Locale.US keeps the decimal point a dot whatever the device locale.
        return String.format(Locale.US, "%.1f %s", v, units[i]);
    }

    public static String formatWithCommas(long value) {
        // Groups thousands US style: 1234567 gives "1,234,567".
        return String.format(Locale.US, "%,d", value);
    }

    public static String formatNumber(long value) {
        return formatWithCommas(value);
    }

    /** An intent's created_at_unix (or created_at) in unix seconds, a number or a numeric string; null when absent. */
    public static Long getCreatedAtUnix(Map<?, ?> session) {
        // created_at_unix wins whenever the key exists, even holding null, which then yields null
        // without trying created_at.
        Object v = session.containsKey("created_at_unix") ? session.get("created_at_unix") : session.get("created_at");
        // Any Number is truncated to a long, so a double 1.7E9 gives 1700000000.
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            // Strings are trimmed first, so " 42 " gives 42; non-integer text such as "12.5"
            // throws and gives null below.
            return v == null ? null : Long.valueOf(v.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The bridge's intent maps as a list, in order. */
    public static List<Object> toIntentList(ArrayList<?> maps) {
        // The elements go into a new list, so later changes to the source list do not reach the
        // result; the maps themselves are shared.
        return new ArrayList<>(maps);
    }

    /**
     * The name a file row shows: the name decrypted for the intent (resolver: intent id to name, filled by
     * OwnerNamesEffect; or the session's shared names), else a plain file_name; a sealed ("enc:") or blank name shows
     * the intent id.
     */
    public static String resolveIntentFileName(Object resolver, Object session, Object item) {
        // Anything other than a Map is shown as its text, with null as an empty string.
        if (!(item instanceof Map)) return str(item);
        Map<?, ?> map = (Map<?, ?>) item;
        String intentId = str(map.get("intent_id"));
        // The resolver is used only when it is a Map keyed by intent id strings; a blank known
        // name falls through to the next source.
        Object known = resolver instanceof Map ? ((Map<?, ?>) resolver).get(intentId) : null;
        if (known != null && !known.toString().isBlank()) return known.toString();
        if (session instanceof app.upload2.OwnerNameResolver) {
            app.upload2.OwnerNameResolver names = (app.upload2.OwnerNameResolver) session;
            // A null name from the owner lookup falls through to file_name.
            String name = names.names.lookup(names.owner, intentId);
            if (name != null) return name;
        }
        String name = str(map.get("file_name"));
        // A missing file_name becomes an empty string, which is blank, so such rows also show the
        // intent id.
        return app.crypto.EnvelopeCrypto.isSealedName(name) || name.isBlank() ? intentId : name;
    }

    public static Object decryptBackup(Object a, Object b, Object c, kotlin.coroutines.Continuation<?> cont) {
        throw new IllegalStateException("backup decryption needs its key");
    }
}
