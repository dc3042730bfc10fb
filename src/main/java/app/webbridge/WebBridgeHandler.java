/*
 * Acts as one holder type whose role is picked by the constructor: the kind field and the object
 * stored in target decide which methods make sense, and each method casts target to the type it
 * needs. Its largest role receives postMessage calls from a WebView and parses each one as a
 * JSON-RPC style request. It then registers a reply route and dispatches by method name to a
 * WebEthProvider, which answers at once, asks the user for approval, or launches a coroutine job.
 * Other roles wrap SharedPreferences as a string store, log profile-install results, map key
 * events to text-editing commands, write text units to a Parcel, track emoji loading and drive a
 * fling animation. Roles share nothing except target, which applyScrollDelta also replaces.
 */
package app.webbridge;

import adjustments.SaveLimitWorker;

import animation.AnimatedValue;
import animation.AnimatedValues;
import animation.Converters;
import animation.FloatTypeConverter;
import animation.SingleFloatVector;

import assertions.Assertions;

import boundary.DatabaseKt;

import bounds.IndexErrors;

import app.wallet.nav.BridgeCallback;

import collection.LongList;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import dapp.AddChainJob;
import dapp.ChainIdJob;
import app.bridge.Connect;
import app.bridge.ConnectedSites;
import app.bridge.DappUpload;
import app.bridge.DeliveryRequestParser;
import app.bridge.EscrowReader;
import app.bridge.EstimateFee;
import app.bridge.FileRegistrationAction;
import app.bridge.MessagePayload;
import app.bridge.ParsedDeliveryRequest;
import app.bridge.PermissionCallback;
import app.bridge.Route;
import app.bridge.RouteTable;
import app.bridge.RpcCallHandler;
import app.bridge.SignMessage;
import app.bridge.SignTypedDataJob;
import dapp.SwitchChainJob;
import app.bridge.UrlNormalizer;
import app.bridge.WebEthProvider;

import emoji.EmojiLoader;
import app.upload.Interpolator;
import emoji.ListenerDispatcher;

import emojistate.FixedState;
import emojistate.LoadCallback;

import fragments.FragmentHolder;
import fragments.Preconditions;

import kotlin.jvm.functions.Function1;

import gestures.ContinueAnimationTask;
import gestures.FlingThresholds;
import gestures.StartAnimationTask;

import androidcanvas.BitmapFactory2;
import graphics.DrawPath;
import graphics.OutlineShape;
import graphics.PathOutline;

import holder.Referent;

import io.melredex.wallet.wallet.StoredWallet;

import json.JsonElements;

import keyinput.AccountsRequest;
import keyinput.Keys;
import keyinput.OrderStatus;
import keyinput.UploadResponse;
import keyinput.WalletStore;

import keys.KeyValues;

import messageloop.MessageLoop;

import messaging.BrowserUtils;

import nodes.ChunkUploader;
import nodes.NodeOrder;
import nodes.TreeNode;

import presets.Presets;

import profiles.ResultCallback;

import ranges.TextRanges;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import kotlin.Result.Failure;
import results.Failures;
import results.Results;
import kotlin.Pair;

import selection.SelectionManager;

import snapshot.Snapshot;
import snapshot.Snapshots;

import app.wallet.operation.ComposeUtils;
import app.wallet.operation.MutableState;
import app.wallet.operation.MutableState2;
import state.SnapshotState;

import app.upload2.KeyValueStore;

import strings.Concat;

import kotlin.text.Regex;
import text.Strings;

import textfield.TextValue;

import units.Direction;
import units.MessageData;
import units.ScreenDensity;
import units.TextUnits;

import upload.UploadParser;

import app.share.ByteArrays;
import app.share.CollectionUtils;
import util.EmptyItems;
import util.KeyConversions;
import app.share.MapUtils;

import wallets.WalletSource;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.webkit.WebView;

import androidx.lifecycle.Observer;
import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * Implements several unrelated callback interfaces so one object can be registered in each place.
 * Only the interface that matches how target was built will work; any other throws
 * ClassCastException at its cast.
 */
public final class WebBridgeHandler
        implements
        WebMessageListenerBoundaryInterface,
        Observer,
        UploadResponse,
        OutlineShape,
        ResultCallback,
        KeyValueStore {
    /**
     * Role selector set once by a constructor. Only the int-only constructor and toString branch
     * on it; every other method assumes the caller built the matching role.
     */
    public final int kind;

    /**
     * Role-specific state whose runtime type varies by constructor: SharedPreferences,
     * WeakReference, LongList, AnimatedValue, Parcel, a holder of the provider state and others.
     * It is public and mutable, so callers may assign it after construction, and applyScrollDelta
     * swaps in new AnimatedValue instances.
     */
    public Object target;

    /**
     * Generic constructor for roles whose target is built elsewhere, such as the Parcel,
     * AutofillManager, SelectionManager or ReedSolomon field roles.
     */
    public WebBridgeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null and never reads the boolean, so the caller must assign target before
     * using any method that casts it.
     */
    public WebBridgeHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Backs the KeyValueStore methods with the private (mode 0) preferences file "intent_names".
     */
    public WebBridgeHandler(Application application) {
        kind = 27;
        SharedPreferences sharedPreferences = application.getSharedPreferences("intent_names", 0);
        target = sharedPreferences;
    }

    /**
     * Holds the referent weakly, so this handler does not keep it reachable on its own.
     */
    public WebBridgeHandler(Referent referent) {
        kind = 15;
        target = new WeakReference<>(referent);
    }

    /**
     * Builds a LongList holding a copy of values, so later changes to the caller's array do not
     * reach the list; a null array gives an empty list with capacity 16.
     */
    public WebBridgeHandler(long[] values) {
        kind = 26;
        LongList list;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new LongList(copy.length);
            // Inserts at the list's current end, so values are appended after anything the new
            // list already holds; a negative size reports an out-of-bounds error.
            int insertAt = list.size;
            if (insertAt < 0) {
                IndexErrors.outOfBounds("");
                throw null;
            }
            if (copy.length != 0) {
                // Grows storage to at least the required size and at least one and a half times
                // the old capacity. For example, capacity 4 with 10 required gives max(10, 6) = 10
                // slots, and capacity 20 with 22 required gives 30.
                int required = copy.length + insertAt;
                long[] content = list.content;
                if (content.length < required) {
                    long[] grown = Arrays.copyOf(content, Math.max(required, (content.length * 3) / 2));
                    list.content = grown;
                }
                long[] storage = list.content;
                int size = list.size;
                // Shifts existing elements right only when inserting before the end; appending at
                // size skips the move.
                if (insertAt != size) {
                    ByteArrays.copyRange(copy.length + insertAt, storage, insertAt, storage, size);
                }
                ByteArrays.copyRange(insertAt, copy, 0, storage, copy.length);
                // Size is bumped only after both copies, so the list never counts slots that are
                // not yet filled.
                list.size += copy.length;
            }
        } else {
            list = new LongList(16);
        }
        target = list;
    }

    public WebBridgeHandler(int kind) {
        this.kind = kind;

        // Kinds 8, 13, 16 and 19 get a prepared target; every other kind, including 5 which
        // toString treats specially, gets a ChunkUploader ordered by NodeOrder.comparator, the
        // store that addNode and removeNode use.
        switch (kind) {
            case 8:
                FloatTypeConverter floatTypeConverter = Converters.floatConverter;
                Float valueOf = 0.0f;
                // Starts the animation at 0f with a zero velocity vector and Long.MIN_VALUE for
                // both times, with its running flag false; applyScrollDelta reads that flag to
                // decide whether to continue or restart.
                target = new AnimatedValue(floatTypeConverter, valueOf, new SingleFloatVector(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false);
                break;
            case 13:
                target = ComposeUtils.mutableStateOf(Boolean.FALSE);
                break;
            case 16:
                target = Presets.INITIAL;
                break;
            case 19:
                // Picks one of two Interpolator variants by whether the device runs API 28 or
                // later.
                target = Build.VERSION.SDK_INT >= 28 ? new Interpolator(14) : new Interpolator(15);
                break;
            default:
                target = new ChunkUploader(NodeOrder.comparator);
                break;
        }
    }

    @Override
    public void reportResult(int code, Serializable data) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            // Code 9 and any unknown code log an empty message but still forward the raw code.
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6, 7 and 8 log at error level with data cast to Throwable, so for those codes
        // data must be a Throwable or null, or the cast throws. For example, code 7 logs
        // RESULT_IO_EXCEPTION with its stack trace, and code 1 logs at debug level only.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public Map getAll2() {
        Collection pairs = new ArrayList<>();
        for (Map.Entry<String, ?> entry : ((SharedPreferences) target).getAll().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            boolean isString = value instanceof String;
            Pair pair = null;
            String text;
            if (isString) {
                text = (String) value;
            } else {
                text = null;
            }
            if (text != null) {
                pair = new Pair(key, text);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // Pairs are collected first and turned into a map afterwards, so the result is a separate
        // map rather than the live preferences view.
        return MapUtils.toMap(pairs);
    }

    @Override
    public void put(String key, String value) {
        ((SharedPreferences) target).edit().putString(key, value).apply();
    }

    @Override
    public void remove2(String key) {
        ((SharedPreferences) target).edit().remove(key).apply();
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public String get(String key) {
        // Returns null when the key is missing.
        return ((SharedPreferences) target).getString(key, null);
    }

    @Override
    public BitmapFactory2 createOutline(long size, Direction direction, ScreenDensity density) {
        return new PathOutline((DrawPath) target);
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * A null value is ignored. A non-null value throws while showsDialog is set and the fragment has no view.
     */
    @Override
    public void onChanged(Object value) {
        if (value != null) {
            Preconditions fragment = (Preconditions) target;
            if (fragment.showsDialog && fragment.mView == null) {
                throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
        }
    }

    @Override
    public OrderStatus mapKey(KeyEvent event) {
        boolean shiftPressed = event.isShiftPressed();
        OrderStatus command = null;
        // This branch must come before the Ctrl-only branch, because Ctrl+Shift events also
        // satisfy isCtrlPressed and would otherwise never reach the selecting commands.
        if (shiftPressed && event.isCtrlPressed()) {
            long key = KeyConversions.keyFromCode(event.getKeyCode());
            if (KeyValues.matches(key, Keys.LEFT)) {
                command = OrderStatus.SELECT_LEFT_WORD;
            } else if (KeyValues.matches(key, Keys.RIGHT)) {
                command = OrderStatus.SELECT_RIGHT_WORD;
            } else if (KeyValues.matches(key, Keys.UP)) {
                command = OrderStatus.SELECT_PREV_PARAGRAPH;
            } else if (KeyValues.matches(key, Keys.DOWN)) {
                command = OrderStatus.SELECT_NEXT_PARAGRAPH;
            }
        } else if (event.isCtrlPressed()) {
            long key = KeyConversions.keyFromCode(event.getKeyCode());
            if (KeyValues.matches(key, Keys.LEFT)) {
                command = OrderStatus.LEFT_WORD;
            } else if (KeyValues.matches(key, Keys.RIGHT)) {
                command = OrderStatus.RIGHT_WORD;
            } else if (KeyValues.matches(key, Keys.UP)) {
                command = OrderStatus.PREV_PARAGRAPH;
            } else if (KeyValues.matches(key, Keys.DOWN)) {
                command = OrderStatus.NEXT_PARAGRAPH;
            } else if (KeyValues.matches(key, Keys.DELETE_CHAR)) {
                command = OrderStatus.DELETE_PREV_CHAR;
            } else if (KeyValues.matches(key, Keys.DELETE)) {
                command = OrderStatus.DELETE_NEXT_WORD;
            } else if (KeyValues.matches(key, Keys.BACKSPACE)) {
                command = OrderStatus.DELETE_PREV_WORD;
            } else if (KeyValues.matches(key, Keys.DESELECT)) {
                command = OrderStatus.DESELECT;
            }
        } else if (event.isShiftPressed()) {
            long key = KeyConversions.keyFromCode(event.getKeyCode());
            if (KeyValues.matches(key, Keys.HOME)) {
                command = OrderStatus.SELECT_LINE_START;
            } else if (KeyValues.matches(key, Keys.END)) {
                command = OrderStatus.SELECT_LINE_END;
            }
        } else if (event.isAltPressed()) {
            long key = KeyConversions.keyFromCode(event.getKeyCode());
            if (KeyValues.matches(key, Keys.BACKSPACE)) {
                command = OrderStatus.DELETE_FROM_LINE_START;
            } else if (KeyValues.matches(key, Keys.DELETE)) {
                command = OrderStatus.DELETE_TO_LINE_END;
            }
        }
        // Any combination not matched above, including plain keys, is handed to the WalletStore
        // mapping held in target.
        return command == null ? ((WalletStore) target).mapKey(event) : command;
    }

    /**
     * Rejects nodes that are not attached before inserting them into the depth-ordered
     * ChunkUploader.
     */
    public void addNode(TreeNode node) {
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.add called on an unattached node");
        }
        ((ChunkUploader) target).add(node);
    }

    // Reed-Solomon decoding: corrects the received symbols in place and returns how many were corrected.
    public int decode(int[] received, int twoS) throws ReedSolomonException {
        // zxing keeps its field and polynomial arithmetic package-private; its public decoder runs
        // the same Euclid-based correction over the field held in target.
        return new ReedSolomonDecoder((GenericGF) target).decodeWithECCount(received, twoS);
    }

    public void writeByteValue(byte b) {
        ((Parcel) target).writeByte(b);
    }

    public void writeFloatValue(float f) {
        ((Parcel) target).writeFloat(f);
    }

    /**
     * Writes one type byte, then the float value only when the unit's type is not 0. Type
     * 4294967296 writes byte 1 and type 8589934592 writes byte 2. Any other nonzero type writes
     * byte 0 followed by a float, while type 0 writes the single byte 0.
     */
    public void writeTextUnit(long unit) {
        long type = TextUnits.typeOf(unit);
        boolean unspecified = MessageData.isSame(type, 0L);
        int code = 0;
        if (!unspecified) {
            if (MessageData.isSame(type, 4294967296L)) {
                code = 1;
            } else if (MessageData.isSame(type, 8589934592L)) {
                code = 2;
            }
        }
        writeByteValue((byte) code);
        if (!MessageData.isSame(TextUnits.typeOf(unit), 0L)) {
            writeFloatValue(TextUnits.valueOf(unit));
        }
    }

    /**
     * Returns a state that becomes true once emoji loading finishes. When loading has already
     * finished (state 1), it skips the callback and returns a fixed true state.
     */
    public MutableState getLoadState() {
        EmojiLoader loader = EmojiLoader.get();
        MutableState state;
        if (loader.getLoadState() == 1) {
            state = new FixedState(true);
        } else {
            SnapshotState loaded = ComposeUtils.mutableStateOf(Boolean.FALSE);
            LoadCallback callback = new LoadCallback(loaded, this);
            ((ReadWriteLock) loader.lock).writeLock().lock();
            try {
                // Re-checks the state under the write lock, because loading may have finished or
                // failed (states 1 or 2) after the unlocked check. In that case the callback is
                // posted to the main handler instead of being queued, so it still runs even though
                // the callback list will not be dispatched again.
                if (loader.loadState != 1 && loader.loadState != 2) {
                    loader.callbacks.add(callback);
                } else {
                    Handler handler = loader.mainHandler;
                    int loadState = loader.loadState;
                    List list = Arrays.asList(new LoadCallback[]{callback});
                    handler.post(new ListenerDispatcher(list, loadState, null));
                }
            } finally {
                ((ReadWriteLock) loader.lock).writeLock().unlock();
            }
            // Returns the mutable state that the LoadCallback updates when the loader reports
            // back.
            state = (T.Y_2) loaded;
        }
        return state;
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) throws IOException {
        WebMessageBoundaryInterface boundaryMessage = (WebMessageBoundaryInterface) DatabaseKt.castTo(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = boundaryMessage.getPorts();
        // Wraps every transferred message port in its own holder before the payload is inspected.
        HazeNodeUtils[] portWrappers = new HazeNodeUtils[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler port = ports[i];
            HazeNodeUtils wrapper = new HazeNodeUtils(0, false);
            wrapper.target = (WebMessagePortBoundaryInterface) DatabaseKt.castTo(WebMessagePortBoundaryInterface.class, port);
            portWrappers[i] = wrapper;
        }
        BrowserUtils webMessage;
        // With array-buffer support, payload type 0 is read as a string, type 1 as bytes, and any
        // other type ends handling. Without that support, the legacy string data is used.
        if (FeatureFlags.arrayBufferFeature.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) DatabaseKt.castTo(WebMessagePayloadBoundaryInterface.class, boundaryMessage.getMessagePayload());
            int type = payload.getType();
            if (type != 0) {
                if (type != 1) {
                    webMessage = null;
                } else {
                    byte[] asArrayBuffer = payload.getAsArrayBuffer();
                    webMessage = new BrowserUtils(asArrayBuffer);
                }
            } else {
                String asString = payload.getAsString();
                webMessage = new BrowserUtils(4, asString);
            }
        } else {
            String data = boundaryMessage.getData();
            webMessage = new BrowserUtils(4, data);
        }
        if (webMessage == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) DatabaseKt.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
        // Reuses or creates the peer object for the reply proxy, so a reply can later be sent back
        // to the frame that posted the request.
        MessageReply reply = (MessageReply) replyBoundary.getOrCreatePeer(new CallableTask(0, replyBoundary));
        HazeNodeUtils holder = (HazeNodeUtils) target;
        // Reads the current WebEthProvider from the mutable state held by target's holder, so each
        // message uses whatever provider is current at that moment.
        WebEthProvider provider = (WebEthProvider) ((MutableState2) holder.target).getValue();
        int accessorType = webMessage.type;
        // Only string data is accepted; an ArrayBuffer message is ignored.
        if (accessorType != 0) {
            return;
        }
        String data = (String) webMessage.data;
        if (data == null) {
            return;
        }
        String origin = sourceOrigin.toString();
        // Requests are ignored once the bridge is closed or when the message is too large.
        if (provider.closed || data.length() > 3000000) {
            return;
        }
        Object parsed;
        try {
            // Parsing happens inside the try so that malformed JSON or a non-object top level
            // becomes a Failure rather than an exception; either way the message is then dropped
            // with no reply.
            parsed = JsonElements.asObject(provider.json.parseToJsonElement(data));
        } catch (Throwable error) {
            parsed = Failures.wrap(error);
        }
        JsonObject request = (JsonObject) (parsed instanceof Failure ? null : parsed);
        if (request == null) {
            return;
        }
        // The id must be a JSON primitive. A numeric id such as 7 is taken as its text "7", while
        // a missing id, a JSON null, an object or an array ends handling.
        Object idElement = request.get("id");
        JsonPrimitive idPrimitive;
        if (idElement instanceof JsonPrimitive) {
            idPrimitive = (JsonPrimitive) idElement;
        } else {
            idPrimitive = null;
        }
        if (idPrimitive == null) {
            return;
        }
        String id = JsonElements.contentOrNull(idPrimitive);
        if (id == null) {
            return;
        }
        // The method name follows the same rule as the id: a primitive with content, or the
        // request is dropped.
        Object methodElement = request.get("method");
        JsonPrimitive methodPrimitive;
        if (methodElement instanceof JsonPrimitive) {
            methodPrimitive = (JsonPrimitive) methodElement;
        } else {
            methodPrimitive = null;
        }
        if (methodPrimitive == null) {
            return;
        }
        String method = JsonElements.contentOrNull(methodPrimitive);
        if (method == null) {
            return;
        }
        Object paramsElement = request.get("params");
        JsonArray params;
        if (paramsElement instanceof JsonArray) {
            params = (JsonArray) paramsElement;
        } else {
            params = null;
        }
        // A missing or non-array params becomes an empty array, so the handlers below can index
        // into it safely with elementOrNull.
        java.util.List empty = EmptyItems.INSTANCE;
        if (params == null) {
            params = new JsonArray(empty);
        }
        // Requests with more than 32 params are dropped without any reply.
        if (params.size() > 32) {
            return;
        }
        // A WebView with no loaded URL compares against the empty string, which never matches a
        // non-blank origin.
        String url = view.getUrl();
        if (url == null) {
            url = "";
        }
        RouteTable routes = provider.routes;
        Regex urlPattern = UrlNormalizer.schemePattern;
        // Only main-frame messages whose origin matches the loaded page get a route.
        String claimedOrigin;
        // Messages from subframes, or whose normalized origin is blank or differs from the page's
        // normalized URL, get no route and therefore no response at all.
        if (!isMainFrame || Strings.isBlank(claimedOrigin = UrlNormalizer.normalizeOrigin(origin)) || !claimedOrigin.equals(UrlNormalizer.normalizeOrigin(url))) {
            claimedOrigin = null;
        }
        LinkedHashMap routeMap = routes.routes;
        String requestId;
        if (claimedOrigin != null) {
            int idLength = id.length();
            // A route is created only when the page id is 1 to 64 characters, matches
            // RouteTable.idPattern, and fewer than 256 routes are open. The internal id comes from
            // a counter; for example, with counter 5 the request becomes "native_6".
            if (1 <= idLength && idLength < 65 && RouteTable.idPattern.matches(id) && routeMap.size() < 256) {
                requestId = "native_" + (routes.counter += 1L);
                // The route keeps the page's own id, the checked origin and the reply peer, so the
                // answer sent under the internal id can be delivered back with the page's id.
                routeMap.put(requestId, new Route(id, claimedOrigin, reply));
            } else {
                requestId = null;
            }
        } else {
            requestId = null;
        }
        if (requestId == null) {
            return;
        }
        Route route = (Route) routeMap.get(requestId);
        if (route == null) {
            return;
        }
        // Dispatches on the method string's hash code and confirms each case with equals, so a
        // different name that happens to share a hash falls through to the unmatched path.
        int hashCode = method.hashCode();
        CoroutineScope scope = provider.scope;
        ConnectedSites sites = provider.connectedSites;
        WalletSource wallets = provider.walletSource;
        String routeOrigin = route.sourceOrigin;
        // Leaving the switch with break unmatched goes to the generic RPC fallback; break
        // unsupportedSigning goes to the signing-not-supported error; a plain break (the two
        // permission methods) goes to the connect flow right after the switch.
        unsupportedSigning: {
            unmatched: {
                switch (hashCode) {
                    case -1974885468:
                        if (!method.equals("eth_sendRawTransaction")) {
                            break unmatched;
                        }
                        break unsupportedSigning;
                    case -1958497392: {
                        if (!method.equals("eth_sendTransaction")) {
                            break unmatched;
                        }
                        // Checks run in order: wallet unlocked, origin authorized, first param is
                        // a transaction object, and only then the pending-request slot. None of
                        // the earlier error returns happens with a wallet request already begun.
                        StoredWallet wallet = (StoredWallet) wallets.get();
                        if (wallet == null) {
                            provider.sendError(requestId, view, 4100, "The wallet is locked");
                            return;
                        }
                        String requestOrigin = route.sourceOrigin;
                        if (provider.authorizedAccount(requestOrigin) == null) {
                            provider.sendError(requestId, view, 4100, "Connect the wallet first");
                            return;
                        }
                        Object first = CollectionUtils.elementOrNull(params, 0);
                        JsonObject transaction;
                        if (first instanceof JsonObject) {
                            transaction = (JsonObject) first;
                        } else {
                            transaction = null;
                        }
                        if (transaction == null) {
                            provider.sendError(requestId, view, -32602, "Missing transaction");
                            return;
                        }
                        // beginWalletRequest allows one pending wallet request; a second
                        // concurrent request gets -32002 instead of queuing.
                        if (!provider.beginWalletRequest()) {
                            provider.sendError(requestId, view, -32002, "Another wallet request is pending");
                            return;
                        }
                        CoroutineBuilders.launch(scope, null, null,
                                new EstimateFee(provider, requestId, view, transaction, wallet, requestOrigin, null), 3);
                        return;
                    }
                    case -1723635512: {
                        if (!method.equals("eth_coinbase")) {
                            break unmatched;
                        }
                        // Answers immediately with the origin's authorized account, or JSON null
                        // when the origin is not connected.
                        String account = provider.authorizedAccount(routeOrigin);
                        JsonPrimitive result;
                        if (account == null || (result = JsonElements.primitiveOf(account)) == null) {
                            result = JsonNull.INSTANCE;
                        }
                        provider.sendResult(requestId, view, result);
                        return;
                    }
                    // Shares the connect flow after the switch with eth_requestAccounts.
                    case -1614258053:
                        if (!method.equals("wallet_requestPermissions")) {
                            break unmatched;
                        }
                        break;
                    case -1424874333:
                        if (!method.equals("eth_sign")) {
                            break unmatched;
                        }
                        break unsupportedSigning;
                    case -882532113:
                        if (!method.equals("eth_requestAccounts")) {
                            break unmatched;
                        }
                        break;
                    case -808729516:
                        if (!method.equals("wallet_getPermissions")) {
                            break unmatched;
                        }
                        // Answers immediately from the provider's stored permissions for this
                        // origin, without asking the user.
                        provider.sendResult(requestId, view, provider.getPermissions(routeOrigin));
                        return;
                    case -636083653:
                        if (!method.equals("eth_signTransaction")) {
                            break unmatched;
                        }
                        break unsupportedSigning;
                    case 27131247: {
                        if (!method.equals("wallet_addEthereumChain")) {
                            break unmatched;
                        }
                        // A params list with no readable chain id is answered with -32602 at once;
                        // otherwise the chain is added asynchronously and the job replies.
                        Long chainId = provider.parseChainId(params);
                        if (chainId == null) {
                            provider.sendError(requestId, view, -32602, "wallet_addEthereumChain needs a chainId");
                            return;
                        }
                        CoroutineBuilders.launch(scope, null, null, new AddChainJob(provider, requestId, view, chainId, null), 3);
                        return;
                    }
                    case 510720465:
                        if (!method.equals("eth_signTypedData")) {
                            break unmatched;
                        }
                        break unsupportedSigning;
                    case 581195868: {
                        if (!method.equals("personal_sign")) {
                            break unmatched;
                        }
                        // Requires an unlocked wallet and an authorized origin before the message
                        // is even parsed.
                        StoredWallet wallet = (StoredWallet) wallets.get();
                        if (wallet == null) {
                            provider.sendError(requestId, view, 4100, "The wallet is locked");
                            return;
                        }
                        String requestOrigin = route.sourceOrigin;
                        if (provider.authorizedAccount(requestOrigin) == null) {
                            provider.sendError(requestId, view, 4100, "Connect the wallet first");
                            return;
                        }
                        // personal_sign takes (message, account).
                        Object accountElement = CollectionUtils.elementOrNull(params, 1);
                        JsonPrimitive accountPrimitive;
                        if (accountElement instanceof JsonPrimitive) {
                            accountPrimitive = (JsonPrimitive) accountElement;
                        } else {
                            accountPrimitive = null;
                        }
                        String requestedAccount;
                        if (accountPrimitive != null) {
                            requestedAccount = JsonElements.contentOrNull(accountPrimitive);
                        } else {
                            requestedAccount = null;
                        }
                        // The optional account parameter is compared ignoring case, so a lowercase
                        // and a mixed-case form of the same address both pass. A missing account
                        // is accepted.
                        if (requestedAccount != null && !requestedAccount.equalsIgnoreCase(wallet.address)) {
                            provider.sendError(requestId, view, 4100, "The requested account is not selected");
                            return;
                        }
                        Object decoded;
                        try {
                            // A parse failure is reported with its own message when it has one,
                            // otherwise with "Invalid message".
                            decoded = provider.parseMessage((JsonElement) CollectionUtils.elementOrNull(params, 0));
                        } catch (Throwable error) {
                            decoded = Failures.wrap(error);
                        }
                        Throwable failure = Results.errorOf(decoded);
                        if (failure == null) {
                            MessagePayload payload = (MessagePayload) decoded;
                            byte[] bytes = payload.bytes;
                            // Rejects decoded messages over 32000 bytes before taking the
                            // pending-request slot.
                            if (bytes.length > 32000) {
                                provider.sendError(requestId, view, -32602, "The message is too large");
                                return;
                            }
                            if (!provider.beginWalletRequest()) {
                                provider.sendError(requestId, view, -32002, "Another wallet request is pending");
                                return;
                            }
                            String display = payload.display;
                            String address = wallet.address;
                            boolean hex = payload.hex;
                            boolean truncated = payload.truncated;
                            // The approval prompt shows the display text, hex flag and truncation
                            // flag from the parsed payload. BridgeCallback receives the original
                            // payload and sends the reply under requestId.
                            provider.requestApproval(new SignMessage(requestOrigin, address, bytes, display, hex, truncated),
                                    new BridgeCallback(provider, requestId, view, wallet, payload, 1));
                            return;
                        }
                        String errorMessage = failure.getMessage();
                        provider.sendError(requestId, view, -32602, errorMessage == null ? "Invalid message" : errorMessage);
                        return;
                    }
                    case 734363702: {
                        if (!method.equals("net_version")) {
                            break unmatched;
                        }
                        // net_version and eth_chainId run the same ChainIdJob and differ only by
                        // its boolean flag, false here and true for eth_chainId.
                        CoroutineBuilders.launch(scope, null, null, new ChainIdJob(provider, requestId, view, false, null), 3);
                        return;
                    }
                    case 1150296012:
                        if (!method.equals("eth_accounts")) {
                            break unmatched;
                        }
                        // Answers immediately from the provider's account list for this origin.
                        provider.sendResult(requestId, view, provider.getAccounts(routeOrigin));
                        return;
                    case 1665047542: {
                        if (!method.equals("pimu_confirmDelivery")) {
                            break unmatched;
                        }
                        // Requires an unlocked wallet that can sign and an authorized origin.
                        // Invalid delivery params are reported through the parser's
                        // IllegalArgumentException message before the pending slot is taken.
                        StoredWallet wallet = (StoredWallet) wallets.get();
                        if (wallet == null) {
                            provider.sendError(requestId, view, 4100, "The wallet is locked");
                            return;
                        }
                        if (!wallet.canSign()) {
                            provider.sendError(requestId, view, 4100, "Watch-only accounts cannot sign");
                            return;
                        }
                        String requestOrigin = route.sourceOrigin;
                        if (provider.authorizedAccount(requestOrigin) == null) {
                            provider.sendError(requestId, view, 4100, "Connect the wallet first");
                            return;
                        }
                        ParsedDeliveryRequest delivery;
                        try {
                            delivery = DeliveryRequestParser.parseDeliveryRequest(params);
                        } catch (IllegalArgumentException error) {
                            String errorMessage = error.getMessage();
                            provider.sendError(requestId, view, -32602,
                                    errorMessage == null ? "Invalid delivery request" : errorMessage);
                            return;
                        }
                        if (!provider.beginWalletRequest()) {
                            provider.sendError(requestId, view, -32002, "Another wallet request is pending");
                            return;
                        }
                        CoroutineBuilders.launch(scope, null, null,
                                new EscrowReader(provider, wallet, delivery, requestId, view, requestOrigin, null), 3);
                        return;
                    }
                    case 1676131094: {
                        if (!method.equals("eth_chainId")) {
                            break unmatched;
                        }
                        CoroutineBuilders.launch(scope, null, null, new ChainIdJob(provider, requestId, view, true, null), 3);
                        return;
                    }
                    case 1691899368: {
                        if (!method.equals("pimu_uploadPublic")) {
                            break unmatched;
                        }
                        // Same checks as delivery confirmation, then reads kind, fileName and
                        // dataBase64 from the first param object. Each field is null when it is
                        // absent or not a primitive.
                        StoredWallet wallet = (StoredWallet) wallets.get();
                        if (wallet == null) {
                            provider.sendError(requestId, view, 4100, "The wallet is locked");
                            return;
                        }
                        if (!wallet.canSign()) {
                            provider.sendError(requestId, view, 4100, "Watch-only accounts cannot upload");
                            return;
                        }
                        String requestOrigin = route.sourceOrigin;
                        if (provider.authorizedAccount(requestOrigin) == null) {
                            provider.sendError(requestId, view, 4100, "Connect the wallet first");
                            return;
                        }
                        Object first = CollectionUtils.elementOrNull(params, 0);
                        JsonObject uploadRequest;
                        if (first instanceof JsonObject) {
                            uploadRequest = (JsonObject) first;
                        } else {
                            uploadRequest = null;
                        }
                        if (uploadRequest == null) {
                            provider.sendError(requestId, view, -32602, "Missing upload request");
                            return;
                        }
                        Object kindElement = uploadRequest.get("kind");
                        JsonPrimitive kindPrimitive;
                        if (kindElement instanceof JsonPrimitive) {
                            kindPrimitive = (JsonPrimitive) kindElement;
                        } else {
                            kindPrimitive = null;
                        }
                        String uploadKind;
                        if (kindPrimitive != null) {
                            uploadKind = JsonElements.contentOrNull(kindPrimitive);
                        } else {
                            uploadKind = null;
                        }
                        // A missing kind becomes the empty string, which is passed to
                        // UploadParser.parse and to the upload action as is.
                        if (uploadKind == null) {
                            uploadKind = "";
                        }
                        Object fileNameElement = uploadRequest.get("fileName");
                        JsonPrimitive fileNamePrimitive;
                        if (fileNameElement instanceof JsonPrimitive) {
                            fileNamePrimitive = (JsonPrimitive) fileNameElement;
                        } else {
                            fileNamePrimitive = null;
                        }
                        String fileName = fileNamePrimitive != null ? JsonElements.contentOrNull(fileNamePrimitive) : null;
                        Object dataElement = uploadRequest.get("dataBase64");
                        JsonPrimitive dataPrimitive;
                        if (dataElement instanceof JsonPrimitive) {
                            dataPrimitive = (JsonPrimitive) dataElement;
                        } else {
                            dataPrimitive = null;
                        }
                        String dataBase64 = dataPrimitive != null ? JsonElements.contentOrNull(dataPrimitive) : null;
                        DappUpload upload;
                        try {
                            // Content and size validation is left to UploadParser, whose
                            // IllegalArgumentException becomes a -32602 error carrying its
                            // message.
                            upload = UploadParser.parse(uploadKind, fileName, dataBase64);
                        } catch (IllegalArgumentException error) {
                            String errorMessage = error.getMessage();
                            provider.sendError(requestId, view, -32602,
                                    errorMessage == null ? "Invalid upload request" : errorMessage);
                            return;
                        }
                        if (!provider.beginWalletRequest()) {
                            provider.sendError(requestId, view, -32002, "Another wallet request is pending");
                            return;
                        }
                        CoroutineBuilders.launch(scope, null, null,
                                new FileRegistrationAction(provider, requestOrigin, wallet, upload, uploadKind, requestId, view, null), 3);
                        return;
                    }
                    case 1865879792: {
                        if (!method.equals("wallet_switchEthereumChain")) {
                            break unmatched;
                        }
                        // Same chain-id handling as wallet_addEthereumChain, but launches a switch
                        // job instead.
                        Long chainId = provider.parseChainId(params);
                        if (chainId == null) {
                            provider.sendError(requestId, view, -32602, "wallet_switchEthereumChain needs a chainId");
                            return;
                        }
                        CoroutineBuilders.launch(scope, null, null, new SwitchChainJob(provider, requestId, view, chainId, null), 3);
                        return;
                    }
                    case 2099305387:
                        if (!method.equals("eth_signTypedData_v3")) {
                            break unmatched;
                        }
                        break unsupportedSigning;
                    case 2099305388: {
                        if (!method.equals("eth_signTypedData_v4")) {
                            break unmatched;
                        }
                        // Launches the typed-data job directly with the raw params and the route's
                        // origin; no wallet or authorization check happens in this method for this
                        // case.
                        String requestOrigin = route.sourceOrigin;
                        CoroutineBuilders.launch(scope, null, null,
                                new SignTypedDataJob(null, view, provider, requestId, requestOrigin, params), 3);
                        return;
                    }
                    case 2113728344: {
                        if (!method.equals("wallet_revokePermissions")) {
                            break unmatched;
                        }
                        // Marks the origin disconnected, emits an empty account list for it, and
                        // answers null.
                        sites.setConnected(routeOrigin, false);
                        provider.accountEvents.invoke(routeOrigin, empty);
                        provider.sendResult(requestId, view, JsonNull.INSTANCE);
                        return;
                    }
                    default:
                        break unmatched;
                }
                // eth_requestAccounts and wallet_requestPermissions connect the page to the wallet.
                StoredWallet wallet = (StoredWallet) wallets.get();
                // Connect flow for eth_requestAccounts and wallet_requestPermissions: wallet
                // unlocked, able to sign, then either answered at once or sent for approval.
                if (wallet == null) {
                    provider.sendError(requestId, view, 4100, "The wallet is locked");
                    return;
                }
                if (!wallet.canSign()) {
                    provider.sendError(requestId, view, 4100, "Watch-only accounts cannot connect to dApps");
                    return;
                }
                // An origin that is already connected gets its current permissions or accounts
                // straight away, so repeated connect calls never prompt the user again.
                if (sites.isConnected(routeOrigin)) {
                    provider.sendResult(requestId, view,
                            method.equals("wallet_requestPermissions") ? provider.getPermissions(routeOrigin) : provider.getAccounts(routeOrigin));
                    return;
                }
                if (!provider.beginWalletRequest()) {
                    provider.sendError(requestId, view, -32002, "Another wallet request is pending");
                    return;
                }
                String address = wallet.address;
                // PermissionCallback receives the method name so that, once approved, it can
                // answer with the shape that method expects.
                provider.requestApproval(new Connect(routeOrigin, address),
                        new PermissionCallback(provider, requestId, view, wallet, routeOrigin, method, 0));
                return;
            }
            // Names not handled above are forwarded as plain RPC calls only if they appear in
            // SUPPORTED_METHODS; anything else gets -32601 with the method named.
            if (WebEthProvider.SUPPORTED_METHODS.contains(method)) {
                CoroutineBuilders.launch(scope, null, null, new RpcCallHandler(null, view, provider, method, requestId, params), 3);
                return;
            }
            provider.sendError(requestId, view, -32601, Concat.of("The method ", method, " is not supported by the wallet"));
            return;
        }
        // Reached only from the signing methods sent here by break unsupportedSigning:
        // eth_sendRawTransaction, eth_sign, eth_signTransaction, eth_signTypedData and
        // eth_signTypedData_v3.
        provider.sendError(requestId, view, -32601, "This signing method is not supported by the wallet");
    }

    /**
     * Asks the fragment holder's manager to refresh.
     */
    public void refreshEditor() {
        ((FragmentHolder) target).manager.refresh();
    }

    public void notifyViewVisibilityChanged(View view, int virtualId, boolean isVisible) {
        // AutofillManager.notifyViewVisibilityChanged exists only from API 27, so earlier devices
        // skip the call.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) target).notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    public void noOp() {
    }

    public void sendMessageToHandler() {
        // Checks running and sends under the loop's lock, so the message cannot be queued while
        // another thread is changing the running state under the same lock.
        synchronized (((MessageLoop) target).lock) {
            MessageLoop loop = (MessageLoop) target;
            if (loop.running) {
                loop.handler.obtainMessage(2131361999).sendToTarget();
            }
        }
    }

    /**
     * Same attachment check as addNode; returns whether the node was present and removed.
     */
    public boolean removeNode(TreeNode node) {
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((ChunkUploader) target).remove(node);
    }

    @Override
    public String toString() {
        // Only kind 5 delegates to the ChunkUploader's description; other kinds use the default
        // object string.
        switch (kind) {
            case 5:
                return ((ChunkUploader) target).toString();
            default:
                return super.toString();
        }
    }

    public void updateSelectionMode(TextValue value, long position, boolean isStartHandle, SaveLimitWorker adjustment) {
        // A collapsed selection after the update puts the handles in Cursor state; any non-empty
        // range gives Selection.
        AccountsRequest handleState = TextRanges.isCollapsed(SelectionManager.updateSelection((SelectionManager) target, value, position, isStartHandle, false, adjustment, false))
                ? AccountsRequest.Cursor : AccountsRequest.Selection;
        ((SelectionManager) target).setHandleState(handleState);
    }

    public void applyScrollDelta(float delta, ScreenDensity density, CoroutineScope coroutineScope) {
        // Deltas at or below the minimum fling threshold, converted to pixels for this density,
        // are ignored, and so are all negative deltas.
        if (delta <= density.toPixels(FlingThresholds.minimum)) {
            return;
        }
        Snapshot snapshot = Snapshots.current();
        Function1 readObserver = snapshot != null ? snapshot.readObserver() : null;
        // Reads the animated value inside the current snapshot and restores the previous snapshot
        // and read observer in finally, even if launching a task throws.
        Snapshot previous = Snapshots.enter(snapshot);
        try {
            float floatValue = ((Number) ((AnimatedValue) target).state.getValue()).floatValue();
            AnimatedValue animation = (AnimatedValue) target;
            // A running animation is replaced by a copy retargeted by the delta and continued. For
            // example, a current value of 40 with a delta of 10 continues toward 30.
            if (animation.running) {
                target = AnimatedValues.copyWith(animation, floatValue - delta);
                CoroutineBuilders.launch(coroutineScope, null, null, new ContinueAnimationTask(this, null), 3);
            } else {
                // Otherwise a new animation starts from -delta, so a delta of 10 starts at -10,
                // and a start task is launched.
                target = new AnimatedValue(Converters.floatConverter, Float.valueOf(-delta), null, 60);
                CoroutineBuilders.launch(coroutineScope, null, null, new StartAnimationTask(this, null), 3);
            }
        } finally {
            Snapshots.restore(snapshot, previous, readObserver);
        }
    }

}
