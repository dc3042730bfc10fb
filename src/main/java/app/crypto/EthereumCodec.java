/*
 * Static helpers for Ethereum-style data: bech32 address decoding, RLP encoding of byte strings,
 * integers and lists, ABI call data with head and tail sections, digest and personal-message
 * signing, a small JSON writer, and AES-GCM encryption of stored names. RLP items come from
 * encodeBytes and encodeInteger, get their prefixes from encodeLength, and are wrapped by
 * encodeList, which expects items that are already encoded. ABI call data flows from
 * encodeHashedList into encodeDynamicParts, which builds offset words with toUnsignedBytes and
 * padTo32Bytes. encryptName and decryptName share deriveEncryptionKey and the "enc:v1:" layout, so
 * decrypting needs the same master key and owner address used to encrypt.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.compose.CompositionGroupHelper;
import app.format.EntryFormatter;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class EthereumCodec {
    /**
     * For each input value, entry j is XORed into the checksum when bit j of the five bits shifted
     * out of the top is set.
     */
    public static final int[] bech32Generators = {996825010, 642813549, 513874426, 1027748829, 705979059};

    /** Decodes a bech32 string and returns its 20-byte payload prefixed with "0x", or null if it is invalid. */
    public static String bech32ToAddress(String input) {
        // Validation runs on the string returned by extract, not on input itself.
        String address = CompositionGroupHelper.extract(input, "address", input);
        if (address.length() == 0 || address.length() > 90) {
            return null;
        }
        String lower = address.toLowerCase(Locale.ROOT);
        String upper = address.toUpperCase(Locale.ROOT);
        // Mixed-case strings are rejected; after this check all parsing uses the lowercase copy.
        if (address.equals(lower) || address.equals(upper)) {
            // The last '1' is taken as the separator because the human-readable part may itself
            // contain '1'.
            int separator = StringsKt.lastIndexOf(lower, '1', StringsKt.getLastIndex(lower), false);
            // The human-readable part needs at least one character, and the '1' plus six checksum
            // symbols must fit; for example "a1" followed by six symbols gives separator 1 and 1 +
            // 7 = 8, which passes.
            if (separator < 1 || separator + 7 > lower.length()) {
                return null;
            }
            String hrp = lower.substring(0, separator);
            // tailLength includes the separator, so dataLength counts only the symbols after it,
            // checksum included.
            int tailLength = lower.length() - separator;
            int dataLength = tailLength - 1;
            int[] data = new int[dataLength];
            for (int i = 0; i < dataLength; i++) {
                // A symbol's index in this alphabet is its 5-bit value; any other character gives
                // -1 and the method returns null.
                int value = StringsKt.indexOf("qpzry9x8gf2tvdw0s3jn54khce6mua7l", lower.charAt(separator + 1 + i), 0, false);
                if (value < 0) {
                    return null;
                }
                data[i] = value;
            }
            // Expanded human-readable part for the checksum
            int[] expanded = new int[hrp.length() * 2 + 1];
            int hrpLength = hrp.length();
            for (int i = 0; i < hrpLength; i++) {
                // For a human-readable part "ab" the expanded array is [3, 3, 0, 1, 2]: high bits
                // of 'a' and 'b' (97 and 98 shifted right by 5), a zero, then their low five bits.
                expanded[i] = hrp.charAt(i) >>> 5;
            }
            expanded[hrp.length()] = 0;
            int hrpLength2 = hrp.length();
            for (int i = 0; i < hrpLength2; i++) {
                expanded[hrp.length() + 1 + i] = hrp.charAt(i) & 31;
            }
            // The checksum runs over the expanded human-readable part followed by every data
            // symbol, including the six checksum symbols.
            int[] values = ArraysKt.plus(expanded, data);
            int checksum = 1;
            for (int value : values) {
                int top = checksum >>> 25;
                // Only the low 25 bits are shifted up, so the checksum stays within 30 bits before
                // the generator XORs.
                checksum = ((checksum & 33554431) << 5) ^ value;
                for (int j = 0; j < 5; j++) {
                    if (((top >>> j) & 1) != 0) {
                        checksum ^= bech32Generators[j];
                    }
                }
            }
            // The only accepted final residue is 1.
            if (checksum != 1) {
                return null;
            }
            // Subtracting the separator and six checksum symbols leaves just the payload, so
            // payloadLength equals dataLength - 6.
            int payloadLength = tailLength - 7;
            ArraysKt.copyOfRangeToIndexCheck(payloadLength, dataLength);
            int[] payload = Arrays.copyOfRange(data, 0, payloadLength);
            // Regroup 5-bit values into bytes
            int length = (payload.length * 5) / 8;
            byte[] bytes = new byte[length];
            int accumulator = 0;
            int bits = 0;
            int count = 0;
            for (int group : payload) {
                // Bits shifted past the top of the int are lost, but at most 12 unread bits remain
                // before each extraction, so the byte read is unaffected.
                accumulator = (accumulator << 5) | group;
                bits += 5;
                while (bits >= 8) {
                    bits -= 8;
                    bytes[count] = (byte) ((accumulator >>> bits) & 255);
                    count++;
                }
            }
            // Only payloads of exactly 20 bytes yield an address; any other length returns null.
            if (count != length || length != 20) {
                return null;
            }
            return EntryFormatter.concat("0x", Secp256k1Utils.toHex(bytes));
        }
        return null;
    }

    /**
     * RLP-encodes a byte string: a single byte from 0 to 127 is returned as the same array, and
     * anything else gets a length prefix with offset 128, so an empty array becomes [0x80] and
     * "dog" becomes 0x83 followed by its three bytes.
     */
    public static byte[] encodeBytes(byte[] value) {
        if (value.length == 1 && value[0] >= 0 && value[0] < 128) {
            return value;
        }
        return ArraysKt.plus(encodeLength(value.length, 128), value);
    }

    /**
     * Builds ABI data as a head of one 32-byte slot per value followed by all dynamic tails, so
     * every head() a value returns must be 32 bytes for the offsets to line up.
     */
    public static byte[] encodeDynamicParts(List values) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(values.size() * 32);
        ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
        // Offsets are measured from the start of the head, so the first tail starts right after
        // it; with two values the first offset is 64.
        int offset = values.size() * 32;
        Iterator it = values.iterator();
        while (it.hasNext()) {
            AbiValue abiValue = (AbiValue) it.next();
            if (abiValue.isDynamic()) {
                BigInteger bigIntegerValueOf = BigInteger.valueOf(offset);
                byteArrayOutputStream.write(padTo32Bytes(toUnsignedBytes(bigIntegerValueOf)));
                byteArrayOutputStream2.write(abiValue.tail());
                // Each tail advances the offset by its own length; tail() is called twice here,
                // once to write and once to measure.
                offset += abiValue.tail().length;
            } else {
                byteArrayOutputStream.write(abiValue.head());
            }
        }
        byteArrayOutputStream.write(byteArrayOutputStream2.toByteArray());
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] encodeHashedList(String signature, List values) throws IOException {
        // The selector is the first 4 bytes of the keccak-256 hash of the signature text, placed
        // before the encoded arguments.
        byte[] selector = ArraysKt.copyOfRange(Secp256k1Utils.keccak256(signature.getBytes(Charsets.UTF_8)), 0, 4);
        byte[] encoded = encodeDynamicParts(values);
        return ArraysKt.plus(selector, encoded);
    }

    /**
     * Returns PlainName for a null, empty or unprefixed value, KeyUnavailable when there is no
     * master key, DecryptionFailed when Base64 decoding, the length check or GCM authentication
     * throws, and DecryptedName otherwise.
     */
    public static FeeEstimate decryptName(String masterPrivateKey, String ownerAddress, String storedName) {
        if (storedName != null && storedName.length() != 0 && StringsKt.startsWith(storedName, "enc:v1:", false)) {
            if (masterPrivateKey != null && masterPrivateKey.length() != 0) {
                int length = storedName.length();
                String decrypted = null;
                Object value = null;
                if (length != 0 && StringsKt.startsWith(storedName, "enc:v1:", false)) {
                    Object outcome;
                    try {
                        // The payload is the 12-byte IV followed by ciphertext and tag, the layout
                        // encryptName writes.
                        byte[] payload = Base64.getDecoder().decode(StringsKt.removePrefix(storedName, "enc:v1:"));
                        if (payload.length <= 12) {
                            throw new IllegalArgumentException("agent key name payload too short");
                        }
                        byte[] key = deriveEncryptionKey(masterPrivateKey, ownerAddress);
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 2 is Cipher.DECRYPT_MODE; the IV is the first 12 bytes and the tag
                        // length is 128 bits.
                        cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, ArraysKt.copyOfRange(payload, 0, 12)));
                        byte[] plain = cipher.doFinal(ArraysKt.copyOfRange(payload, 12, payload.length));
                        Charset charset = Charsets.UTF_8;
                        outcome = new String(plain, charset);
                    } catch (Throwable e) {
                        outcome = ResultKt.createFailure(e);
                    }
                    if (!(outcome instanceof Result.Failure)) {
                        value = outcome;
                    }
                    decrypted = (String) value;
                    value = decrypted;
                }
                return value != null ? new DecryptedName(decrypted) : DecryptionFailed.INSTANCE;
            }
            return KeyUnavailable.INSTANCE;
        }
        return PlainName.INSTANCE;
    }

    /**
     * Negative values throw; zero encodes as [0x80], the same as an empty byte string.
     */
    public static byte[] encodeInteger(BigInteger bigInteger) {
        if (bigInteger.signum() < 0) {
            throw new IllegalArgumentException("RLP has no encoding for negative integers");
        }
        if (bigInteger.signum() == 0) {
            return new byte[]{-128};
        }
        byte[] byteArray = bigInteger.toByteArray();
        // toByteArray adds a sign byte when the top bit is set, so 128 gives [0x00, 0x80], is
        // trimmed to [0x80], and encodes as [0x81, 0x80].
        return encodeBytes((byteArray.length <= 1 || byteArray[0] != 0) ? byteArray : ArraysKt.copyOfRange(byteArray, 1, byteArray.length));
    }

    /**
     * Builds an RLP length prefix: below 56 it is one byte offset + length, otherwise offset + 55
     * + the number of big-endian length bytes, followed by those bytes; length 1024 with offset
     * 128 gives [0xB9, 0x04, 0x00].
     */
    public static byte[] encodeLength(int length, int offset) {
        if (length < 56) {
            return new byte[]{(byte) (offset + length)};
        }
        ArrayList arrayList = new ArrayList();
        // Each byte is inserted at the front, so the list ends up big-endian with no leading zero
        // bytes.
        while (length > 0) {
            arrayList.add(0, Byte.valueOf((byte) (length & 255)));
            length >>= 8;
        }
        byte[] bArr = new byte[arrayList.size()];
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            bArr[i] = ((Number) obj).byteValue();
        }
        return ArraysKt.plus(new byte[]{(byte) (offset + 55 + bArr.length)}, bArr);
    }

    /**
     * Concatenates items as given and prefixes the total length with offset 192; an empty list
     * encodes as [0xC0].
     */
    public static byte[] encodeList(List items) {
        byte[] elements = new byte[0];
        Iterator it = items.iterator();
        while (it.hasNext()) {
            byte[] element = (byte[]) it.next();
            elements = ArraysKt.plus(elements, element);
        }
        return ArraysKt.plus(encodeLength(elements.length, 192), elements);
    }

    /**
     * Output is "enc:v1:" followed by Base64 of the 12-byte random IV and the GCM ciphertext with
     * its 128-bit tag.
     */
    public static String encryptName(String masterPrivateKey, String ownerAddress, String name) {
        try {
            byte[] key = deriveEncryptionKey(masterPrivateKey, ownerAddress);
            byte[] iv = Secp256k1Utils.randomBytes(12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE; a fresh IV per call means encrypting the same name
            // twice gives different strings.
            cipher.init(1, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] bArrDoFinal = cipher.doFinal(name.getBytes(Charsets.UTF_8));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(iv.length + bArrDoFinal.length);
            byteArrayOutputStream.write(iv);
            byteArrayOutputStream.write(bArrDoFinal);
            return "enc:v1:" + Base64.getEncoder().encodeToString(byteArrayOutputStream.toByteArray());
        } catch (Throwable thrown) {
            // Checked exceptions from the cipher pass through undeclared, so callers get the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes obj as JSON: Maps become objects in their iteration order with keys turned into
     * strings, Iterables become arrays, integral boxed numbers are written bare, and any other
     * type, including Double, BigInteger and arrays, is written as its quoted toString.
     */
    public static void appendJson(StringBuilder sb, Object obj) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        if (obj instanceof String) {
            appendJsonString(sb, (String) obj);
            return;
        }
        if (obj instanceof Boolean) {
            sb.append(((Boolean) obj).booleanValue() ? "true" : "false");
            return;
        }
        if ((obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Short) || (obj instanceof Byte)) {
            sb.append(obj.toString());
            return;
        }
        if (obj instanceof Map) {
            sb.append('{');
            Iterator it = ((Map) obj).entrySet().iterator();
            boolean first = true;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object k = entry.getKey();
                Object valueOf = entry.getValue();
                if (first) {
                    first = false;
                } else {
                    sb.append(',');
                }
                // Keys go through String.valueOf, so a null key is written as the string "null".
                appendJsonString(sb, String.valueOf(k));
                sb.append(':');
                appendJson(sb, valueOf);
            }
            sb.append('}');
            return;
        }
        if (obj instanceof Iterable) {
            sb.append('[');
            boolean first2 = true;
            for (Object item : (Iterable) obj) {
                if (first2) {
                    first2 = false;
                } else {
                    sb.append(',');
                }
                appendJson(sb, item);
            }
            sb.append(']');
            return;
        }
        appendJsonString(sb, obj.toString());
    }

    public static void appendJsonString(StringBuilder sb, String str) {
        sb.append('\"');
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            if (ch != '\"') {
                if (ch != 8232) {
                    if (ch != 8233) {
                        switch (ch) {
                            case '\t':
                                sb.append("\\t");
                                break;
                            case '\n':
                                sb.append("\\n");
                                break;
                            case '\r':
                                sb.append("\\r");
                                break;
                            default:
                                switch (ch) {
                                    case '&':
                                        sb.append("\\u0026");
                                        break;
                                    case '<':
                                        sb.append("\\u003c");
                                        break;
                                    case '>':
                                        sb.append("\\u003e");
                                        break;
                                    default:
                                        switch (ch) {
                                            case '\\':
                                                sb.append("\\\\");
                                                break;
                                            default:
                                                if (Intrinsics.compare(ch, 32) < 0) {
                                                    Object[] objArr = {Integer.valueOf(ch)};
                                                    String escaped = String.format("\\u%04x", Arrays.copyOf(objArr, objArr.length));
                                                    sb.append(escaped);
                                                    break;
                                                } else {
                                                    sb.append(ch);
                                                    break;
                                                }
                                        }
                                }
                        }
                    } else {
                        sb.append("\\u2029");
                    }
                } else {
                    sb.append("\\u2028");
                }
            } else {
                sb.append("\\\"");
            }
        }
        sb.append('\"');
    }

    public static byte[] padTo32Bytes(byte[] word) {
        if (word.length > 32) {
            throw new IllegalArgumentException(EntryFormatter.appendNumber(word.length, "word overflows 32 bytes: ").toString());
        }
        // Left-pads with zeros, so 3 bytes get 29 leading zeros and an empty array becomes 32 zero
        // bytes; more than 32 bytes throws.
        return ArraysKt.plus(new byte[32 - word.length], word);
    }

    public static String toJson(LinkedHashMap map) {
        StringBuilder builder = new StringBuilder();
        appendJson(builder, map);
        return builder.toString();
    }

    /**
     * The builder fills an OrderedEntries instance, and its entries are copied into a new
     * LinkedHashMap that keeps their iteration order.
     */
    public static LinkedHashMap readMap(Function1 builder) {
        OrderedEntries orderedEntries = new OrderedEntries();
        builder.invoke(orderedEntries);
        return new LinkedHashMap(orderedEntries.entries);
    }

    /**
     * The digest is passed unchanged to signRecoverable; the result is "0x", 64 bytes of r and s
     * in hex, then v as two hex digits, 132 characters in all.
     */
    public static String signDigest(String privateKeyHex, byte[] digest) {
        // An optional "0x" prefix is removed, and the decoded key must be exactly 32 bytes.
        byte[] privateKey = Secp256k1Utils.hexToBytes(StringsKt.removePrefix(privateKeyHex, "0x"));
        if (privateKey.length != 32) {
            throw new IllegalArgumentException("private key must be 32 bytes");
        }
        byte[] signature = Secp256k1Utils.signRecoverable(digest, privateKey);
        // Byte 64 of the signature holds the recovery id, and v is that id plus 27, so id 1 is
        // written as "1c".
        int recovery = (signature[64] & 255) + 27;
        Object[] objArr = {Integer.valueOf(recovery)};
        return CompositionGroupHelper.concat("0x", Secp256k1Utils.toHex(ArraysKt.copyOfRange(signature, 0, 64)),
                String.format("%02x", Arrays.copyOf(objArr, objArr.length)));
    }

    public static String signPersonalMessage(String privateKeyHex, byte[] message) {
        StringBuilder sb = new StringBuilder();
        sb.append("\u0019Ethereum Signed Message:\n");
        // The length appended is the message's byte count in decimal, so a 5-byte message ends the
        // prefix with "\n5"; the prefix and message are then hashed with keccak-256 and signed.
        sb.append(message.length);
        return signDigest(privateKeyHex, Secp256k1Utils.keccak256(ArraysKt.plus(sb.toString().getBytes(Charsets.UTF_8), message)));
    }

    /**
     * The key is the SHA-256 of a fixed label, the lowercased owner address and a colon, followed
     * by the raw master key bytes, which gives 32 bytes for AES-256.
     */
    public static byte[] deriveEncryptionKey(String masterPrivateKey, String ownerAddress) {
        // The hex is decoded as given, with no "0x" prefix removed here.
        byte[] bArr = Secp256k1Utils.hexToBytes(masterPrivateKey);
        // Lowercasing lets owner addresses that differ only in letter case derive the same key.
        String lowerCase = ownerAddress.toLowerCase(Locale.ROOT);
        byte[] bytes = ("Acme Agent Key Name v1:" + lowerCase + ":").getBytes(Charsets.UTF_8);
        return Secp256k1Utils.sha256(ArraysKt.plus(bytes, bArr));
    }

    /**
     * Negative values throw, zero gives an empty array, and the sign byte is dropped, so 255
     * becomes [0xff] rather than [0x00, 0xff].
     */
    public static byte[] toUnsignedBytes(BigInteger bigInteger) {
        if (bigInteger.signum() < 0) {
            throw new IllegalArgumentException("unsigned value is negative");
        }
        if (bigInteger.signum() == 0) {
            return new byte[0];
        }
        byte[] byteArray = bigInteger.toByteArray();
        return (byteArray.length <= 1 || byteArray[0] != 0) ? byteArray : ArraysKt.copyOfRange(byteArray, 1, byteArray.length);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged and the method never returns.
        throw (T) thrown;
    }
}
