// Stands in for kotlinx.serialization.json.JsonElementSerializer under its shortened name: a is the real serializer.
package j4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class k_2 {
    public static final KSerializer a = JsonElementSerializer.INSTANCE;

    private k_2() {
    }
}
