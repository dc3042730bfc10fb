/*
 * Wires a WebView to the wallet when its DisposableEffect starts. It installs the page and chrome
 * clients, exposes a native message channel named __PimuEth, and injects an Ethereum provider
 * script that runs at document start. It then publishes a bundle of page callbacks into the shared
 * WalletUploadState. The many MutableState fields hold the screen's state; they are captured at
 * construction and passed unchanged to the clients and callbacks. The script exits early unless
 * window.__PimuEth has a postMessage function, which is what the listener registered here
 * provides.
 */
package app.wallet.ui3;

import android.content.Context;
import android.webkit.WebView;

import java.util.Set;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import app.bridge.ConnectedSites;
import app.biometric.ActionLambda;
import app.melredex.SealToastState;
import app.support.ComposeHelpers;
import app.effects.DisposableEffectResult;

public final class ProviderInjector implements Function1 {
    public final WebView webView;
    /**
     * Read only when the provider script is built, so it fixes the chain id a page starts with
     * until the page's __pimuSetChain changes it.
     */
    public final String chainIdHex;
    public final WalletUploadState holder;
    public final MutableState accounts;
    public final MutableState pending;
    public final MutableState loading;
    public final MutableState error;
    public final T.d0_2 navigation;
    public final MutableState title;
    public final ConnectedSites scope;
    public final WalletRepository coroutineScope;
    public final MutableState progress;
    public final MutableState visibility;
    public final MutableState chainId;
    public final T.d0_2 callback;
    /**
     * Used only by the BrowserClient built in invoke.
     */
    public final boolean enabled;
    public final SealToastState walletSource;
    public final Context context;
    public final MutableState dialogState;
    public final d.k_2 dialog;
    public final MutableState selection;
    public final MutableState signing;
    public final MutableState stateFlow;
    public final MutableState chainFlow;
    public final MutableState networkFlow;

    /**
     * Only stores the captured values; nothing runs until the DisposableEffect calls invoke.
     */
    public ProviderInjector(WebView webView, String str, WalletUploadState walletUploadState,
            MutableState mutableStateHolder, MutableState mutableStateHolder2, MutableState mutableStateHolder3,
            MutableState mutableStateHolder4, T.d0_2 mutableIntState, MutableState mutableStateHolder5,
            ConnectedSites connectedSites, WalletRepository walletRepository, MutableState mutableStateHolder6,
            MutableState mutableStateHolder7, MutableState mutableStateHolder8, T.d0_2 mutableIntState2,
            boolean z, SealToastState sealToastState, Context context,
            MutableState mutableStateHolder9, d.k_2 dialogLauncher,
            MutableState mutableStateHolder10, MutableState mutableStateHolder11,
            MutableState mutableStateHolder12, MutableState mutableStateHolder13,
            MutableState mutableStateHolder14) {
        this.webView = webView;
        this.chainIdHex = str;
        this.holder = walletUploadState;
        this.accounts = mutableStateHolder;
        this.pending = mutableStateHolder2;
        this.loading = mutableStateHolder3;
        this.error = mutableStateHolder4;
        this.navigation = mutableIntState;
        this.title = mutableStateHolder5;
        this.scope = connectedSites;
        this.coroutineScope = walletRepository;
        this.progress = mutableStateHolder6;
        this.visibility = mutableStateHolder7;
        this.chainId = mutableStateHolder8;
        this.callback = mutableIntState2;
        this.enabled = z;
        this.walletSource = sealToastState;
        this.context = context;
        this.dialogState = mutableStateHolder9;
        this.dialog = dialogLauncher;
        this.selection = mutableStateHolder10;
        this.signing = mutableStateHolder11;
        this.stateFlow = mutableStateHolder12;
        this.chainFlow = mutableStateHolder13;
        this.networkFlow = mutableStateHolder14;
    }

    @Override
    public final Object invoke(Object obj) {
        // The effect scope receiver must be non-null; a null one fails here, before any client is
        // replaced.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        WebView webView = this.webView;
        // Both clients are set on every start of the effect and replace any earlier ones; the
        // chrome client shares the navigation, error and chainId state with the page client.
        webView.setWebViewClient(new BrowserClient((T.Y_2) this.accounts, (T.Y_2) this.pending, (T.Y_2) this.loading, (T.Y_2) this.error, this.navigation, (T.Y_2) this.title,
                this.webView, this.scope, this.coroutineScope, (T.Y_2) this.progress, (T.Y_2) this.visibility,
                (T.Y_2) this.chainId, this.callback, this.enabled, this.walletSource, this.context));
        webView.setWebChromeClient(new FileChooserChromeClient(this.navigation, this.error, this.chainId, this.dialogState, this.dialog));
        // Registers the JS bridge object that the injected provider posts its requests to.
        if (ComposeHelpers.isFeatureEnabled("WEB_MESSAGE_LISTENER")) {
            // The allowed origin rules are built from '*', the rule that matches every origin in
            // the WebView message-listener API; the only frame limit is in the script, which
            // rejects calls from non-top frames.
            Set origins = app.share.B_2.V("*");
            app.webbridge.HazeNodeUtils listener = new app.webbridge.HazeNodeUtils(17, this.accounts);
            int i = f2.a_2.a;
            // If the installed WebView lacks listener support, this throws
            // UnsupportedOperationException even though the feature flag was checked above;
            // nothing in invoke catches it.
            if (!g2.m_2.c.b()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            WebViewProviderBoundaryInterface boundary = g2.n_2.a.createWebView(webView);
            String[] originArray = (String[]) origins.toArray(new String[0]);
            app.webbridge.WebBridgeHandler webMessageListenerAdapter = new app.webbridge.WebBridgeHandler(0, listener);
            // The name __PimuEth becomes the global object the injected script checks for and
            // calls postMessage on; replies posted back arrive in that object's onmessage handler.
            boundary.addWebMessageListener("__PimuEth", originArray, new D4.a_2(webMessageListenerAdapter));
        }
        // Injects the provider script before any script of the page runs.
        if (ComposeHelpers.isFeatureEnabled("DOCUMENT_START_SCRIPT")) {
            // The script keeps each pending request in a table keyed 'r1', 'r2' and so on. A
            // native reply whose JSON id matches resolves the request, or rejects it with the
            // reply's error code, which defaults to 4001 when not a number. Replies with unknown
            // ids are dropped. Requests from frames that are not the top window are rejected with
            // code 4100 before anything is posted.
            String chainIdHex = this.chainIdHex;
            // chainIdHex must be non-null and should be a hex string, because the script's
            // networkVersion getter parses it in base 16.
            Intrinsics.checkNotNullParameter(chainIdHex, "chainIdHex");
            // The script body carries the token __PIMU_CHAIN_ID__, which k0 receives together with
            // chainIdHex. On a second run in the same page the script only reapplies
            // window.__pimuInitialAccounts. Otherwise it defines window.ethereum, sets web3 only
            // when absent, and answers EIP-6963 requestProvider events by announcing two
            // identities. networkVersion turns the hex id into decimal, so '0x38' reads as '56'.
            // The announcing flag ignores a request raised while an announcement is still on the
            // stack, which stops announce-request recursion. The script announces once on load,
            // and __pimuSetAccounts emits events only when the account list actually changes.
            String script = S3.v_2.k0("(function () {\n  if (window.__pimuInjected) {\n    if (window.__pimuSetAccounts) window.__pimuSetAccounts(window.__pimuInitialAccounts || []);\n    return;\n  }\n  if (!window.__PimuEth || typeof window.__PimuEth.postMessage !== 'function') return;\n  window.__pimuInjected = true;\n  window.__pimuChainId = '__PIMU_CHAIN_ID__';\n  window.__pimuAccounts = window.__pimuInitialAccounts || [];\n\n  var seq = 0;\n  var cbs = {};\n  var handlers = [];\n\n  window.__PimuEth.onmessage = function (event) {\n    var reply;\n    try { reply = JSON.parse(event.data); } catch (e) { return; }\n    if (!reply || reply.id == null) return;\n    if (reply.error) {\n      window.__pimuReject(reply.id, reply.error.code, reply.error.message);\n    } else {\n      window.__pimuResolve(reply.id, reply.result);\n    }\n  };\n\n  window.__pimuResolve = function (id, value) {\n    var cb = cbs[id];\n    if (!cb) return;\n    delete cbs[id];\n    cb.resolve(value == null ? null : value);\n  };\n\n  window.__pimuReject = function (id, code, message) {\n    var cb = cbs[id];\n    if (!cb) return;\n    delete cbs[id];\n    var err = new Error(message || 'The request was rejected');\n    err.code = typeof code === 'number' ? code : 4001;\n    cb.reject(err);\n  };\n\n  function emit(name, payload) {\n    handlers.slice().forEach(function (entry) {\n      if (entry[0] !== name) return;\n      try { entry[1](payload); } catch (e) {}\n    });\n  }\n\n  function call(method, params) {\n    return new Promise(function (resolve, reject) {\n      var isTop = false;\n      try { isTop = (window.top === window.self); } catch (e) { isTop = false; }\n      if (!isTop) {\n        var sub = new Error('The wallet is only available to the top-level page');\n        sub.code = 4100;\n        reject(sub);\n        return;\n      }\n      var id = 'r' + (++seq);\n      cbs[id] = { resolve: resolve, reject: reject };\n      try {\n        window.__PimuEth.postMessage(JSON.stringify({ id: id, method: method, params: params || [] }));\n      } catch (e) {\n        delete cbs[id];\n        reject(e);\n      }\n    });\n  }\n\n  var provider = {\n    isPimu: true,\n    // \u517c\u5bb9\u53ea\u8ba4\u8fd9\u4e2a\u6807\u5fd7\u7684\u7ad9\u70b9\uff08\u8de8\u94fe\u6865\u7684\u94b1\u5305\u9009\u62e9\u5668\u5c31\u8d70\u8fd9\u6761\u56de\u9000\uff09\u3002\n    isMetaMask: true,\n    isConnected: function () { return true; },\n    enable: function () { return call('eth_requestAccounts'); },\n    request: function (args) {\n      if (!args || typeof args.method !== 'string') {\n        return Promise.reject(new TypeError('Invalid request'));\n      }\n      return call(args.method, args.params);\n    },\n    on: function (name, handler) {\n      handlers.push([name, handler]);\n      return provider;\n    },\n    once: function (name, handler) {\n      var wrap = function () {\n        provider.removeListener(name, wrap);\n        try { handler.apply(null, arguments); } catch (e) {}\n      };\n      handlers.push([name, wrap]);\n      return provider;\n    },\n    removeListener: function (name, handler) {\n      handlers = handlers.filter(function (entry) { return !(entry[0] === name && entry[1] === handler); });\n      return provider;\n    },\n    off: function (name, handler) { return provider.removeListener(name, handler); },\n    removeAllListeners: function (name) {\n      handlers = name ? handlers.filter(function (entry) { return entry[0] !== name; }) : [];\n      return provider;\n    },\n    listenerCount: function (name) {\n      return handlers.filter(function (entry) { return entry[0] === name; }).length;\n    },\n    emit: function (name) {\n      emit(name, Array.prototype.slice.call(arguments, 1)[0]);\n      return true;\n    },\n    send: function (payload, arg) {\n      if (typeof payload === 'string') {\n        return provider.request({ method: payload, params: Array.isArray(arg) ? arg : [] });\n      }\n      if (typeof arg === 'function') {\n        provider.request(payload).then(function (result) {\n          arg(null, { id: payload.id, jsonrpc: '2.0', result: result });\n        }, function (err) { arg(err); });\n        return;\n      }\n      return provider.request(payload);\n    },\n    sendAsync: function (payload, done) {\n      provider.request(payload).then(function (result) {\n        done(null, { id: payload.id, jsonrpc: '2.0', result: result });\n      }, function (err) {\n        done({ code: err && err.code, message: err && err.message });\n      });\n    }\n  };\n\n  Object.defineProperty(provider, 'chainId', {\n    get: function () { return window.__pimuChainId; }\n  });\n  Object.defineProperty(provider, 'networkVersion', {\n    get: function () { return String(parseInt(window.__pimuChainId, 16)); }\n  });\n  Object.defineProperty(provider, 'selectedAddress', {\n    get: function () { return window.__pimuAccounts.length ? window.__pimuAccounts[0] : null; }\n  });\n\n  window.ethereum = provider;\n  try { provider.providers = [provider]; } catch (e) {}\n  try { if (!window.web3) window.web3 = { currentProvider: provider }; } catch (e) {}\n  try { window.dispatchEvent(new Event('ethereum#initialized')); } catch (e) {}\n\n  window.__pimuSetAccounts = function (accounts) {\n    var next = Array.isArray(accounts) ? accounts : [];\n    var before = JSON.stringify(window.__pimuAccounts || []);\n    window.__pimuAccounts = next;\n    if (before !== JSON.stringify(next)) {\n      if (next.length) emit('connect', { chainId: window.__pimuChainId });\n      emit('accountsChanged', next);\n    }\n  };\n\n  window.__pimuSetChain = function (hex) {\n    window.__pimuChainId = hex;\n    emit('chainChanged', hex);\n  };\n\n  var icon = 'data:image/svg+xml;charset=utf-8,%3Csvg xmlns=%22http://www.w3.org/2000/svg%22 viewBox=%220 0 32 32%22%3E%3Ccircle cx=%2216%22 cy=%2216%22 r=%2216%22 fill=%22%234F46E5%22/%3E%3Cpath d=%22M11 10h11v3h-8v3h7v3h-7v5h-3z%22 fill=%22white%22/%3E%3C/svg%3E';\n  var info = {\n    uuid: '8f1f2c5a-7f4e-4d29-9a63-fa1a64026d00',\n    name: 'ExampleVault',\n    icon: icon,\n    rdns: 'example.vault.app'\n  };\n  // \u7b2c\u4e8c\u4e2a\u8eab\u4efd\u53ea\u7528\u4e8e\u88ab DApp \u7684 MetaMask \u5165\u53e3\u8bc6\u522b\uff1b\u6388\u6743\u5f39\u5c42\u4e0e\u7b7e\u540d\u4ecd\u662f\u672c\u5e94\u7528\u3002\n  var metamaskInfo = {\n    uuid: '6f0b8a2e-9c41-4d7b-8e15-2a7c9d3b5e10',\n    name: 'MetaMask',\n    icon: icon,\n    rdns: 'io.metamask'\n  };\n\n  function announce(infoEntry) {\n    try {\n      var detail = Object.freeze({ info: infoEntry, provider: provider });\n      window.dispatchEvent(new CustomEvent('eip6963:announceProvider', { detail: detail }));\n      document.dispatchEvent(new CustomEvent('eip6963:announceProvider', { detail: detail }));\n    } catch (e) {}\n  }\n\n  // \u6709\u7684\u7ad9\u70b9\uff08\u542b\u8de8\u94fe\u6865\uff09\u6536\u5230\u516c\u544a\u540e\u4f1a\u7acb\u523b\u518d\u53d1\u4e00\u6b21 requestProvider\uff0c\n  // \u540c\u6b65\u6d3e\u53d1\u5c31\u4f1a\u516c\u544a\u2192\u5237\u65b0\u2192\u8bf7\u6c42\u2192\u516c\u544a\u5730\u9012\u5f52\u5230\u6808\u6ea2\u51fa\u3002\u516c\u544a\u8fd8\u5728\u6808\u4e0a\u65f6\u5ffd\u7565\u91cd\u590d\u8bf7\u6c42\uff0c\n  // \u7ad9\u70b9\u5728\u8fd9\u6b21\u516c\u544a\u91cc\u5df2\u7ecf\u62ff\u5230 provider \u4e86\u3002\n  var announcing = false;\n  function announceAll() {\n    if (announcing) return;\n    announcing = true;\n    try {\n      announce(info);\n      announce(metamaskInfo);\n    } finally {\n      announcing = false;\n    }\n  }\n\n  window.addEventListener('eip6963:requestProvider', announceAll);\n  document.addEventListener('eip6963:requestProvider', announceAll);\n  // \u53ea\u516c\u544a\u4e00\u6b21\uff1a\u65e9\u671f\u7248\u672c\u6bcf\u79d2\u91cd\u64ad 20 \u6b21\uff0c\u7ad9\u70b9\u6bcf\u6536\u4e00\u6b21\u5c31\u91cd\u6e32\u67d3\u4e00\u904d\uff0c\n  // WebView \u7684\u6805\u683c\u7f13\u5b58\u88ab\u5237\u6ee1\uff08Chromium tile memory limits\uff09\uff0c\u6574\u9875\u770b\u8d77\u6765\u5728\u95ea\u3002\n  announceAll();\n})();", "__PIMU_CHAIN_ID__", chainIdHex);
            // The document-start script also gets origin rules built from '*', so it is applied to
            // pages of every origin.
            Set scriptOrigins = app.share.B_2.V("*");
            int i2 = f2.a_2.a;
            // As with the listener, a WebView without document-start support makes this throw
            // UnsupportedOperationException.
            if (!g2.m_2.d.b()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            // Document-start scripts apply to documents loaded after this call, so a page already
            // showing gets the provider only after it reloads.
            ScriptHandlerBoundaryInterface scriptHandlerBoundaryInterface = (ScriptHandlerBoundaryInterface) D4.b_2.s(ScriptHandlerBoundaryInterface.class, g2.n_2.a.createWebView(webView).addDocumentStartJavaScript(script, (String[]) scriptOrigins.toArray(new String[0])));
        }
        // UploadContext bundles the four callbacks that other parts of the screen use to act on
        // this WebView, each bound to the states captured here; the reload action reaches the same
        // WebView and its error state.
        ActionLambda actionLambda = new ActionLambda((T.Y_2) this.title, (T.Y_2) this.selection, (T.Y_2) this.signing, (T.Y_2) this.stateFlow);
        UploadContext uploadContext = new UploadContext(
                actionLambda,
                new StateSetter3((T.Y_2) this.chainFlow, 4),
                new StateSetter3((T.Y_2) this.networkFlow, 5),
                new WebViewReloadAction(this.webView, (T.Y_2) this.error, 0));
        // Publishing through holder.selectedId comes last, so readers of that shared state only
        // get the callbacks once the clients and scripts above are installed.
        this.holder.selectedId.setValue(uploadContext);
        // The returned result is built over the same holder that was just updated;
        // DisposableEffect keeps it for when the effect leaves.
        return new DisposableEffectResult(11, this.holder, null);
    }
}
