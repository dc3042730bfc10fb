/*
 * Reads a JSON object's nodes array into RetrievalNode values and compares URLs for same origin.
 * parseNodes drops anything malformed instead of failing: a missing or non-array nodes yields an
 * empty list, and each element must be an object with a non-blank, unseen id and an acceptable
 * URL. getStringField supplies each field as text, using an empty string when the field is absent
 * or not a primitive. isSameOrigin is independent of parsing and returns false whenever either URL
 * cannot be parsed or compared.
 */
package app.upload2;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Result.Failure;
import app.core.ResultKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.collections.EmptyList;
import app.text.StringNumberConversionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class NodeListParser {
    public static final NodeListParser INSTANCE = new NodeListParser();

    public static List<RetrievalNode> parseNodes(JsonObject nodeList) {
        Object parseArray;
        try {
            // Any exception from getJsonArray, such as when nodes holds an object, becomes a
            // failure and then null, so the method returns the empty list.
            JsonElement value = (JsonElement) nodeList.get("nodes");
            if (value != null) {
                parseArray = JsonElementKt.getJsonArray(value);
            } else {
                parseArray = null;
            }
        } catch (Throwable th) {
            parseArray = ResultKt.createFailure(th);
        }
        JsonArray nodes = (JsonArray) (parseArray instanceof Failure ? null : parseArray);
        if (nodes == null) {
            return EmptyList.INSTANCE;
        }

        // Ids already accepted; the first element with a given id wins.
        HashSet hashSet = new HashSet();
        List elements = nodes;

        ArrayList arrayList1 = new ArrayList(elements.size());
        for (JsonElement element : (List<JsonElement>) elements) {
            Object parseObject2;
            try {
                parseObject2 = JsonElementKt.getJsonObject(element);
            } catch (Throwable th) {
                parseObject2 = ResultKt.createFailure(th);
            }
            if (parseObject2 instanceof Failure) {
                parseObject2 = null;
            }
            JsonObject parseObject = (JsonObject) parseObject2;
            if (parseObject == null) {
                continue;
            }

            // Both values are trimmed, so " n1 " and "n1" count as the same id.
            String id = StringsKt.trim(getStringField("id", parseObject)).toString();
            String url = StringsKt.trim(getStringField("url", parseObject)).toString();

            // The id is recorded before the URL is checked, so a later duplicate with a valid URL
            // is still dropped when the first one had an invalid URL.
            if (!StringsKt.isBlank(id) && hashSet.add(id)) {
                Object parsedUri;
                try {
                    parsedUri = new URI(url);
                } catch (Throwable th) {
                    parsedUri = ResultKt.createFailure(th);
                }
                if (parsedUri instanceof Failure) {
                    parsedUri = null;
                }
                URI uri = (URI) parsedUri;

                // Only absolute http(s) URLs with a host and no query, fragment or user info are accepted.
                String validUrl;
                String scheme;
                String host;
                if (uri != null && (scheme = uri.getScheme()) != null
                        && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
                        && (host = uri.getHost()) != null && !StringsKt.isBlank(host) && uri.getRawQuery() == null
                        && uri.getRawFragment() == null && uri.getUserInfo() == null) {
                    validUrl = url;
                } else {
                    validUrl = null;
                }
                if (validUrl != null) {
                    // Trailing slashes are removed only for the stored URL, after validation has
                    // used the untrimmed text; status is kept untrimmed.
                    String trimmedUrl = StringsKt.trimEnd(url, '/');
                    String status = getStringField("status", parseObject);
                    // rtt_ms must be whole-number text or a JSON number; absent, null or
                    // unparsable values such as "12.5" give -1.
                    Long rtt = StringNumberConversionsKt.toLongOrNull(getStringField("rtt_ms", parseObject));
                    long rttMs = rtt != null ? rtt.longValue() : -1L;
                    arrayList1.add(new RetrievalNode(rttMs, id, trimmedUrl, status));
                }
            }
        }
        return arrayList1;
    }

    /**
     * Origins match only when schemes and hosts agree ignoring case and the effective ports are
     * equal.
     */
    public static boolean isSameOrigin(String str, String str2) {
        Object obj;
        try {
            obj = new URI(str);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Failure) {
            obj = null;
        }
        URI uri = (URI) obj;
        if (uri == null) {
            return false;
        }

        Object obj3;
        try {
            obj3 = new URI(str2);
        } catch (Throwable th) {
            obj3 = ResultKt.createFailure(th);
        }
        if (obj3 instanceof Failure) {
            obj3 = null;
        }
        URI uri2 = (URI) obj3;
        if (uri2 == null) {
            return false;
        }

        // Either URL carrying user info fails the check.
        if (uri.getUserInfo() == null && uri2.getUserInfo() == null) {
            String scheme = uri.getScheme();
            if (scheme == null) {
                return false;
            }
            String scheme2 = uri2.getScheme();
            if (scheme2 == null) {
                return false;
            }
            if (!scheme.equalsIgnoreCase(scheme2)) {
                return false;
            }
            String host = uri.getHost();
            if (host == null) {
                return false;
            }
            String host2 = uri2.getHost();
            if (host2 == null) {
                return false;
            }
            if (StringsKt.isBlank(host) || StringsKt.isBlank(host2)) {
                return false;
            }
            if (!host.equalsIgnoreCase(host2)) {
                return false;
            }
            // Missing ports fall back to the scheme's default port.
            int i = uri.getPort() > 0 ? uri.getPort() : scheme.equalsIgnoreCase("https") ? 443 : 80;
            // Thus https with no port equals https on 443, while http with no port differs from
            // http on 8080; other schemes without a port also use 80.
            int i2 = uri2.getPort() > 0 ? uri2.getPort() : scheme2.equalsIgnoreCase("https") ? 443 : 80;
            if (i == i2) {
                return true;
            }
        }
        return false;
    }

    public static String getStringField(String str, JsonObject nodeObj) {
        // A JSON null primitive has no content and, like a nested object, array or absent key,
        // returns ""; numbers and booleans come back as their literal text, such as "42".
        Object value = nodeObj.get(str);
        String parseStringValue = null;
        JsonPrimitive primitive;
        if (value instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            parseStringValue = JsonElementKt.getContentOrNull(primitive);
        }
        return parseStringValue == null ? "" : parseStringValue;
    }
}
