// Stands in for kotlinx.serialization's builder facades (BuiltinSerializersKt.ListSerializer, JsonKt.Json) under a made-up name; hands on to the real ones.
package serializers;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class DatabaseKt {
    private DatabaseKt() {
    }

    /** ListSerializer(element) */
    public static ArrayListSerializer listSerializer(KSerializer element) {
        return (ArrayListSerializer) BuiltinSerializersKt.ListSerializer(element);
    }

    /** Json { builderAction } */
    public static Json createJsonCache(Function1<JsonBuilder, kotlin.Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
