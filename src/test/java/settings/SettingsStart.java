package settings;

import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uistub.Screen;
import wallet.storage.WalletStore;

/** Starts the app with one wallet already stored (the BIP39 test phrase), then runs -Dsteps like StartApp. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStart {
    static final String PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";

    @Test
    public void start() throws Exception {
        String[] steps = System.getProperty("steps", "").isEmpty() ? new String[0] : System.getProperty("steps").split("\\|");
        MainActivity activity = launchWithWallet(steps);
        System.out.println("== start\n" + Screen.print(activity));
        for (String step : steps) {
            if (step.startsWith("extra:")) continue;
            StartApp.step(activity, step);
            System.out.println("== " + step + "\n" + Screen.print(activity));
        }
    }

    /** Clicks the last clickable node with this text (a tab and a button, or a row and its dialog, may share it). */
    public static void clickLast(MainActivity activity, String text) throws Exception {
        uistub.UiNode root = Screen.root(activity);
        Object handler = null;
        for (uistub.UiNode hit : root.findAll(text, true)) {
            Object h = root.handlerFor(hit, uistub.UiNode::click);
            if (h != null) handler = h;
        }
        if (handler == null) throw new IllegalArgumentException("nothing clickable reads " + text + "\n" + Screen.print(activity));
        uistub.Fn.call(handler);
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        StartApp.step(activity, "wait");
    }

    /** The stored wallet's address (the phrase's first account). */
    public static String address() {
        return Secp256k1Utils.deriveFromMnemonic(0, Arrays.asList(PHRASE.split(" "))).address;
    }

    /** Stores a selected, backed-up wallet through the app's wallet store, then launches the app. */
    public static MainActivity launchWithWallet(String... steps) throws InterruptedException {
        keystore.AndroidKeyStore.install();
        WalletKeys keys = Secp256k1Utils.deriveFromMnemonic(0, Arrays.asList(PHRASE.split(" ")));
        new WalletStore(RuntimeEnvironment.getApplication()).createWallet(keys.address, keys.publicKey, keys.privateKey, "W1", PHRASE, null, 0, true);
        // 5000 PIMU on the stand-in chain: enough for the 1000 PIMU minimum stake and the gas.
        hosts.Hosts.Companion.startAll().fund(keys.address, new java.math.BigInteger("5000000000000000000000"));
        return StartApp.launch(steps);
    }
}
