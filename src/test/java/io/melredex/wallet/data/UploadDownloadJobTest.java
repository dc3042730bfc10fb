package io.melredex.wallet.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.biometric.KeyStoreCipher;
import app.chain.ChainClient;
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
import app.wallet.ui3.TransferStatus;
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
 * The storage jobs: a note and a picked file reach the queue from the upload page; an
 * upload draft is queued (UploadDraftsJob, as the upload screen does), the "upload-drain-v2" worker drains it through the `wait` step, its encrypted shards reach the miner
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
    private String owner;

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
        // The upload task list shows the finished file, also when a fast upload has already finished.
        assertTrue(Screen.print(activity), Screen.print(activity).contains("report.bin"));
        return intentId;
    }

    /**
     * On the upload page a typed note and a picked file (into a collection) are paid through the agent
     * key; the drain worker brings both to the miners, the task list and the data list show them, and the data
     * list's file sheet downloads each back.
     */
    @Test
    public void pageUploadsANoteAndAPickedFileThatDownloadBack() throws Exception {
        TestUploads uploads = new TestUploads(5);
        owner = uploads.owner.address;
        app = uploads.app;
        activity = uploads.activity;
        running = uploads.running;
        new app.biometric.PinStore(app).savePin("123456");
        page("nav:data", "click:AgentKey", "click:签发 Agent Key", "type:总额度 (PIMU)=300", "click:生成并注册", "click:关闭",
                "nav:data/collections", "click:新建集合", "type:集合名称=photos", "click:创建",
                "nav:data/upload", "click:文字（可选）", "type:支持 Markdown：标题、粗体、列表、代码块、http(s) 链接=hello note",
                "click:上传", "click:确认支付", "wait");
        StartApp.waitUntil(activity, 40, () -> finalized().size() == 1);
        page("nav:data/upload", "click:点击选择文件", "click:文档", "pick:report.txt=picked bytes", "click:挂入集合", "click:photos",
                "click:上传", "click:确认支付", "wait");
        StartApp.waitUntil(activity, 40, () -> finalized().size() == 2);
        List<Intent> done = finalized();
        assertEquals(2, done.size());
        for (Intent intent : done) {
            // Private by default: sealed names, four data and two parity shards committed with their receipts.
            assertTrue("stored encrypted", intent.getEncryption() != null && intent.getFileName().startsWith("enc:"));
            assertEquals(6, intent.getReceipts().size());
        }
        // The picked file went into the collection.
        for (hosts.StoredCollection photos : running.getChain().getCollections().values()) {
            if (photos.getOwner().equalsIgnoreCase(owner)) assertEquals(done.get(1).getId(), photos.getRecords().get(0).get("intent_id"));
        }

        page("nav:data/uploads");
        String screen = Screen.print(activity);
        assertTrue(screen, screen.contains("已结束（2）") && screen.contains("report.txt") && screen.contains("description.txt"));
        page("nav:data");
        assertEquals("picked bytes", downloadBack("report.txt", done.get(1).getId()));
        assertEquals("hello note", downloadBack("description.txt", done.get(0).getId()));
    }

    /** Runs the steps; a payment's PIN prompt is answered. */
    private void page(String... steps) throws Exception {
        TestUploads.page(activity, steps);
    }

    /**
     * A failed upload shows its reason on the page. The node already holds the owner's 16 pending orders,
     * the most it takes: the note is refused with the runner's quota message.
     */
    @Test
    public void pageShowsWhyAnUploadFailed() throws Exception {
        TestUploads uploads = new TestUploads(6);
        activity = uploads.activity;
        new app.biometric.PinStore(uploads.app).savePin("123456");
        for (int i = 0; i < 16; i++) {
            uploads.running.getChain().getIntents().put("busy" + i, new Intent("busy" + i, hosts.Codec.INSTANCE.addr(uploads.owner.address), "f", "r", 1L, "", new ArrayList<>(), new ArrayList<>(), 0L));
        }
        String note = "type:支持 Markdown：标题、粗体、列表、代码块、http(s) 链接=";
        page("nav:data", "click:AgentKey", "click:签发 Agent Key", "type:总额度 (PIMU)=300", "click:生成并注册", "click:关闭",
                "nav:data/upload", "click:文字（可选）", note + "hello note", "click:上传", "click:确认支付", "wait");
        StartApp.waitUntil(activity, 10, () -> Screen.print(activity).contains("操作失败"));
        assertTrue(Screen.print(activity), Screen.print(activity).contains("达到上限 16 个"));
    }

    private List<Intent> finalized() {
        List<Intent> done = new ArrayList<>();
        for (Intent intent : running.getChain().getIntents().values()) if (intent.getOwner().equalsIgnoreCase(owner) && intent.getStatus().equals("finalized")) done.add(intent);
        return done;
    }

    /** Finds the file in the data list, downloads it from its sheet and returns the saved text. */
    private String downloadBack(String name, String intentId) throws Exception {
        page("type:搜索文件=" + name, "click:更多", "click:下载");
        CompletedDownload[] saved = new CompletedDownload[1];
        StartApp.waitUntil(activity, 40, () -> {
            for (Object entry : (List<?>) DownloadHistory.historyState.getValue()) {
                if (((CompletedDownload) entry).intentId.equals(intentId)) saved[0] = (CompletedDownload) entry;
            }
            return saved[0] != null;
        });
        assertNotNull(Screen.print(activity), saved[0]);
        return new String(Files.readAllBytes(new File(android.net.Uri.parse(saved[0].path).getPath()).toPath()), "UTF-8");
    }

    /** A watch-only wallet holds no private key: its download ends in a failed status with the reason, not a crash. */
    @Test
    public void aWatchOnlyWalletsDownloadFailsWithItsReason() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        UploadViewModel vm = new UploadViewModel(application);
        StoredWallet watched = new StoredWallet("0x70997970C51812dc3A010C7d01b50e0d17dc79C8", "", "", "watched", "", 0L, "", null, true, true);
        vm.startUpload(new ChainClient("http://127.0.0.1:9"), new WalletStore(application), new AgentKeyStore(application),
                watched, "0x01", application.getCacheDir());
        for (int i = 0; i < 100 && vm.getSettlementType().getValue() != TransferStatus.FAILED; i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(TransferStatus.FAILED, vm.getSettlementType().getValue());
        assertEquals("私钥不可用", vm.getStatusKey().getValue());
    }

    /** The download worker runs when the app enqueues it, reads the file through the gateway and records it. */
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
