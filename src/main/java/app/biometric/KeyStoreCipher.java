/*
 * Encrypts and decrypts byte arrays with AES-GCM under one 256-bit key kept in the Android
 * keystore under a fixed alias. Both operations fetch that key through getOrCreateMasterKey, which
 * creates it on first use and caches it in a volatile static. The encrypt output carries its own
 * IV, so decrypt needs only that blob and the same key.
 */
package app.biometric;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class KeyStoreCipher {
    public static final KeyStoreCipher INSTANCE;
    public static volatile SecretKey cachedKey;

    static {
        KeyStoreCipher keyStoreCipher = new KeyStoreCipher();
        INSTANCE = keyStoreCipher;
        cachedKey = null;
    }

    // blob layout: 12-byte IV followed by the GCM ciphertext and tag
    public final byte[] decrypt(byte[] blob) {
        try {
            Intrinsics.checkNotNullParameter(blob, "blob");
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is DECRYPT_MODE; 128 is the tag length in bits. A blob shorter than 12 bytes
            // makes copyOfRange throw, and a wrong key or altered bytes make doFinal fail tag
            // verification.
            instance.init(2, getOrCreateMasterKey(), new GCMParameterSpec(128, ArraysKt.copyOfRange(blob, 0, 12)));
            byte[] output = instance.doFinal(ArraysKt.copyOfRange(blob, 12, blob.length));
            Intrinsics.checkNotNullExpressionValue(output, "doFinal(...)");
            return output;
        } catch (Throwable thrown) {
            // Checked exceptions from the JCA calls are rethrown as-is, without wrapping, even
            // though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] encrypt(byte[] plain) {
        try {
            Intrinsics.checkNotNullParameter(plain, "plain");
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE; no IV is supplied, so the cipher picks a fresh one for each
            // call.
            instance.init(1, getOrCreateMasterKey());
            byte[] iv = instance.getIV();
            Intrinsics.checkNotNull(iv);
            byte[] output = instance.doFinal(plain);
            Intrinsics.checkNotNullExpressionValue(output, "doFinal(...)");
            // The IV is prepended so decrypt can split it off: a 5-byte input gives 12 + 5 + 16
            // tag = 33 bytes.
            return ArraysKt.plus(iv, output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Double-checked locking: the unsynchronized read serves the common case, and the second read
     * inside the lock stops two threads from both generating a key.
     */
    public final SecretKey getOrCreateMasterKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        SecretKey secretKey = cachedKey;
        if (secretKey != null) {
            return secretKey;
        }
        synchronized (this) {
            SecretKey cached = cachedKey;
            if (cached != null) {
                return cached;
            }
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before use; null means no input stream or password.
            instance.load(null);
            Key key = instance.getKey("pimu_master_key", null);
            // An entry under the alias that is not a SecretKey is treated as absent and a new key
            // is generated.
            SecretKey masterKey = key instanceof SecretKey ? (SecretKey) key : null;
            if (masterKey == null) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                // Purpose 3 is ENCRYPT | DECRYPT, and the block mode and padding must match the
                // transformation used in encrypt and decrypt.
                keyGenerator.init(new KeyGenParameterSpec.Builder("pimu_master_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
                masterKey = keyGenerator.generateKey();
            }
            // Written only while holding the lock, so every later caller takes the fast path
            // above.
            cachedKey = masterKey;
            Intrinsics.checkNotNullExpressionValue(masterKey, "synchronized(...)");
            return masterKey;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no checked-exception rule applies; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
