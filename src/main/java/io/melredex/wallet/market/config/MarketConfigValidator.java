/*
 * Checks an untrusted UI-configuration payload and turns it into a MarketUiConfig only if every
 * part passes. parseConfig bounds the size, decodes the bytes as strict UTF-8, parses a JSON tree
 * and runs validateConfig before decoding. validateConfig checks the root, the optional theme
 * palettes and each screen body, then walks nodes through validateNode and conditions through
 * validateCondition. The require and check helpers throw on the first rule that fails, so
 * validation stops at that point. One node counter is shared by all screens, so the node limit
 * applies to the whole payload rather than to each screen.
 */
package io.melredex.wallet.market.config;

import intrinsics.Intrinsics;

import kotlin.text.Regex;
import text.NumberParsing;

import app.upload2.ResultMapper;

import database.DatabaseKt;

import format.EntryFormatter;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.Json;

import app.market.config.MarketUiRetryPolicy;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import app.share.CollectionUtils2;
import app.share.MapUtils;
import app.share.ShareScreens;
import kotlin.ResultKt;

public abstract class MarketConfigValidator {

    /**
     * Canonical integer form: an optional minus sign, then either a single zero or digits without
     * a leading zero, so "007", "+5" and "1.0" never match.
     */
    public static final Regex integerRegex = new Regex("-?(?:0|[1-9][0-9]*)");
    public static final Json json = DatabaseKt.createJsonCache(new ResultMapper(16));
    /**
     * Root keys whose types are checked later by requireInteger, requireString or the screens
     * cast, so validateConfig leaves them out of its separate null check.
     */
    public static final Set<String> rootKeys = ShareScreens.setOfAll("schemaVersion", "registryVersion", "revision", "platform", "chainId", "minAppVersionCode", "publishedAt", "expiresAt", "screens");

    /**
     * A string primitive passes. A non-string primitive, including JsonNull, throws
     * IllegalArgumentException. Any object, array or other value throws IllegalStateException.
     */
    public static void requireString(String key, JsonObject fields) {
        Object obj = MapUtils.field(key, fields);
        if (obj instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) obj;
            if (primitive.isString()) {
                return;
            }
            throw new IllegalArgumentException(EntryFormatter.message(key, " must be a string"));
        }
        throw new IllegalStateException(EntryFormatter.message(key, " must be a string").toString());
    }

    /**
     * Quoted numbers are rejected even when their text is numeric, so "5" fails while 5 passes.
     */
    public static void requireInteger(String key, JsonObject fields) {
        Object obj = MapUtils.field(key, fields);
        if (obj instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) obj;
            if (primitive.isString()) {
                throw new IllegalArgumentException(EntryFormatter.message(key, " must be an integer"));
            }
            String content = primitive.getContent();
            // "-0" matches the regex but is refused, so zero has only one accepted spelling.
            if (integerRegex.matches(content) && !content.equals("-0")) {
                Number number = NumberParsing.toLongOrNull(content);
                if (number != null) {
                    long jLongValue = number.longValue();
                    // Only integers exactly representable as a double (JavaScript safe range) are accepted
                    if (-9007199254740991L > jLongValue || jLongValue >= 9007199254740992L) {
                        throw new IllegalArgumentException(EntryFormatter.message(key, " must use a canonical safe integer token"));
                    }
                    return;
                }
            }
            // Reached when the token fails the regex, is "-0" or parses to null, as with 1e3 or
            // 1.5.
            throw new IllegalArgumentException(EntryFormatter.message(key, " must use a canonical safe integer token"));
        }
        throw new IllegalStateException(EntryFormatter.message(key, " must be an integer").toString());
    }

    /**
     * Only an explicit JSON null fails; an absent key gives no JsonNull, so missing keys pass.
     */
    public static void requireNonNull(String key, JsonObject fields) {
        if (Intrinsics.areEqual(fields.get(key), JsonNull.INSTANCE)) {
            throw new IllegalArgumentException(EntryFormatter.message(key, " must not be null"));
        }
    }

    /**
     * Throws on the first key not in the allowed set. The message does not name the offending key.
     */
    public static void checkAllowedKeys(JsonObject fields, Set allowed) {
        Iterable iterable = (Iterable) fields.keySet();
        boolean z = iterable instanceof Collection;
        if (z && ((Collection) iterable).isEmpty()) {
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!allowed.contains((String) it.next())) {
                throw new IllegalArgumentException("unknown config field");
            }
        }
    }

    public static void validateConfig(JsonElement root) {
        JsonObject config = root instanceof JsonObject ? (JsonObject) root : null;
        if (config == null) {
            throw new IllegalStateException("config must be an object");
        }
        // Unlike rootKeys, the allowed set also includes "theme".
        checkAllowedKeys(config, ShareScreens.setOfAll("schemaVersion", "registryVersion", "revision", "platform", "chainId", "minAppVersionCode", "publishedAt", "expiresAt", "theme", "screens"));
        Iterator<String> it = ((Set<String>) config.keySet()).iterator();
        // After the allow-list check, theme is the only key that can reach this null check, so an
        // explicit "theme": null is rejected here rather than treated as absent.
        while (it.hasNext()) {
            String next = it.next();
            if (!rootKeys.contains(next)) {
                requireNonNull(next, config);
            }
        }
        // Platform is the only root field checked as a string; the other root fields here must be
        // canonical safe integers.
        Iterator it2 = CollectionUtils2.asList("schemaVersion", "registryVersion", "revision", "chainId", "minAppVersionCode", "publishedAt", "expiresAt").iterator();
        while (it2.hasNext()) {
            requireInteger((String) it2.next(), config);
        }
        requireString("platform", config);
        JsonElement theme = (JsonElement) config.get("theme");
        if (theme != null) {
            JsonObject themeObject = theme instanceof JsonObject ? (JsonObject) theme : null;
            if (themeObject == null) {
                throw new IllegalStateException("theme must be an object");
            }
            // Both palettes are optional, but any palette that is present must not be null and
            // must pass validatePalette.
            checkAllowedKeys(themeObject, ShareScreens.setOfAll("light", "dark"));
            Iterator<String> it3 = ((Set<String>) themeObject.keySet()).iterator();
            while (it3.hasNext()) {
                requireNonNull(it3.next(), themeObject);
            }
            JsonElement light = (JsonElement) themeObject.get("light");
            if (light != null) {
                validatePalette(light);
            }
            JsonElement dark = (JsonElement) themeObject.get("dark");
            if (dark != null) {
                validatePalette(dark);
            }
        }
        Object screensValue = MapUtils.field("screens", config);
        JsonObject screens = screensValue instanceof JsonObject ? (JsonObject) screensValue : null;
        if (screens == null) {
            throw new IllegalStateException("screens must be an object");
        }
        Collection<JsonElement> collectionValues = (Collection<JsonElement>) screens.values();
        int size = collectionValues.size();
        // Between 1 and 16 screens are accepted, so an empty screens object fails. Only the screen
        // values are checked, not their keys.
        if (1 > size || size >= 17) {
            throw new IllegalStateException("invalid screen count");
        }
        // The node budget is shared across all screens
        MarketUiRetryPolicy budget = new MarketUiRetryPolicy();
        // Counter starts at zero; validateNode adds one for each node it visits, across every
        // screen.
        budget.thresholdSeconds = 0;
        Iterator<JsonElement> it4 = collectionValues.iterator();
        while (it4.hasNext()) {
            JsonElement screenElement = it4.next();
            JsonObject screen = screenElement instanceof JsonObject ? (JsonObject) screenElement : null;
            if (screen == null) {
                throw new IllegalStateException("screen must be an object");
            }
            checkAllowedKeys(screen, ShareScreens.setOfAll("titleKey", "body"));
            // titleKey is optional, but when present it must be a non-null string.
            if (screen.get("titleKey") != null) {
                requireNonNull("titleKey", screen);
                requireString("titleKey", screen);
            }
            // Each body is validated as a root node at depth 1, so the node limit is checked
            // against the shared counter.
            validateNode((JsonElement) MapUtils.field("body", screen), 1, budget);
        }
    }

    /**
     * Validates one UI node and recurses into its children. It enforces a depth limit, a shared
     * total-node limit, allowed keys and per-field types.
     */
    public static void validateNode(JsonElement element, int depth, MarketUiRetryPolicy budget) {
        // A body is at depth 1, so a chain of up to 12 nested nodes passes and a 13th level fails.
        if (depth > 12) {
            throw new IllegalStateException("node depth exceeds 12");
        }
        JsonObject node = element instanceof JsonObject ? (JsonObject) element : null;
        if (node == null) {
            throw new IllegalStateException("node must be an object");
        }
        // The counter is increased before the node's keys are checked, so a node that later fails
        // still counts; the 513th node in the payload throws.
        int i = budget.thresholdSeconds + 1;
        budget.thresholdSeconds = i;
        if (i > 512) {
            throw new IllegalStateException("node count exceeds 512");
        }
        checkAllowedKeys(node, ShareScreens.setOfAll("id", "type", "source", "style", "visibleIf", "action", "children", "pageSize", "textKey", "localizedText"));
        for (String key : (Set<String>) node.keySet()) {
            // id and type skip this null check because requireString below already rejects null.
            if (!Intrinsics.areEqual(key, "id") && !Intrinsics.areEqual(key, "type")) {
                requireNonNull(key, node);
            }
        }
        Iterator it = CollectionUtils2.asList("id", "type").iterator();
        while (it.hasNext()) {
            requireString((String) it.next(), node);
        }
        if (node.get("source") != null) {
            requireString("source", node);
        }
        if (node.get("pageSize") != null) {
            requireInteger("pageSize", node);
        }
        if (node.get("textKey") != null) {
            requireString("textKey", node);
        }
        JsonElement style = (JsonElement) node.get("style");
        if (style != null) {
            JsonObject styleObject = style instanceof JsonObject ? (JsonObject) style : null;
            if (styleObject == null) {
                throw new IllegalStateException("style must be an object");
            }
            checkAllowedKeys(styleObject, ShareScreens.setOfAll("padding", "gap", "radius", "fontSize", "weight", "align", "columns", "tone", "emphasis"));
            Map map = styleObject;
            Iterator<String> it2 = ((Set<String>) map.keySet()).iterator();
            while (it2.hasNext()) {
                requireNonNull(it2.next(), styleObject);
            }
            // Every style key except columns and emphasis must be a string, so padding and
            // fontSize are strings here rather than numbers.
            ArrayList<String> stringKeys = new ArrayList<>();
            for (String key : (Set<String>) map.keySet()) {
                if (!Intrinsics.areEqual(key, "columns") && !Intrinsics.areEqual(key, "emphasis")) {
                    stringKeys.add(key);
                }
            }
            Iterator<String> it3 = stringKeys.iterator();
            while (it3.hasNext()) {
                requireString(it3.next(), styleObject);
            }
            if (styleObject.get("columns") != null) {
                requireInteger("columns", styleObject);
            }
            if (styleObject.get("emphasis") != null) {
                Object emphasisValue = MapUtils.field("emphasis", styleObject);
                JsonPrimitive emphasis = emphasisValue instanceof JsonPrimitive ? (JsonPrimitive) emphasisValue : null;
                if (emphasis == null) {
                    throw new IllegalStateException("emphasis must be boolean");
                }
                // emphasis must be an unquoted literal true or false; the quoted "true" fails on
                // isString.
                if (emphasis.isString() || (!Intrinsics.areEqual(emphasis.getContent(), "true") && !Intrinsics.areEqual(emphasis.getContent(), "false"))) {
                    throw new IllegalArgumentException("emphasis must be boolean");
                }
            }
        }
        JsonElement visibleIf = (JsonElement) node.get("visibleIf");
        if (visibleIf != null) {
            // Conditions track their own depth starting at 1, separate from node depth.
            validateCondition(visibleIf, 1);
        }
        JsonElement action = (JsonElement) node.get("action");
        if (action != null) {
            JsonObject actionObject = action instanceof JsonObject ? (JsonObject) action : null;
            if (actionObject == null) {
                throw new IllegalStateException("action must be an object");
            }
            checkAllowedKeys(actionObject, ShareScreens.setOfAll("type", "params"));
            // A missing type yields no JsonNull, so this null check passes; requireString then
            // fails on the absent value.
            requireNonNull("type", actionObject);
            requireString("type", actionObject);
            JsonElement params = (JsonElement) actionObject.get("params");
            // Only the type of params is checked; its contents are not validated.
            if (params != null && !(params instanceof JsonObject)) {
                throw new IllegalStateException("action params must be an object");
            }
        }
        JsonElement children = (JsonElement) node.get("children");
        if (children != null) {
            JsonArray childArray = children instanceof JsonArray ? (JsonArray) children : null;
            if (childArray == null) {
                throw new IllegalStateException("children must be an array");
            }
            List<JsonElement> list = (List<JsonElement>) childArray;
            // The 128-child limit applies to each node, while the 512 budget still limits the
            // total; 128 children under several nodes can therefore reach the budget first.
            if (list.size() > 128) {
                throw new IllegalStateException("too many node children");
            }
            Iterator<JsonElement> it4 = list.iterator();
            while (it4.hasNext()) {
                validateNode(it4.next(), depth + 1, budget);
            }
        }
        JsonElement localizedText = (JsonElement) node.get("localizedText");
        if (localizedText != null) {
            JsonObject localizedObject = localizedText instanceof JsonObject ? (JsonObject) localizedText : null;
            if (localizedObject == null) {
                throw new IllegalStateException("localizedText must be an object");
            }
            // Allowed locales are zh and en; each one present must be a non-null string.
            checkAllowedKeys(localizedObject, ShareScreens.setOfAll("zh", "en"));
            Iterator<String> it5 = ((Set<String>) localizedObject.keySet()).iterator();
            while (it5.hasNext()) {
                String next = it5.next();
                requireNonNull(next, localizedObject);
                requireString(next, localizedObject);
            }
        }
    }

    /**
     * Recursively checks a visibleIf condition tree, which allows up to 4 levels and up to 8
     * children per level. The value field is allowed but never type-checked.
     */
    public static void validateCondition(JsonElement element, int depth) {
        if (depth > 4) {
            throw new IllegalStateException("condition depth exceeds 4");
        }
        JsonObject condition = element instanceof JsonObject ? (JsonObject) element : null;
        if (condition == null) {
            throw new IllegalStateException("condition must be an object");
        }
        checkAllowedKeys(condition, ShareScreens.setOfAll("op", "path", "value", "children"));
        requireNonNull("op", condition);
        requireString("op", condition);
        // path is optional, but when present it must be a non-null string.
        if (condition.get("path") != null) {
            requireNonNull("path", condition);
            requireString("path", condition);
        }
        JsonElement children = (JsonElement) condition.get("children");
        if (children != null) {
            JsonArray childArray = children instanceof JsonArray ? (JsonArray) children : null;
            if (childArray == null) {
                throw new IllegalStateException("condition children must be an array");
            }
            List<JsonElement> list = (List<JsonElement>) childArray;
            if (list.size() > 8) {
                throw new IllegalStateException("too many condition children");
            }
            Iterator<JsonElement> it = list.iterator();
            while (it.hasNext()) {
                validateCondition(it.next(), depth + 1);
            }
        }
    }

    /**
     * Every color present must be a non-null string drawn from the eleven allowed names; any of
     * them may be left out.
     */
    public static void validatePalette(JsonElement element) {
        JsonObject palette = element instanceof JsonObject ? (JsonObject) element : null;
        if (palette == null) {
            throw new IllegalStateException("palette must be an object");
        }
        checkAllowedKeys(palette, ShareScreens.setOfAll("bg", "surface", "card", "ink", "inkSub", "brand", "brandDeep", "success", "warning", "danger", "hairline"));
        Iterator<String> it = ((Set<String>) palette.keySet()).iterator();
        while (it.hasNext()) {
            String next = it.next();
            requireNonNull(next, palette);
            requireString(next, palette);
        }
    }

    /**
     * Returns either the decoded MarketUiConfig or the failure value from ResultKt.createFailure.
     * Callers must tell the two apart instead of catching exceptions.
     */
    public static Object parseConfig(byte[] bytes) {
        try {
            // 262144 bytes is 256 KiB; larger payloads are rejected before any decoding work.
            if (bytes.length > 262144) {
                throw new IllegalArgumentException("config payload exceeds 256 KiB");
            }
            // The REPORT actions make malformed or unmappable bytes throw instead of being
            // replaced, so invalid UTF-8 never reaches the parser.
            String string = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
            Json json2 = json;
            JsonElement element = json2.parseToJsonElement(string);
            // Validation runs on the parsed tree before typed decoding, so decodeFromJsonElement
            // only sees trees that passed every check above.
            validateConfig(element);
            return (MarketUiConfig) json2.decodeFromJsonElement(MarketUiConfig.Companion.serializer(), element);
        } catch (Throwable th) {
            return ResultKt.createFailure(th);
        }
    }
}
