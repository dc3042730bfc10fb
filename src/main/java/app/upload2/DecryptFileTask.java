/*
 * Runs as a coroutine body that checks a manifest's encryption block against a data key, then
 * decrypts a ciphertext file into a plaintext file and returns that File. invoke builds a fresh
 * task through create and calls invokeSuspend, which never suspends: it either returns the file or
 * throws. The SHA-256 hex of the key is compared with the manifest's key hash, and then
 * FileVault.planSegments chooses the segment layout. With several plans, the whole ciphertext goes
 * through FileVault in memory. With one plan, the ciphertext is streamed segment by segment, each
 * decryption receives the digest of the sealed segment before it, and the file sizes are checked
 * before and after.
 */
package app.upload2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Base64;
import java.util.List;

import app.chain.RpcException;
import app.chain.RpcJson;
import app.crypto.Secp256k1Utils;
import app.share.CollectionUtils;
import storage.SegmentPlan;
import app.text.StringUtils;
import app.util.AppUtils;
import app.util2.CommonUtils;
import io.melredex.wallet.data.FileVault;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;

/**
 * Decrypts the ciphertext file into the plaintext file and returns the plaintext file.
 * A single segment plan is decrypted segment by segment as it is read.
 */
public final class DecryptFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create copies these four inputs into each new instance. dataKey is the raw key, and its
     * SHA-256 hex is both checked against the manifest and passed to the decryption calls.
     */
    public final JsonObject manifest;
    public final byte[] dataKey;
    public final File cipherFile;
    public final File plainFile;

    public DecryptFileTask(JsonObject manifest, byte[] dataKey, File cipherFile, File plainFile,
            Continuation continuation) {
        // Arity 2 matches the (scope, completion) pair that invoke receives.
        super(2, continuation);
        this.manifest = manifest;
        this.dataKey = dataKey;
        this.cipherFile = cipherFile;
        this.plainFile = plainFile;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The work runs on a new copy made by create with the given completion, and the scope is
        // not kept.
        return ((DecryptFileTask) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        File cipherFile = this.cipherFile;
        File plainFile = this.plainFile;
        // The value argument is ignored, so the copy differs from this instance only in its
        // completion.
        return new DecryptFileTask(manifest, dataKey, cipherFile, plainFile, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows a failed resume value before any file is touched.
            ResultKt.throwOnFailure(result);
            JsonObject manifest = this.manifest;
            Object encryptionValue = manifest.get("encryption");
            JsonObject encryption;
            // A missing encryption entry and a non-object one both lead to the localized error
            // below.
            if (encryptionValue instanceof JsonObject) {
                encryption = (JsonObject) encryptionValue;
            } else {
                encryption = null;
            }
            if (encryption == null) {
                throw new RpcException(CommonUtils.localizeText("这个文件没有加密"), 0);
            }
            byte[] dataKey = this.dataKey;
            String sha256Hex = Secp256k1Utils.sha256Hex(dataKey);
            // Snake-case keys are tried before camelCase ones. If neither key is present, the hash
            // is empty and the comparison below is skipped.
            String keyHash = RpcJson.readString("key_hash", encryption);
            if (keyHash == null) {
                keyHash = RpcJson.readString("keyHash", encryption);
                if (keyHash == null) {
                    keyHash = "";
                }
            }
            String manifestKeyHash = StringUtils.removePrefix(keyHash, "0x");
            // The match is exact string equality after one leading 0x is dropped, so the manifest
            // hash must use the same letter case as the output of sha256Hex.
            if (manifestKeyHash.length() > 0 && !manifestKeyHash.equals(sha256Hex)) {
                throw new RpcException("data key does not match manifest", 0);
            }
            FileVault fileVault = FileVault.INSTANCE;
            String nonceBase64 = RpcJson.readString("nonce_base64", encryption);
            if (nonceBase64 == null) {
                nonceBase64 = RpcJson.readString("nonceBase64", encryption);
                if (nonceBase64 == null) {
                    nonceBase64 = "";
                }
            }
            // Malformed Base64 makes decode throw IllegalArgumentException, which the outer catch
            // rethrows unchanged.
            byte[] nonce = Base64.getDecoder().decode(nonceBase64);
            Intrinsics.checkNotNullExpressionValue(nonce, "decode(...)");
            List plans = FileVault.planSegments(encryption, manifest);
            // An empty plan list means no allowed segment size fits, and the message reports the
            // largest value in UploadPolicy.segmentSizesMib.
            if (plans.isEmpty()) {
                throw new RpcException("single-segment intent is larger than every allowed segment size (max "
                        + CollectionUtils.maxOf(UploadPolicy.segmentSizesMib) + " MiB)", 0);
            }
            int planCount = plans.size();
            File cipherFile = this.cipherFile;
            File plainFile = this.plainFile;
            if (planCount > 1) {
                // With several plans, only the last one sets the expected size: its plaintext size
                // plus 16. For example, 1,000,000 plaintext bytes require a ciphertext of exactly
                // 1,000,016 bytes.
                long expectedCipherSize = ((SegmentPlan) CollectionUtils.last(plans)).getPlaintextSize() + 16;
                if (cipherFile.length() != expectedCipherSize) {
                    throw new RpcException("ciphertext size " + cipherFile.length() + " does not match plan "
                            + expectedCipherSize, 0);
                }
                // Any earlier plaintext file is removed first, and the result of delete is not
                // checked.
                plainFile.delete();
                // The whole ciphertext is read into a byte array and handed, together with every
                // plan, to decryptWithAnySegmentSize, so both contents are held in memory at once.
                FilesKt.writeBytes(plainFile, FileVault.decryptWithAnySegmentSize(FilesKt.readBytes(cipherFile),
                        dataKey, nonce, sha256Hex, plans));
                return plainFile;
            }
            SegmentPlan segmentPlan = (SegmentPlan) CollectionUtils.last(plans);
            long planSegmentCount = segmentPlan.getTotalSegments();
            long plainSize = segmentPlan.getPlaintextSize();
            // The segment count is narrowed to int for the loop. The plan hash covers the key
            // hash, nonce, total size, segment size and count, and goes into every segment's
            // decryption.
            int segmentCount = (int) planSegmentCount;
            String planHash = FileVault.computePlanHash(sha256Hex, nonce, plainSize, segmentPlan.getPlaintextSegmentSize(),
                    planSegmentCount);
            // Each segment adds 16 bytes to its plaintext, so 3 segments over 10,000,000 plaintext
            // bytes require exactly 10,000,048 ciphertext bytes. This is checked before any output
            // is written.
            long expectedCipherSize = segmentPlan.getTotalSegments() * 16L + plainSize;
            if (cipherFile.length() != expectedCipherSize) {
                throw new RpcException("ciphertext size " + cipherFile.length() + " does not match plan "
                        + expectedCipherSize, 0);
            }
            // The first segment uses 32 zero bytes as its previous digest, and each later segment
            // gets the digest of the one before it, so segments must be processed in order.
            byte[] previousDigest = new byte[32];
            plainFile.delete();
            File file = plainFile;
            // Both streams use 8 KiB buffers. Output is opened before input, so the nested
            // handlers below close input first.
            BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file), 8192);
            byte[] key = this.dataKey;
            try {
                InputStream input = new BufferedInputStream(new FileInputStream(cipherFile), 8192);
                try {
                    for (int index = 0; index < segmentCount; index++) {
                        long segmentSize = segmentPlan.getPlaintextSegmentSize();
                        long segmentIndex = index;
                        // The last segment may be short. With segment size 4 and plaintext size
                        // 10, the lengths are 4, 4 and 2, sealed as 20, 20 and 18 bytes.
                        int plainLength = (int) Math.min(segmentSize, plainSize - segmentIndex * segmentSize);
                        int sealedLength = plainLength + 16;
                        byte[] sealed = new byte[sealedLength];
                        int read;
                        // Fill the whole sealed segment; a short stream means the file was cut off.
                        for (int offset = 0; offset < sealedLength; offset += read) {
                            // A read may return fewer bytes than requested, so offset advances by
                            // the count that arrived until the sealed buffer is full.
                            read = input.read(sealed, offset, sealedLength - offset);
                            if (read < 0) {
                                throw new RpcException("ciphertext ended inside a segment", 0);
                            }
                        }
                        byte[] decrypted = FileVault.decryptSegment(sealed, key, nonce, sha256Hex, segmentIndex,
                                planHash, previousDigest);
                        // The digest is taken from this segment's index and sealed bytes, and it
                        // is used only by the next iteration.
                        previousDigest = FileVault.segmentDigest(segmentIndex, sealed);
                        // At most plainLength bytes are written, so a longer decrypted array
                        // cannot push the file past the plan.
                        output.write(decrypted, 0, Math.min(decrypted.length, plainLength));
                    }
                } catch (Throwable thrown) {
                    // Input goes to closeWithSuppressed together with the failure, and then the
                    // original failure is rethrown. The outer handler does the same for output.
                    AppUtils.closeWithSuppressed(input, thrown);
                    throw thrown;
                }
                AppUtils.closeWithSuppressed(input, null);
            } catch (Throwable thrown) {
                AppUtils.closeWithSuppressed(output, thrown);
                throw thrown;
            }
            AppUtils.closeWithSuppressed(output, null);
            // After both streams are closed, the written length must equal the plan's plaintext
            // size.
            if (file.length() != plainSize) {
                throw new RpcException("decrypted size " + file.length() + " does not match plan " + plainSize, 0);
            }
            return file;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as I/O errors reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
