package app.upload2;

import io.melredex.wallet.data.TestUploads;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.biometric.KeyStoreCipher;
import app.chain.ClientRegistry;
import app.crypto.EnvelopeCrypto;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import app.share.ShareRecords;
import app.wallet.ui3.UploadDraftsJob;
import hosts.Envelope;
import hosts.Hosts;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.data.UploadManager;
import io.melredex.wallet.data.UploadSessionStore;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uistub.Screen;
import wallet.storage.ShareRecord;
import wallet.storage.WalletStore;

/**
 * The share page of a finished private upload (route data/share/{intentId}): sharing to an address puts an
 * address envelope for the recipient on the node and shows its link; the access-code card makes a code share
 * whose record shows the code and which opens with that code.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    /** The screen once the share job has ended (its status line gone) or shows want; the job talks to the node off the main thread. */
    private static String settled(MainActivity activity, String want) throws Exception {
        StartApp.waitUntil(activity, 40, () -> {
            String screen = Screen.print(activity);
            return !screen.contains("正在生成分享信封") && screen.contains(want);
        });
        return Screen.print(activity);
    }

    @Test
    public void sharesToAnAddressAndByCodeFromTheSharePage() throws Exception {
        TestUploads uploads = new TestUploads(31);
        Application app = uploads.app;
        MainActivity activity = uploads.activity;
        Hosts running = uploads.running;
        WalletKeys recipient = TestUploads.keys(32);
        running.fund(recipient.address, new BigInteger("1000000000000000000000"));
        // The recipient has registered its receive key, as ShareJobTest's recipient does.
        String receiveKey = EnvelopeCrypto.derivePublicKeyHex(EnvelopeCrypto.deriveMasterEncryptionKey(recipient.privateKey));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GrantService.INSTANCE.ensureGrant(
                ClientRegistry.clientFor(running.getNodeUrl()), recipient.address, recipient.privateKey, receiveKey, h -> kotlin.Unit.INSTANCE, cont));
        String intentId = uploads.upload("share.bin", new byte[3000], true);

        StartApp.step(activity, "nav:data/share/" + intentId + "?name=share.bin");
        StartApp.step(activity, "type:接收方地址（0x… 或 name.pimu）=" + recipient.address);
        StartApp.step(activity, "click:分享给该地址");
        String screen = settled(activity, "pimu://open/share/");
        List<Envelope> toRecipient = new ArrayList<>();
        for (Envelope e : running.getChain().getEnvelopes()) {
            if (e.getFileId().equals(intentId) && e.getRecipient().equalsIgnoreCase(recipient.address)) toRecipient.add(e);
        }
        assertEquals(screen, 1, toRecipient.size());
        assertTrue(screen, screen.contains("pimu://open/share/"));

        int before = running.getChain().getEnvelopes().size();
        StartApp.step(activity, "click:生成解密密码");
        screen = settled(activity, "复制解密密码");
        assertEquals(screen, before + 1, running.getChain().getEnvelopes().size());
        // The file's records, newest first: the code share is its own share, and its code opens it.
        List<ShareRecord> records = ShareRecords.INSTANCE.loadShareRecords(app, intentId);
        assertEquals(2, records.size());
        ShareRecord coded = records.get(0);
        assertEquals("password", coded.mode);
        // The password view shows the code that goes out beside the link.
        assertTrue(screen, screen.contains("解密密码（与链接一并发出）") && screen.contains(coded.code));
        assertTrue(screen, screen.contains(coded.code) && !coded.shareId.equals(records.get(1).shareId));
        @SuppressWarnings("unchecked")
        kotlin.Pair<String, String> opened = (kotlin.Pair<String, String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ShareFetcherKt.fetchShare(ClientRegistry.clientFor(running.getNodeUrl()), coded.shareId, coded.code, cont));
        assertEquals(intentId, opened.getFirst());
    }

    /**
     * From the inbox: wallet B registers its receive key; A shares its file to B and by a password; B opens the
     * password link on the inbox form and downloads the same bytes, listed among its opened shares; A revokes a share.
     */
    @Test
    public void theRecipientRegistersOpensTheLinkAndTheOwnerRevokes() throws Exception {
        TestUploads uploads = new TestUploads(35);
        MainActivity activity = uploads.activity;
        Hosts running = uploads.running;
        WalletKeys b = TestUploads.keys(36);
        running.fund(b.address, new BigInteger("1000000000000000000000"));
        byte[] plain = new byte[5000];
        new java.util.Random(7).nextBytes(plain);
        String intentId = uploads.upload("inbox.bin", plain, true);

        // B comes in by its key and registers its receive key on the inbox.
        StartApp.step(activity, "nav:wallet/import");
        StartApp.step(activity, "click:私钥");
        StartApp.step(activity, "type:私钥=" + b.privateKey);
        StartApp.step(activity, "click:导入钱包");
        StartApp.step(activity, "nav:data/inbox");
        StartApp.step(activity, "click:登记收件公钥");
        // The button goes once the chain holds B's key.
        StartApp.waitUntil(activity, 40, () -> !Screen.print(activity).contains("\"登记收件公钥\""));
        assertTrue(Screen.print(activity), !Screen.print(activity).contains("\"登记收件公钥\""));

        // A shares the file to B and by a password.
        StartApp.step(activity, "nav:wallet/switch");
        StartApp.step(activity, "click:w1");
        StartApp.step(activity, "nav:data/share/" + intentId + "?name=inbox.bin");
        StartApp.step(activity, "type:接收方地址（0x… 或 name.pimu）=" + b.address);
        StartApp.step(activity, "click:分享给该地址");
        settled(activity, "pimu://open/share/");
        StartApp.step(activity, "click:生成解密密码");
        settled(activity, "复制解密密码");
        ShareRecord coded = ShareRecords.INSTANCE.loadShareRecords(uploads.app, intentId).get(0);

        // B opens the link with the password: the file downloads and the inbox lists it.
        StartApp.step(activity, "nav:wallet/switch");
        StartApp.step(activity, "click:" + b.address.substring(0, 6));
        StartApp.step(activity, "nav:data/inbox");
        StartApp.step(activity, "click:粘贴分享链接 / share id");
        StartApp.step(activity, "type:粘贴分享链接 / share id=" + coded.url);
        StartApp.step(activity, "type:解密密码（链接含密钥时可留空）=" + coded.code);
        StartApp.step(activity, "click:打开");
        StartApp.waitUntil(activity, 40, () -> Screen.print(activity).contains("已解密"));
        io.melredex.wallet.data.OpenedShareFile opened = (io.melredex.wallet.data.OpenedShareFile) ((List<?>) ShareHistory.historyFlow.getValue()).get(0);
        String screen = Screen.print(activity);
        // The list shows the file's own name, its sealed name opened with the share's key.
        assertEquals("inbox.bin", opened.fileName);
        assertTrue(screen, opened.intentId.equals(intentId) && screen.contains("已解密") && screen.contains("inbox.bin"));
        assertArrayEquals(plain, Files.readAllBytes(new File(new File(uploads.app.getFilesDir(), "downloads"), opened.fileName).toPath()));
        // The histories live for the JVM: later tests start from none.
        DownloadHistory.historyState.setValue(java.util.Collections.emptyList());
        ShareHistory.historyFlow.setValue(java.util.Collections.emptyList());
        DownloadHistory.appContext = ShareHistory.appContext = null;

        // A revokes a share from the share page: the node no longer lists it.
        StartApp.step(activity, "nav:wallet/switch");
        StartApp.step(activity, "click:w1");
        StartApp.step(activity, "nav:data/share/" + intentId + "?name=inbox.bin");
        StartApp.step(activity, "click:撤销");
        StartApp.step(activity, "click:确认撤销");
        StartApp.waitUntil(activity, 40, () -> running.getChain().getEnvelopes().stream().anyMatch(Envelope::getRevoked));
        assertEquals(Screen.print(activity), 1, running.getChain().getEnvelopes().stream().filter(Envelope::getRevoked).count());
    }

    /** A bare share id with its key in the fragment, as the inbox form's hint allows, opens the code share under that id. */
    @Test
    public void aBareShareIdWithItsKeyFragmentOpens() throws Exception {
        TestUploads uploads = new TestUploads(37);
        MainActivity activity = uploads.activity;
        String intentId = uploads.upload("bare.bin", new byte[2000], true);
        StartApp.step(activity, "nav:data/share/" + intentId + "?name=bare.bin");
        StartApp.step(activity, "click:生成解密密码");
        settled(activity, "复制解密密码");
        ShareRecord coded = ShareRecords.INSTANCE.loadShareRecords(uploads.app, intentId).get(0);

        StartApp.step(activity, "nav:data/inbox");
        StartApp.step(activity, "click:粘贴分享链接 / share id");
        StartApp.step(activity, "type:粘贴分享链接 / share id=" + coded.shareId + "#key=" + coded.code);
        StartApp.step(activity, "click:打开");
        StartApp.waitUntil(activity, 40, () -> Screen.print(activity).contains("已解密"));
        io.melredex.wallet.data.OpenedShareFile opened = (io.melredex.wallet.data.OpenedShareFile) ((List<?>) ShareHistory.historyFlow.getValue()).get(0);
        assertEquals(Screen.print(activity), intentId, opened.intentId);
        // The opened share is recorded under its own id, without the key that came after it.
        assertEquals(coded.shareId, opened.shareId);
        DownloadHistory.historyState.setValue(java.util.Collections.emptyList());
        ShareHistory.historyFlow.setValue(java.util.Collections.emptyList());
        DownloadHistory.appContext = ShareHistory.appContext = null;
    }

    /** A file whose data key is wrapped only for the wallet's agent key still shares by code: the agent's envelope opens with its encryption key. */
    @Test
    public void aCodeShareOpensTheFileThroughTheAgentsEnvelope() throws Exception {
        TestUploads uploads = new TestUploads(38);
        MainActivity activity = uploads.activity;
        Hosts running = uploads.running;
        new app.biometric.PinStore(uploads.app).savePin("123456");
        TestUploads.page(activity, "nav:data", "click:AgentKey", "click:签发 Agent Key", "type:总额度 (PIMU)=300", "click:生成并注册",
                "click:关闭", "nav:data/upload", "click:文字（可选）", "type:支持 Markdown：标题、粗体、列表、代码块、http(s) 链接=hello note",
                "click:上传", "click:确认支付", "wait");
        String[] intentId = new String[1];
        StartApp.waitUntil(activity, 40, () -> {
            for (hosts.Intent intent : running.getChain().getIntents().values()) {
                if (intent.getOwner().equalsIgnoreCase(uploads.owner.address) && intent.getStatus().equals("finalized")) intentId[0] = intent.getId();
            }
            return intentId[0] != null;
        });
        // The agent's own envelope, as a tool holding the exported agent key writes it, stands in the owner's place.
        app.chain.ChainClient client = ClientRegistry.clientFor(running.getNodeUrl());
        String masterKey = EnvelopeCrypto.deriveMasterEncryptionKey(uploads.owner.privateKey);
        byte[] dataKey = (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> io.melredex.wallet.data.FileVault.INSTANCE
                .unwrapDataKey(client, intentId[0], uploads.owner.address, masterKey, java.util.Collections.emptyList(), k -> null, cont));
        wallet.storage.AgentKeyStore agents = new wallet.storage.AgentKeyStore(uploads.app);
        String agent = ((io.melredex.wallet.wallet.StoredAgentKey) agents.filterByMaster(uploads.owner.address).get(0)).address;
        EnvelopePlan plan = app.upload2.EnvelopeCrypto.INSTANCE.wrapForAgent(agent, dataKey,
                EnvelopeCrypto.deriveStorageVaultKey(agents.getSecondaryKey(agent), agent, running.getChain().getChainId()));
        Envelope envelope = new Envelope(agent.toLowerCase(), intentId[0], agent.toLowerCase(), plan.algorithm, plan.encryptedDataKey,
                "0x" + plan.dataKeyHash, plan.nonce, "", "", "", 0L, 0L, "", 0L);
        envelope.setRecipientType("agent");
        List<Envelope> envelopes = running.getChain().getEnvelopes();
        for (int i = 0; i < envelopes.size(); i++) if (envelopes.get(i).getFileId().equals(intentId[0])) envelopes.set(i, envelope);

        StartApp.step(activity, "nav:data/share/" + intentId[0] + "?name=description.txt");
        StartApp.step(activity, "click:生成解密密码");
        String screen = settled(activity, "复制解密密码");
        assertTrue(screen, screen.contains("复制解密密码"));
    }
}
