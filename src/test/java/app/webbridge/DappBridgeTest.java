/*
 * Wires a WebEthProvider, backed by a stored wallet and the hosts' EVM JSON-RPC, into a
 * WebBridgeHandler. Each test then posts page requests through onPostMessage. The ask helper wraps
 * a method and params in an id'd request, waits for the reply that reaches the page port, and
 * checks the id is echoed. The approval callback records every prompt in a queue and answers with
 * the approve field. This lets a test check both what was put to the user and the order in which
 * it was put. result and error split a reply into its success value or its error object, and each
 * fails the test if the other side is present.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import app.bridge.Connect;
import app.bridge.ConnectedSites;
import app.bridge.DappRequest;
import app.bridge.SendTransaction;
import app.bridge.SignMessage;
import app.bridge.WebEthProvider;
import app.chain.EthClient;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import app.wallet.ui3.ItemFetcher;
import hosts.Hosts;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.wallet.StoredWallet;
import java.math.BigInteger;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import wallet.storage.WalletStore;

/**
 * A page's __PimuEth requests through WebBridgeHandler.onPostMessage against the node stand-in's /evm/
 * JSON-RPC, with a stored wallet: accounts before and after connecting, a personal_sign signature that
 * recovers to the account, and the requests that are refused before anything is put to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class DappBridgeTest {
    private static final String PAGE = "https://dapp.example";
    private static final String KEY = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318";
    /**
     * ArrayBlockingQueue.add throws once eight items sit unpolled, which is enough for the six or
     * fewer requests any test here sends.
     */
    private final BlockingQueue<String> replies = new ArrayBlockingQueue<>(8);
    private final BlockingQueue<DappRequest> prompts = new ArrayBlockingQueue<>(8);
    private Hosts hosts;
    private StoredWallet wallet;
    private WebBridgeHandler handler;
    private WebView view;
    /**
     * The approval callback reads this flag only when a prompt is decided, so flipping it partway
     * through a test changes only the requests that follow.
     */
    private boolean approve = true;

    @Before
    public void setUp() {
        hosts = Hosts.startAll();
        keystore.AndroidKeyStore.install();
        // what the main screen installs: no app lock set up, so signing asks nothing more
        app.biometric.SigningPolicy.requester = () -> app.biometric.UnlockStep.SKIP_OFF;
        Context context = RuntimeEnvironment.getApplication();
        // The fixed key gives the same account on every run, and the signature test recovers
        // exactly that address.
        WalletKeys keys = Secp256k1Utils.INSTANCE.toKeyPair(Secp256k1Utils.INSTANCE.hexToBytes(KEY));
        wallet = new WalletStore(context).createWallet(keys.address, keys.publicKey, keys.privateKey, "dapp", null, null, null, true);
        WebEthProvider provider = new WebEthProvider(new EthClient(hosts.getEvmUrl()), new ConnectedSites(context),
                () -> wallet, new ItemFetcher() {}, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                // the approval dialog: every prompt is recorded and approved
                (request, decide) -> { prompts.add(request); return decide.invoke(approve); },
                (origin, accounts) -> kotlin.Unit.INSTANCE, new DappChainIdTest.NoUploads(context), new DappChainIdTest.NoSales(context));
        // The handler reaches the provider only through this holder's target state, so the target
        // must be set before any message is posted.
        HazeNodeUtils holder = new HazeNodeUtils(0, false);
        holder.target = runtime.RuntimeKt.mutableStateOf(provider);
        handler = new WebBridgeHandler(0, holder);
        view = new WebView(context);
        // The view's page sits under the same origin that each posted message gives as its source.
        view.loadUrl(PAGE + "/app");
    }

    private JsonObject ask(String id, String method, String params) throws Exception {
        String request = "{\"id\":\"" + id + "\",\"method\":\"" + method + "\",\"params\":" + params + "}";
        handler.onPostMessage(view, StartApp.pageMessage(request), Uri.parse(PAGE), true, StartApp.pagePort(replies::add));
        // poll returns null after 15 seconds without a reply, which the next assertion turns into
        // a failure naming the method.
        String reply = replies.poll(15, TimeUnit.SECONDS);
        assertNotNull(method + " got no answer", reply);
        JsonObject answer = (JsonObject) Json.Default.parseToJsonElement(reply);
        // The id comes back as a JSON string, so its printed form keeps the quotes.
        assertEquals("\"" + id + "\"", String.valueOf(answer.get("id")));
        return answer;
    }

    private static String result(JsonObject answer) {
        assertTrue("error: " + answer.get("error"), answer.get("error") == null);
        // Stripping every quote makes a result of ["0xabc"] read [0xabc], which is the form the
        // account assertions build with "[" + me + "]".
        return String.valueOf(answer.get("result")).replace("\"", "");
    }

    @Test
    public void accountsAndASignatureReachThePage() throws Exception {
        String me = wallet.address;
        // Not connected yet: no accounts, and signing asks for a connection first.
        assertEquals("[]", result(ask("1", "eth_accounts", "[]")));
        assertEquals("4100", String.valueOf(((JsonObject) ask("2", "personal_sign", "[\"0x68690a\",\"" + me + "\"]").get("error")).get("code")));

        assertEquals("[" + me + "]", result(ask("3", "eth_requestAccounts", "[]")));
        // The prompt queue is first-in first-out, so finding Connect first also shows that the
        // earlier personal_sign, refused with 4100, put nothing to the user.
        assertTrue(prompts.poll() instanceof Connect);
        assertEquals("[" + me + "]", result(ask("4", "eth_accounts", "[]")));

        String signature = result(ask("5", "personal_sign", "[\"0x68690a\",\"" + me + "\"]"));
        SignMessage shown = (SignMessage) prompts.poll();
        assertEquals("hi\n", shown.display);
        // The 65-byte signature is r in bytes 0 to 31, s in bytes 32 to 63 and v at byte 64. The
        // substring drops the 0x before decoding.
        byte[] sig = Secp256k1Utils.INSTANCE.hexToBytes(signature.substring(2));
        // web3j's signedPrefixedMessageToKey adds the Ethereum signed-message prefix before
        // recovering the public key, matching what personal_sign signs.
        BigInteger signer = Sign.signedPrefixedMessageToKey("hi\n".getBytes(),
                new Sign.SignatureData(sig[64], java.util.Arrays.copyOfRange(sig, 0, 32), java.util.Arrays.copyOfRange(sig, 32, 64)));
        // Keys.getAddress returns lowercase hex without 0x, hence the prefix and lowering the
        // stored address.
        assertEquals(me.toLowerCase(), "0x" + Keys.getAddress(signer));
    }

    private static JsonObject error(JsonObject answer) {
        assertTrue("no error: " + answer, answer.get("error") != null);
        return (JsonObject) answer.get("error");
    }

    @Test
    public void refusedAndMalformedRequestsReachThePageAsErrors() throws Exception {
        String me = wallet.address;
        // Connecting first means the refusals below come from the transaction and method checks,
        // not from the connection gate.
        result(ask("1", "eth_requestAccounts", "[]"));
        // The Connect prompt is dropped here so the emptiness check further down counts only
        // prompts raised by the refused requests.
        prompts.clear();
        String to = "0x00000000000000000000000000000000000000b8";
        // A transaction for another chain, or from another account, is refused before anything is signed.
        assertEquals("The transaction is bound to another chain", String.valueOf(error(ask("2", "eth_sendTransaction",
                "[{\"to\":\"" + to + "\",\"value\":\"0x1\",\"chainId\":\"0x26c\"}]")).get("message")).replace("\"", ""));
        assertEquals("The transaction sender is not the selected account", String.valueOf(error(ask("3", "eth_sendTransaction",
                "[{\"from\":\"0x00000000000000000000000000000000000000b9\",\"to\":\"" + to + "\",\"value\":\"0x1\"}]")).get("message")).replace("\"", ""));
        // -32601 is the JSON-RPC code for an unknown method, expected here for both eth_sign and
        // eth_mine.
        assertEquals("-32601", String.valueOf(error(ask("4", "eth_sign", "[\"" + me + "\",\"0x00\"]")).get("code")));
        assertEquals("-32601", String.valueOf(error(ask("5", "eth_mine", "[]")).get("code")));
        assertTrue("nothing was put to the user", prompts.isEmpty());
        // The user says no: the page gets 4001 and no transfer reaches the chain.
        approve = false;
        // The account is funded so the 4001 can only come from the refusal and not from a missing
        // balance.
        hosts.fund(me, new BigInteger("1000000000000000000"));
        assertEquals("4001", String.valueOf(error(ask("6", "eth_sendTransaction",
                "[{\"to\":\"" + to + "\",\"value\":\"0x1\"}]")).get("code")));
        assertTrue(prompts.poll() instanceof SendTransaction);
        // The chain's lock is taken so the lookup reads chain state that no node thread is
        // changing at the same moment. A null result means the recipient never received anything.
        synchronized (hosts.getChain().getLock()) {
            assertEquals(null, hosts.getChain().find(to));
        }
    }

    @Test
    public void typedDataKeyNamedLikeAShownFieldDoesNotReplaceIt() throws Exception {
        result(ask("1", "eth_requestAccounts", "[]"));
        prompts.clear();
        // Refusing still records the prompt, so the summary can be inspected without anything
        // being signed.
        approve = false;
        // A permit for the largest uint160 (unlimited), with an extra top-level "amount" beside details.amount.
        String typed = "{\"types\":{\"EIP712Domain\":[{\"name\":\"name\",\"type\":\"string\"},"
                + "{\"name\":\"verifyingContract\",\"type\":\"address\"}],"
                + "\"PermitSingle\":[{\"name\":\"details\",\"type\":\"PermitDetails\"},{\"name\":\"spender\",\"type\":\"address\"},"
                + "{\"name\":\"sigDeadline\",\"type\":\"uint256\"}],"
                + "\"PermitDetails\":[{\"name\":\"token\",\"type\":\"address\"},{\"name\":\"amount\",\"type\":\"uint160\"},"
                + "{\"name\":\"expiration\",\"type\":\"uint48\"},{\"name\":\"nonce\",\"type\":\"uint48\"}]},"
                + "\"primaryType\":\"PermitSingle\",\"domain\":{\"name\":\"Permit2\","
                + "\"verifyingContract\":\"0x00000000000000000000000000000000000000a2\"},"
                + "\"message\":{\"details\":{\"token\":\"0x00000000000000000000000000000000000000a1\","
                + "\"amount\":\"1461501637330902918203684832716283019655932542975\",\"expiration\":\"1\",\"nonce\":\"0\"},"
                + "\"spender\":\"0x00000000000000000000000000000000000000a3\",\"sigDeadline\":\"1\",\"amount\":\"1\"}}";
        assertEquals("4001", String.valueOf(error(ask("2", "eth_signTypedData_v4",
                "[\"" + wallet.address + "\"," + typed + "]")).get("code")));
        app.bridge.TypedDataSummary shown = ((app.bridge.SignTyped) prompts.poll()).summary;
        // The two amount fields must both appear in the summary with different flags. The
        // top-level "amount" of 1 is listed beside details.amount and does not overwrite it.
        assertTrue(String.valueOf(shown.fields), shown.fields.contains(new app.bridge.Field2("amount", "1461501637330902918203684832716283019655932542975", true)));
        assertTrue(String.valueOf(shown.fields), shown.fields.contains(new app.bridge.Field2("amount", "1", false)));
        assertTrue(String.valueOf(shown.warnings), shown.warnings.contains(app.bridge.TypedDataWarning.UNLIMITED_APPROVAL));
    }
}
