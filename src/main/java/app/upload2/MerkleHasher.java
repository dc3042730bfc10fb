/*
 * Builds SHA-256 hash trees over hex text. Each leaf is a lowercase hex digest, and each parent is
 * the hex-encoded hash of its two children's hex strings joined together. hashChunks hashes
 * fixed-size slices of a byte array into leaves, while computeRootHex takes leaf hex strings
 * directly; both fold the leaves with reduceLevels. Every method reuses one MessageDigest, and
 * each digest() call resets it, so an instance must not serve overlapping calls.
 */
package app.upload2;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class MerkleHasher {

    private static final MerkleHasherCompanion Companion = new MerkleHasherCompanion();
    public static final char[] HEX_CHARS;
    public final MessageDigest digest;

    static {
        char[] charArray = "0123456789abcdef".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        HEX_CHARS = charArray;
    }

    public MerkleHasher() {
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final String hashChunks(int chunkSize, byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Non-positive sizes fall back to 4096. For example, 10000 bytes at 4096 give slices of
        // 4096, 4096 and 1808, which makes three leaves.
        int sz = chunkSize > 0 ? chunkSize : 4096;
        ArrayList leaves = new ArrayList((data.length + sz - 1) / sz);
        // Empty input still yields one leaf, the hash of zero bytes, so reduceLevels always gets a
        // non-empty list.
        if (data.length == 0) {
            byte[] digest = this.digest.digest(new byte[0]);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            leaves.add(hexEncode(digest));
        } else {
            int i = 0;
            while (i < data.length) {
                int end = Math.min(i + sz, data.length);
                this.digest.update(data, i, end - i);
                byte[] digest2 = this.digest.digest();
                Intrinsics.checkNotNullExpressionValue(digest2, "digest(...)");
                leaves.add(hexEncode(digest2));
                i = end;
            }
        }
        return new String(reduceLevels(leaves), Charsets.UTF_8);
    }

    public final String computeRootHex(List<String> hashes) {
        Intrinsics.checkNotNullParameter(hashes, "hashes");
        // An empty list returns the hex hash of zero bytes. A single hash is returned unchanged,
        // because reduceLevels then skips its loop.
        if (hashes.isEmpty()) {
            byte[] digest = this.digest.digest(new byte[0]);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return new String(hexEncode(digest), Charsets.UTF_8);
        }
        ArrayList leaves = new ArrayList(hashes.size());
        Iterator<String> it = hashes.iterator();
        while (it.hasNext()) {
            String hashHex = it.next();
            // Hashes are used as their UTF-8 text, so uppercase and lowercase hex give different
            // roots.
            byte[] bytes = hashHex.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            leaves.add(bytes);
        }
        return new String(reduceLevels(leaves), Charsets.UTF_8);
    }

    /**
     * Needs at least one entry, since get(0) fails on an empty list. The caller's list is not
     * modified; each round builds a new list.
     */
    public final byte[] reduceLevels(ArrayList<byte[]> arrayList) {
        while (arrayList.size() > 1) {
            ArrayList next = new ArrayList((arrayList.size() / 2) + 1);
            for (int i = 0; i < arrayList.size(); i += 2) {
                byte[] left = arrayList.get(i);
                this.digest.update(left);
                int rightIndex = i + 1;
                // An odd last node is paired with itself. Three leaves a, b and c give H(a+b) and
                // H(c+c), and the root is then H of those two.
                byte[] right = rightIndex < arrayList.size() ? arrayList.get(rightIndex)
                        : arrayList.get(i);
                this.digest.update(right);
                byte[] parent = this.digest.digest();
                Intrinsics.checkNotNullExpressionValue(parent, "digest(...)");
                next.add(hexEncode(parent));
            }
            arrayList = next;
        }
        byte[] bArr = arrayList.get(0);
        Intrinsics.checkNotNullExpressionValue(bArr, "get(...)");
        return bArr;
    }

    public static byte[] hexEncode(byte[] byteArray) {
        byte[] out = new byte[byteArray.length * 2];
        int length = byteArray.length;
        for (int index = 0; index < length; index++) {
            int v = byteArray[index] & 255;
            // Writes the high nibble first, using the lowercase table, so byte 0xAB gives 'a' then
            // 'b'.
            out[index * 2] = (byte) HEX_CHARS[v >>> 4];
            out[(index * 2) + 1] = (byte) HEX_CHARS[v & 15];
        }
        return out;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
