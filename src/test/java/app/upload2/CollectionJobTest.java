/*
 * Covers the data collections screen in two tests. The first stores a wallet from a generated
 * secret, launches straight into data/collections, creates a collection through its dialog, and
 * reads the chain's collections back by owner. The second uploads a file through TestUploads,
 * attaches it to a new collection from the card's menu and runs 全部下载. It answers the save picker
 * it catches with a cache file and compares that file's bytes with the upload. openMenu and
 * menuClick find the menu button by walking the UI tree.
 */
package app.upload2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.biometric.KeyStoreCipher;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import hosts.Hosts;
import hosts.StoredCollection;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.data.TestUploads;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import uistub.Fn;
import uistub.Screen;
import uistub.UiNode;
import wallet.storage.WalletStore;

/** The collections job: "新建集合" on data/collections signs MsgCreateCollection, the list reads it back, and it opens empty. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {
    @Test
    public void createdCollectionIsListedAndOpens() throws Exception {
        // Robolectric has no AndroidKeyStore: the wallet store's cipher gets a plain AES key.
        KeyStoreCipher.cachedKey = new javax.crypto.spec.SecretKeySpec(new byte[32], "AES");
        // Bytes 3 to 34 in order form a private key, so the wallet's address is the same on every
        // run.
        byte[] secret = new byte[32];
        for (int i = 0; i < 32; i++) secret[i] = (byte) (i + 3);
        WalletKeys keys = Secp256k1Utils.toKeyPair(secret);
        new WalletStore(RuntimeEnvironment.getApplication()).createWallet(keys.address, keys.publicKey, keys.privateKey, "w1", null, null, null, true);
        // The extra opens the collections route at launch instead of the data home.
        MainActivity activity = StartApp.launch("extra:upload_route=data/collections");
        Hosts running = Hosts.Companion.startAll();
        // 1000 × 10^18 wei for the signed create.
        running.fund(keys.address, new BigInteger("1000000000000000000000"));

        StartApp.step(activity, "click:新建集合");
        StartApp.step(activity, "click:创建"); // disabled while the name is empty: creates nothing
        StartApp.step(activity, "type:集合名称=photos");
        StartApp.step(activity, "click:创建");

        // Owners are compared ignoring case, since the chain's form and the derived address may
        // differ in case; exactly one must match, which also shows the disabled click made
        // nothing.
        List<StoredCollection> mine = new ArrayList<>();
        for (StoredCollection c : running.getChain().getCollections().values()) {
            if (c.getOwner().equalsIgnoreCase(keys.address)) mine.add(c);
        }
        assertEquals(1, mine.size());
        assertEquals("photos", mine.get(0).getName());
        String screen = Screen.print(activity);
        // The confirmation quotes the id the chain assigned.
        assertTrue(screen, screen.contains("集合已创建 · " + mine.get(0).getId()) && screen.contains("photos"));

        StartApp.step(activity, "click:photos");
        assertTrue(Screen.print(activity).contains("集合为空"));
    }

    /** 全部下载 on a collection card's menu downloads the collection's files (downloadSessionFiles) and offers each, under its plain name, to the save picker. */
    @Test
    public void downloadAllSavesTheCollectionsFiles() throws Exception {
        TestUploads uploads = new TestUploads(41);
        byte[] plain = new byte[4000];
        // A fixed seed, so the 4000 bytes are the same on every run.
        new java.util.Random(3).nextBytes(plain);
        String intentId = uploads.upload("album.bin", plain, true);
        MainActivity activity = uploads.activity;
        StartApp.step(activity, "nav:data/collections");
        StartApp.step(activity, "click:新建集合");
        StartApp.step(activity, "type:集合名称=album");
        StartApp.step(activity, "click:创建");
        openMenu(activity, "album");
        StartApp.step(activity, "click:挂文件");
        StartApp.step(activity, "click:选择文件");
        StartApp.step(activity, "click:" + intentId);
        StartApp.step(activity, "click:确定");
        // Waits for the attach to complete before the menu is opened again.
        StartApp.waitUntil(activity, 40, () -> Screen.print(activity).contains("已挂进集合"));
        openMenu(activity, "album");
        StartApp.step(activity, "click:全部下载");

        // The request the app made before (the notification permission) is passed over.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // A one-element array, so the waiting lambda can store the picker intent it finds.
        ShadowActivity.IntentForResult[] picker = {null};
        StartApp.waitUntil(activity, 40, () -> {
            // Drains started-for-result intents until one is ACTION_CREATE_DOCUMENT; the others
            // are dropped as they are read.
            for (ShadowActivity.IntentForResult next; picker[0] == null && (next = shadow.getNextStartedActivityForResult()) != null; ) {
                if (Intent.ACTION_CREATE_DOCUMENT.equals(next.intent.getAction())) picker[0] = next;
            }
            return picker[0] != null;
        });
        // The picker suggests the file's plain name.
        assertEquals("album.bin", picker[0].intent.getStringExtra(Intent.EXTRA_TITLE));
        File chosen = new File(uploads.app.getCacheDir(), "chosen.bin");
        // Answers the picker as if the user chose a cache file, which the app then writes to.
        shadow.callOnActivityResult(picker[0].requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        // Waits until the written length equals the upload's size, then compares every byte.
        StartApp.waitUntil(activity, 40, () -> chosen.length() == plain.length);
        assertArrayEquals(plain, Files.readAllBytes(chosen.toPath()));
    }

    /** Clicks the menu button (an icon without text) on the card that names the collection. */
    private static void openMenu(MainActivity activity, String name) throws Exception {
        // menuClick returns the button's click handler, which Fn.call invokes.
        Fn.call(menuClick(Screen.root(activity), false, name));
        StartApp.step(activity, "wait");
    }

    /**
     * Depth-first search. Once a clickable node whose text contains the name is passed, every node
     * below it is inside the card. The first clickable node there with no text is the menu button,
     * and its click is returned. The card's own click is not returned, because the card flag only
     * applies to its descendants. Null means no such button was found.
     */
    private static Object menuClick(UiNode n, boolean inCard, String name) {
        if (inCard && n.click() != null && n.allText().isEmpty()) return n.click();
        boolean card = inCard || (n.click() != null && n.allText().contains(name));
        for (UiNode c : n.getChildren()) {
            Object h = menuClick(c, card, name);
            if (h != null) return h;
        }
        return null;
    }
}
