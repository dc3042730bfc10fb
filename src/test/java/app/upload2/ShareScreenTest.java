package app.upload2;

import io.melredex.wallet.data.TestUploads;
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
        screen = settled(activity, "password");
        assertEquals(screen, before + 1, running.getChain().getEnvelopes().size());
        assertTrue(screen, screen.contains("password"));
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
}
