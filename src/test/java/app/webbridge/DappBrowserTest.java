package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import hosts.Hosts;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.lang.reflect.InvocationHandler;
import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import uistub.Screen;
import wallet.storage.WalletStore;

/**
 * The in-app browser from 发现: a page's __PimuEth requests reach the listener the browser registered on its
 * WebView, the app shows its own approval dialogs (连接钱包, 发送交易), and the approved answers reach the page;
 * the transfer lands on the chain stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DappBrowserTest {
    private static final String PAGE = "https://swap.example";
    private final BlockingQueue<String> replies = new ArrayBlockingQueue<>(8);
    private MainActivity app;

    @Test
    public void aPageConnectsAndSendsATransferAfterTheUserApproves() throws Exception {
        Hosts hosts = Hosts.startAll();
        keystore.AndroidKeyStore.install();
        WalletKeys keys = Secp256k1Utils.INSTANCE.toKeyPair(Secp256k1Utils.INSTANCE.hexToBytes("6c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362319"));
        new WalletStore(RuntimeEnvironment.getApplication()).createWallet(keys.address, keys.publicKey, keys.privateKey, "browser", null, null, null, true);
        hosts.fund(keys.address, new BigInteger("1000000000000000000"));
        app = StartApp.launch();
        StartApp.step(app, "click:发现");
        StartApp.step(app, "click:闪兑");

        post("{\"id\":\"1\",\"method\":\"eth_requestAccounts\",\"params\":[]}");
        await("连接钱包");
        StartApp.step(app, "click:确认");
        JsonObject connected = reply();
        assertEquals("[\"" + keys.address + "\"]", String.valueOf(connected.get("result")));

        String to = "0x00000000000000000000000000000000000000e2";
        post("{\"id\":\"2\",\"method\":\"eth_sendTransaction\",\"params\":[{\"to\":\"" + to + "\",\"value\":\"0x2386f26fc10000\"}]}");
        await("发送交易", to);
        StartApp.step(app, "click:确认");
        JsonObject sent = reply();
        assertTrue(String.valueOf(sent), String.valueOf(sent.get("result")).matches("\"0x[0-9a-f]{64}\""));
        synchronized (hosts.getChain().getLock()) {
            assertEquals(new BigInteger("10000000000000000"), hosts.getChain().find(to).getBalance());
        }
    }

    /** Posts a page message to the listener the browser registered on its WebView, from the page's origin. */
    private void post(String data) throws Exception {
        for (Map.Entry<WebView, Map<String, InvocationHandler>> entry : g2.n_2.listeners().entrySet()) {
            InvocationHandler listener = entry.getValue().get("__PimuEth");
            if (listener == null) continue;
            assertEquals(PAGE + "/", entry.getKey().getUrl());
            ((WebBridgeHandler) ((D4.a_2) listener).a).onPostMessage(entry.getKey(), message(data), Uri.parse(PAGE), true, replyProxy());
            return;
        }
        throw new AssertionError("the browser registered no __PimuEth listener\n" + Screen.print(app));
    }

    private void await(String... texts) throws Exception {
        for (int i = 0; i < 400; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            String now = Screen.print(app);
            boolean all = true;
            for (String t : texts) all &= now.contains(t);
            if (all) return;
            Thread.sleep(50);
        }
        throw new AssertionError("never shown: " + String.join(", ", texts) + "\n" + Screen.print(app));
    }

    private JsonObject reply() throws Exception {
        for (int i = 0; i < 400 && replies.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        String reply = replies.poll();
        assertNotNull("no answer reached the page", reply);
        return (JsonObject) Json.Default.parseToJsonElement(reply);
    }

    private static InvocationHandler message(String data) {
        InvocationHandler payload = (proxy, method, args) -> method.getName().equals("getType") ? (Object) 0
                : method.getName().equals("getAsString") ? data : null;
        return (proxy, method, args) -> {
            switch (method.getName()) {
                case "getPorts": return new InvocationHandler[0];
                case "getData": return data;
                case "getMessagePayload": return payload;
                default: return null;
            }
        };
    }

    private InvocationHandler replyProxy() {
        Object[] peer = new Object[1];
        return (proxy, method, args) -> {
            if (method.getName().equals("postMessage")) {
                replies.add((String) args[0]);
            } else if (method.getName().equals("getOrCreatePeer")) {
                if (peer[0] == null) peer[0] = ((Callable<?>) args[0]).call();
                return peer[0];
            }
            return null;
        };
    }
}
