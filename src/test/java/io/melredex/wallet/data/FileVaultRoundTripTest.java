package io.melredex.wallet.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.upload2.ChunkEncryptor;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import org.junit.Test;

/**
 * The upload path's segment encryption (ChunkEncryptor) and the download path's decryption
 * (FileVault.decryptSegment) agree: segments come back whole in order, and a reordered segment
 * fails its tag.
 */
public class FileVaultRoundTripTest {
    @Test
    public void segmentsRoundTrip() throws Exception {
        SecureRandom random = new SecureRandom();
        byte[] key = new byte[32];
        byte[] nonceBase = new byte[32];
        random.nextBytes(key);
        random.nextBytes(nonceBase);
        byte[] plain = new byte[10000];
        random.nextBytes(plain);
        long segmentSize = 4096;
        long total = (plain.length + segmentSize - 1) / segmentSize;
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(key)) hex.append(String.format("%02x", b));
        String keyHash = hex.toString();
        String planHash = FileVault.computePlanHash(keyHash, nonceBase, plain.length, segmentSize, total);

        // upload side: one encryptor per file, segments in order from 0
        ChunkEncryptor encryptor = new ChunkEncryptor(
                new kotlin.jvm.internal.Ref.ObjectRef<Object>(), key, nonceBase, keyHash, planHash, 1);
        byte[][] cipher = new byte[(int) total][];
        for (int i = 0; i < total; i++) {
            int from = (int) (i * segmentSize);
            byte[] segment = Arrays.copyOfRange(plain, from, (int) Math.min(plain.length, from + segmentSize));
            cipher[i] = (byte[]) ((kotlin.jvm.functions.Function2) encryptor).invoke(i, segment);
            assertEquals(segment.length + 16, cipher[i].length);
        }

        // download side: the chain hash starts at 32 zero bytes and follows each segment's digest
        byte[] chain = new byte[32];
        byte[] out = new byte[plain.length];
        for (int i = 0; i < total; i++) {
            byte[] segment = FileVault.decryptSegment(cipher[i], key, nonceBase, keyHash, i, planHash, chain);
            System.arraycopy(segment, 0, out, (int) (i * segmentSize), segment.length);
            chain = FileVault.segmentDigest(i, cipher[i]);
        }
        assertArrayEquals(plain, out);

        // segment 1 presented as segment 0 must not authenticate
        try {
            FileVault.decryptSegment(cipher[1], key, nonceBase, keyHash, 0, planHash, new byte[32]);
            fail("reordered segment decrypted");
        } catch (Exception expected) {
            // the GCM tag check refuses it (Kotlin declares no checked exception)
            if (!(expected instanceof GeneralSecurityException)) throw expected;
        }
    }
}
