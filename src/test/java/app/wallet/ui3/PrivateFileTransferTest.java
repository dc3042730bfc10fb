package app.wallet.ui3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.crypto.WalletKeys;
import app.upload2.DownloadHistory;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.data.CompletedDownload;
import io.melredex.wallet.data.TestUploads;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/**
 * A private file transferred (转让) to an address that registered its receive key downloads on that
 * wallet; a private file downloaded from its row (更多 → 下载) is recorded in 下载任务 under its plain name.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateFileTransferTest {
    private MainActivity activity;

    @Test
    public void privateFileTransferredToARegisteredAddressDownloadsThere() throws Exception {
        TestUploads uploads = new TestUploads(61);
        activity = uploads.activity;
        WalletKeys b = TestUploads.keys(62);
        uploads.running.fund(b.address, new BigInteger("1000000000000000000000"));
        byte[] plain = "transferred bytes".getBytes("UTF-8");
        String intentId = uploads.upload("handed.bin", plain, true);
        // B comes in by its key and registers its receive key on the inbox.
        StartApp.steps(activity, "nav:wallet/import", "click:私钥", "type:私钥=" + b.privateKey, "click:导入钱包", "nav:data/inbox", "click:登记收件公钥");
        StartApp.waitUntil(activity, 40, () -> !Screen.print(activity).contains("\"登记收件公钥\""));

        // The owner hands the file to B from its detail page.
        StartApp.steps(activity, "nav:wallet/switch", "click:w1", "nav:data/file/" + intentId, "click:转让", "type:接收方地址（0x…）=" + b.address, "click:确认");
        hosts.Intent intent = uploads.running.getChain().getIntents().get(intentId);
        StartApp.waitUntil(activity, 40, () -> intent.getOwner().equalsIgnoreCase(b.address));
        assertTrue(Screen.print(activity), intent.getOwner().equalsIgnoreCase(b.address));

        // B finds it in its data list and downloads the same bytes.
        StartApp.steps(activity, "nav:wallet/switch", "click:" + b.address.substring(0, 6), "nav:data");
        CompletedDownload saved = downloadFromRow("handed.bin", intentId);
        assertArrayEquals(plain, Files.readAllBytes(new File(android.net.Uri.parse(saved.path).getPath()).toPath()));
    }

    @Test
    public void privateFileDownloadCarriesItsPlainName() throws Exception {
        TestUploads uploads = new TestUploads(63);
        activity = uploads.activity;
        String intentId = uploads.upload("named.bin", new byte[3000], true);
        StartApp.step(activity, "nav:data");
        assertEquals("named.bin", downloadFromRow("named.bin", intentId).fileName);
        StartApp.step(activity, "nav:data/downloads");
        String screen = Screen.print(activity);
        assertTrue(screen, screen.contains("\"named.bin\"") && !screen.contains("enc:"));
    }

    /** Downloads the file from its row's sheet on the data list; returns its 下载任务 entry. */
    private CompletedDownload downloadFromRow(String name, String intentId) throws Exception {
        StartApp.steps(activity, "type:搜索文件=" + name, "click:更多", "click:下载");
        CompletedDownload[] saved = new CompletedDownload[1];
        StartApp.waitUntil(activity, 40, () -> {
            for (Object entry : (List<?>) DownloadHistory.historyState.getValue()) {
                if (((CompletedDownload) entry).intentId.equals(intentId)) saved[0] = (CompletedDownload) entry;
            }
            return saved[0] != null;
        });
        assertTrue(Screen.print(activity), saved[0] != null);
        return saved[0];
    }
}
