/*
 * Builds the download list in two passes: first the live tasks from the session registry's store,
 * then the stored sessions read from a DownloadRepository, each row drawn by DownloadRow. The
 * intent ids of live tasks are collected in the first pass and used to drop matching stored
 * sessions in the second, so a running download appears once, as its live row.
 */
package screens;

import android.content.Context;

import app.melredex.ComposeComponentsKt;
import app.upload2.DownloadRepository;
import app.upload2.DownloadTask;
import app.upload2.UploadSessionRegistry;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui3.ConnectionInfoRequest;
import app.wallet.ui3.WalletRepository;
import io.melredex.wallet.data.DownloadSession;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The download-tasks page pieces: the running and resumable downloads, one row each. */
public final class DownloadScreens {
    private DownloadScreens() {
    }

    /**
     * Running downloads (from the session registry, with progress and a cancel button) and then the
     * stored ones that stopped part way (with a resume button). onResume and onCancel take the intent id.
     */
    public static final void DownloadsPanel(WalletRepository repository, kotlin.jvm.functions.Function1 onResume, kotlin.jvm.functions.Function1 onCancel, T.o_2 composer, int changed) {
        composer.W(-1602350911);
        List running = (List) T.b_2.n(UploadSessionRegistry.sessionsStore, composer, 0).getValue();
        Set runningIds = new HashSet();
        for (Object item : running) {
            DownloadTask task = (DownloadTask) item;
            runningIds.add(task.intentId);
            // Casting to float before dividing keeps the fraction, and a zero or negative total
            // gives 0 instead of a division by zero; 512 of 2048 bytes gives 0.25, shown as 25%.
            float progress = task.total > 0 ? (float) task.bytes / task.total : 0.0F;
            String subtitle = CacheUiKt.formatBytes(task.bytes) + " / " + CacheUiKt.formatBytes(task.total);
            // A speed of zero or less leaves detail null, so DownloadRow leaves out the speed
            // line.
            String speed = task.bytesPerSecond > 0 ? CacheUiKt.formatBytes(task.bytesPerSecond) + "/s" : null;
            ConnectionInfoRequest request = new ConnectionInfoRequest(task.transports, task.endpoints, false, task.startedAtMillis, task.bytes, true);
            // Live rows pass no row click handler; the cancel button hands this task's intent id
            // to onCancel, captured separately on each loop pass.
            DownloadRow(task.fileName, subtitle, progress, true, null, CommonUtils.localizeText("取消"),
                    () -> onCancel.invoke(task.intentId), speed, request, task.message, composer, 0, 0);
        }
        Context context = CacheUiKt.context(composer);
        for (DownloadSession session : new DownloadRepository(context).getSessions()) {
            if (runningIds.contains(session.intentId)) {
                continue;
            }
            long done = session.downloadedBytes();
            float progress = session.fileSize > 0 ? (float) done / session.fileSize : 0.0F;
            String subtitle = CacheUiKt.formatBytes(done) + " / " + CacheUiKt.formatBytes(session.fileSize);
            // A session waiting for decryption gets that note and any other stopped session is
            // noted as resumable; both get a resume button that passes the intent id to onResume.
            String note = session.awaitingDecrypt ? CommonUtils.localizeText("待解密") : CommonUtils.localizeText("可续传");
            DownloadRow(session.fileName, subtitle, progress, true, null, CommonUtils.localizeText("继续"),
                    () -> onResume.invoke(session.intentId), null, null, note, composer, 0, 0);
        }
        composer.p(false);
    }

    /**
     * One download: name, size line and progress, an optional detail line (speed), the connection
     * (nodes in use) and a note, with the row's action button (enabled unless a step is running).
     */
    public static final void DownloadRow(String title, String subtitle, float progress, boolean enabled, kotlin.jvm.functions.Function0 onClick, String actionLabel, kotlin.jvm.functions.Function0 onAction, String detail, ConnectionInfoRequest request, String note, T.o_2 composer, int changed, int defaults) {
        composer.W(-1602338217);
        // The percentage is progress times 100 rounded to the nearest whole number, so 0.256 shows
        // as 26%, placed after the byte sizes.
        ComposeComponentsKt.settingsItem(null, title, subtitle + " · " + Math.round(progress * 100) + "%", onClick, null, composer, 0, 0);
        P.N0_2.b((kotlin.jvm.functions.Function0) () -> progress, null, 0L, 0L, 0, 0.0F, null, composer, 0);
        if (detail != null) {
            ComposeComponentsKt.InfoRow(CommonUtils.localizeText("速度"), detail, false, composer, 0, 0);
        }
        // The node line appears only when a request is given and it lists at least one endpoint,
        // joined by commas.
        if (request != null && !request.endpoints.isEmpty()) {
            ComposeComponentsKt.InfoRow(CommonUtils.localizeText("节点"), String.join(", ", request.endpoints), false, composer, 0, 0);
        }
        if (note != null && note.length() > 0) {
            ComposeComponentsKt.InfoRow(CommonUtils.localizeText("状态"), note, false, composer, 0, 0);
        }
        // Without a label or a handler no button is drawn; enabled only sets whether the button
        // reacts.
        if (actionLabel != null && onAction != null) {
            ComposeComponentsKt.TextButton(actionLabel, onAction, null, enabled, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        }
        composer.p(false);
    }
}
