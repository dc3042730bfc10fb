package io.melredex.wallet.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.biometric.KeyStoreCipher;
import app.chain.ClientRegistry;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import app.upload2.DownloadHistory;
import app.upload2.DownloadRepository;
import app.upload2.UploadDraft2;
import app.upload2.UploadDraftAppendResult;
import app.upload2.UploadPolicy;
import app.wallet.ui3.UploadDraftsJob;
import app.util2.CommonUtils;
import app.wallet.ui3.UploadViewModel;
import hosts.Hosts;
import hosts.Intent;
import hosts.MinerHost;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.wallet.StoredWallet;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uistub.Screen;
import wallet.storage.AgentKeyStore;
import wallet.storage.WalletStore;

/**
 * The storage jobs. Issue 12's: a private upload draft is queued (UploadDraftsJob, as the upload screen does), the
 * "upload-drain-v2" worker drains it through the `wait` step, its encrypted shards reach the miner
 * stand-ins and the intent is finalized on the node stand-in; the upload task list shows it, and
 * UploadViewModel.download brings back the same bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadDownloadJobTest {
    private Application app;
    private WalletStore store;
    private MainActivity activity;
    private Hosts running;
    private byte[] plain;

    /** A wallet with funds, the app on the upload task list, and one file queued and drained until its intent is finalized; returns the intent id. */
    private String uploadAndFinalize(boolean privateMode) throws Exception {
        TestUploads uploads = new TestUploads(privateMode ? 1 : 2);
        app = uploads.app;
        store = uploads.store;
        activity = uploads.activity;
        running = uploads.running;
        plain = new byte[5000];
        new Random(7).nextBytes(plain);
        String intentId = uploads.upload("report.bin", plain, privateMode);
        // Four data and two parity shards, each received by a miner and committed with its receipt.
        assertEquals(6, running.getChain().getIntents().get(intentId).getReceipts().size());
        int stored = 0;
        for (MinerHost miner : running.getMiners()) stored += miner.getShards().size();
        assertTrue(stored >= 6);
        // The upload task list shows the finished file (issue: it showed "没有上传任务" once a fast upload had finished).
        assertTrue(Screen.print(activity), Screen.print(activity).contains("report.bin"));
        return intentId;
    }

    @Test
    public void privateUploadDrainsCommitsAndDownloadsBack() throws Exception {
        String intentId = uploadAndFinalize(true);
        Intent intent = running.getChain().getIntents().get(intentId);
        assertTrue("stored encrypted", intent.getEncryption() != null && intent.getFileName().startsWith("enc:"));

        UploadViewModel downloads = new UploadViewModel(app);
        StoredWallet wallet = (StoredWallet) store.getWallets().get(0);
        File dir = new File(app.getCacheDir(), "downloads-test");
        dir.mkdirs();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> downloads.download(
                ClientRegistry.clientFor(running.getNodeUrl()), store, new AgentKeyStore(app), wallet, intentId, dir, cont));
        assertEquals("report.bin", downloads.getFileInfo().getFirst());
        assertArrayEquals(plain, Files.readAllBytes(downloads.getFileInfo().getSecond().toPath()));
    }

    /** Issue 8: the download worker runs when the app enqueues it, reads the file through the gateway and records it. */
    @Test
    public void enqueuedDownloadWorkerFetchesThePublicFile() throws Exception {
        String intentId = uploadAndFinalize(false);
        Intent intent = running.getChain().getIntents().get(intentId);
        DownloadRepository repo = new DownloadRepository(app);
        repo.saveSession(new DownloadSession(intentId, "report.bin", plain.length, intent.getFileRoot(), "", 0L, 0, "",
                new File(app.getCacheDir(), "report.part").getPath(), new File(app.getCacheDir(), "report.out").getPath(), false, false, System.currentTimeMillis()));
        CommonUtils.Companion.enqueueDownload(app, intentId);
        StartApp.step(activity, "wait");

        assertTrue("session finished", repo.getSessions().isEmpty());
        CompletedDownload done = null;
        for (Object entry : (List<?>) DownloadHistory.historyState.getValue()) {
            if (((CompletedDownload) entry).intentId.equals(intentId)) done = (CompletedDownload) entry;
        }
        assertNotNull("download recorded", done);
        assertArrayEquals(plain, Files.readAllBytes(new File(android.net.Uri.parse(done.path).getPath()).toPath()));
    }
}
