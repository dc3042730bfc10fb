package app.upload2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.biometric.KeyStoreCipher;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import hosts.Hosts;
import hosts.StoredCollection;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uistub.Screen;
import wallet.storage.WalletStore;

/** The collections job: "新建集合" on data/collections signs MsgCreateCollection, the list reads it back, and it opens empty. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {
    @Test
    public void createdCollectionIsListedAndOpens() throws Exception {
        // Robolectric has no AndroidKeyStore: the wallet store's cipher gets a plain AES key.
        KeyStoreCipher.cachedKey = new javax.crypto.spec.SecretKeySpec(new byte[32], "AES");
        byte[] secret = new byte[32];
        for (int i = 0; i < 32; i++) secret[i] = (byte) (i + 3);
        WalletKeys keys = Secp256k1Utils.toKeyPair(secret);
        new WalletStore(RuntimeEnvironment.getApplication()).createWallet(keys.address, keys.publicKey, keys.privateKey, "w1", null, null, null, true);
        MainActivity activity = StartApp.launch("extra:upload_route=data/collections");
        Hosts running = Hosts.Companion.startAll();
        running.fund(keys.address, new BigInteger("1000000000000000000000"));

        StartApp.step(activity, "click:新建集合");
        StartApp.step(activity, "click:创建"); // disabled while the name is empty: creates nothing
        StartApp.step(activity, "type:集合名称=photos");
        StartApp.step(activity, "click:创建");

        List<StoredCollection> mine = new ArrayList<>();
        for (StoredCollection c : running.getChain().getCollections().values()) {
            if (c.getOwner().equalsIgnoreCase(keys.address)) mine.add(c);
        }
        assertEquals(1, mine.size());
        assertEquals("photos", mine.get(0).getName());
        String screen = Screen.print(activity);
        assertTrue(screen, screen.contains("集合已创建 · " + mine.get(0).getId()) && screen.contains("photos"));

        StartApp.step(activity, "click:photos");
        assertTrue(Screen.print(activity).contains("集合为空"));
    }
}
