/*
 * Holds one shared Json instance, derived from Json.Default, configured by the ResultMapper(27)
 * builder function and created once at class load.
 */
package app.upload2;

import kotlinx.serialization.json.Json;
import app.crypto.ResultMapper;
import kotlinx.serialization.json.JsonKt;

public abstract class SerialFormats {
    public static final Json JSON = JsonKt.Json(kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1) new ResultMapper(27));
}
