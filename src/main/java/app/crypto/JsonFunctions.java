package app.crypto;

import app.bridge.Eip712Types;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;

/**
 * The typed-data display's small functions, chosen by kind: 4 configures the parser, 5 shows an
 * array element, 6 shows an object entry as "key: value".
 */
public final class JsonFunctions implements Function1 {
    public final int kind;

    public JsonFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 4:
                // Pages send typed data with fields this wallet does not show; they are skipped.
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 5:
                return Eip712Types.summarizeJsonValue((JsonElement) arg).getFirst();
            default: {
                Map.Entry entry = (Map.Entry) arg;
                return entry.getKey() + ": " + Eip712Types.summarizeJsonValue((JsonElement) entry.getValue()).getFirst();
            }
        }
    }
}
