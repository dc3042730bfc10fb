/*
 * Reads and writes node settings kept in the "pimu_node" SharedPreferences: the active node URL, a
 * market name and up to four extra gateway URLs per network. The active URL lives in defaultNode.
 * setNodeUrl and loadNodeUrl keep it in step with storage, and explorerUrl, defaultEvmUrl and
 * apiUrlForDefault read it. The URL helpers derive EVM, API and explorer endpoints by swapping a
 * trailing "/rpc" or by matching the host against one mainnet host and three testnet hosts.
 * Gateway lists are stored under a key from networkKey.
 */
package app.chain;

import android.content.Context;
import android.content.SharedPreferences;

import app.format.EntryFormatter;
import app.util2.CommonUtils;
import app.wallet.ui3.WalletScreens2;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NodeSettings {

    /**
     * Current node URL. It starts at the testnet RPC endpoint until loadNodeUrl or setNodeUrl
     * replaces it.
     */
    public static final MutableStateFlow defaultNode =
            StateFlowKt.MutableStateFlow("https://trpc.node.example/rpc");
    /**
     * Read-only view of defaultNode for observers; writes go through the mutable flow.
     */
    public static final StateFlow defaultClient =
            FlowKt.asStateFlow(defaultNode);

    /**
     * Returns null when the gateway was saved, or else a reason code. The checks run in this
     * order, so a URL already listed reports "duplicate" even when the list is full.
     */
    public static String addGateway(Context context, String raw, String nodeUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(nodeUrl, "nodeUrl");
        String url = GatewayRegistry.normalize(raw);
        if (url == null) {
            return "invalid";
        }
        List existing = gatewaysFor(context, nodeUrl);
        if (!existing.isEmpty() && existing.contains(url)) {
            return "duplicate";
        }
        // Four is the same cap that gatewaysFor and saveGateways apply.
        if (existing.size() >= 4) {
            return "limit";
        }
        // Both sides are normalized before comparing, so the node's own URL can't be added as an
        // extra gateway. If nodeUrl fails to normalize, the result is null and never matches.
        String primary = GatewayRegistry.normalize(nodeUrl);
        if (Intrinsics.areEqual(primary, url)) {
            return "primary";
        }
        saveGateways(context, new ArrayList<>(CollectionsKt.plus(existing, url)), nodeUrl);
        return null;
    }

    public static String evmUrl(String nodeUrl) {
        Intrinsics.checkNotNullParameter(nodeUrl, "nodeUrl");
        String url = StringsKt.trimEnd(nodeUrl, '/');
        if (StringsKt.endsWith(url, "/rpc", false)) {
            return StringsKt.removeSuffix(url, "/rpc") + "/evm/";
        }
        return "https://trpc.node.example/evm/";
    }

    public static String defaultEvmUrl() {
        return evmUrl((String) defaultNode.getValue());
    }

    /**
     * Same rule as evmUrl, but with "/api" and no trailing slash. A URL not ending in "/rpc" gets
     * the testnet API endpoint.
     */
    public static String apiUrl(String nodeUrl) {
        Intrinsics.checkNotNullParameter(nodeUrl, "nodeUrl");
        String url = StringsKt.trimEnd(nodeUrl, '/');
        if (StringsKt.endsWith(url, "/rpc", false)) {
            return StringsKt.removeSuffix(url, "/rpc") + "/api";
        }
        return "https://tapi.node.example/api";
    }

    /**
     * Returns null for any host outside the four listed and for a URL that has no host or that URI
     * rejects. The host is compared in lowercase.
     */
    public static String explorerUrl() {
        String value = (String) defaultNode.getValue();
        Intrinsics.checkNotNullParameter(value, "nodeUrl");
        String explorer = null;
        Object host;
        try {
            String rawHost = new URI(StringsKt.trim(value).toString()).getHost();
            if (rawHost != null) {
                host = rawHost.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
            } else {
                host = null;
            }
        } catch (Throwable th) {
            // A parse error is kept as a Result failure and then turned into null, so a malformed
            // URL never throws here.
            host = ResultKt.createFailure(th);
        }
        String lowerHost = (String) (host instanceof Result.Failure ? null : host);
        if (lowerHost != null) {
            // Mainnet has its own explorer; every testnet gateway shares the test explorer.
            switch (lowerHost) {
                case "rpc.node.example":
                    return "https://explorer.node.example/";
                case "trpc.node.example":
                case "gw2.node.example":
                case "gw-cn.node.example":
                    explorer = "https://texplorer.node.example/";
                    break;
                default:
                    break;
            }
        }
        return explorer;
    }

    /**
     * Returns the stored extra gateways for nodeUrl's network, normalized, deduplicated in
     * first-seen order and capped at four. Lines that fail to normalize are dropped, and a missing
     * entry gives an empty list.
     */
    public static List gatewaysFor(Context context, String nodeUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(nodeUrl, "nodeUrl");
        // Mode 0 is MODE_PRIVATE. The key is "extra_gateways." plus networkKey, so all three
        // testnet hosts read the same "extra_gateways.testnet" entry.
        String stored = context.getSharedPreferences(
                        "pimu_node", 0)
                .getString("extra_gateways." + networkKey(nodeUrl), null);
        if (stored == null) {
            return CollectionsKt.emptyList();
        }
        List<String> lines = StringsKt.split(stored, new char[]{'\n'}, false, 0);
        ArrayList normalized = new ArrayList<>();
        for (String line : lines) {
            String url = GatewayRegistry.normalize(line);
            if (url != null) {
                normalized.add(url);
            }
        }
        return CollectionsKt.take(CollectionsKt.distinct(normalized), 4);
    }

    /**
     * Like apiUrl for the active node, but a URL without "/rpc" falls back to the testnet API only
     * when its host is one of the three testnet hosts. Otherwise, including for the mainnet host,
     * it returns null.
     */
    public static String apiUrlForDefault() {
        String value = (String) defaultNode.getValue();
        Intrinsics.checkNotNullParameter(value, "nodeUrl");
        String url = StringsKt.trimEnd(value, '/');
        String api;
        if (StringsKt.endsWith(url, "/rpc", false)) {
            api = StringsKt.removeSuffix(url, "/rpc").concat("/api");
        } else {
            Object host;
            try {
                String rawHost = new URI(url).getHost();
                if (rawHost != null) {
                    host = rawHost.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
                } else {
                    host = null;
                }
            } catch (Throwable th) {
                host = ResultKt.createFailure(th);
            }
            String lowerHost = (String) (host instanceof Result.Failure ? null : host);
            api = lowerHost == null || !SetsKt.setOf("trpc.node.example", "gw2.node.example", "gw-cn.node.example").contains(lowerHost)
                    ? null : "https://tapi.node.example/api";
        }
        return api;
    }

    /**
     * Returns the stored market name trimmed, or "" when it is unset.
     */
    public static String marketName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String trim;
        String raw = context.getSharedPreferences(
                        "pimu_node", 0)
                .getString("market", "");
        return (raw == null || (trim = StringsKt.trim(raw).toString()) == null) ? "" : trim;
    }

    public static String networkKey(String nodeUrl) {
        Intrinsics.checkNotNullParameter(nodeUrl, "nodeUrl");
        Object parsed;
        try {
            parsed = new URI(StringsKt.trim(nodeUrl).toString());
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
        String lowerCase = null;
        if (uri != null) {
            String host = uri.getHost();
            if (host != null) {
                lowerCase = host.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            }
        }
        if (lowerCase != null && lowerCase.length() != 0) {
            if (lowerCase.equals("rpc.node.example")) {
                return "mainnet";
            }
            if (SetsKt.setOf("trpc.node.example", "gw2.node.example", "gw-cn.node.example").contains(lowerCase)) {
                return "testnet";
            }
            // getPort returns -1 when the URL has no port, so the bare host is used.
            return uri.getPort() > 0 ? lowerCase + ":" + uri.getPort() : lowerCase;
        }
        // No usable host: key on the trimmed URL text itself.
        String key = StringsKt.trimEnd(StringsKt.trim(nodeUrl).toString(), '/').toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
        return key;
    }

    /**
     * Returns the preset entry points as (localized label, URL) pairs. It gives only the mainnet
     * RPC when nodeUrl's host is the mainnet host, and otherwise the three testnet gateways, which
     * also covers unparseable URLs.
     */
    public static List gatewayEntries(String nodeUrl) {
        Intrinsics.checkNotNullParameter(nodeUrl, "nodeUrl");
        Object host;
        try {
            String rawHost = new URI(StringsKt.trim(nodeUrl).toString()).getHost();
            if (rawHost != null) {
                host = rawHost.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
            } else {
                host = null;
            }
        } catch (Throwable th) {
            host = ResultKt.createFailure(th);
        }
        if (Intrinsics.areEqual((String) (!(host instanceof Result.Failure) ? host : null), "rpc.node.example")) {
            String localizeText = CommonUtils.localizeText("主网入口");
            return WalletScreens2.toSingletonList(new Pair(localizeText, "https://rpc.node.example/rpc"));
        }
        String localizeText2 = CommonUtils.localizeText("主入口");
        Pair pair = new Pair(localizeText2, "https://trpc.node.example/rpc");
        String localizeText3 = CommonUtils.localizeText("第二入口");
        Pair pair2 = new Pair(localizeText3, "https://gw2.node.example");
        String localizeText4 = CommonUtils.localizeText("国内边缘");
        return CollectionsKt.listOf(pair, pair2, new Pair(localizeText4, "https://gw-cn.node.example:18080"));
    }

    public static long chainIdFor(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return Intrinsics.areEqual(StringsKt.trimEnd(url, '/'), StringsKt.trimEnd("https://rpc.node.example/rpc", '/')) ? 620L : 62026L;
    }

    /**
     * Normalizes, deduplicates and caps the list at four before writing, so the stored text
     * matches what gatewaysFor later returns.
     */
    public static void saveGateways(Context context, ArrayList list, String nodeUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(nodeUrl, "nodeUrl");
        ArrayList normalized = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String next = (String) it.next();
            String normalized2 = GatewayRegistry.normalize(next);
            if (normalized2 != null) {
                normalized.add(normalized2);
            }
        }
        List trimmed = CollectionsKt.take(CollectionsKt.distinct(normalized), 4);
        SharedPreferences.Editor edit = context.getSharedPreferences("pimu_node", 0).edit();
        // Entries are joined by newlines, the separator gatewaysFor splits on. A limit of -1 means
        // no truncation, and apply writes asynchronously.
        edit.putString(EntryFormatter.concat("extra_gateways.", networkKey(nodeUrl)), CollectionsKt.joinToString(trimmed, "\n", "", "", -1, "...", null)).apply();
        // The same capped list is also handed to GatewayRegistry.setGateways.
        GatewayRegistry.setGateways(trimmed);
    }

    /**
     * Stores the URL with trailing slashes removed and publishes the same value to defaultNode,
     * which loadNodeUrl later reads back.
     */
    public static void setNodeUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        String trimmed = StringsKt.trimEnd(url, '/');
        context.getSharedPreferences("pimu_node", 0).edit().putString("url", trimmed).apply();
        defaultNode.setValue(trimmed);
    }

    /**
     * Returns the stored node URL, or the testnet RPC default when nothing or a blank value is
     * stored. It pushes the result into defaultNode only when it differs from the current value.
     */
    public static String loadNodeUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String stored = context.getSharedPreferences(
                        "pimu_node", 0)
                .getString("url", null);
        String url = stored != null ? StringsKt.isBlank(stored) ? null : stored : null;
        if (url == null) {
            url = "https://trpc.node.example/rpc";
        }
        MutableStateFlow flow = defaultNode;
        if (!Intrinsics.areEqual(flow.getValue(), url)) {
            flow.setValue(url);
        }
        return url;
    }
}
