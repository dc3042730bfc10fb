/*
 * Turns the stored fields map into a JsonObject, converting each value with
 * WalletScreens2.toJsonElement. It then wraps that object, with the id, name, start and end times
 * and status, in a new FileSheetTarget and writes it into resultState. Each invoke builds a new
 * map and a new target.
 */
package app.wallet.ui3;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonObject;
import app.wallet.ui3.WalletScreens2;

public final class ConfigSnapshotProducer implements Function0 {
    public final String id;
    public final String name;
    public final long startMillis;
    public final long endMillis;
    public final String status;
    public final Map fields;
    public final T.Y_2 resultState;

    public ConfigSnapshotProducer(String id, String name, long startMillis, long endMillis, String status, Map fields, T.Y_2 resultState) {
        this.id = id;
        this.name = name;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.status = status;
        this.fields = fields;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        Map fields = this.fields;
        Iterable entrySet = fields.entrySet();
        int capacity = x3.y.d0(x3.n_2.U(entrySet, 10));
        // Raises the capacity worked out by the x3 helpers to at least 16. LinkedHashMap keeps the
        // entries in the source map's iteration order.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : entrySet) {
            // Keys are cast to String, so a map with any other key type throws ClassCastException
            // here.
            linkedHashMap.put((String) ((Map.Entry) obj).getKey(), WalletScreens2.toJsonElement(((Map.Entry) obj).getValue()));
        }
        JsonObject jsonObject = new JsonObject(linkedHashMap);
        FileSheetTarget result = new FileSheetTarget(this.id, this.name, this.startMillis, this.endMillis, this.status, jsonObject);
        this.resultState.setValue(result);
        return Unit.INSTANCE;
    }
}
