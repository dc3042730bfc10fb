/*
 * Validates a decoded market UI configuration before it is used. Each rule throws
 * IllegalStateException at the first break, and validateConfig catches any throwable and returns a
 * failure value instead. validateConfig checks the header numbers, the validity window, the screen
 * count and the theme. It then walks each screen body through validateNode, which recurses into
 * children and calls validateCondition for visibility conditions and requireJsonString for URL and
 * route parameters. One node counter is shared across all screens, while the set of seen ids is
 * rebuilt for each screen.
 */
package app.market.config;

import io.melredex.wallet.market.config.MarketUiAction;
import io.melredex.wallet.market.config.MarketUiCondition;
import io.melredex.wallet.market.config.MarketUiConfig;
import io.melredex.wallet.market.config.MarketUiNode;
import io.melredex.wallet.market.config.MarketUiScreen;
import io.melredex.wallet.market.config.MarketUiStyle;
import io.melredex.wallet.market.config.MarketUiTheme;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import registry.ActionRegistry;
import registry.ComponentRegistry;
import registry.DataSourceRegistry;
import app.share.B_2;
import okhttp3.HttpUrl;

public final class MarketUiConfigValidator {
    /**
     * Shared instance. validateConfig is the only instance method; every other check in the class
     * is static.
     */
    public static final MarketUiConfigValidator Invalid = new MarketUiConfigValidator();

    /**
     * Node ids are 1 to 64 letters, digits, underscores or hyphens. For example, "hero-1" passes,
     * while an empty id or a 65-character id fails.
     */
    public static final kotlin.text.Regex idRegex = new kotlin.text.Regex("^[A-Za-z0-9_-]{1,64}$");
    /**
     * Theme colors are '#' followed by exactly eight hex digits. For example, "#FF00AA11" passes
     * and the six-digit "#00AA11" fails.
     */
    public static final kotlin.text.Regex colorRegex = new kotlin.text.Regex("^#[0-9A-Fa-f]{8}$");
    /**
     * The only keys accepted in either the light or the dark theme map.
     */
    public static final Set<String> allowedTokens = B_2.W(new String[]{
            "bg", "surface", "card", "ink", "inkSub",
            "brand", "brandDeep", "success", "warning", "danger", "hairline"});
    /**
     * Used by both the padding check and the gap check in a node's style.
     */
    public static final Set<String> allowedSpacing =
            B_2.W(new String[]{"none", "tight", "inline", "section", "page"});
    public static final Set<String> allowedRadius = B_2.W(new String[]{"none", "tile", "card", "pill"});
    public static final Set<String> allowedFontSize = B_2.W(new String[]{
            "caption", "body", "label", "title", "hero"});
    public static final Set<String> allowedFontWeight =
            B_2.W(new String[]{"regular", "medium", "semibold", "bold"});
    public static final Set<String> allowedAlignment = B_2.W(new String[]{"start", "center", "end"});
    public static final Set<String> allowedTone =
            B_2.W(new String[]{"default", "brand", "success", "warning", "danger"});
    /**
     * Parameter names rejected on any action. The unexpected-parameter check runs first, so a name
     * here that is also missing from the action's schema fails with "unexpected action parameter"
     * instead.
     */
    public static final Set<String> forbiddenParams = B_2.W(new String[]{
            "to", "value", "data", "calldata", "privateKey", "signature", "rpcUrl", "marketAddress"});

    /**
     * Read as a Map from action type to the Set of parameter names that action may carry. An
     * action type that ActionRegistry accepts but that has no entry here fails with "missing
     * action schema".
     */
    public static final Object actionSchemas;

    static {
        actionSchemas = x3.y.f0(new kotlin.Pair[]{
                new kotlin.Pair("navigate", B_2.V("route")),
                new kotlin.Pair("openExternal", B_2.V("url")),
                new kotlin.Pair("copy", x3.v_2.a),
                new kotlin.Pair("refresh", x3.v_2.a),
                new kotlin.Pair("setFilter", B_2.V("filter")),
                new kotlin.Pair("setSort", B_2.V("sort")),
                new kotlin.Pair("setSearch", B_2.V("query")),
                new kotlin.Pair("buy", B_2.V("intentId")),
                new kotlin.Pair("list", B_2.W(new String[]{"intentId", "priceWei", "expiresAt"})),
                new kotlin.Pair("relist", B_2.W(new String[]{"intentId", "priceWei", "expiresAt"})),
                new kotlin.Pair("cancelListing", B_2.V("intentId")),
                new kotlin.Pair("refund", B_2.V("intentId")),
                new kotlin.Pair("settleDelivery", B_2.V("intentId")),
                new kotlin.Pair("nftList", B_2.W(new String[]{"nft", "tokenId", "priceWei", "expiresAt", "amount"})),
                new kotlin.Pair("nftBuy", B_2.W(new String[]{"key", "amount"})),
                new kotlin.Pair("nftCancel", B_2.V("key")),
                new kotlin.Pair("startUpload", x3.v_2.a),
                new kotlin.Pair("saveMeta", B_2.V("intentId")),
                new kotlin.Pair("saveProfile", x3.v_2.a),
                new kotlin.Pair("connectWallet", x3.v_2.a),
                new kotlin.Pair("switchWallet", x3.v_2.a)});
    }
    /**
     * Read as a Map from action type to the parameters that must be present. Types with no entry,
     * such as copy or nftList, require none. nftBuy requires only key, although its schema also
     * permits amount.
     */
    public static final Object actionRequiredParams = x3.y.f0(new kotlin.Pair[]{
            new kotlin.Pair("navigate", B_2.V("route")),
            new kotlin.Pair("openExternal", B_2.V("url")),
            new kotlin.Pair("buy", B_2.V("intentId")),
            new kotlin.Pair("list", B_2.W(new String[]{"intentId", "priceWei", "expiresAt"})),
            new kotlin.Pair("relist", B_2.W(new String[]{"intentId", "priceWei", "expiresAt"})),
            new kotlin.Pair("cancelListing", B_2.V("intentId")),
            new kotlin.Pair("refund", B_2.V("intentId")),
            new kotlin.Pair("settleDelivery", B_2.V("intentId")),
            new kotlin.Pair("nftBuy", B_2.V("key")),
            new kotlin.Pair("nftCancel", B_2.V("key")),
            new kotlin.Pair("saveMeta", B_2.V("intentId"))});
    /**
     * The parsed host must equal one of these entries exactly. A subdomain of a listed host passes
     * only if it is listed itself.
     */
    public static final Set<String> allowedHosts = B_2.W(new String[]{
            "tradehub.example", "appvendor.example", "docs.appvendor.example", "bridge.appvendor.example",
            "swap.appvendor.example", "texplorer.appvendor.example",
            "wallet.appvendor.example", "ipfs.io", "arweave.net"});
    /**
     * A navigate route must fully match at least one pattern. "/market/intent/abc_1" passes and
     * "/market/intent/" fails. The NFT route needs 0x plus 40 hex digits, then a token id of 1 to
     * 78 digits with no leading zero. The trade route needs mode before intentId.
     */
    public static final List<kotlin.text.Regex> allowedRoutes = x3.m_2.P(new kotlin.text.Regex[]{
            new kotlin.text.Regex("^/market$"),
            new kotlin.text.Regex("^/market/intent/[A-Za-z0-9_-]{1,128}$"),
            new kotlin.text.Regex("^/market/nft$"),
            new kotlin.text.Regex("^/market/nft/0x[0-9A-Fa-f]{40}/[1-9][0-9]{0,77}$"),
            new kotlin.text.Regex("^/market/trade\\?mode=(?:sell|relist)&intentId=[A-Za-z0-9_-]{1,128}$"),
            new kotlin.text.Regex("^/market/mine$"),
            new kotlin.text.Regex("^/market/orders$"),
            new kotlin.text.Regex("^/market/profile$"),
            new kotlin.text.Regex("^/market/settings$"),
            new kotlin.text.Regex("^/market/seller/0x[0-9A-Fa-f]{40}$")});

    /**
     * Runs the checks in a fixed order and stops at the first failure. Anything thrown inside the
     * try is caught and returned as the failure value, including errors from registry lookups or
     * URL parsing. When checkValidityWindow is false, only the comparisons with nowSeconds are
     * skipped; the window's order and length are still checked.
     */
    public final Object validateConfig(MarketUiConfig marketUiConfig, long appVersionCode, long expectedChainId,
            long nowSeconds, boolean checkValidityWindow) {
        Object failure;
        Map screens = marketUiConfig.screens;
        long publishedAt = marketUiConfig.publishedAt;
        long minAppVersionCode = marketUiConfig.minAppVersionCode;
        long chainId = marketUiConfig.chainId;
        long revision = marketUiConfig.revision;
        int registryVersion = marketUiConfig.registryVersion;
        int schemaVersion = marketUiConfig.schemaVersion;
        try {
            kotlin.Pair schemaVersionPair = new kotlin.Pair("schemaVersion", (long) schemaVersion);
            kotlin.Pair registryVersionPair = new kotlin.Pair("registryVersion", (long) registryVersion);
            kotlin.Pair revisionPair = new kotlin.Pair("revision", revision);
            kotlin.Pair chainIdPair = new kotlin.Pair("chainId", chainId);
            kotlin.Pair minAppVersionPair = new kotlin.Pair("minAppVersionCode", minAppVersionCode);
            kotlin.Pair publishedAtPair = new kotlin.Pair("publishedAt", publishedAt);
            long expiresAt = marketUiConfig.expiresAt;
            Iterator it = x3.m_2.P(new kotlin.Pair[]{
                    schemaVersionPair,
                    registryVersionPair,
                    revisionPair,
                    chainIdPair,
                    minAppVersionPair,
                    publishedAtPair,
                    new kotlin.Pair("expiresAt", expiresAt)}).iterator();
            // Every numeric field must fit in the JavaScript safe integer range
            while (it.hasNext()) {
                kotlin.Pair pair = (kotlin.Pair) it.next();
                String fieldName = (String) pair.getFirst();
                long longValue = ((Number) pair.getSecond()).longValue();
                // Accepts values from -9007199254740991 through 9007199254740991, so
                // 9007199254740992 fails. This runs before the field-specific checks, so an
                // out-of-range value reports "<field> must be a safe integer" first.
                if (-9007199254740991L > longValue || longValue >= 9007199254740992L) {
                    throw new IllegalStateException(fieldName.concat(" must be a safe integer").toString());
                }
            }
            if (schemaVersion != 1) {
                throw new IllegalStateException("unsupported schemaVersion");
            }
            if (registryVersion != 1) {
                throw new IllegalStateException("unsupported registryVersion");
            }
            // Both values must be at least 1; zero is rejected.
            if (revision <= 0 || minAppVersionCode <= 0) {
                throw new IllegalStateException("invalid revision or app version");
            }
            if (!K3.k_2.a(marketUiConfig.platform, "android")) {
                throw new IllegalStateException("unsupported platform");
            }
            // A zero or negative chain id fails even when expectedChainId has the same value.
            if (chainId <= 0 || chainId != expectedChainId) {
                throw new IllegalStateException("chainId mismatch");
            }
            if (appVersionCode < minAppVersionCode) {
                throw new IllegalStateException("app version too old");
            }
            if (publishedAt < 0) {
                throw new IllegalStateException("publishedAt must be nonnegative");
            }
            // An expiresAt equal to publishedAt is an empty window and fails.
            if (expiresAt <= publishedAt) {
                throw new IllegalStateException("invalid config validity window");
            }
            // 2592000 seconds is 30 days of 86400 seconds. For example, publishedAt 1000 with
            // expiresAt 2593000 passes, and 2593001 fails.
            if (expiresAt - publishedAt > 2592000) {
                throw new IllegalStateException("config validity exceeds 30 days");
            }
            if (checkValidityWindow) {
                // The window is half-open: nowSeconds equal to publishedAt is valid, and
                // nowSeconds equal to expiresAt already counts as expired.
                if (nowSeconds < publishedAt) {
                    throw new IllegalStateException("config is not published yet");
                }
                if (nowSeconds >= expiresAt) {
                    throw new IllegalStateException("config expired");
                }
            }
            int size = screens.size();
            // Accepts 1 to 16 screens; an empty screen map fails.
            if (1 > size || size >= 17) {
                throw new IllegalStateException("invalid screen count");
            }
            MarketUiTheme theme = marketUiConfig.theme;
            // The theme is optional. When present, the keys and values of both its maps are
            // checked.
            if (theme != null) {
                Map dark = theme.dark;
                Map light = theme.light;
                // Keys from both maps are checked together, so an unknown token in either map
                // fails.
                LinkedHashSet tokens = B_2.N(light.keySet(), (Iterable) dark.keySet());
                Set set = allowedTokens;
                if (!tokens.isEmpty()) {
                    Iterator it2 = tokens.iterator();
                    while (it2.hasNext()) {
                        if (!set.contains((String) it2.next())) {
                            throw new IllegalStateException("unknown theme token");
                        }
                    }
                }
                // Values from both maps are scanned, and every one must match colorRegex.
                ArrayList allColors = (ArrayList) x3.l_2.p0(light.values(), (Iterable) dark.values());
                Iterator it3 = allColors.iterator();
                while (it3.hasNext()) {
                    String color = (String) it3.next();
                    if (!colorRegex.matches(color)) {
                        throw new IllegalStateException("invalid theme color");
                    }
                }
            }
            // The node limit counts the nodes of all screens together
            kotlin.jvm.internal.Ref.IntRef nodeCounter = new kotlin.jvm.internal.Ref.IntRef();
            Iterator screenIterator = screens.entrySet().iterator();
            while (screenIterator.hasNext()) {
                // Only the screen values are checked here; the map keys are not examined.
                MarketUiScreen screen = (MarketUiScreen) ((Map.Entry) screenIterator.next()).getValue();
                String title = screen.titleKey;
                MarketUiNode screenRoot = screen.body;
                // Length is counted in code points, so a character outside the Basic Multilingual
                // Plane counts once. A null title key is skipped.
                if (title != null && title.codePointCount(0, title.length()) > 128) {
                    throw new IllegalStateException("screen title key too long");
                }
                if (!K3.k_2.a(screenRoot.type, "lazyColumn") && !K3.k_2.a(screenRoot.type, "lazyGrid")) {
                    throw new IllegalStateException("invalid screen root");
                }
                // Each root enters at depth 1. Because a new HashSet is made for each screen, ids
                // must be unique within a screen but may repeat across screens.
                validateNode(nodeCounter, new HashSet<String>(), this, screenRoot, 1);
            }
            return w3.z_2.a;
        }
        catch (Throwable th) {
            failure = w3.a_2.b(th);
        }
        return failure;
    }
    /**
     * Validates one node, then its children depth-first, throwing IllegalStateException at the
     * first violation. counter carries the running node total across every call. seenIds collects
     * the ids already used in the current screen.
     */
    public static final void validateNode(kotlin.jvm.internal.Ref.IntRef counter, HashSet seenIds, MarketUiConfigValidator marketUiConfigValidator, MarketUiNode marketUiNode, int depth) {
        // The root is depth 1, so at most 12 levels are allowed. Depth is checked before the node
        // is counted.
        if (depth > 12) {
            throw new IllegalStateException("node depth exceeds 12");
        }
        // The count goes up before any other check, so a node that fails later still counts. The
        // 513th node visited fails.
        int nodeCount = counter.element + 1;
        counter.element = nodeCount;
        if (nodeCount > 512) {
            throw new IllegalStateException("node count exceeds 512");
        }
        String id = marketUiNode.id;
        String component = marketUiNode.type;
        if (!idRegex.matches(id)) {
            throw new IllegalStateException("invalid node id");
        }
        // add returns false for an id already in the set. Because the format check runs first,
        // only well-formed ids reach this point.
        if (!seenIds.add(marketUiNode.id)) {
            throw new IllegalStateException(f.e_2.B("duplicate node id ", marketUiNode.id).toString());
        }
        Object componentResult;
        // The result of the lookup, or the value built from its thrown exception, is tested for
        // kotlin.Result.Failure. Either kind of failure is reported as an unknown component.
        try {
            componentResult = ComponentRegistry.lookup(component);
        }
        catch (Throwable th) {
            componentResult = w3.a_2.b(th);
        }
        if (componentResult instanceof kotlin.Result.Failure) {
            throw new IllegalStateException(f.e_2.B("unknown component ", component).toString());
        }
        List childrenList = marketUiNode.children;
        // Limits direct children to 128; the total across the subtree is still bounded by the
        // 512-node count.
        if (childrenList.size() > 128) {
            throw new IllegalStateException("too many node children");
        }
        Number pageSize = marketUiNode.pageSize;
        if (pageSize != null) {
            int pageSizeValue = pageSize.intValue();
            // Accepts page sizes from 1 to 24.
            if (1 > pageSizeValue || pageSizeValue >= 25) {
                throw new IllegalStateException("invalid page size");
            }
        }
        String textKey = marketUiNode.textKey;
        if (textKey != null && textKey.codePointCount(0, textKey.length()) > 128) {
            throw new IllegalStateException("text key too long");
        }
        Map localizedText = marketUiNode.localizedText;
        // zh is mandatory, only zh and en are allowed, and each text is limited to 280 code
        // points. For example, a map with only "en" fails with "localized text requires zh".
        if (localizedText != null) {
            if (!localizedText.containsKey("zh")) {
                throw new IllegalStateException("localized text requires zh");
            }
            Iterable iterable = (Iterable) localizedText.keySet();
            if (!((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String locale = (String) it.next();
                    if (!K3.k_2.a(locale, "zh") && !K3.k_2.a(locale, "en")) {
                        throw new IllegalStateException("unsupported locale");
                    }
                }
            }
            Iterable iterable2 = (Iterable) localizedText.values();
            if (!((Collection) iterable2).isEmpty()) {
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    String text = (String) it2.next();
                    if (text.codePointCount(0, text.length()) > 280) {
                        throw new IllegalStateException("localized text too long");
                    }
                }
            }
        }
        MarketUiStyle style = marketUiNode.style;
        // Every style field is optional. A null field is skipped, and a non-null field must appear
        // in its allow-list.
        if (style != null) {
            Set set = allowedSpacing;
            String padding = style.padding;
            if (padding != null && !set.contains(padding)) {
                throw new IllegalStateException("invalid padding");
            }
            String gap = style.gap;
            if (gap != null && !set.contains(gap)) {
                throw new IllegalStateException("invalid gap");
            }
            String radius = style.radius;
            if (radius != null && !allowedRadius.contains(radius)) {
                throw new IllegalStateException("invalid radius");
            }
            String fontSize = style.fontSize;
            if (fontSize != null && !allowedFontSize.contains(fontSize)) {
                throw new IllegalStateException("invalid font size");
            }
            String fontWeight = style.weight;
            if (fontWeight != null && !allowedFontWeight.contains(fontWeight)) {
                throw new IllegalStateException("invalid font weight");
            }
            String alignment = style.align;
            if (alignment != null && !allowedAlignment.contains(alignment)) {
                throw new IllegalStateException("invalid alignment");
            }
            Number columns = style.columns;
            if (columns != null) {
                int columnCount = columns.intValue();
                // Accepts 1 to 4 columns.
                if (1 > columnCount || columnCount >= 5) {
                    throw new IllegalStateException("invalid column count");
                }
            }
            String tone = style.tone;
            if (tone != null && !allowedTone.contains(tone)) {
                throw new IllegalStateException("invalid tone");
            }
        }
        String dataSource = marketUiNode.source;
        // The data source is looked up only when one is set, and a failure is handled the same way
        // as for the component lookup.
        if (dataSource != null) {
            Object dataSourceResult;
            try {
                dataSourceResult = DataSourceRegistry.lookup(dataSource);
            }
            catch (Throwable th) {
                dataSourceResult = w3.a_2.b(th);
            }
            if (dataSourceResult instanceof kotlin.Result.Failure) {
                throw new IllegalStateException("unknown data source");
            }
        }
        MarketUiAction action = marketUiNode.action;
        // The action checks run in this order: registry, schema entry, unexpected keys, forbidden
        // keys, required keys, then type-specific rules for openExternal and navigate.
        if (action != null) {
            String actionType = action.type;
            Object actionResult;
            try {
                actionResult = ActionRegistry.lookup(actionType);
            }
            catch (Throwable th) {
                actionResult = w3.a_2.b(th);
            }
            if (actionResult instanceof kotlin.Result.Failure) {
                throw new IllegalStateException("unknown action");
            }
            Set schema = (Set) ((Map) actionSchemas).get(actionType);
            if (schema == null) {
                throw new IllegalStateException("missing action schema");
            }
            Map params = action.params;
            Iterable actionKeys = (Iterable) params.keySet();
            // Every key must be in the schema. For example, buy with intentId and priceWei fails,
            // because the buy schema holds only intentId.
            if (!((Collection) actionKeys).isEmpty()) {
                Iterator it7 = actionKeys.iterator();
                while (it7.hasNext()) {
                    if (!schema.contains(it7.next())) {
                        throw new IllegalStateException("unexpected action parameter");
                    }
                }
            }

            Iterable iterable = (Iterable) params.keySet();
            if (!((Collection) iterable).isEmpty()) {
                Iterator it6 = iterable.iterator();
                while (it6.hasNext()) {
                    if (forbiddenParams.contains(it6.next())) {
                        throw new IllegalStateException("forbidden action parameter");
                    }
                }
            }
            Set required = (Set) ((Map) actionRequiredParams).get(actionType);
            // An action type with no required entry falls back to an empty collection, so the loop
            // below checks nothing.
            Iterable requiredParams = (Iterable) (required != null ? required : x3.v_2.a);

            Iterator it5 = requiredParams.iterator();
            while (it5.hasNext()) {
                if (!params.containsKey(it5.next())) {
                    throw new IllegalStateException("missing action parameter");
                }
            }

            // External links get checks on both the raw string and the parsed URL, because parsing
            // normalizes details that the raw checks need to see.
            if (K3.k_2.a(actionType, "openExternal")) {
                String url = requireJsonString("url", (JsonElement) params.get("url"));
                if (!S3.v_2.m0(url, "https://", false)) {
                    throw new IllegalStateException("external URL must use literal lowercase HTTPS");
                }
                // Rejects any character below 33, which covers the space and ASCII controls. It
                // also rejects 127 through 159 and 65279, anywhere in the URL.
                for (int index = 0; index < url.length(); ++index) {
                    char ch = url.charAt(index);
                    if (ch >= 0 && ch < 33 || 127 <= ch && ch < 160 || ch == 65279) {
                        throw new IllegalStateException("external URL contains whitespace or controls");
                    }
                }
                if (!url.equals(S3.o_2.T0(url).toString())) {
                    throw new IllegalStateException("external URL must not have surrounding whitespace");
                }
                // HttpUrl.get throws IllegalArgumentException on a malformed URL. That error
                // reaches the catch in validateConfig and becomes the returned failure.
                HttpUrl parsed = HttpUrl.get(url);
                if (!K3.k_2.a(parsed.scheme(), "https")) {
                    throw new IllegalStateException("external URL must use HTTPS");
                }
                // OkHttp gives an empty string when the URL has no username or password.
                if (parsed.username().length() != 0 || parsed.password().length() != 0) {
                    throw new IllegalStateException("external URL must not contain userinfo");
                }
                // Authority exactly as written, before the URL parser normalizes it
                kotlin.text.MatchResult hostMatch = new kotlin.text.Regex("^https:[\\\\/]*([^/\\\\?#]*)").find(url, 0);
                String rawHost = null;
                if (hostMatch != null) {
                    rawHost = (String) hostMatch.getGroupValues().get(1);
                }
                if (rawHost == null) {
                    rawHost = "";
                }
                if (S3.o_2.q0(rawHost, '@')) {
                    throw new IllegalStateException("external URL must not contain userinfo");
                }
                if (S3.o_2.q0(rawHost, '%')) {
                    throw new IllegalStateException("external URL hostname must not be percent-encoded");
                }
                // HttpUrl reports 443 for an https URL with no port, so either no port or ":443"
                // passes. A port such as ":8443" fails.
                if (parsed.port() != 443) {
                    throw new IllegalStateException("external URL port is not allowed");
                }
                // host() is the host as parsed, and it is compared exactly against allowedHosts.
                if (!allowedHosts.contains(parsed.host())) {
                    throw new IllegalStateException("external URL host is not allowed");
                }
            }
            if (K3.k_2.a(actionType, "navigate")) {
                // A missing or non-string route fails inside requireJsonString before any pattern
                // is tried.
                String route = requireJsonString("route", (JsonElement) params.get("route"));
                List routes = allowedRoutes;
                if (routes != null && routes.isEmpty()) {
                    throw new IllegalStateException("navigation route is not allowed");
                }
                // The loop stops at the first matching pattern. Running out of patterns throws
                // "navigation route is not allowed".
                Iterator it8 = routes.iterator();
                while (true) {
                    if (!it8.hasNext()) {
                        throw new IllegalStateException("navigation route is not allowed");
                    }
                    if (((kotlin.text.Regex) it8.next()).matches(route)) {
                        break;
                    }
                }
            }
        }
        MarketUiCondition condition = marketUiNode.visibleIf;
        // A condition tree starts at its own depth 1, separate from node depth.
        if (condition != null) {
            validateCondition(condition, 1);
        }
        // Children are validated only after all of this node's own checks, so a parent's error is
        // reported before any error in its children.
        Iterator iterator = childrenList.iterator();
        while (iterator.hasNext()) {
            validateNode(counter, seenIds, marketUiConfigValidator, (MarketUiNode) iterator.next(), depth + 1);
        }
    }
    /**
     * Validates a visibility condition tree recursively. The root is depth 1 and the tree may go
     * no deeper than 4. The limit of 8 children and the 256-code-point path limit apply to every
     * op, leaves included. exists, eq and neq need a path. and and or need at least one child. not
     * needs exactly one child. Any other op fails.
     */
    public static void validateCondition(MarketUiCondition condition, int depth) {
        if (depth > 4) {
            throw new IllegalStateException("condition depth exceeds 4");
        }
        List list = condition.children;
        if (list.size() > 8) {
            throw new IllegalStateException("too many condition children");
        }
        String path = condition.path;
        if (path != null && path.codePointCount(0, path.length()) > 256) {
            throw new IllegalStateException("condition path too long");
        }
        String op = condition.op;
        switch (op) {
            case "exists":
            case "eq":
            case "neq": {
                // A path must contain at least one non-blank character
                if (path != null) {
                    for (int index = 0; index < path.length(); index++) {
                        if (K3.k_2.f(path.charAt(index), 32) > 0) {
                            return;
                        }
                    }
                }
                throw new IllegalStateException("condition requires path");
            }
            case "or":
            // Each child is validated one level deeper. For example, the chain and, or, not,
            // exists reaches depth 4 and passes; one more level fails.
            case "and": {
                if (list.isEmpty()) {
                    throw new IllegalStateException("and/or requires children");
                }
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    validateCondition((MarketUiCondition) iterator.next(), depth + 1);
                }
                return;
            }
            case "not": {
                // A not with zero children, or with two or more, fails.
                if (list.size() != 1) {
                    throw new IllegalStateException("not requires one child");
                }
                validateCondition((MarketUiCondition) x3.l_2.r0(list), depth + 1);
                return;
            }
            default:
                throw new IllegalStateException("unsupported condition");
        }
    }
    /**
     * Returns the text content of a JSON string primitive, without its quotes. A missing key
     * (null) or an object or array fails the first check. A number, boolean or JSON null is a
     * primitive but fails isString. For example, "url": 5 fails.
     */
    public static String requireJsonString(String name, JsonElement element) {
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive == null) {
            throw new IllegalStateException((name + " must be a JSON string").toString());
        }
        if (!primitive.isString()) {
            throw new IllegalStateException((name + " must be a JSON string").toString());
        }
        return primitive.getContent();
    }
}
