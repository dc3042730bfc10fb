/*
 * Comparator whose ordering is chosen by an integer kind fixed at construction. Each kind casts
 * both arguments to one record type and compares a single key with compareValues.
 */
package app.upload2;

import K3.Intrinsics;
import app.chain.RpcJson;
import kotlin.comparisons.ComparisonsKt;
import io.melredex.wallet.data.CompletedDownload;
import io.melredex.wallet.data.DownloadSession;
import io.melredex.wallet.data.LocalNotification;
import io.melredex.wallet.data.OpenedShareFile;
import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadSession;
import kotlinx.serialization.json.JsonObject;
import kotlin.Pair;

import java.util.Comparator;
import java.util.Locale;

// One comparator per kind; most kinds sort newest first.
public final class ItemComparator implements Comparator {
	/**
	 * Kinds 0 to 11 have their own cases, and any other value, including a negative one, falls
	 * through to the default.
	 */
	public final int kind;

	public ItemComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object t1, Object t2) {
		switch (kind) {
			case 0:
				// Kind 0 orders Pair values by their Long second element, smallest first;
				// compareValues places null before any value.
				return ComparisonsKt.compareValues((Long) ((Pair) t1).getSecond(), (Long) ((Pair) t2).getSecond());
			case 1:
				// Descending kinds pass t2 first, so an item with completedAt 9 sorts ahead of one
				// with completedAt 5.
				return ComparisonsKt.compareValues(((CompletedDownload) t2).completedAt,
						((CompletedDownload) t1).completedAt);
			case 2:
				{
					String fileName = ((DownloadTask) t1).fileName;
					Locale locale = Locale.ROOT;
					// Kind 2 orders file names alphabetically and ignores case. Locale.ROOT keeps
					// the lower-casing independent of the device locale.
					String lhs = fileName.toLowerCase(locale);
					Intrinsics.checkNotNullExpressionValue(lhs, "toLowerCase(...)");
					String rhs = ((DownloadTask) t2).fileName.toLowerCase(locale);
					Intrinsics.checkNotNullExpressionValue(rhs, "toLowerCase(...)");
					return ComparisonsKt.compareValues(lhs, rhs);
				}
			case 3:
				return ComparisonsKt.compareValues(((DownloadSession) t2).updatedAt, ((DownloadSession) t1).updatedAt);
			case 4:
				return ComparisonsKt.compareValues(((LocalNotification) t2).timestamp,
						((LocalNotification) t1).timestamp);
			case 5:
				return ComparisonsKt.compareValues(((LocalNotification) t2).timestamp,
						((LocalNotification) t1).timestamp);
			case 6:
				// Kinds 6, 8 and 9 read created_at_unix from JSON objects through RpcJson.readLong
				// and put the latest first.
				return ComparisonsKt.compareValues(RpcJson.readLong("created_at_unix", (JsonObject) t2),
						RpcJson.readLong("created_at_unix", (JsonObject) t1));
			case 7:
				return ComparisonsKt.compareValues(((OpenedShareFile) t2).openedAt, ((OpenedShareFile) t1).openedAt);
			case 8:
				return ComparisonsKt.compareValues(RpcJson.readLong("created_at_unix", (JsonObject) t2),
						RpcJson.readLong("created_at_unix", (JsonObject) t1));
			case 9:
				return ComparisonsKt.compareValues(RpcJson.readLong("created_at_unix", (JsonObject) t2),
						RpcJson.readLong("created_at_unix", (JsonObject) t1));
			case 10:
				// Kinds 10 and 11 put the smaller key first. The default reverses kind 11, so it
				// orders UploadSession updatedAt with the largest first.
				return ComparisonsKt.compareValues(((UploadDraft) t1).createdAtMillis,
						((UploadDraft) t2).createdAtMillis);
			case 11:
				return ComparisonsKt.compareValues(((UploadSession) t1).updatedAt, ((UploadSession) t2).updatedAt);
			default:
				return ComparisonsKt.compareValues(((UploadSession) t2).updatedAt, ((UploadSession) t1).updatedAt);
		}
	}
}
