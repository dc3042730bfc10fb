package io.melredex.wallet;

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
        String screen = Screen.print(activity);
        for (int i = 0; i < 40 && !screen.contains(want); i++) {
            Thread.sleep(250);
            StartApp.step(activity, "wait");
            screen = Screen.print(activity);
        }
        return screen;
    }

    @Test
    public void listsTheUploadedFileAndItsSheetDownloadsAndShares() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Seeded as UploadDownloadJobTest does: a fresh upload manager, a plain cipher key, a funded wallet of its own.
        java.lang.reflect.Field database = UploadManager.class.getDeclaredField("database");
        database.setAccessible(true);
        database.set(null, null);
        java.lang.reflect.Field drainStarted = UploadManager.class.getDeclaredField("drainStarted");
        drainStarted.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) drainStarted.get(null)).set(false);
        KeyStoreCipher.cachedKey = new javax.crypto.spec.SecretKeySpec(new byte[32], "AES");
        byte[] secret = new byte[32];
        for (int i = 0; i < 32; i++) secret[i] = (byte) (i + 41);
        WalletKeys keys = Secp256k1Utils.toKeyPair(secret);
        new WalletStore(app).createWallet(keys.address, keys.publicKey, keys.privateKey, "w1", null, null, null, true);
        MainActivity activity = StartApp.launch("extra:upload_route=data/uploads");
        Hosts running = Hosts.Companion.startAll();
        running.fund(keys.address, new BigInteger("1000000000000000000000"));

        byte[] plain = new byte[4000];
        new Random(11).nextBytes(plain);
        File source = new File(app.getCacheDir(), "home.bin");
        Files.write(source.toPath(), plain);
        ArrayList<UploadDraft> drafts = new ArrayList<>();
        drafts.add(UploadDraftStore.createDraft(keys.address, new UploadDraft2(plain.length, android.net.Uri.fromFile(source).toString(), "home.bin", "0"),
                true, 4, 2, 86400L, null, null, "owner", "", "", "", "application/octet-stream", "0", System.currentTimeMillis(), UploadPolicy.DEFAULT));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new UploadDraftsJob(app, drafts, null, "", cont).invokeSuspend(kotlin.Unit.INSTANCE));
        String intentId = null;
        for (int i = 0; i < 20 && !(intentId != null && "finalized".equals(running.getChain().getIntents().get(intentId).getStatus())); i++) {
            StartApp.step(activity, "wait");
            Thread.sleep(500);
            if (!UploadSessionStore.getAllSessions(app).isEmpty()) intentId = UploadSessionStore.getAllSessions(app).get(0).intentId;
        }
        assertEquals("finalized", running.getChain().getIntents().get(intentId).getStatus());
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
        for (int i = 0; i < 40 && done == null; i++) {
            Thread.sleep(250);
            StartApp.step(activity, "wait");
            for (Object entry : (List<?>) DownloadHistory.historyState.getValue()) {
                if (((CompletedDownload) entry).intentId.equals(intentId)) done = (CompletedDownload) entry;
            }
        }
        assertNotNull("download recorded", done);
        assertArrayEquals(plain, Files.readAllBytes(new File(android.net.Uri.parse(done.path).getPath()).toPath()));

        StartApp.step(activity, "click:更多");
        StartApp.step(activity, "click:分享");
        screen = Screen.print(activity);
        assertTrue(screen, screen.contains("分享给该地址"));
    }
}
