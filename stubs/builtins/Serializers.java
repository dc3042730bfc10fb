// Stands in for kotlinx.serialization.builtins.BuiltinSerializersKt under a made-up name; hands on to the real one.
package builtins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class Serializers {
    private Serializers() {
    }

    /** ListSerializer(element) */
    public static KSerializer listOf(KSerializer element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }
}
