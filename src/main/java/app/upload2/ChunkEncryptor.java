/*
 * One callable with two behaviours, picked by variant, that reuses the same three Serializable
 * slots and two strings for different roles. In the progress role the slots are mutable long
 * holders for the last sample time, the last byte count and the speed; each call updates them and
 * publishes a DownloadTask to UploadSessionRegistry. In the encryption role the first slot holds
 * the running chain hash, the second the file key and the third the nonce base. Segments must be
 * passed in order starting at 0, because each call reads the digest that the previous call left
 * behind.
 */
package app.upload2;

import io.melredex.wallet.data.FileVault;
import java.io.Serializable;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Variant 0 records upload progress; any other variant encrypts one segment with AES-GCM,
// chaining each segment's digest into the next segment's associated data.
public final class ChunkEncryptor implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects progress tracking and any other value selects segment encryption, so the meaning
     * of every other field depends on this value.
     */
    public final int variant;
    public final Serializable firstRef;
    public final Serializable secondRef;
    public final Serializable thirdRef;
    public final String firstText;
    public final String secondText;

    public ChunkEncryptor(Serializable serializable, Serializable serializable2, Serializable serializable3, String str, String str2, int i) {
        this.variant = i;
        this.firstRef = serializable;
        this.secondRef = serializable2;
        this.thirdRef = serializable3;
        this.firstText = str;
        this.secondText = str2;
    }

    @Override
    public final Object invoke(Object obj, Object p02) {
        try {
            switch (this.variant) {
                case 0: {
                    // In this branch obj is the number of bytes done so far and p02 is the
                    // expected total.
                    long current = (Long) obj;
                    long bytesTotal = (Long) p02;
                    long now = System.currentTimeMillis();
                    kotlin.jvm.internal.Ref.LongRef lastTime = (kotlin.jvm.internal.Ref.LongRef) this.firstRef;
                    long elapsed = i2.t_2.z(now - lastTime.element, 1L);
                    kotlin.jvm.internal.Ref.LongRef lastBytes = (kotlin.jvm.internal.Ref.LongRef) this.secondRef;
                    long previous = lastBytes.element;
                    kotlin.jvm.internal.Ref.LongRef speed = (kotlin.jvm.internal.Ref.LongRef) this.thirdRef;
                    if (current > previous) {
                        // Speed is in bytes per second; for example, 500,000 new bytes over 250 ms
                        // give 500000*1000/250 = 2,000,000. If current did not grow, the previous
                        // speed is kept.
                        speed.element = (current - previous) * 1000L / elapsed;
                    }
                    // Both holders are updated even when there was no progress, so the next
                    // interval is measured from this call.
                    lastTime.element = now;
                    lastBytes.element = current;
                    kotlinx.coroutines.flow.MutableStateFlow sessions = UploadSessionRegistry.sessions;
                    // upsertSession merges this entry with any existing entry for the same intent
                    // id, so repeated progress calls never create duplicates.
                    UploadSessionRegistry.upsertSession(new DownloadTask(this.firstText, this.secondText, current, bytesTotal, speed.element, null, 480));
                    return w3.z_2.a;
                }
                default: {
                    int segmentIndex = (Integer) obj;
                    byte[] plain = (byte[]) p02;
                    K3.k_2.e(plain, "plain");
                    kotlin.jvm.internal.Ref.ObjectRef chainRef = (kotlin.jvm.internal.Ref.ObjectRef) this.firstRef;
                    // Segment 0 resets the chain to 32 zero bytes, so a new file never continues
                    // the chain of an earlier one.
                    if (segmentIndex == 0) {
                        chainRef.element = new byte[32];
                    }
                    FileVault fileVault = FileVault.INSTANCE;
                    long segment = segmentIndex;
                    byte[] chainHash = (byte[]) chainRef.element;
                    byte[] fileKey = (byte[]) this.secondRef;
                    K3.k_2.e(fileKey, "key");
                    byte[] nonceBase = (byte[]) this.thirdRef;
                    K3.k_2.e(nonceBase, "nonceBase");
                    String keyHash = this.firstText;
                    K3.k_2.e(keyHash, "keyHash");
                    String label = this.secondText;
                    K3.k_2.e(chainHash, "chainHash");
                    // The segment index feeds the nonce derivation, and the AAD builder also
                    // receives keyHash, label and the previous segment's digest.
                    byte[] nonce = FileVault.deriveNonce(fileKey, nonceBase, segment);
                    byte[] aad = FileVault.buildAad(keyHash, segment, label, chainHash);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // The tag is 128 bits; with NoPadding the output is the plaintext length plus
                    // 16 tag bytes.
                    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(fileKey, "AES"), new GCMParameterSpec(128, nonce));
                    cipher.updateAAD(aad);
                    byte[] ciphertext = cipher.doFinal(plain);
                    K3.k_2.d(ciphertext, "doFinal(...)");
                    // The digest is taken after doFinal, from the ciphertext, and becomes the
                    // chain input that the next segment's AAD receives.
                    chainRef.element = FileVault.segmentDigest(segment, ciphertext);
                    return ciphertext;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from Cipher escape unwrapped, since invoke cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets the
        // original Throwable propagate unchanged; the declared return type lets callers write
        // throw.
        throw (T) thrown;
    }
}
