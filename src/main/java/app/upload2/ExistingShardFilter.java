/*
 * A predicate over JSON rows, called as a Function1 that returns a Boolean. It reads a row's
 * intent id, then its status and file size, and accepts the row only when every condition holds.
 * The intent id is read from intent_id first and from intentId second, and the status is compared
 * in lower case.
 */
package app.upload2;

import app.chain.RpcJson;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

/**
 * Matches a row whose intent is not in the given set, whose status is one of
 * {@link StorageClient#inFlightStatuses} and whose file size equals the given one.
 */
public final class ExistingShardFilter implements Function1 {
    public final Set excludedIntentIds;
    public final long fileSize;

    public ExistingShardFilter(Set set, long j) {
        this.excludedIntentIds = set;
        this.fileSize = j;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonObject jsonObjectR = (JsonObject) obj;
        Intrinsics.checkNotNullParameter(jsonObjectR, "row");
        String str = RpcJson.readString("intent_id", jsonObjectR);
        if (str == null) {
            str = RpcJson.readString("intentId", jsonObjectR);
        }
        boolean matches;
        // When the c0 check on the excluded ids and this row's intent id is true, the row is
        // rejected without reading status or size.
        if (!x3.l_2.c0((Iterable) this.excludedIntentIds, str)) {
            String str2 = RpcJson.readString("status", jsonObjectR);
            if (str2 == null) {
                str2 = "";
            }
            // Locale.ROOT keeps the lowering independent of the device locale; for example,
            // "Pending" becomes "pending".
            String status = str2.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(status, "toLowerCase(...)");
            // Both conditions must hold, and file_size must equal the captured size exactly as a
            // long.
            matches = StorageClient.inFlightStatuses.contains(status) && RpcJson.readLong("file_size", jsonObjectR) == this.fileSize;
        } else {
            matches = false;
        }
        return matches;
    }
}
