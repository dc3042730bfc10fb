/*
 * Walks a list of JSON intent rows and tallies the open ones into a PendingIntents. An empty list
 * gives a count of 0 and 0 bytes.
 */
package app.upload2;

import app.chain.RpcJson;
import i2.LayoutSizes;
import K3.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class PendingIntentsSummarizer {
    public static PendingIntents summarize(List intents) {
        int i = 0;
        long j = 0L;
        for (kotlinx.serialization.json.JsonObject element : (List<kotlinx.serialization.json.JsonObject>) intents) {
            String status = RpcJson.readString("status", element);
            String normalized;
            // A missing status becomes "", which is not in the set, so that row is skipped.
            // Lowercasing with Locale.ROOT makes "Pending" and "PENDING" both match.
            if (status != null) {
                normalized = status.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
            } else {
                normalized = "";
            }
            if (PendingIntents.pendingStatuses.contains(normalized)) {
                i++;
                // Example: the rows ("PENDING", 100), ("done", 50) and ("uploaded", no file_size)
                // give a count of 2 and 100 bytes, with the missing size read as 0L.
                j += LayoutSizes.orDefault(RpcJson.readLong("file_size", element), 0L);
            }
        }
        return new PendingIntents(i, j);
    }
}
