/*
 * Creates a wallet from a fixed key, records one connected site and launches the app. It then
 * opens the connected-DApp page under 我的, taps 断开 and checks both the stored state and the page.
 */
package app.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uistub.Screen;
import wallet.storage.WalletStore;

/** "已连接的 DApp" under 我的 lists the sites the browser bridge connected, and 断开 takes a site's access away. */
@RunWith(RobolectricTestRunner.class)
public class ConnectedDappsTest {
    @Test
    public void aConnectedSiteIsListedAndDisconnected() throws Exception {
        // This runs before any wallet is written to the WalletStore.
        keystore.AndroidKeyStore.install();
        WalletKeys keys = Secp256k1Utils.INSTANCE.toKeyPair(Secp256k1Utils.INSTANCE.hexToBytes("4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"));
        new WalletStore(RuntimeEnvironment.getApplication()).createWallet(keys.address, keys.publicKey, keys.privateKey, "dapps", null, null, null, true);
        ConnectedSites sites = new ConnectedSites(RuntimeEnvironment.getApplication());
        // The connection is recorded before launch, so the page lists it the first time it opens.
        sites.setConnected("https://swap.example", true);
        MainActivity app = StartApp.launch();
        StartApp.step(app, "click:我的");
        StartApp.step(app, "click:已连接的 DApp");
        assertTrue(Screen.print(app), Screen.print(app).contains("https://swap.example"));
        StartApp.step(app, "click:断开");
        // A new ConnectedSites reads the stored state, so this proves 断开 was saved, not only
        // changed on the page.
        assertFalse(new ConnectedSites(RuntimeEnvironment.getApplication()).isConnected("https://swap.example"));
        // The page must also be drawn again without the site.
        assertFalse(Screen.print(app), Screen.print(app).contains("https://swap.example"));
    }
}
