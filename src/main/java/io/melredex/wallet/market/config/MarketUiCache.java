/*
 * Keeps per-key UI cache state as JSON files under the app's "market-ui" files directory, one
 * SHA-256-named subdirectory per key holding "state.json". loadState takes the lock shared by
 * every instance on the same root and passes the file to readState. readState caps the size at 4
 * MiB, decodes UTF-8 strictly, accepts only "current" and "previous", and hands each of them to
 * parseEntry. Any failure while reading becomes null, and loadState turns that into an empty
 * state. writeState applies the same size cap, writes and syncs a temporary file, then renames it
 * over the target.
 */
package io.melredex.wallet.market.config;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import app.share.B_2;
import app.share.k_2;

public final class MarketUiCache {

    /**
     * Normalized absolute path of <filesDir>/market-ui; every per-key directory is created
     * directly beneath it.
     */
    public final Path root;

    public final String rootPath;

    // Shared by every cache opened on the same root directory.
    public final Object stateLock;

    public final Json json;

    /**
     * Class-wide monitor that guards every read and insert on entries.
     */
    public static final Object lock = new Object();
    /**
     * Maps a root path string to its lock object; the shown code only adds entries, so a root
     * keeps its lock for the life of the process.
     */
    public static final LinkedHashMap entries = new LinkedHashMap();

    public MarketUiCache(Context context) {
        File absoluteFile = new File(context.getFilesDir(), "market-ui").getAbsoluteFile();
        Intrinsics.checkNotNullExpressionValue(absoluteFile, "getAbsoluteFile(...)");
        this.root = absoluteFile.getAbsoluteFile().toPath().normalize();
        this.rootPath = this.root.toString();
        String canonicalRoot = this.root.toString();
        Object rootLock;
        // The lookup and the insert happen under one lock, so two constructors racing on the same
        // root cannot each create their own lock object.
        synchronized (lock) {
            rootLock = entries.get(canonicalRoot);
            if (rootLock == null) {
                rootLock = new Object();
                entries.put(canonicalRoot, rootLock);
            }
        }
        this.stateLock = rootLock;
        // Uses MarketConfigValidator's Json instance, so reading and writing follow that
        // instance's configuration.
        this.json = MarketConfigValidator.json;
    }

    /**
     * Hashes the key's UTF-8 bytes with SHA-256 and names the directory from the 32 digest bytes,
     * each formatted by %02x as two lowercase hex digits. The same key therefore always maps to
     * the same directory, and the key text never appears in the path.
     */
    public final File directoryFor(String key) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = key.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = instance.digest(bytes);
            Intrinsics.checkNotNull(digest);
            String name = k_2.d0(digest, value -> String.format("%02x", value));
            return new File(this.root.toFile(), name);
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchAlgorithmException escape unchecked through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when the field is missing, is JSON null, is not an object, has a name outside
     * the five allowed, or cannot be decoded. An empty object passes the name check and then
     * depends on the decoder.
     */
    public final MarketUiCacheEntry parseEntry(String str, JsonObject jsonObject) {
        JsonElement element = (JsonElement) jsonObject.get(str);
        if (element == null) {
            return null;
        }
        if (element instanceof JsonNull) {
            return null;
        }
        if (!(element instanceof JsonObject)) {
            return null;
        }
        Set all = B_2.W(new String[]{"config", "envelope", "payloadText", "etag", "savedAtMs"});
        JsonObject entryObject = (JsonObject) element;
        Iterable keys = (Iterable) entryObject.keySet();
        if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
            for (String next : (Iterable<String>) keys) {
                if (!all.contains(next)) {
                    return null;
                }
            }
        }
        Object validator;
        try {
            validator = (MarketUiCacheEntry) this.json.decodeFromJsonElement(MarketUiCacheEntry.Companion.serializer(), element);
        } catch (Throwable e) {
            validator = ResultKt.createFailure(e);
        }
        // A decode failure was captured as a Result failure marker, so it reads here as null
        // rather than an exception.
        return (MarketUiCacheEntry) (!(validator instanceof Result.Failure) ? validator : null);
    }

    /**
     * Never returns null: a missing, oversized or invalid state.json gives
     * MarketUiCacheState(null, null).
     */
    public final MarketUiCacheState loadState(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        MarketUiCacheState readState;
        synchronized (this.stateLock) {
            readState = readState(new File(directoryFor(key), "state.json"));
            if (readState == null) {
                readState = new MarketUiCacheState(null, null);
            }
        }
        return readState;
    }

    /**
     * Any exception, including an IOException or a JSON parse error, is caught and turned into
     * null. Null also comes back when the file is absent, not a regular file, or fails one of the
     * checks below.
     */
    public final MarketUiCacheState readState(File file) {
        Object result;
        try {
            result = null;
            // The length check only screens early; the file can grow after it, so the read below
            // enforces the limit again.
            if (file.isFile() && file.length() <= 4194304L) {
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] bytes;
                try {
                    // Reads one byte past the 4 MiB limit so an oversized file is noticed.
                    bytes = new byte[4194305];
                    int offset;
                    int read;
                    // Example: a 4194304-byte file stops at offset 4194304 when read returns -1
                    // and is trimmed by copyOf. A file that grew to 5 MB fills all 4194305 bytes
                    // and is rejected at the length check further down.
                    for (offset = 0; offset < 4194305; offset += read) {
                        read = fileInputStream.read(bytes, offset, 4194305 - offset);
                        if (read < 0) {
                            break;
                        }
                        if (read == 0) {
                            // Caught by the outer catch, so a stalled stream yields null instead
                            // of looping forever.
                            throw new IllegalStateException("cache read made no progress");
                        }
                    }
                    if (offset < 4194305) {
                        bytes = Arrays.copyOf(bytes, offset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
                    }
                } catch (Throwable readError) {
                    CloseableKt.closeFinally(fileInputStream, readError);
                    throw readError;
                }
                CloseableKt.closeFinally(fileInputStream, null);
                if (bytes.length <= 4194304L) {
                    CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
                    // REPORT makes malformed bytes throw instead of being replaced, so a corrupted
                    // file is rejected as a whole.
                    CodingErrorAction action = CodingErrorAction.REPORT;
                    String text = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                            .decode(ByteBuffer.wrap(bytes)).toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    JsonElement element = this.json.parseToJsonElement(text);
                    // A top-level array or primitive leaves result null.
                    JsonObject stateObject = element instanceof JsonObject ? (JsonObject) element : null;
                    if (stateObject != null) {
                        Iterable keys = (Iterable) stateObject.keySet();
                        if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                            for (String next : (Iterable<String>) keys) {
                                if (!Intrinsics.areEqual(next, "current") && !Intrinsics.areEqual(next, "previous")) {
                                    return null;
                                }
                            }
                        }
                        // Each entry is parsed on its own, so an invalid "previous" leaves that
                        // slot null without discarding "current".
                        result = new MarketUiCacheState(parseEntry("current", stateObject), parseEntry("previous", stateObject));
                    }
                }
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (MarketUiCacheState) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * The file must have a parent directory, which is created when absent. Oversized state throws
     * before anything touches the disk.
     */
    public final void writeState(File file, MarketUiCacheState marketUiCacheState) throws IOException {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
            throw new IllegalStateException("cannot create market UI cache directory");
        }
        KSerializer serializer = MarketUiCacheState.Companion.serializer();
        byte[] bytes = this.json.encodeToString(serializer, marketUiCacheState).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Same bound readState accepts, so a state that passes this check is never rejected by the
        // reader's size limits.
        if (bytes.length > 4194304L) {
            throw new IllegalStateException("market UI cache state exceeds 4 MiB");
        }
        // Written to a temporary file first and moved into place atomically.
        Path createTempFile = Files.createTempFile(parentFile.toPath(), ".state-", ".tmp");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile.toFile());
            try {
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                // Syncs the bytes to storage before the rename, so the renamed file holds the full
                // contents.
                fileOutputStream.getFD().sync();
            } catch (Throwable writeError) {
                CloseableKt.closeFinally(fileOutputStream, writeError);
                throw writeError;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            Files.move(createTempFile, file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } finally {
            // After a successful move there is nothing left to delete; after a failure this
            // removes the leftover temp file.
            Files.deleteIfExists(createTempFile);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
