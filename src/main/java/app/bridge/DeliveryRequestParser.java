/*
 * Checks the first element of a JSON parameter array and turns it into a ParsedDeliveryRequest.
 * That element must be an object whose "market" is 0x followed by exactly 40 hex digits and whose
 * "intentId" is not blank. Both values are trimmed before they are checked, and each failure
 * throws an IllegalArgumentException with a short message.
 */
package app.bridge;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class DeliveryRequestParser {
  public static final Regex ADDRESS_PATTERN = new Regex("^0x[0-9a-fA-F]{40}$");

  public static ParsedDeliveryRequest parseDeliveryRequest(JsonArray params) {
    // An empty array, or a first element that is not an object, ends in "Missing delivery
    // request".
    Object first = CollectionsKt.getOrNull(params, 0);
    JsonObject body = first instanceof JsonObject ? (JsonObject) first : null;
    if (body == null) {
      throw new IllegalArgumentException("Missing delivery request");
    }
    Object marketValue = body.get("market");
    JsonPrimitive marketPrimitive = marketValue instanceof JsonPrimitive ? (JsonPrimitive) marketValue : null;
    String marketContent;
    String market = null;
    // A missing, nested or JSON null market becomes "", which then fails the address check;
    // numbers and booleans are checked by their text.
    if (marketPrimitive != null && (marketContent = JsonElementKt.getContentOrNull(marketPrimitive)) != null) {
      market = StringsKt.trim((CharSequence) marketContent).toString();
    }
    if (market == null) {
      market = "";
    }
    Object intentValue = body.get("intentId");
    JsonPrimitive intentPrimitive = intentValue instanceof JsonPrimitive ? (JsonPrimitive) intentValue : null;
    String intentId = null;
    if (intentPrimitive != null) {
      String intentContent = JsonElementKt.getContentOrNull(intentPrimitive);
      if (intentContent != null) {
        intentId = StringsKt.trim((CharSequence) intentContent).toString();
      }
    }
    if (intentId == null) {
      intentId = "";
    }
    // The market is checked first, so a request missing both fields reports "Invalid market
    // address". Mixed-case hex passes, but 39 digits or a missing 0x prefix fails.
    if (!ADDRESS_PATTERN.matches(market)) {
      throw new IllegalArgumentException("Invalid market address");
    }
    // A whitespace-only id is trimmed to "" and rejected here.
    if (intentId.length() <= 0) {
      throw new IllegalArgumentException("Missing intent id");
    }
    return new ParsedDeliveryRequest(market, intentId);
  }
}
