package io.melredex.wallet.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.biometric.KeyStoreCipher;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import app.upload2.UploadDraft2;
import app.upload2.UploadDraftAppendResult;
import app.upload2.UploadPolicy;
import app.wallet.ui3.UploadDraftsJob;
import hosts.Hosts;
import hosts.Intent;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;
import uistub.Screen;
import wallet.storage.WalletStore;

/**
 * The upload tests' start: a fresh upload manager, a plain cipher key, a funded wallet of the test's own seed and the
 * app on the upload task list; then files queued as the upload screen does and drained by the worker until the node
 * finalizes their intents.
 */
public final class TestUploads {
    public final Application app = RuntimeEnvironment.getApplication();
    public final WalletStore store;
    public final WalletKeys owner;
    public final MainActivity activity;
    public final Hosts running;

    public TestUploads(int seed) throws Exception {
        // The upload manager is one per process, bound to the first application; each test is a new one.
        java.lang.reflect.Field database = UploadManager.class.getDeclaredField("database");
        database.setAccessible(true);
        database.set(null, null);
        java.lang.reflect.Field drainStarted = UploadManager.class.getDeclaredField("drainStarted");
        drainStarted.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) drainStarted.get(null)).set(false);
        // Robolectric has no AndroidKeyStore: the wallet store's cipher gets a plain AES key.
        KeyStoreCipher.cachedKey = new javax.crypto.spec.SecretKeySpec(new byte[32], "AES");
        // Each test has its own wallet: the host stand-ins and the app's client caches live for the whole JVM.
        owner = keys(seed);
        store = new WalletStore(app);
        store.createWallet(owner.address, owner.publicKey, owner.privateKey, "w1", null, null, null, true);
        activity = StartApp.launch("extra:upload_route=data/uploads");
        running = Hosts.Companion.startAll();
        running.fund(owner.address, new BigInteger("1000000000000000000000"));
    }

    public static WalletKeys keys(int seed) {
        byte[] secret = new byte[32];
        for (int i = 0; i < 32; i++) secret[i] = (byte) (i + seed);
        return Secp256k1Utils.toKeyPair(secret);
    }

    /** Runs the steps on the page; a payment's PIN prompt is answered. */
    public static void page(MainActivity activity, String... steps) throws Exception {
        for (String step : steps) {
            StartApp.step(activity, step);
            if (Screen.print(activity).contains("支付验证")) StartApp.steps(activity, "type:PIN 码=123456", "click:验证");
        }
    }

    /** Queues the file and runs the drain worker until the queue is empty and its intent finalized; returns the intent id. */
    public String upload(String name, byte[] plain, boolean privateMode) throws Exception {
        File source = new File(app.getCacheDir(), name);
        Files.write(source.toPath(), plain);
        UploadDraft2 row = new UploadDraft2(plain.length, android.net.Uri.fromFile(source).toString(), name, "0");
        ArrayList<UploadDraft> drafts = new ArrayList<>();
        drafts.add(UploadDraftStore.createDraft(owner.address, row, privateMode, 4, 2, 86400L, null, null,
                "owner", "", "", "", "application/octet-stream", "0", System.currentTimeMillis(), UploadPolicy.DEFAULT));
        UploadDraftAppendResult queued = (UploadDraftAppendResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new UploadDraftsJob(app, drafts, null, "", cont).invokeSuspend(kotlin.Unit.INSTANCE));
        assertEquals(1, queued.queued);
        // The drain worker runs on each wait; a round that is still finalizing is retried by the next.
        String intentId = null;
        for (int i = 0; i < 20 && !(UploadDraftStore.getAllDrafts(app).isEmpty() && finalized(intentId)); i++) {
            StartApp.step(activity, "wait");
            Thread.sleep(500);
            List<UploadSession> sessions = UploadSessionStore.getAllSessions(app);
            if (!sessions.isEmpty()) intentId = sessions.get(0).intentId;
        }
        assertEquals("draft left the queue", 0, UploadDraftStore.getAllDrafts(app).size());
        assertEquals("intent finalized on the node", true, finalized(intentId));
        return intentId;
    }

    private boolean finalized(String intentId) {
        Intent intent = intentId == null ? null : running.getChain().getIntents().get(intentId);
        return intent != null && intent.getStatus().equals("finalized");
    }
}
