/*
 * Static helpers that read typed values out of kotlinx.serialization JSON trees and turn JSON into
 * plain Java maps and lists. Readers such as readString, readBigInteger and readLong turn bad or
 * missing values into null, zero or a fixed default by catching failures and testing for
 * kotlin.Result.Failure. readBigIntegerOrZero and readBalance build on readBigInteger. toPlainMap,
 * toList and toPrimitive convert nested objects to LinkedHashMaps, arrays to ArrayLists and
 * scalars to Strings or Longs. The gas-price helpers combine readString with parseGasPrice, or
 * with direct parsing, to pick a wei amount.
 */
package app.chain;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class RpcJson {
    public static final int ZERO_CODE;

    static {
        ZERO_CODE = 0;
    }

    /**
     * Reads `balance_wei`, falling back to `balance` (zero when that is missing too).
     */
    public static final BigInteger readBalance(JsonObject jsonObject) {
        // A balance_wei that is present but unparseable also falls back, since readBigInteger
        // gives null for it; e.g. {"balance_wei":"x","balance":"7"} gives 7, and if both fail the
        // result is 0.
        BigInteger readBigInteger = readBigInteger("balance_wei", jsonObject);
        return readBigInteger == null ? readBigIntegerOrZero("balance", jsonObject) : readBigInteger;
    }

    /**
     * Converts a JSON object to a plain map (recursively for nested objects and array items).
     */
    public static final LinkedHashMap toPlainMap(JsonObject jsonObject) {
        Iterable iterable = (Iterable) jsonObject.entrySet();
        // The capacity from the x3 helpers is raised to at least 16.
        int capacity = x3.y.d0(x3.n_2.U(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // LinkedHashMap keeps the entries in the order in which the JsonObject iterates them.
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            String key = (String) entry.getKey();
            JsonElement jsonElement = (JsonElement) entry.getValue();
            Object value;
            if (jsonElement instanceof JsonObject) {
                value = toPlainMap((JsonObject) jsonElement);
            } else if (jsonElement instanceof JsonArray) {
                Iterable items = (Iterable) jsonElement;
                ArrayList list = new ArrayList(x3.n_2.U(items, 10));
                for (JsonElement item : (Iterable<JsonElement>) items) {
                    JsonObject itemObject = item instanceof JsonObject ? (JsonObject) item : null;
                    // Array items that are objects become maps; every other item goes through
                    // toPrimitive, so an array nested in an array becomes null here, whereas
                    // toList would convert it.
                    list.add(itemObject != null ? toPlainMap(itemObject) : toPrimitive(item));
                }
                value = list;
            } else {
                value = toPrimitive(jsonElement);
            }
            linkedHashMap.put(key, value);
        }
        return linkedHashMap;
    }

    /**
     * Reads a [BigInteger] field from a JSON object. Returns null when the key is missing or unparseable.
     */
    public static final BigInteger readBigInteger(String str, JsonObject jsonObject) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        if (jsonElement == null) {
            return null;
        }
        Object parsed;
        try {
            // Any failure, such as a non-primitive element or text like "1.5" or "0x10" that
            // BigInteger rejects, ends in null instead of an exception; a leading sign is
            // accepted, so "-5" gives -5.
            parsed = new BigInteger(S3.o_2.T0(j4.j_2.i(jsonElement).getContent()).toString());
        } catch (Throwable th) {
            parsed = w3.a_2.b(th);
        }
        return (BigInteger) (parsed instanceof kotlin.Result.Failure ? null : parsed);
    }

    /**
     * Extracts a [BigInteger] value from a generic map (tries multiple Java/Kotlin types).
     */
    public static final BigInteger parseBigInteger(String key, Map map) {
        // A missing key, a null value or any type other than BigInteger, String or Number gives
        // zero.
        Object obj = map.get(key);
        if (obj instanceof BigInteger) {
            return (BigInteger) obj;
        }
        if (obj instanceof String) {
            // Text that b0 cannot turn into a BigInteger gives zero, not null.
            BigInteger bigIntegerOrNull = S3.u_2.b0(S3.o_2.T0((String) obj).toString());
            if (bigIntegerOrNull == null) {
                bigIntegerOrNull = BigInteger.ZERO;
            }
            return bigIntegerOrNull;
        }
        if (obj instanceof Number) {
            Object parsed;
            try {
                // Number.toString must give plain integer text: a Long 7 gives 7, but a Double 2.0
                // prints as "2.0", which BigInteger rejects, so it gives zero.
                parsed = new BigInteger(((Number) obj).toString());
            } catch (Throwable th) {
                parsed = w3.a_2.b(th);
            }
            if (parsed instanceof kotlin.Result.Failure) {
                parsed = BigInteger.ZERO;
            }
            return (BigInteger) parsed;
        }
        return BigInteger.ZERO;
    }

    /**
     * Like [readBigInteger] but returns [BigInteger.ZERO] when the field is missing.
     */
    public static final BigInteger readBigIntegerOrZero(String str, JsonObject jsonObject) {
        // Zero also covers a value that is present but unparseable, since readBigInteger returns
        // null in both cases.
        BigInteger readBigInteger = readBigInteger(str, jsonObject);
        if (readBigInteger == null) {
            return BigInteger.ZERO;
        }
        return readBigInteger;
    }

    /**
     * Rounds a decimal wei string up to a whole number; null unless the result is positive.
     */
    public static final BigInteger parseGasPrice(String value) {
        // The text is cut at '.' into at most two parts, and the first part must parse through b0
        // or the result is null.
        List parts = S3.o_2.L0(S3.o_2.T0(value).toString(), new char[]{'.'}, 2, 2);
        BigInteger bigIntegerOrNull = S3.u_2.b0((String) parts.get(0));
        if (bigIntegerOrNull == null) {
            return null;
        }
        // Any non-'0' character after the point adds one, rounding up: "1000.25" gives 1001,
        // "1000.000" stays 1000, and "0.5" gives 1.
        if (parts.size() > 1) {
            CharSequence fraction = (CharSequence) parts.get(1);
            int i = 0;
            while (true) {
                if (i >= fraction.length()) {
                    break;
                }
                if (fraction.charAt(i) != '0') {
                    bigIntegerOrNull = bigIntegerOrNull.add(BigInteger.ONE);
                    break;
                }
                i++;
            }
        }
        // Zero and negative results give null, e.g. "0" or "0.000".
        if (bigIntegerOrNull.signum() <= 0) {
            return null;
        }
        return bigIntegerOrNull;
    }

    /**
     * Formats `min_gas_price_wei` in gwei with two decimals; null when missing or not positive.
     */
    public static final String formatGasPriceGwei(JsonObject jsonObject) {
        String readString = readString("min_gas_price_wei", jsonObject);
        if (readString != null) {
            // Only a value that o0 turns into a Long is formatted; anything else gives null.
            Long longOrNull = S3.v_2.o0(S3.o_2.P0(readString, '.'));
            if (longOrNull != null) {
                long longValue = longOrNull;
                if (longValue <= 0L) {
                    return null;
                }
                // Locale.US keeps '.' as the decimal separator whatever the device locale; e.g. a
                // Long of 1500000000 divided by 1e9 is 1.5 and prints as "1.50".
                return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(longValue / 1.0E9d)}, 1));
            }
        }
        return null;
    }

    /**
     * Converts a JSON element to a plain value: string content, a long, or other primitive content.
     */
    public static final Serializable toPrimitive(JsonElement jsonElement) {
        Serializable serializable = null;
        // Objects and arrays are not JsonPrimitive and give null.
        JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (jsonPrimitive == null) {
            return null;
        }
        // String primitives return their content unchanged, so a quoted "42" stays the String "42"
        // and is not made a Long.
        if (jsonPrimitive.isString()) {
            return jsonPrimitive.getContent();
        }
        Object number;
        try {
            // Other primitives are tried as a Long through j first; if that fails, their content
            // text is returned, and null only if reading the content fails too.
            number = j4.j_2.j(jsonPrimitive);
        } catch (Throwable th) {
            number = w3.a_2.b(th);
        }
        Long l = (Long) (number instanceof kotlin.Result.Failure ? null : number);
        if (l == null) {
            Object content;
            try {
                content = jsonPrimitive.getContent();
            } catch (Throwable th) {
                content = w3.a_2.b(th);
            }
            if (!(content instanceof kotlin.Result.Failure)) {
                serializable = (Serializable) content;
            }
        } else {
            serializable = l;
        }
        return serializable;
    }

    /**
     * Whether the object carries an `encryption` object.
     */
    public static final boolean hasEncryptionBlock(JsonObject jsonObject) {
        // A missing key, JsonNull or a primitive value all give false.
        return jsonObject.get("encryption") instanceof JsonObject;
    }

    /**
     * Converts a JSON array to a list of plain values; empty for anything else.
     */
    public static final List toList(JsonElement jsonElement) {
        JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
        if (jsonArray == null) {
            // Anything that is not a JsonArray, null included, gives x3.t_2.a.
            return x3.t_2.a;
        }
        ArrayList arrayList = new ArrayList(x3.n_2.U(jsonArray, 10));
        for (JsonElement item : (List<JsonElement>) jsonArray) {
            Object value;
            if (item instanceof JsonObject) {
                value = toPlainMap((JsonObject) item);
            } else if (item instanceof JsonArray) {
                // Unlike toPlainMap's array handling, nested arrays recurse here, so an array
                // inside an array becomes a list inside a list.
                value = toList(item);
            } else {
                Object number;
                try {
                    // Scalars become a Long when i and j succeed, else their content text, else
                    // null; nulls are still added, so the result holds one entry per array item.
                    number = j4.j_2.j(j4.j_2.i(item));
                } catch (Throwable th) {
                    number = w3.a_2.b(th);
                }
                if (number instanceof kotlin.Result.Failure) {
                    number = null;
                }
                Long l = (Long) number;
                if (l == null) {
                    try {
                        value = j4.j_2.i(item).getContent();
                    } catch (Throwable th) {
                        value = w3.a_2.b(th);
                    }
                    if (value instanceof kotlin.Result.Failure) {
                        value = null;
                    }
                } else {
                    value = l;
                }
            }
            arrayList.add(value);
        }
        return arrayList;
    }

    /**
     * Reads a long field from a JSON object; 0 when missing or not a number.
     */
    public static final long readLong(String str, JsonObject jsonObject) {
        // Missing keys and values that j cannot turn into a Long both give 0, so a stored 0 cannot
        // be told apart from an absent field.
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        if (jsonElement != null) {
            Object number;
            try {
                number = j4.j_2.j(j4.j_2.i(jsonElement));
            } catch (Throwable th) {
                number = w3.a_2.b(th);
            }
            Long l = (Long) (number instanceof kotlin.Result.Failure ? null : number);
            if (l != null) {
                return l;
            }
        }
        return 0L;
    }

    /**
     * Picks a positive gas price in wei: the suggested one, else the integer part of the minimum,
     * else a fixed fallback.
     */
    public static final BigInteger gasPriceWeiOrDefault(JsonObject jsonObject) {
        String minGasPrice = null;
        String suggested;
        String suggestedTrimmed;
        BigInteger suggestedWei;
        // A null object skips every lookup; a suggested value is used only when b0 parses it to a
        // positive number, and no rounding of fractions is done here, unlike gasPriceWei.
        if (jsonObject != null && (suggested = readString("suggested_gas_price_wei", jsonObject)) != null && (suggestedTrimmed = S3.o_2.T0(suggested).toString()) != null) {
            suggestedWei = S3.u_2.b0(suggestedTrimmed);
        } else {
            suggestedWei = null;
        }
        if (suggestedWei != null && suggestedWei.signum() > 0) {
            return suggestedWei;
        }
        if (jsonObject != null) {
            minGasPrice = readString("min_gas_price_wei", jsonObject);
        }
        String minTrimmed;
        BigInteger minWei;
        // A missing, unparseable or non-positive minimum becomes zero and then the fixed fallback,
        // so the result is always positive; with a null object the fallback is returned directly.
        if (minGasPrice == null || (minTrimmed = S3.o_2.T0(S3.o_2.P0(minGasPrice, '.')).toString()) == null || (minWei = S3.u_2.b0(minTrimmed)) == null) {
            minWei = BigInteger.ZERO;
        }
        if (minWei.signum() <= 0) {
            minWei = BigInteger.valueOf(47619047620L);
        }
        return minWei;
    }

    /**
     * Reads the JSON objects of an array field; other items are skipped.
     */
    public static final List<JsonObject> readObjectList(String str, JsonObject jsonObject) {
        // Missing or non-array fields give x3.t_2.a; items that are not objects are dropped, and
        // the rest keep their order.
        Object obj = jsonObject.get(str);
        JsonArray jsonArray = obj instanceof JsonArray ? (JsonArray) obj : null;
        if (jsonArray == null) {
            return x3.t_2.a;
        }
        ArrayList arrayList = new ArrayList();
        for (JsonElement jsonElement : (List<JsonElement>) jsonArray) {
            JsonObject jsonObject2 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
            if (jsonObject2 != null) {
                arrayList.add(jsonObject2);
            }
        }
        return arrayList;
    }

    /**
     * Rounded-up gas price from `suggested_gas_price_wei`, else from `min_gas_price_wei`.
     */
    public static final BigInteger gasPriceWei(JsonObject jsonObject) {
        String readString;
        String readString2;
        BigInteger parseGasPrice2;
        // A suggested price that parseGasPrice rejects, such as "0", falls through to the minimum;
        // e.g. suggested "0" with a minimum of "2.1" gives 3.
        if (jsonObject != null && (readString2 = readString("suggested_gas_price_wei", jsonObject)) != null && (parseGasPrice2 = parseGasPrice(readString2)) != null) {
            return parseGasPrice2;
        }
        // The result is null here only when there is no object or no min_gas_price_wei; otherwise
        // parseGasPrice decides, and it may still give null.
        if (jsonObject == null || (readString = readString("min_gas_price_wei", jsonObject)) == null) {
            return null;
        }
        return parseGasPrice(readString);
    }

    /**
     * Reads a primitive field's content; null when missing or not a primitive.
     */
    public static final String readString(String str, JsonObject jsonObject) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        if (jsonElement == null) {
            return null;
        }
        Object content;
        try {
            // Any throw while reading the content gives null instead of an exception.
            content = j4.j_2.i(jsonElement).getContent();
        } catch (Throwable th) {
            content = w3.a_2.b(th);
        }
        return (String) (content instanceof kotlin.Result.Failure ? null : content);
    }

    /**
     * Reads the primitive contents of an array field; other items are skipped.
     */
    public static final List<String> readStringList(String str, JsonObject jsonObject) {
        Object obj = jsonObject.get(str);
        JsonArray jsonArray = obj instanceof JsonArray ? (JsonArray) obj : null;
        if (jsonArray == null) {
            return x3.t_2.a;
        }
        ArrayList arrayList = new ArrayList();
        for (JsonElement item : (List<JsonElement>) jsonArray) {
            Object content;
            try {
                // Items whose content read throws are skipped instead of being added as null, so
                // the list can be shorter than the array.
                content = j4.j_2.i(item).getContent();
            } catch (Throwable th) {
                content = w3.a_2.b(th);
            }
            String str2 = (String) (content instanceof kotlin.Result.Failure ? null : content);
            if (str2 != null) {
                arrayList.add(str2);
            }
        }
        return arrayList;
    }
}
