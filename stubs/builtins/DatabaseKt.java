// Stands in for kotlinx.serialization.builtins.BuiltinSerializersKt under a made-up name; hands on to the real one.
package builtins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DatabaseKt {
    private DatabaseKt() {
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
