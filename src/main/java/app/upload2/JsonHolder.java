/*
 * Holds a non-null JSON object together with a flag; getValue and getPayload both return that same
 * object.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class JsonHolder {
    public final boolean strict;
    public final kotlinx.serialization.json.JsonObject value$delegate;

    public JsonHolder(kotlinx.serialization.json.JsonObject json, boolean known) {
        Intrinsics.checkNotNullParameter(json, "value");
        this.value$delegate = json;
        // strict is set from the known argument and is read only through the public field.
        this.strict = known;
    }

    public final kotlinx.serialization.json.JsonObject getValue() { return value$delegate; }
    public final kotlinx.serialization.json.JsonObject getPayload() { return value$delegate; }
}
