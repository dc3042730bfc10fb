package app.wallet.ui3;

import io.melredex.wallet.data.TestUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.biometric.KeyStoreCipher;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import app.upload2.UploadDraft2;
import app.upload2.UploadDraftAppendResult;
import app.upload2.UploadPolicy;
import hosts.Hosts;
import hosts.Intent;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.data.UploadManager;
import io.melredex.wallet.data.UploadSession;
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
import wallet.storage.WalletStore;

/**
 * The file detail job: a file uploaded as the upload job does it (queued draft, drained by the worker, finalized on the
 * node stand-in) opens on data/file/{intentId} with its name, size, status, expiry and shard cards; the DAS sample asks
 * the node; the owner's renew and transfer, confirmed in the deal dialog, reach the chain stand-in (MsgRenewDeal,
 * MsgTransferIntent) and the reloaded page shows the new expiry and the transfer record. The renew dialog shows the
 * deposit the node quotes. A private file shows its opened name; its owner's terminate reaches the chain (MsgTerminateDeal).
 */
@RunWith(RobolectricTestRunner.class)
public class FileDetailTest {
    private MainActivity activity;
    private Hosts running;

    /** A funded wallet and one file queued and drained until its intent is finalized; returns the intent id. */
    private String upload(boolean privateMode, int seed) throws Exception {
        TestUploads uploads = new TestUploads(seed);
        activity = uploads.activity;
        running = uploads.running;
        byte[] plain = new byte[5000];
        new java.util.Random(seed).nextBytes(plain);
        return uploads.upload("report.bin", plain, privateMode);
    }

    @Test
    public void uploadedFileShowsItsDetailsAndRenewReachesTheChain() throws Exception {
        String intentId = upload(false, 41);
        Intent intent = running.getChain().getIntents().get(intentId);
        StartApp.step(activity, "nav:data/file/" + intentId);
        String screen = Screen.print(activity);
        assertTrue(screen, screen.contains("\"report.bin\"") && screen.contains(intentId) && screen.contains("finalized"));
        assertTrue(screen, screen.contains(WalletScreensKt.formatSize(5000)));
        // Stored for one day: the expiry is created_at + 1 day; the shard receipts are all committed.
        long expiry = intent.expiresUnix();
        assertEquals(intent.getCreatedAt() + 86400, expiry);
        assertTrue(screen, screen.contains(TokenAmountFormat.formatDateMinute(expiry)) && screen.contains("1天"));
        assertTrue(screen, screen.contains("6 / 6 已提交"));

        // The replica card's sample asks the node's DAS endpoint.
        StartApp.step(activity, "click:DAS 抽样");
        StartApp.waitUntil(activity, 20, () -> Screen.print(activity).contains("DAS 可用率"));
        screen = Screen.print(activity);
        assertTrue(screen, screen.contains("100%（6/6）"));

        StartApp.step(activity, "click:续期");
        // The dialog asks the node for the renewal's deposit and shows it.
        StartApp.waitUntil(activity, 20, () -> !Screen.print(activity).contains("\"…\""));
        List<hosts.Quote> quotes = running.getChain().getQuotes();
        screen = Screen.print(activity);
        assertTrue(screen, screen.contains("预计存储押金") && screen.contains(TokenAmountFormat.formatWeiGrouped(quotes.get(quotes.size() - 1).getDeposit())));
        StartApp.step(activity, "click:确认");
        StartApp.waitUntil(activity, 20, () -> intent.expiresUnix() != expiry);
        // The 30 days run on from the current end.
        assertEquals(expiry + 30 * 86400L, intent.expiresUnix());
        StartApp.waitUntil(activity, 20, () -> Screen.print(activity).contains(TokenAmountFormat.formatDateMinute(intent.expiresUnix())));
        screen = Screen.print(activity);
        assertTrue(screen, screen.contains(TokenAmountFormat.formatDateMinute(intent.expiresUnix())) && screen.contains("31天"));

        // The transfer hands the file to another address on the chain.
        String buyer = "0x" + "5a".repeat(20);
        StartApp.step(activity, "click:转让");
        StartApp.step(activity, "type:接收方地址（0x…）=" + buyer);
        StartApp.step(activity, "click:确认");
        StartApp.waitUntil(activity, 40, () -> intent.getOwner().equals(buyer));
        assertEquals(buyer, intent.getOwner());
        // The reloaded page lists the hand-over under the transfer records.
        StartApp.waitUntil(activity, 20, () -> Screen.print(activity).contains(AddressFormatter.compactAddress(buyer)));
        screen = Screen.print(activity);
        assertTrue(screen, screen.contains("转移记录") && screen.contains(AddressFormatter.compactAddress(buyer)) && !screen.contains("暂无转移记录"));
    }

    @Test
    public void privateFileShowsItsOpenedNameAndWhoCanDecrypt() throws Exception {
        String intentId = upload(true, 42);
        assertTrue(running.getChain().getIntents().get(intentId).getFileName().startsWith("enc:"));
        StartApp.step(activity, "nav:data/file/" + intentId);
        StartApp.waitUntil(activity, 20, () -> Screen.print(activity).contains("\"report.bin\""));
        String screen = Screen.print(activity);
        assertTrue(screen, screen.contains("\"report.bin\"") && !screen.contains("enc:"));
        // The status card: encrypted, and the owner is the one address that can decrypt it.
        assertTrue(screen, screen.contains("已加密") && screen.contains("Text \"当前可解密地址\"\n  Text \"1 个\""));

        // The owner's terminate: the dialog tells what the finalized deal gets back (its locked fee, no penalty as
        // nothing is paid out yet), and the deal ends on the chain.
        Intent intent = running.getChain().getIntents().get(intentId);
        String locked = TokenAmountFormat.formatWeiGrouped(intent.getLockedFee());
        StartApp.step(activity, "click:终止");
        StartApp.waitUntil(activity, 20, () -> Screen.print(activity).contains("预计网络费"));
        screen = Screen.print(activity);
        assertTrue(screen, screen.contains("终止后不可下载；扣 10% 手续费 0 PIMU，退 " + locked + " PIMU。") && screen.contains("预计网络费"));
        StartApp.step(activity, "click:确认");
        StartApp.waitUntil(activity, 40, () -> intent.getStatus().equals("terminated"));
        assertEquals("terminated", intent.getStatus());
        assertEquals(java.math.BigInteger.ZERO, intent.getLockedFee());
    }
}
