/*
 * Keeps process-wide gateway state in static fields: URL lists, a probe cache, a JSON parser, and
 * two OkHttp clients that differ only in call timeout (2500 ms and 5000 ms). normalize defines the
 * URL form that parseGateways, setGateways and nextGateway compare against. refreshGateways runs
 * RefreshGatewaysJob on the IO dispatcher.
 */
package app.chain;

import app.chain.DefaultHttpConfig;
import app.navigation.NavFunctions;
import java.net.URI;
import kotlin.coroutines.Continuation;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.OkHttpClient;

public abstract class GatewayRegistry {

    /**
     * nextGateway searches this list for the normalized from value, so an entry not stored in
     * normalized form is never matched by position.
     */
    public static final CopyOnWriteArrayList gatewayUrls = new CopyOnWriteArrayList<>();

    public static final CopyOnWriteArrayList fallbackUrls = new CopyOnWriteArrayList<>();

    public static final CopyOnWriteArrayList urls = new CopyOnWriteArrayList<>();

    public static final CopyOnWriteArraySet seenUrls = new CopyOnWriteArraySet<>();

    public static final ConcurrentHashMap probeCache = new ConcurrentHashMap<>();

    public static final kotlinx.serialization.json.Json jsonParser = D4.b_2.i(new NavFunctions(25));

    public static final OkHttpClient shortTimeoutClient;

    public static final OkHttpClient longTimeoutClient;

    static {
        // Each client starts from its own builder of the default client, and callTimeout is the
        // only setting changed here; it bounds the whole call, including reading the body.
        OkHttpClient.Builder shortBuilder = DefaultHttpConfig.client().newBuilder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        shortBuilder.callTimeout(2500L, unit);
        shortTimeoutClient = shortBuilder.build();
        OkHttpClient.Builder longBuilder = DefaultHttpConfig.client().newBuilder();
        longBuilder.callTimeout(5000L, unit);
        longTimeoutClient = longBuilder.build();
    }

    /** Returns the gateway after {@code from} in the list, or null if there is no other one. */
    public static String nextGateway(String from) {
        // Normalizing first lets differently cased or slash-suffixed input match a stored entry;
        // if normalization fails, the raw string is searched as is.
        List gateways = x3.l_2.z0(gatewayUrls);
        String normalized = normalize(from);
        if (normalized != null) {
            from = normalized;
        }
        if (gateways.size() < 2) {
            return null;
        }
        String next;
        int index = gateways.indexOf(from);
        // When from is not in the list, the loop normally picks the first entry, since the entries
        // differ from from.
        if (index < 0) {
            next = null;
            Iterator it = gateways.iterator();
            while (it.hasNext()) {
                String candidate = (String) it.next();
                if (!Objects.equals(candidate, from)) {
                    next = candidate;
                    break;
                }
            }
        } else {
            // Wraps around: for [a, b, c] and from c, index 2 gives (2 + 1) % 3 = 0, so a is
            // returned.
            next = (String) gateways.get((index + 1) % gateways.size());
        }
        // Catches duplicates such as [a, a], where the successor of a is a again.
        if (next == null || next.equals(from)) {
            return null;
        }
        return next;
    }

    /**
     * Normalizes an http(s) URL to lower-case scheme and host without trailing slashes;
     * returns null for anything else or for URLs carrying user info.
     */
    public static String normalize(String raw) {
        String trimmed = B4.a_2.y(raw, "raw", raw);
        if (trimmed.length() == 0) {
            return null;
        }
        try {
            URI uri = new URI(trimmed);
            String scheme = uri.getScheme();
            String lowerScheme;
            if (scheme != null) {
                lowerScheme = scheme.toLowerCase(Locale.ROOT);
            } else {
                lowerScheme = null;
            }
            // Lower-casing first means HTTPS and Http are accepted, while ftp or a missing scheme
            // gives null.
            if (!Objects.equals(lowerScheme, "http") && !Objects.equals(lowerScheme, "https")) {
                return null;
            }
            String host = uri.getHost();
            // Also rejects opaque or hostless forms such as http:foo, for which getHost is null.
            if (host == null || host.length() == 0 || uri.getUserInfo() != null) {
                return null;
            }
            // getPort is -1 when no port is written, so only an explicit port is kept, even one
            // equal to the scheme's default.
            String port = uri.getPort() > 0 ? ":" + uri.getPort() : "";
            String path = uri.getPath();
            String trimmedPath = S3.o_2.U0(path != null ? path : "", '/');
            String lowerHost = uri.getHost().toLowerCase(Locale.ROOT);
            // The path keeps its case, and any query or fragment is dropped.
            return lowerScheme + "://" + lowerHost + port + trimmedPath;
        } catch (Throwable th) {
            return null;
        }
    }

    /** Reads the gateway endpoint list from a JSON body, optionally nested under "params". */
    public static List parseGateways(String body) {
        Object parsed;
        try {
            parsed = jsonParser.parseToJsonElement(body);
        } catch (Throwable th) {
            parsed = null;
        }
        JsonObject root = parsed instanceof JsonObject ? (JsonObject) parsed : null;
        java.util.List empty = x3.t_2.a;
        if (root == null) {
            return empty;
        }
        Object paramsElement = root.get("params");
        JsonObject params = paramsElement instanceof JsonObject ? (JsonObject) paramsElement : null;
        // A params value that is not an object is ignored, and the top-level object is searched
        // instead.
        if (params != null) {
            root = params;
        }
        JsonElement endpoints = (JsonElement) root.get("gateway_endpoints");
        // The camelCase key is consulted only when the snake_case key is absent, not when it holds
        // a non-array.
        if (endpoints == null) {
            endpoints = (JsonElement) root.get("gatewayEndpoints");
        }
        JsonArray endpointArray = endpoints instanceof JsonArray ? (JsonArray) endpoints : null;
        if (endpointArray == null) {
            return empty;
        }
        // Keeps first-seen order and collapses duplicates after normalization; for example, two
        // entries differing only in host case or a trailing slash yield one URL.
        AbstractCollection collection = new LinkedHashSet<>();
        for (JsonElement element : (List<JsonElement>) endpointArray) {
            JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            if (primitive != null) {
                // Non-primitive elements such as nested arrays are skipped. So are primitives for
                // which j4.j_2.e returns null, and URLs that normalize rejects.
                String content = j4.j_2.e(primitive);
                if (content == null) {
                    continue;
                }
                String normalized = normalize(content);
                if (normalized != null) {
                    collection.add(normalized);
                }
            }
        }
        return x3.l_2.z0(collection);
    }

    /**
     * Runs RefreshGatewaysJob for url on the IO dispatcher through V3.B_2.H. The suspension marker
     * is passed back unchanged so the caller suspends; otherwise w3.z_2.a is returned.
     */
    public static Object refreshGateways(String url, Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        Object result = V3.B_2.H(kotlinx.coroutines.Dispatchers.getIO(), new RefreshGatewaysJob(url, null), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return w3.z_2.a;
    }

    /** Replaces the stored URLs with the normalized, de-duplicated given ones. */
    public static void setGateways(List urls) {
        CopyOnWriteArrayList target = GatewayRegistry.urls;
        // Clearing before re-adding means concurrent readers can briefly see the list empty or
        // partly filled, because each clear and add is its own atomic step.
        target.clear();
        Iterator it = urls.iterator();
        while (it.hasNext()) {
            String normalized = normalize((String) it.next());
            // The contains check keeps only the first occurrence of each normalized URL.
            if (normalized != null && !target.contains(normalized)) {
                target.add(normalized);
            }
        }
    }
}
