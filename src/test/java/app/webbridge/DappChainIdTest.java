/*
 * Tests WebBridgeHandler.onPostMessage against a local JDK HttpServer that gives the same
 * eth_chainId-style answer to every request. The server starts before each test and stops after
 * it. Each test builds a WebEthProvider on that node, places it in a HazeNodeUtils holder, and
 * reads the page's replies from a queue fed by the message port. The first test checks that the
 * chain id reply carries the page's id, and that it is the only reply. The second test holds on to
 * the approval callback so it can refuse the signature itself, then checks the 4001 error that
 * reaches the page. NoUploads and NoSales give the provider collaborators that throw on every
 * call.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import app.bridge.ConnectedSites;
import app.bridge.ContractClient;
import app.bridge.DraftStore;
import app.bridge.SignMessage;
import app.bridge.WebEthProvider;
import app.chain.EthClient;
import app.wallet.ui3.ItemFetcher;
import com.sun.net.httpserver.HttpServer;
import haze.HazeActionHandler;
import io.melredex.wallet.wallet.StoredWallet;
import java.io.OutputStream;
import io.melredex.wallet.StartApp;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A page's {@code __PimuEth} requests, posted through WebBridgeHandler.onPostMessage as the WebView
 * delivers them: eth_chainId is answered with the node's chain id in hex under the page's own id, and
 * personal_sign is put to the user, whose refusal reaches the page as error 4001.
 */
@RunWith(RobolectricTestRunner.class)
public class DappChainIdTest {
    private static final String PAGE = "https://dapp.example";
    private static final String ACCOUNT = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94";
    private HttpServer node;
    private final BlockingQueue<String> replies = new ArrayBlockingQueue<>(4);

    @Before
    public void startNode() throws Exception {
        // A node that answers every JSON-RPC call as eth_chainId would: 62026 is 0xf24a.
        node = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so requests to /evm/ get this same answer.
        node.createContext("/", exchange -> {
            // The request body is read in full and discarded before the response is written.
            exchange.getRequestBody().readAllBytes();
            byte[] body = "{\"jsonrpc\":\"2.0\",\"id\":1,\"result\":\"0xf24a\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact body length is given so the client reads a fixed-length response rather
            // than a chunked one.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the body stream ends the exchange; without it the client would keep waiting.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        node.start();
    }

    @After
    public void stopNode() {
        // A zero delay stops the server at once, freeing its port between tests.
        node.stop(0);
    }

    @Test
    public void ethChainIdReachesThePage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String nodeUrl = "http://127.0.0.1:" + node.getAddress().getPort() + "/evm/";
        WebEthProvider provider = new WebEthProvider(new EthClient(nodeUrl), new ConnectedSites(context),
                () -> null, new ItemFetcher() {}, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                new HazeActionHandler(0, null), new app.wallet.ui3.WebBridgeHandler(null, null, 0),
                new NoUploads(context), new NoSales(context));
        // The listener's target: the holder whose state gives the page's provider.
        HazeNodeUtils holder = new HazeNodeUtils(0, false);
        holder.target = runtime.RuntimeKt.mutableStateOf(provider);
        WebBridgeHandler handler = new WebBridgeHandler(0, holder);

        WebView view = new WebView(context);
        view.loadUrl(PAGE + "/swap");
        String request = "{\"id\":\"7\",\"method\":\"eth_chainId\",\"params\":[]}";
        handler.onPostMessage(view, StartApp.pageMessage(request), Uri.parse(PAGE), true, StartApp.pagePort(replies::add));

        // A null after ten seconds means the bridge never answered, which the next assertion
        // reports.
        String reply = replies.poll(10, TimeUnit.SECONDS);
        assertNotNull("no reply reached the page", reply);
        kotlinx.serialization.json.JsonObject answer =
                (kotlinx.serialization.json.JsonObject) kotlinx.serialization.json.Json.Default.parseToJsonElement(reply);
        assertEquals("\"7\"", String.valueOf(answer.get("id")));
        assertEquals("\"0xf24a\"", String.valueOf(answer.get("result")));
        // The queue must be empty once the answer is taken, so the bridge sent the page exactly
        // one reply.
        assertTrue(replies.isEmpty());
    }

    @Test
    public void personalSignIsPromptedAndARefusalReachesThePage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectedSites sites = new ConnectedSites(context);
        // The site is marked connected ahead of time so personal_sign goes straight to the prompt,
        // unlike an unconnected page, which is refused first.
        sites.setConnected(PAGE, true);
        // The provider is given this wallet, whose address is ACCOUNT, so the prompt can be
        // checked to name that account.
        StoredWallet wallet = new StoredWallet(ACCOUNT, "02", "sealed", "main", null, 0L, null, null, false, false);
        BlockingQueue<Object[]> prompts = new ArrayBlockingQueue<>(1);
        WebEthProvider provider = new WebEthProvider(new EthClient("http://127.0.0.1:" + node.getAddress().getPort() + "/evm/"),
                sites, () -> wallet, new ItemFetcher() {}, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                (request, decide) -> prompts.add(new Object[]{request, decide}), (origin, accounts) -> kotlin.Unit.INSTANCE,
                new NoUploads(context), new NoSales(context));
        HazeNodeUtils holder = new HazeNodeUtils(0, false);
        holder.target = runtime.RuntimeKt.mutableStateOf(provider);
        WebView view = new WebView(context);
        view.loadUrl(PAGE + "/swap");
        // "hello" in hex, for the connected account.
        String request = "{\"id\":\"8\",\"method\":\"personal_sign\",\"params\":[\"0x68656c6c6f\",\"" + ACCOUNT + "\"]}";
        new WebBridgeHandler(0, holder).onPostMessage(view, StartApp.pageMessage(request), Uri.parse(PAGE), true, StartApp.pagePort(replies::add));

        // Polling with a timeout also proves the prompt was raised off the test thread, since this
        // thread only posted the message.
        Object[] prompt = prompts.poll(10, TimeUnit.SECONDS);
        assertNotNull("the signature was not put to the user", prompt);
        SignMessage shown = (SignMessage) prompt[0];
        assertEquals("hello", shown.display);
        assertEquals(ACCOUNT, shown.address);
        ((kotlin.jvm.functions.Function1<Boolean, Object>) prompt[1]).invoke(false);

        kotlinx.serialization.json.JsonObject answer = (kotlinx.serialization.json.JsonObject)
                kotlinx.serialization.json.Json.Default.parseToJsonElement(replies.poll(10, TimeUnit.SECONDS));
        assertEquals("\"8\"", String.valueOf(answer.get("id")));
        // The whole error object is compared, fixing both the 4001 code and its message text.
        assertEquals("{\"code\":4001,\"message\":\"The user rejected the signature\"}", String.valueOf(answer.get("error")));
    }

    /** The bridge uploads nothing here (DappBridgeTest uses it too). */
    static final class NoUploads implements ContractClient {
        private final Context context;

        NoUploads(Context context) {
            this.context = context;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public Object estimateChainFee(long size, kotlin.coroutines.Continuation<? super java.math.BigInteger> completion) {
            // Every bridge path that reaches an upload fails at once with this exception, so these
            // tests never depend on upload behaviour.
            throw new UnsupportedOperationException();
        }

        @Override
        public Object uploadFile(String account, app.bridge.DappUpload file, kotlin.coroutines.Continuation<? super app.bridge.DappUploadResult> completion) {
            throw new UnsupportedOperationException();
        }
    }

    /** The bridge settles no sale here. */
    static final class NoSales implements DraftStore {
        private final Context context;

        NoSales(Context context) {
            this.context = context;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public Object loadEscrow(String marketAddress, String intentId, String accountId, kotlin.coroutines.Continuation<? super app.upload2.Preview> completion) {
            // Like the upload methods, both sale methods throw, so any path reaching a sale fails
            // loudly.
            throw new UnsupportedOperationException();
        }

        @Override
        public Object confirmReceipt(String accountId, String marketAddress, String intentId, kotlin.coroutines.Continuation<? super app.upload2.SettlementReceipt> completion) {
            throw new UnsupportedOperationException();
        }
    }
}
