/*
 * Checks the parser on a JSON params array: it reads market and intentId from the first element,
 * trims them, and refuses a bad address, a blank intent or a non-object element, each with its own
 * message.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import org.junit.Test;

public class DeliveryRequestParserTest {
  /**
   * The text must parse to a JSON array; anything else fails the cast.
   */
  private static JsonArray params(String json) {
    return (JsonArray) Json.Default.parseToJsonElement(json);
  }

  @Test
  public void goodRequestGivesTrimmedMarketAndIntent() {
    ParsedDeliveryRequest parsed = DeliveryRequestParser.parseDeliveryRequest(
        params("[{\"market\":\" 0x00000000000000000000000000000000000000aB \",\"intentId\":\" i-7 \"}]"));
    assertEquals(new ParsedDeliveryRequest("0x00000000000000000000000000000000000000aB", "i-7"), parsed);
  }

  @Test
  public void refusesBadMarketBeforeMissingIntentAndMissingBody() {
    IllegalArgumentException bad = assertThrows(IllegalArgumentException.class,
        () -> DeliveryRequestParser.parseDeliveryRequest(params("[{\"market\":\"0X00000000000000000000000000000000000000ab\"}]")));
    assertEquals("Invalid market address", bad.getMessage());
    IllegalArgumentException noIntent = assertThrows(IllegalArgumentException.class,
        () -> DeliveryRequestParser.parseDeliveryRequest(params("[{\"market\":\"0x00000000000000000000000000000000000000ab\",\"intentId\":\"  \"}]")));
    assertEquals("Missing intent id", noIntent.getMessage());
    IllegalArgumentException none = assertThrows(IllegalArgumentException.class,
        () -> DeliveryRequestParser.parseDeliveryRequest(params("[1]")));
    assertEquals("Missing delivery request", none.getMessage());
  }
}
