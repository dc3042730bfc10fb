// Stands in for kotlinx.serialization.json.JsonElementKt under a shortened name; each member hands on to the real one.
package j4;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class j_2 {
    private j_2() {
    }

    /** JsonPrimitive(Number) */
    public static JsonPrimitive a(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** JsonPrimitive(String) */
    public static JsonPrimitive b(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** booleanOrNull */
    public static Boolean d(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    /** contentOrNull */
    public static String e(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    /** jsonObject */
    public static JsonObject h(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** jsonPrimitive */
    public static JsonPrimitive i(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** long */
    public static long j(JsonPrimitive primitive) {
        return JsonElementKt.getLong(primitive);
    }
}
