/*
 * Persists one JSON market snapshot per chain under the app's files directory, at
 * market-read/<chainId>/snapshot.json. A write holds one lock for its whole sequence. It encodes
 * the snapshot with the shared API client into UTF-8 bytes and rejects results over 1 MiB. It then
 * writes and syncs a temp file in the same directory and moves that file over the target in one
 * atomic replace.
 */
package app.market;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import android.content.Context;

import app.market.client.ApiClientHolder;
import app.util.AppUtils;

import io.melredex.wallet.market.api.MarketSnapshotDto;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public final class MarketReadCache {
    private static final MarketReadCacheCompanion Companion = new MarketReadCacheCompanion();
    public final File cacheDir;
    /**
     * Only writes made through this instance are serialized; another instance has its own lock
     * over the same directory.
     */
    public final Object lock;

    public MarketReadCache(Context context) {
        File resolvedDir = new File(context.getFilesDir(), "market-read");
        this.cacheDir = resolvedDir;
        this.lock = new Object();
    }

    /**
     * Only builds the path and creates nothing on disk. For example, chainId 7 gives
     * <filesDir>/market-read/7/snapshot.json, while 0 or a negative id throws.
     */
    public final File snapshotFile(long chainId) {
        if (chainId <= 0L) {
            throw new IllegalArgumentException("chainId must be positive");
        }
        File chainDir = new File(this.cacheDir, String.valueOf(chainId));
        return new File(chainDir, "snapshot.json");
    }

    public final void write(long chainId, MarketSnapshotDto snapshot) {
        try {
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            synchronized (this.lock) {
                File target = snapshotFile(chainId);
                File targetDir = target.getParentFile();
                if (targetDir == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The isDirectory check comes first, so an existing directory is not treated as a
                // mkdirs failure.
                if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
                    throw new IllegalStateException("cannot create market read cache directory");
                }
                String string = ApiClientHolder.client.encodeToString(MarketSnapshotDto.Companion.serializer(), snapshot);
                byte[] data = string.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(data, "getBytes(...)");
                // The limit counts encoded bytes, not characters: 1048576 bytes is 1 MiB, and each
                // non-ASCII character takes several bytes.
                if (data.length > 1048576) {
                    throw new IllegalStateException("market read cache exceeds 1 MiB");
                }
                // Write to a temp file, sync it, then atomically replace the snapshot.
                Path tempPath = Files.createTempFile(targetDir.toPath(), ".snapshot-", ".tmp");
                try {
                    FileOutputStream fos = new FileOutputStream(tempPath.toFile());
                    try {
                        fos.write(data);
                        fos.flush();
                        // Syncing before the move makes the file contents reach storage before the
                        // snapshot path points at them.
                        fos.getFD().sync();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            AppUtils.closeWithSuppressed(fos, th);
                            throw th2;
                        }
                    }
                    AppUtils.closeWithSuppressed(fos, null);
                    Files.move(tempPath, target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                } finally {
                    // After a successful move the temp path is gone, so this does nothing; on any
                    // earlier failure it removes the leftover temp file.
                    Files.deleteIfExists(tempPath);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method with its original exception type,
            // even though write declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
