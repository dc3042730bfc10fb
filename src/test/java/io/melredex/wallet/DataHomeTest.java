/*
 * Drives the data tab after TestUploads has uploaded a random 4000-byte file as the wallet's
 * private upload. The test first checks that the node stores the file name sealed with an enc:
 * prefix while the home lists it decrypted. It then opens the file's sheet and downloads the file.
 * It polls the download history until an entry for this intent appears, then compares that file's
 * bytes with the original. Last, it opens the share page from the same sheet.
 */
package io.melredex.wallet;

import io.melredex.wallet.data.TestUploads;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.biometric.KeyStoreCipher;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import app.upload2.DownloadHistory;
import app.upload2.UploadDraft2;
import app.upload2.UploadPolicy;
import app.wallet.ui3.UploadDraftsJob;
import hosts.Hosts;
import io.melredex.wallet.data.CompletedDownload;
import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.data.UploadManager;
import io.melredex.wallet.data.UploadSessionStore;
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
import wallet.storage.WalletStore;

/**
 * The data tab's home: after a private upload it lists the wallet's file from the node under its decrypted name; the
 * file's sheet downloads it (the same bytes land in the download history) and opens its share page.
 */
@RunWith(RobolectricTestRunner.class)
public class DataHomeTest {
    /** The screen once it shows want, running the app's background work between looks. */
    private static String until(MainActivity activity, String want) throws Exception {
        // Polling runs the app's pending work between looks, so screens filled in by background
        // jobs appear before the final print.
        StartApp.waitUntil(activity, 40, () -> Screen.print(activity).contains(want));
        return Screen.print(activity);
    }

    @Test
    public void listsTheUploadedFileAndItsSheetDownloadsAndShares() throws Exception {
        TestUploads uploads = new TestUploads(41);
        MainActivity activity = uploads.activity;
        Hosts running = uploads.running;
        byte[] plain = new byte[4000];
        // A fixed seed gives the same bytes on every run, which keeps failures reproducible.
        new Random(11).nextBytes(plain);
        String intentId = uploads.upload("home.bin", plain, true);
        // On the node the name is sealed; the home shows it decrypted.
        assertTrue(running.getChain().getIntents().get(intentId).getFileName().startsWith("enc:"));

        StartApp.step(activity, "nav:data");
        String screen = until(activity, "home.bin");
        assertTrue(screen, screen.contains("home.bin") && screen.contains("finalized"));

        StartApp.step(activity, "click:更多");
        screen = Screen.print(activity);
        assertTrue(screen, screen.contains(intentId) && screen.contains("查看详情"));
        StartApp.step(activity, "click:下载");
        CompletedDownload done = null;
        // At most 40 rounds of 250 ms, about ten seconds, before the null check below fails the
        // test.
        for (int i = 0; i < 40 && done == null; i++) {
            Thread.sleep(250);
            // The wait step lets the download job run, so the history can gain the finished entry.
            StartApp.step(activity, "wait");
            for (Object entry : (List<?>) DownloadHistory.historyState.getValue()) {
                // Only the entry for this upload's intent id counts, so any older entries in the
                // history are ignored.
                if (((CompletedDownload) entry).intentId.equals(intentId)) done = (CompletedDownload) entry;
            }
        }
        assertNotNull("download recorded", done);
        // The recorded path is a URI string, so it is parsed and its path part read as a file. The
        // bytes must equal the plaintext, not the stored ciphertext.
        assertArrayEquals(plain, Files.readAllBytes(new File(android.net.Uri.parse(done.path).getPath()).toPath()));

        // The sheet is opened again because choosing 下载 closed it.
        StartApp.step(activity, "click:更多");
        StartApp.step(activity, "click:分享");
        screen = Screen.print(activity);
        assertTrue(screen, screen.contains("分享给该地址"));
    }
}
