/*
 * Reed–Solomon erasure coding over GF(2^8) with field polynomial 0x11d. encode splits zero-padded
 * data into equal data shards and appends parity shards. decode rebuilds the padded data from any
 * dataShards survivors, with lost shards passed as null. Both depend on buildMatrix producing the
 * same matrix for the same shard counts. Every field product goes through multiply and the static
 * tables filled by the initializer.
 */
package app.upload2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import app.share.ByteArrays;

public abstract class ReedSolomon {

    /**
     * expTable[i] is 2^i in the field. Its second half repeats the first, so an index up to 508,
     * the largest sum of two logarithms, needs no reduction.
     */
    public static final short[] expTable = new short[512];
    /**
     * logTable[v] is the i with 2^i = v, for v in 1..255. Entry 0 stays 0 and is not a real
     * logarithm, so zero must be handled before any lookup.
     */
    public static final short[] logTable = new short[256];

    static {
        int i = 0;
        int value = 1;

        // GF(2^8) exponent and logarithm tables
        while (i < 255) {
            expTable[i] = (short) value;
            logTable[value] = (short) i;
            value <<= 1;
            // Example: after 2^7 = 128 the shift gives 256, which XOR 285 reduces to 29, so
            // expTable[8] is 29.
            if (value >= 256) {
                value ^= 285; // reduce by the field polynomial 0x11d
            }
            i++;
        }

        // repeat the exponent table so summed logarithms need no modulo
        for (int j = 255; j < 512; j++) {
            expTable[j] = expTable[j - 255];
        }

    }

    /**
     * Builds a (dataShards+parityShards)×dataShards matrix whose top square block is the identity.
     * Encoded data shards therefore equal the input, and only the lower rows produce parity. It
     * fills each row with powers of the row index, then right-multiplies the whole matrix by the
     * inverse of the top block.
     */
    public static byte[][] buildMatrix(int dataShards, int parityShards) {
        int totalShards = dataShards + parityShards;

        // Vandermonde matrix: entry [row][col] = row^col in GF(2^8)
        byte[][] cauchy = new byte[totalShards][];
        int row = 0;
        while (row < totalShards) {
            cauchy[row] = new byte[dataShards];
            int col = 0;
            while (col < dataShards) {

                int index = row & 0xFF;
                short result;

                // Column 0 is 1 in every row, row 0 included, and row 0's other columns are 0.
                // Example for row 2, column 3: logTable[2] is 1, times 3 gives 3, and expTable[3]
                // is 8, which is 2^3.
                if (col == 0) {
                    result = 1;
                } else if (index == 0) {
                    result = 0;
                } else {
                    int logOffset = logTable[index] * col;

                    // The product of a logarithm and col can pass 511, beyond expTable, so it is
                    // reduced modulo 255 by repeated subtraction.
                    while (logOffset >= 255) {
                        logOffset -= 255;
                    }

                    result = expTable[logOffset];
                }

                cauchy[row][col] = (byte) result;
                col++;
            }
            row++;
        }

        // force top square to identity via inverse
        byte[][] topBlock = (byte[][]) ByteArrays.copyOfObjectRange(cauchy, 0, dataShards);
        byte[][] topInverse = invertMatrix(topBlock, dataShards);
        if (topInverse == null) {
            throw new IllegalStateException("erasure: top matrix is not invertible");
        }

        int k = dataShards;
        int outer = 0;

        byte[][] result = new byte[totalShards][];

        while (outer < totalShards) {
            result[outer] = new byte[k];
            int inner = 0;
            while (inner < k) {
                int sum = 0;
                int pos = 0;

                while (pos < k) {

                    int leftVal = cauchy[outer][pos] & 0xFF;
                    int rightVal = topInverse[pos][inner] & 0xFF;
                    // Field addition is XOR, so this accumulates the dot product of row outer with
                    // column inner of the inverse.
                    sum ^= multiply(leftVal, rightVal);
                    pos++;
                }

                result[outer][inner] = (byte) sum;
                inner++;
            }
            outer++;
        }

        return result;
    }

    /**
     * Rebuilds exactly paddedSize bytes of data from shards ordered as encode returns them.
     * Returns null when the list length is not dataShards + parityShards, when fewer than
     * dataShards shards are non-null, or when the chosen rows cannot be inverted.
     */
    public static byte[] decode(List shards, int dataShards, int parityShards, int paddedSize) {
        Intrinsics.checkNotNullParameter(shards, "shards");

        int totalShards = dataShards + parityShards;

        if (shards.size() != totalShards) {
            return null;

        }

        int count = 0;

        for (Object element : shards) {
            byte[] bytes = (byte[]) element;
            if (bytes != null) {
                count++;

            }
        }

        if (count < dataShards) {
            return null;

        }

        // check whether every data shard is present
        IntRange range = RangesKt.until(0, dataShards);
        boolean allPresent = true;

        if (!(((Object) range) instanceof Collection) || !((Collection) (Object) range).isEmpty()) {
            IntIterator iter = range.iterator();
            while (iter.hasNext()) {
                int index = iter.nextInt();
                if (shards.get(index) == null) {
                    allPresent = false;
                    break;
                }
            }
        }

        // With no data shard missing, parity is ignored and the data shards are copied in order.
        // Copying stops at paddedSize, and any bytes the shards do not reach stay zero.
        if (allPresent) {

            // all data shards present: concatenate them
            byte[] reconstructed = new byte[paddedSize];
            int offset = 0;
            int pos = 0;

            while (pos < dataShards) {

                Object shardObj = shards.get(pos);
                Intrinsics.checkNotNull(shardObj);
                byte[] shard = (byte[]) shardObj;

                int shardLen = shard.length;
                int remaining = paddedSize - offset;
                int copyLen = Math.min(shardLen, remaining);
                if (copyLen > 0) {
                    ByteArrays.copyBytes(offset, shard, 0, reconstructed, copyLen);

                }

                offset += shard.length;
                pos++;
            }

            return reconstructed;
        }

        // rebuild missing data shards from the first dataShards present shards
        Iterator iterator = shards.iterator();

        // The body runs for the first non-null shard and always returns, so that shard's length is
        // taken as the length of every shard.
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            byte[] shardBytes = (byte[]) obj;

            if (shardBytes == null) {
                continue;
            }

            int shardSize = shardBytes.length;
            // The matrix is rebuilt from the counts, so they must match those given to encode.
            byte[][] shardMatrix = buildMatrix(dataShards, parityShards);
            ArrayList rowIndices = new ArrayList(dataShards);
            ArrayList rows = new ArrayList(dataShards);
            ArrayList presentShards = new ArrayList(dataShards);

            int shardIndex = 0;

            // Takes the first dataShards present shards in index order, together with their matrix
            // rows. Each shard equals its row times the data, so inverting this square submatrix
            // maps the survivors back to the data.
            while (shardIndex < totalShards && rowIndices.size() < dataShards) {
                byte[] shard = (byte[]) shards.get(shardIndex);

                if (shard != null) {
                    rowIndices.add(shardIndex);
                    rows.add(shardMatrix[shardIndex]);
                    presentShards.add(shard);
                }
                shardIndex++;
            }

            Object[] rowsArray = rows.toArray(new byte[0][]);
            byte[][] subMatrix = (byte[][]) rowsArray;
            byte[][] inverse = invertMatrix(subMatrix, dataShards);
            if (inverse == null) {
                return null;

            }

            byte[] output = new byte[paddedSize];
            int dataIdx = 0;

            while (dataIdx < dataShards) {

                byte[] data = (byte[]) shards.get(dataIdx);
                // Present data shards are used as they are. A missing one is recomputed byte by
                // byte as row dataIdx of the inverse times the selected shards. Example: with 2
                // data shards and 1 parity shard, where shard 0 is lost, the inverse's row 0
                // combines shard 1 and the parity shard to give shard 0.
                if (data == null) {

                    data = new byte[shardSize];
                    int byteIdx = 0;

                    while (byteIdx < shardSize) {
                        int acc = 0;
                        int j = 0;

                        while (j < dataShards) {

                            int coeff = inverse[dataIdx][j] & 0xFF;
                            int byteVal = ((byte[]) presentShards.get(j))[byteIdx] & 0xFF;
                            acc ^= multiply(coeff, byteVal);
                            j++;
                        }

                        data[byteIdx] = (byte) acc;
                        byteIdx++;
                    }
                }

                byte[] source = data;
                int dataLen = source.length;
                // Shard dataIdx starts at dataIdx × shardSize, and the last shard is cut to fit
                // paddedSize.
                int outOffset = dataIdx * shardSize;
                int limit = paddedSize - outOffset;
                int toCopy = Math.min(dataLen, limit);

                if (toCopy > 0) {
                    ByteArrays.copyBytes(outOffset, source, 0, output, toCopy);
                }

                dataIdx++;
            }

            return output;
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");

    }

    /**
     * Returns dataShards data shards followed by parityShards parity shards, each shardSize bytes
     * long. The original length is not recorded. Example: 10 bytes split into 4 data shards give
     * shardSize 3 and paddedSize 12, with two zero bytes of padding at the end.
     */
    public static ArrayList encode(int dataShards, int parityShards, byte[] data) {
        int originalSize = data.length;

        int shardSize = (int) Math.ceil((double) originalSize / dataShards);
        int paddedSize = shardSize * dataShards;

        // zero-padded copy split into equal data shards
        byte[] padded = new byte[paddedSize];
        ByteArrays.copyInto(data, padded, 0, 0, 0, 14);

        ArrayList<byte[]> shards = new ArrayList<>(dataShards + parityShards);

        int shardIdx = 0;

        while (shardIdx < dataShards) {
            int start = shardIdx * shardSize;
            int end = (shardIdx + 1) * shardSize;
            shards.add(ByteArrays.copyOfRange(padded, start, end));
            shardIdx++;
        }

        byte[][] matrix = buildMatrix(dataShards, parityShards);

        int parityIdx = 0;

        while (parityIdx < parityShards) {
            byte[] coeffs = matrix[dataShards + parityIdx];

            // per-coefficient multiplication tables
            byte[][] lookupTables = new byte[dataShards][];
            int dataIdx = 0;

            while (dataIdx < dataShards) {
                int coeff = coeffs[dataIdx] & 0xFF;

                byte[] lut = new byte[256];

                for (int val = 0; val < 256; val++) {
                    int mult = multiply(coeff, val);
                    lut[val] = (byte) mult;
                }

                lookupTables[dataIdx] = lut;
                dataIdx++;
            }

            byte[] parity = new byte[shardSize];

            int col = 0;

            while (col < dataShards) {

                byte[] dataShardBytes = shards.get(col);
                Intrinsics.checkNotNullExpressionValue(dataShardBytes, "get(...)");

                byte[] lut = lookupTables[col];
                int i = 0;

                while (i < shardSize) {
                    int dataByte = dataShardBytes[i] & 0xFF;
                    // Each parity byte is the XOR, over all data shards, of the coefficient times
                    // the data byte at the same position.
                    parity[i] = (byte) (parity[i] ^ lut[dataByte]);
                    i++;
                }
                col++;
            }

            shards.add(parity);
            parityIdx++;
        }

        return shards;

    }

    /**
     * Multiplies two field elements by adding their logarithms; if either factor is zero the
     * result is 0. Example: multiply(128, 2) adds logarithms 7 and 1 to get 8, and expTable[8] is
     * 29.
     */
    public static int multiply(int a, int b) {
        int result;

        if (a == 0 || b == 0) {

            result = 0;
        } else {
            int logSum = logTable[a] + logTable[b];
            result = expTable[logSum];
        }

        return result;
    }

    /**
     * Inverts an n×n matrix over GF(2^8) by Gauss–Jordan elimination on cloned rows, leaving the
     * caller's rows unchanged. inv starts as the identity and receives every swap, scaling and
     * elimination, so it ends as the inverse. Returns null if the matrix is singular.
     */
    public static byte[][] invertMatrix(byte[][] matrix, int n) {
        byte[][] aug = new byte[n][];
        for (int i = 0; i < n; i++) {
            aug[i] = matrix[i].clone();
        }
        byte[][] inv = new byte[n][];
        for (int i = 0; i < n; i++) {
            inv[i] = new byte[n];
            inv[i][i] = 1;
        }
        for (int col = 0; col < n; col++) {
            int pivot = -1;
            // The pivot is the first row at or below the diagonal with a nonzero entry in this
            // column. If there is none, the matrix is singular.
            for (int row = col; row < n; row++) {
                if (aug[row][col] != 0) {
                    pivot = row;
                    break;
                }
            }
            if (pivot == -1) {
                return null;
            }
            if (pivot != col) {
                byte[] temp = aug[col];
                aug[col] = aug[pivot];
                aug[pivot] = temp;
                byte[] tempInv = inv[col];
                inv[col] = inv[pivot];
                inv[pivot] = tempInv;
            }
            int diag = aug[col][col] & 0xFF;
            if (diag == 0) {
                throw new IllegalArgumentException("KORA(2^8): inverse of zero");
            }
            // The inverse of diag is 2^(255 − log diag), because the exponents then sum to 255 and
            // 2^255 is 1. Example: diag 2 has logarithm 1, so scale is expTable[254].
            int scale = expTable[255 - logTable[diag]];
            for (int j = 0; j < n; j++) {
                aug[col][j] = (byte) multiply(aug[col][j] & 0xFF, scale);
                inv[col][j] = (byte) multiply(inv[col][j] & 0xFF, scale);
            }
            // Every other row is cleared in this column, rows above as well as below, so no back
            // substitution is needed.
            for (int row = 0; row < n; row++) {
                if (row == col) {
                    continue;
                }
                int factor = aug[row][col] & 0xFF;
                if (factor == 0) {
                    continue;
                }
                for (int j = 0; j < n; j++) {
                    aug[row][j] = (byte) ((aug[row][j] & 0xFF) ^ multiply(factor, aug[col][j] & 0xFF));
                    inv[row][j] = (byte) ((inv[row][j] & 0xFF) ^ multiply(factor, inv[col][j] & 0xFF));
                }
            }
        }
        return inv;
    }
}
