/*
 * Supplies shared pieces for summarizing EIP-712 typed data: the largest uint256 and uint160
 * values, a table that maps eight primary type names to the FieldSpec entries to display, and
 * helpers that read JSON. summarizeJsonValue turns any JsonElement into display text plus an
 * unlimited flag, using parseBigInteger to compare numeric content with the two maximums.
 * getStringValue reads one field as text and returns "" instead of failing. All state is static
 * and set once in the class initializer.
 */
package app.bridge;

import app.crypto.JsonFunctions;
import java.math.BigInteger;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class Eip712Types {
  public static final kotlinx.serialization.json.Json JSON = D4.b_2.i(new JsonFunctions(4));
  public static final BigInteger MAX_UINT256;
  public static final BigInteger MAX_UINT160;
  /** Known EIP-712 primary types and the fields shown for each. */
  public static final Object TYPED_DATA_TYPES;

  static {
    BigInteger one = BigInteger.ONE;
    // This is 2^256 - 1, and the next line gives 2^160 - 1; summarizeJsonValue flags a primitive
    // whose number equals either one as unlimited.
    MAX_UINT256 = one.shiftLeft(256).subtract(one);
    MAX_UINT160 = one.shiftLeft(160).subtract(one);
    // In the flagged FieldSpec constructor, 6 sets both flags, so FieldSpec(6, "owner", null,
    // false) gets key "owner" and unlimited false. Flag 2 alone derives the key but keeps
    // unlimited true for "value", and flag 4 alone keeps a given key such as "token". Only the
    // amount and value fields end up with unlimited true.
    Pair[] types = new Pair[8];
    types[0] = new Pair<>("Permit", CollectionsKt.listOf(new FieldSpec[]{
      new FieldSpec(6, "owner", null, false),
      new FieldSpec(6, "spender", null, false),
      new FieldSpec(2, "value", null, true),
      new FieldSpec(6, "nonce", null, false),
      new FieldSpec(6, "deadline", null, false),
    }));
    types[1] = new Pair<>("PermitSingle", CollectionsKt.listOf(new FieldSpec[]{
      new FieldSpec(4, "details.token", "token", false),
      new FieldSpec("details.amount", "amount", true),
      new FieldSpec(4, "details.expiration", "expiration", false),
      new FieldSpec(4, "details.nonce", "nonce", false),
      new FieldSpec(6, "spender", null, false),
      new FieldSpec(4, "sigDeadline", "deadline", false),
    }));
    types[2] = new Pair<>("PermitTransferFrom", CollectionsKt.listOf(new FieldSpec[]{
      new FieldSpec(4, "permitted.token", "token", false),
      new FieldSpec("permitted.amount", "amount", true),
      new FieldSpec(6, "spender", null, false),
      new FieldSpec(6, "nonce", null, false),
      new FieldSpec(6, "deadline", null, false),
    }));
    types[3] = new Pair<>("PermitWitnessTransferFrom", CollectionsKt.listOf(new FieldSpec[]{
      new FieldSpec(4, "permitted.token", "token", false),
      new FieldSpec("permitted.amount", "amount", true),
      new FieldSpec(6, "spender", null, false),
      new FieldSpec(6, "nonce", null, false),
      new FieldSpec(6, "deadline", null, false),
    }));
    types[4] = new Pair<>("SetApprovalForAll", CollectionsKt.listOf(new FieldSpec[]{
      new FieldSpec(6, "owner", null, false),
      new FieldSpec(6, "operator", null, false),
      new FieldSpec(4, "approved", "approved", false),
    }));
    types[5] = new Pair<>("Approval", CollectionsKt.listOf(new FieldSpec[]{
      new FieldSpec(6, "owner", null, false),
      new FieldSpec(6, "spender", null, false),
      new FieldSpec(2, "value", null, true),
    }));
    types[6] = new Pair<>("TransferWithAuthorization", CollectionsKt.listOf(new FieldSpec[]{
      new FieldSpec(6, "from", null, false),
      new FieldSpec(6, "to", null, false),
      new FieldSpec(2, "value", null, true),
      new FieldSpec(4, "validAfter", "validAfter", false),
      new FieldSpec(4, "validBefore", "deadline", false),
      new FieldSpec(6, "nonce", null, false),
    }));
    types[7] = new Pair<>("ReceiveWithAuthorization", CollectionsKt.listOf(new FieldSpec[]{
      new FieldSpec(6, "from", null, false),
      new FieldSpec(6, "to", null, false),
      new FieldSpec(2, "value", null, true),
      new FieldSpec(4, "validAfter", "validAfter", false),
      new FieldSpec(4, "validBefore", "deadline", false),
      new FieldSpec(6, "nonce", null, false),
    }));
    TYPED_DATA_TYPES = MapsKt.mapOf(types);
  }

  /** Parses a decimal or 0x-prefixed hex integer; null when blank or malformed. */
  public static BigInteger parseBigInteger(String value) {
    String trimmed = StringsKt.trim((CharSequence) value).toString();
    if (trimmed.length() == 0) {
      return null;
    }
    Object result;
    try {
      // Only a leading 0x or 0X selects base 16: "0x1f" gives 31, "1f" fails in base 10, and a
      // bare "0x" leaves no digits, so both failures return null.
      if (!StringsKt.startsWith(trimmed, "0x", false) && !StringsKt.startsWith(trimmed, "0X", false)) {
        result = new BigInteger(trimmed, 10);
      } else {
        result = new BigInteger(trimmed.substring(2), 16);
      }
    } catch (Throwable e) {
      // Any parse error is caught here, and the return below maps it to null instead of rethrowing
      // it.
      result = ResultKt.createFailure(e);
    }
    return (BigInteger) (!(result instanceof Result.Failure) ? result : null);
  }

  /** Returns the display text of a value and whether it is an unlimited amount. */
  public static Pair<String, Boolean> summarizeJsonValue(JsonElement element) {
    Pair<String, Boolean> summary;
    // JsonNull is itself a JsonPrimitive, so it is tested first; otherwise it would be summarized
    // as the text "null".
    if (element instanceof JsonNull) {
      summary = new Pair<>("", Boolean.FALSE);
    } else if (element instanceof JsonPrimitive) {
      String raw = ((JsonPrimitive) element).getContent();
      // Quoted and unquoted content are parsed the same way, so a string of "0x" followed by 64 f
      // digits is flagged unlimited just like the bare number.
      BigInteger number = parseBigInteger(raw);
      Boolean unlimited = number != null && (number.equals(MAX_UINT256) || number.equals(MAX_UINT160));
      summary = new Pair<>(raw, unlimited);
    } else if (element instanceof JsonArray) {
      // Only the first three elements follow the count, so a five-element array reads "[5] " plus
      // three items. The -1 limit turns off joinToString's own cutoff, so "..." is never added.
      String text = "[" + ((JsonArray) element).size() + "] "
        + CollectionsKt.joinToString(CollectionsKt.take((Iterable) element, 3), ", ", "", "", -1, "...",
          new JsonFunctions(5));
      summary = new Pair<>(text, Boolean.FALSE);
    } else {
      if (!(element instanceof JsonObject)) {
        throw new NoWhenBranchMatchedException();
      }
      // Sorting by key makes the text the same whatever order the keys arrived in; arrays and
      // objects always report unlimited as false.
      String text = CollectionsKt.joinToString(
        CollectionsKt.sortedWith((Iterable) ((JsonObject) element).entrySet(), new EntryKeyComparator(2)),
        ", ", "", "", -1, "...", new JsonFunctions(6));
      summary = new Pair<>(text, Boolean.FALSE);
    }
    return summary;
  }

  /**
   * Returns "" for a missing key, a nested array or object, or JSON null; note that the key comes
   * before the object in the parameters.
   */
  public static String getStringValue(String key, JsonObject obj) {
    Object value = obj.get(key);
    JsonPrimitive primitive;
    if (value instanceof JsonPrimitive) {
      primitive = (JsonPrimitive) value;
    } else {
      primitive = null;
    }
    if (primitive == null) {
      return "";
    }
    if (primitive instanceof JsonNull) {
      return "";
    }
    String content = JsonElementKt.getContentOrNull(primitive);
    return content != null ? content : "";
  }
}
