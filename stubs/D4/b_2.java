// Stands in for kotlinx.serialization's builder facades (BuiltinSerializersKt, JsonKt) under a shortened name; each member hands on to the real one.
package D4;

import i4.c_2;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class b_2 {
    private b_2() {
    }

    /** KSerializer.nullable */
    public static <T> KSerializer<T> J(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Json { builderAction } */
    public static Json i(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    /** ListSerializer(element) */
    public static c_2 j(KSerializer element) {
        return new c_2(element, 0);
    }

    /** castToSuppLibClass(type, handler): the WebView boundary handler seen as the given interface. */
    public static Object s(Class<?> type, java.lang.reflect.InvocationHandler handler) {
        return boundary.DatabaseKt.castTo(type, handler);
    }

    /** Haze's blur-layer step: nothing is drawn here, so there is no layer. */
    public static p0.b_2 x(E0.L_2 drawScope, X2.i_2 node, float scale, long size, long offset) {
        return null;
    }

    /** Haze's translate-and-scale draw step: nothing is drawn here. */
    public static void B(E0.L_2 drawScope, long offset, long scale, boolean alpha, Function1 block) {
    }
}
