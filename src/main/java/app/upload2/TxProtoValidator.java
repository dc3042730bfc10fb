/*
 * Checks that an unsigned transaction message, given as raw protobuf bytes plus a type URL,
 * encodes exactly the values of a JSON request, and throws an RpcException at the first
 * difference. A small protobuf reader (readVarint feeding parseFields) splits bytes into a flat,
 * ordered list of ProtoField entries. Lookup helpers take the first entry or all entries for a
 * field number, falling back to "", an empty array or 0 when a field is absent. The require and
 * reject checks compare one field against a request value read through jsonString or jsonLong, and
 * validateMessage chains them per message type, parsing nested bodies such as receipts, segments
 * and coins the same way.
 */
package app.upload2;

import app.chain.RpcException;
import app.crypto.ResultMapper;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Has only static members and is abstract, so it is used through the class name and never
 * instantiated.
 */
public abstract class TxProtoValidator {
    /**
     * Shared JSON instance; validateMessage uses it to parse every request body before reading it
     * as an object.
     */
    public static final kotlinx.serialization.json.Json parser = D4.b_2.i(new ResultMapper(7));

    /**
     * Reads a request value as text for the string and base64 checks. A missing key, or a value
     * that is an array or object, yields "", which the byte and string checks treat the same as an
     * absent protobuf field.
     */
    public static String jsonString(String str, JsonObject obj) {
        JsonElement element = (JsonElement) obj.get(str);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        String value = primitive != null ? primitive.getContent() : null;
        return value == null ? "" : value;
    }

    // A missing or non-primitive value counts as 0; a present value must parse as a long.
    public static long jsonLong(String str, JsonObject obj) {
        String value;
        JsonElement element = (JsonElement) obj.get(str);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive == null || (value = primitive.getContent()) == null) {
            return 0L;
        }
        // When this yields null the request is rejected with the key named in the message, such as
        // "nonce is not an integer".
        Long parsed = S3.v_2.o0(value);
        if (parsed != null) {
            return parsed.longValue();
        }
        fail(str.concat(" is not an integer"));
        // fail always throws, so this throw never runs; it only lets the method end without
        // returning a value. Every later fail call is followed by the same pattern.
        throw new RuntimeException();
    }

    // Splits a protobuf message into its fields; only varint and length-delimited fields are kept,
    // fixed64 and fixed32 fields are skipped.
    public static ArrayList parseFields(byte[] bArr) {
        int i;
        // Entries keep the order of the bytes, so a repeated field appears once per occurrence and
        // lookups can take the first one or collect all of them.
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        while (i2 < bArr.length) {
            // Each field starts with a key varint; the pair holds the key and the offset where the
            // field body begins.
            kotlin.Pair readVarint = readVarint(i2, bArr);
            int intValue = ((Number) readVarint.getSecond()).intValue();
            long longValue = ((Number) readVarint.getFirst()).longValue();
            // The key holds the field number above the low three bits and the wire type in them.
            // For example, key 0x1A (26) is field 3 with wire type 2.
            int i3 = (int) (longValue >>> 3);
            int i4 = (int) (longValue & 7);
            // Wire type 0: the body is a second varint, stored as the entry value with no bytes.
            // readVarint already fails on truncation, so the bound check below always passes here.
            if (i4 == 0) {
                kotlin.Pair readVarint2 = readVarint(intValue, bArr);
                arrayList.add(new ProtoField(i3, i4, null, ((Number) readVarint2.getFirst()).longValue(), 4));
                i = ((Number) readVarint2.getSecond()).intValue();
            } else if (i4 != 1) {
                if (i4 == 2) {
                    // Wire type 2: a length varint precedes the body. For example, length 5 read
                    // up to offset 2 gives a body from offset 2 to 7, and that end must not pass
                    // the array end.
                    kotlin.Pair readVarint3 = readVarint(intValue, bArr);
                    int longValue2 = (int) ((Number) readVarint3.getFirst()).longValue();
                    int intValue2 = ((Number) readVarint3.getSecond()).intValue();
                    // The length is cast to int, and a length above Integer.MAX_VALUE can turn
                    // negative there, which this rejects.
                    if (longValue2 < 0) {
                        fail("truncated protobuf field");
                        throw new RuntimeException();
                    }
                    int i5 = longValue2 + intValue2;
                    if (i5 > bArr.length) {
                        fail("truncated protobuf field");
                        throw new RuntimeException();
                    }
                    arrayList.add(new ProtoField(i3, i4, x3.k_2.T(bArr, intValue2, i5), 0L, 8));
                    i = i5;
                } else if (i4 != 5) {
                    fail("unsupported protobuf wire type " + i4);
                    throw new RuntimeException();
                } else {
                    // Wire type 5 (fixed32) is skipped by 4 bytes without making an entry.
                    i = intValue + 4;
                }
            } else {
                i = intValue + 8;
            }
            // Only the fixed-width skips can overshoot here. For example, a fixed32 key ending at
            // offset 10 of a 12-byte array gives offset 14 and fails.
            if (i > bArr.length) {
                fail("truncated protobuf field");
                throw new RuntimeException();
            }
            i2 = i;
        }
        return arrayList;
    }

    // Returns the decoded varint and the offset just past it.
    public static kotlin.Pair readVarint(int i, byte[] bArr) {
        // Groups of 7 bits are ORed in little-endian order, and a byte with the high bit set means
        // another byte follows. For example, bytes 0xAC 0x02 at offset 0 give 0x2C | (0x02 << 7) =
        // 300 and return offset 2.
        long j = 0;
        int i2 = 0;
        while (i < bArr.length) {
            int i3 = i + 1;
            byte b = bArr[i];
            j |= (long) (b & Byte.MAX_VALUE) << i2;
            if ((b & 128) == 0) {
                return new kotlin.Pair(Long.valueOf(j), Integer.valueOf(i3));
            }
            i2 += 7;
            // The shift reaches 63 after nine bytes, so a tenth byte is still read, but a tenth
            // byte that asks for more fails. This caps a varint at ten bytes.
            if (i2 > 63) {
                fail("protobuf varint is too long");
                throw new RuntimeException();
            }
            i = i3;
        }
        // Reached when the input ends while the high bit still asks for more, or when the start
        // offset is already at the end.
        fail("truncated protobuf varint");
        throw new RuntimeException();
    }

    /**
     * Returns the body of the first length-delimited entry with the number, or null. Varint
     * entries with the same number are passed over because they carry no bytes.
     */
    public static byte[] findFieldBytes(List list, int i) {
        Object obj;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            ProtoField protoField = (ProtoField) obj;
            if (protoField.number == i && protoField.bytes != null) {
                break;
            }
        }
        ProtoField protoField2 = (ProtoField) obj;
        if (protoField2 != null) {
            return protoField2.bytes;
        }
        return null;
    }

    /**
     * Decodes the first length-delimited body as text. An absent field gives "", so a request
     * value of "" and a missing field compare equal.
     */
    public static String findFieldString(List list, int i) {
        byte[] findFieldBytes = findFieldBytes(list, i);
        return findFieldBytes != null ? new String(findFieldBytes, S3.a_2.a) : "";
    }

    /**
     * Takes the number first, unlike findFieldBytes. Returns the value of the first varint entry,
     * or 0 when none exists, which matches a request that omits the key because jsonLong also
     * gives 0.
     */
    public static long findVarintField(int i, ArrayList list) {
        Object obj;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            ProtoField protoField = (ProtoField) obj;
            if (protoField.number == i && protoField.wire == 0) {
                break;
            }
        }
        ProtoField protoField2 = (ProtoField) obj;
        if (protoField2 != null) {
            return protoField2.value;
        }
        return 0L;
    }

    /**
     * Keeps every length-delimited body for the number in encoded order, so repeated fields line
     * up by index with the request's JSON arrays.
     */
    public static ArrayList<byte[]> collectBytesFields(int i, ArrayList list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            ProtoField protoField = (ProtoField) obj;
            if (protoField.number == i && protoField.bytes != null) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            byte[] bArr = ((ProtoField) it.next()).bytes;
            if (bArr != null) {
                arrayList2.add(bArr);
            }
        }
        return arrayList2;
    }

    /**
     * The last argument only feeds the message. For example, "signer" gives "unsigned transaction
     * signer does not match the request".
     */
    public static void requireStringMatch(ArrayList list, int i, String str, String str2) {
        if (!findFieldString(list, i).equals(str)) {
            fail("unsigned transaction " + str2 + " does not match the request");
            throw new RuntimeException();
        }
    }

    /**
     * Both sides default to 0: an absent varint field reads as 0 and so does a missing request
     * key. A request of 0 therefore accepts either an absent field or an explicit zero.
     */
    public static void requireVarintMatch(ArrayList list, int i, long j, String str) {
        if (findVarintField(i, list) != j) {
            fail("unsigned transaction " + str + " does not match the request");
            throw new RuntimeException();
        }
    }

    /**
     * The request value is base64 text, and an absent field counts as an empty array, so a request
     * value of "" matches it. Text that is not valid base64 makes the decoder throw
     * IllegalArgumentException instead of going through fail.
     */
    public static void requireBytesMatch(ArrayList list, int i, String str, String str2) {
        byte[] findFieldBytes = findFieldBytes(list, i);
        if (!Arrays.equals(findFieldBytes == null ? new byte[0] : findFieldBytes, Base64.getDecoder().decode(str))) {
            fail("unsigned transaction " + str2 + " does not match the request");
            throw new RuntimeException();
        }
    }

    /**
     * Fails on any entry with the number, whatever its wire type, even one with an empty body.
     */
    public static void rejectPresentField(int i, String str, ArrayList list) {
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((ProtoField) it.next()).number == i) {
                    fail("unsigned transaction " + str + " must be absent");
                    throw new RuntimeException();
                }
            }
        }
    }

    /**
     * The set lists the allowed field numbers. The first entry outside it fails, and repeats of an
     * allowed number pass.
     */
    public static void rejectUnexpectedFields(ArrayList list, Set set, String str) {
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!set.contains(Integer.valueOf(((ProtoField) it.next()).number))) {
                    fail("unsigned transaction " + str + " carries an unexpected field");
                    throw new RuntimeException();
                }
            }
        }
    }

    /**
     * Every check in this class reports through here, throwing an RpcException that carries the
     * text.
     */
    public static void fail(String str) {
        throw sneakyThrow(new RpcException(str, 0));
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the throwable leaves unchanged and callers
        // need no throws clause. The declared return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    public static kotlin.Pair<String, byte[]> decodeEntry(byte[] bArr) {
        byte[] bArr2;
        // Reads field 1 as text and field 2 as bytes, shaped like the type URL and payload that
        // validateMessage takes. Absent fields become "" and an empty array, so neither half of
        // the pair is null.
        List parseFields = parseFields(bArr);
        String findFieldString = findFieldString(parseFields, 1);
        byte[] findFieldBytes = findFieldBytes(parseFields, 2);
        if (findFieldBytes == null) {
            bArr2 = new byte[0];
        } else {
            bArr2 = findFieldBytes;
        }
        return new kotlin.Pair(findFieldString, bArr2);
    }

    // Checks that the encoded message of the given type URL carries exactly what the JSON request asked for.
    public static void validateMessage(byte[] bArr, String str, String str2) {
        List list;
        List list3;
        // The request text must parse as a JSON object. The bytes are split once, and every
        // top-level check below reads this same entry list.
        JsonObject jsonObj = j4.j_2.h(parser.parseToJsonElement(str2));
        ArrayList parseFields = parseFields(bArr);
        // Dispatches on the type URL's hash, then confirms with equals. A URL with no case, or one
        // that only shares a hash, returns without any check.
        switch (str.hashCode()) {
            case -2130981815:
                // Revoke share: signer text and share id bytes must match, and no field other than
                // 1 and 2 may appear.
                if (str.equals("/pimu.storage.MsgRevokeShare")) {
                    requireStringMatch(parseFields, 1, jsonString("signer", jsonObj), "signer");
                    requireBytesMatch(parseFields, 2, jsonString("share_id", jsonObj), "share id");
                    rejectUnexpectedFields(parseFields, app.share.B_2.W(new Integer[]{1, 2}), "revoke share");
                    return;
                }
                return;
            case -2092339103:
                // Batch commit: signer and intent id, then repeated receipts in field 3 and
                // repeated miner signatures in field 4, each checked element by element.
                if (str.equals("/pimu.storage.MsgBatchCommit")) {
                    requireStringMatch(parseFields, 1, jsonString("signer", jsonObj), "signer");
                    requireBytesMatch(parseFields, 2, jsonString("intent_id", jsonObj), "intent id");
                    JsonElement receiptsElement = (JsonElement) jsonObj.get("receipts");
                    JsonArray receipts = receiptsElement instanceof JsonArray ? (JsonArray) receiptsElement : null;
                    if (receipts == null) {
                        receipts = new JsonArray(x3.t_2.a);
                    }
                    ArrayList collectBytesFields = collectBytesFields(3, parseFields);
                    // Comparing the counts first keeps the index reads in the loop in range, so
                    // receipts.get(i) never passes the array end.
                    if (collectBytesFields.size() != receipts.size()) {
                        fail("unsigned transaction receipt count does not match the request");
                        throw new RuntimeException();
                    }
                    int i = 0;
                    for (Object obj : collectBytesFields) {
                        int i2 = i + 1;
                        if (i < 0) {
                            x3.m_2.T();
                            throw null;
                        }
                        // Receipt i is decoded from its own body and matched with request element
                        // i. Fields 1 to 4 are allowed: miner id, segment index and shard index as
                        // varints, and shard hash as base64 bytes.
                        ArrayList parseFields2 = parseFields((byte[]) obj);
                        JsonElement receiptElement = (JsonElement) receipts.get(i);
                        JsonObject receipt = receiptElement instanceof JsonObject ? (JsonObject) receiptElement : null;
                        if (receipt == null) {
                            receipt = new JsonObject(x3.u_2.a);
                        }
                        // The prefix gives messages such as "unsigned transaction receipt 0 miner
                        // id does not match the request".
                        String str3 = "receipt " + i + " ";
                        rejectUnexpectedFields(parseFields2, app.share.B_2.W(new Integer[]{1, 2, 3, 4}), str3.concat("fields"));
                        requireVarintMatch(parseFields2, 1, jsonLong("miner_id", receipt), str3.concat("miner id"));
                        requireVarintMatch(parseFields2, 2, jsonLong("segment_index", receipt), str3.concat("segment index"));
                        requireVarintMatch(parseFields2, 3, jsonLong("shard_index", receipt), str3.concat("shard index"));
                        requireBytesMatch(parseFields2, 4, jsonString("shard_hash", receipt), str3.concat("shard hash"));
                        i = i2;
                    }
                    JsonElement signaturesElement = (JsonElement) jsonObj.get("signatures");
                    JsonArray signatures = signaturesElement instanceof JsonArray ? (JsonArray) signaturesElement : null;
                    if (signatures == null) {
                        signatures = new JsonArray(x3.t_2.a);
                    }
                    ArrayList collectBytesFields2 = collectBytesFields(4, parseFields);
                    // Signatures follow the receipt pattern: the count must match first, then each
                    // body may hold only a miner id varint (field 1) and signature bytes (field
                    // 2).
                    if (collectBytesFields2.size() != signatures.size()) {
                        fail("unsigned transaction signature count does not match the request");
                        throw new RuntimeException();
                    }
                    int i3 = 0;
                    for (Object obj2 : collectBytesFields2) {
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            x3.m_2.T();
                            throw null;
                        }
                        ArrayList parseFields3 = parseFields((byte[]) obj2);
                        JsonElement signatureElement = (JsonElement) signatures.get(i3);
                        JsonObject signature = signatureElement instanceof JsonObject ? (JsonObject) signatureElement : null;
                        if (signature == null) {
                            signature = new JsonObject(x3.u_2.a);
                        }
                        String str4 = "signature " + i3 + " ";
                        rejectUnexpectedFields(parseFields3, app.share.B_2.W(new Integer[]{1, 2}), str4.concat("fields"));
                        requireVarintMatch(parseFields3, 1, jsonLong("miner_id", signature), str4.concat("miner id"));
                        requireBytesMatch(parseFields3, 2, jsonString("signature", signature), str4.concat("signature"));
                        i3 = i4;
                    }
                    // Extra top-level fields are checked only after the nested ones, so a nested
                    // mismatch is reported first.
                    rejectUnexpectedFields(parseFields, app.share.B_2.W(new Integer[]{1, 2, 3, 4}), "batch commit");
                    return;
                }
                return;
            case -1463636112:
                // Key envelope: fifteen fields checked one by one, three of them optional.
                if (str.equals("/pimu.storage.MsgPutKeyEnvelope")) {
                    requireStringMatch(parseFields, 1, jsonString("signer", jsonObj), "signer");
                    requireBytesMatch(parseFields, 2, jsonString("intent_id", jsonObj), "intent id");
                    requireBytesMatch(parseFields, 3, jsonString("recipient", jsonObj), "recipient");
                    requireVarintMatch(parseFields, 4, jsonLong("recipient_type", jsonObj), "recipient type");
                    requireStringMatch(parseFields, 5, jsonString("algorithm", jsonObj), "algorithm");
                    requireBytesMatch(parseFields, 6, jsonString("encrypted_data_key", jsonObj), "encrypted data key");
                    requireBytesMatch(parseFields, 7, jsonString("data_key_hash", jsonObj), "data key hash");
                    requireBytesMatch(parseFields, 8, jsonString("nonce", jsonObj), "nonce");
                    // Optional fields follow the presence of the key. With the key, the bytes must
                    // match, and "" still matches an absent field; without the key, any field-9
                    // entry fails.
                    if (jsonObj.containsKey("ephemeral_public_key")) {
                        requireBytesMatch(parseFields, 9, jsonString("ephemeral_public_key", jsonObj), "ephemeral public key");
                    } else {
                        rejectPresentField(9, "ephemeral public key", parseFields);
                    }
                    if (jsonObj.containsKey("salt")) {
                        requireBytesMatch(parseFields, 10, jsonString("salt", jsonObj), "salt");
                    } else {
                        rejectPresentField(10, "salt", parseFields);
                    }
                    requireStringMatch(parseFields, 11, jsonString("listing_id", jsonObj), "listing id");
                    requireVarintMatch(parseFields, 12, jsonLong("key_epoch", jsonObj), "key epoch");
                    requireVarintMatch(parseFields, 13, jsonLong("expires_at", jsonObj), "expires at");
                    if (jsonObj.containsKey("deliverer")) {
                        requireBytesMatch(parseFields, 14, jsonString("deliverer", jsonObj), "deliverer");
                    } else {
                        rejectPresentField(14, "deliverer", parseFields);
                    }
                    requireBytesMatch(parseFields, 15, jsonString("signature", jsonObj), "signature");
                    // Every number from 1 to 15 is allowed, so this only rejects field 0 or
                    // numbers above 15.
                    rejectUnexpectedFields(parseFields, app.share.B_2.W(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}), "put key envelope");
                    return;
                }
                return;
            case -856493756:
                // Bank send: both addresses are compared as text, then the coins are compared as
                // (denom, amount) pairs.
                if (str.equals("/cosmos.bank.v1beta1.MsgSend")) {
                    requireStringMatch(parseFields, 1, jsonString("from_address", jsonObj), "from address");
                    requireStringMatch(parseFields, 2, jsonString("to_address", jsonObj), "to address");
                    JsonElement amountElement = (JsonElement) jsonObj.get("amount");
                    JsonArray amounts = amountElement instanceof JsonArray ? (JsonArray) amountElement : null;
                    if (amounts == null) {
                        list = x3.t_2.a;
                    } else {
                        list = new ArrayList();
                        for (JsonElement coinElement : amounts) {
                            // Request coins that are not objects are dropped, not rejected, so
                            // they do not count toward the comparison.
                            JsonObject coin = coinElement instanceof JsonObject ? (JsonObject) coinElement : null;
                            kotlin.Pair pair = coin != null ? new kotlin.Pair(jsonString("denom", coin), jsonString("amount", coin)) : null;
                            if (pair != null) {
                                list.add(pair);
                            }
                        }
                    }
                    // Each encoded coin in field 3 becomes (field 1 text, field 2 text).
                    ArrayList collectBytesFields3 = collectBytesFields(3, parseFields);
                    ArrayList arrayList = new ArrayList(x3.n_2.U(collectBytesFields3, 10));
                    Iterator it = collectBytesFields3.iterator();
                    while (it.hasNext()) {
                        List parseFields4 = parseFields((byte[]) it.next());
                        arrayList.add(new kotlin.Pair(findFieldString(parseFields4, 1), findFieldString(parseFields4, 2)));
                    }
                    // The list comparison needs the same pairs in the same order. For example,
                    // [("a","1"),("b","2")] does not equal [("b","2"),("a","1")].
                    if (arrayList.equals(list)) {
                        return;
                    }
                    fail("unsigned transaction amount does not match the request");
                    throw new RuntimeException();
                }
                return;
            case -571774329:
                // Reassign shards: signer and intent id must match, and fields 3 and 4 must be
                // absent. Other numbers are not looked at.
                if (str.equals("/pimu.storage.MsgReassignShards")) {
                    requireStringMatch(parseFields, 1, jsonString("signer", jsonObj), "signer");
                    requireBytesMatch(parseFields, 2, jsonString("intent_id", jsonObj), "intent id");
                    rejectPresentField(3, "agent key id", parseFields);
                    rejectPresentField(4, "agent nonce", parseFields);
                    return;
                }
                return;
            case -62215832:
                // Create intent: scalar fields, repeated segments (field 7), repeated shard hashes
                // (field 9), an optional encryption block (field 12), a collection id and a flag.
                if (str.equals("/pimu.storage.MsgCreateIntent")) {
                    requireStringMatch(parseFields, 1, jsonString("signer", jsonObj), "signer");
                    requireStringMatch(parseFields, 2, jsonString("file_name", jsonObj), "file name");
                    requireBytesMatch(parseFields, 3, jsonString("file_root", jsonObj), "file root");
                    requireVarintMatch(parseFields, 4, jsonLong("file_size", jsonObj), "file size");
                    // The locked fee is compared as text, so "10" and "010" differ.
                    requireStringMatch(parseFields, 5, jsonString("locked_fee", jsonObj), "locked fee");
                    requireBytesMatch(parseFields, 6, jsonString("session_id", jsonObj), "session id");
                    JsonElement segmentsElement = (JsonElement) jsonObj.get("segments");
                    JsonArray segments = segmentsElement instanceof JsonArray ? (JsonArray) segmentsElement : null;
                    if (segments == null) {
                        segments = new JsonArray(x3.t_2.a);
                    }
                    ArrayList collectBytesFields4 = collectBytesFields(7, parseFields);
                    // Segment count is checked before indexing. Each segment body is then matched
                    // by position on its size varint (field 1) and root bytes (field 2).
                    if (collectBytesFields4.size() != segments.size()) {
                        fail("unsigned transaction segment count does not match the request");
                        throw new RuntimeException();
                    }
                    int i5 = 0;
                    for (Object obj3 : collectBytesFields4) {
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            x3.m_2.T();
                            throw null;
                        }
                        ArrayList parseFields5 = parseFields((byte[]) obj3);
                        JsonElement segmentElement = (JsonElement) segments.get(i5);
                        JsonObject segment = segmentElement instanceof JsonObject ? (JsonObject) segmentElement : null;
                        if (segment == null) {
                            segment = new JsonObject(x3.u_2.a);
                        }
                        String sizeLabel = "segment " + i5 + " size";
                        String rootLabel = "segment " + i5 + " root";
                        requireVarintMatch(parseFields5, 1, jsonLong("size", segment), sizeLabel);
                        requireBytesMatch(parseFields5, 2, jsonString("root", segment), rootLabel);
                        i5 = i6;
                    }
                    requireVarintMatch(parseFields, 8, jsonLong("leaf_size", jsonObj), "leaf size");
                    JsonElement shardHashesElement = (JsonElement) jsonObj.get("shard_hashes");
                    JsonArray shardHashes = shardHashesElement instanceof JsonArray ? (JsonArray) shardHashesElement : null;
                    if (shardHashes == null) {
                        list3 = x3.t_2.a;
                    } else {
                        list3 = new ArrayList();
                        // Entries that are not primitives are dropped from the expected list
                        // before counting.
                        for (JsonElement hashElement : shardHashes) {
                            JsonPrimitive hashPrimitive = hashElement instanceof JsonPrimitive ? (JsonPrimitive) hashElement : null;
                            String hash = hashPrimitive != null ? hashPrimitive.getContent() : null;
                            if (hash != null) {
                                list3.add(hash);
                            }
                        }
                    }
                    ArrayList collectBytesFields5 = collectBytesFields(9, parseFields);
                    if (collectBytesFields5.size() != list3.size()) {
                        fail("unsigned transaction shard hash count does not match the request");
                        throw new RuntimeException();
                    }
                    int i7 = 0;
                    for (Object obj4 : collectBytesFields5) {
                        int i8 = i7 + 1;
                        if (i7 < 0) {
                            x3.m_2.T();
                            throw null;
                        }
                        // Each encoded hash must equal the base64-decoded request string at the
                        // same position. For example, request "AAE=" expects the two bytes 0x00
                        // 0x01.
                        if (!Arrays.equals((byte[]) obj4, Base64.getDecoder().decode((String) list3.get(i7)))) {
                            fail("unsigned transaction shard hash " + i7 + " does not match the request");
                            throw new RuntimeException();
                        }
                        i7 = i8;
                    }
                    requireVarintMatch(parseFields, 10, jsonLong("duration_seconds", jsonObj), "duration seconds");
                    requireVarintMatch(parseFields, 11, jsonLong("deadline_unix", jsonObj), "deadline");
                    byte[] findFieldBytes = findFieldBytes(parseFields, 12);
                    JsonElement encryptionElement = (JsonElement) jsonObj.get("encryption");
                    JsonObject encryption = encryptionElement instanceof JsonObject ? (JsonObject) encryptionElement : null;
                    if (encryption != null) {
                        // Asking for encryption requires field 12 to exist. Its inner algorithm id
                        // and three byte fields are then matched like top-level fields.
                        if (findFieldBytes == null) {
                            fail("unsigned transaction is missing the encryption block");
                            throw new RuntimeException();
                        }
                        ArrayList parseFields6 = parseFields(findFieldBytes);
                        requireVarintMatch(parseFields6, 1, jsonLong("algorithm_id", encryption), "encryption algorithm id");
                        requireBytesMatch(parseFields6, 2, jsonString("key_envelope_id", encryption), "key envelope id");
                        requireBytesMatch(parseFields6, 3, jsonString("content_hash", encryption), "content hash");
                        requireBytesMatch(parseFields6, 4, jsonString("key_hash", encryption), "key hash");
                    } else if (findFieldBytes != null && findFieldBytes.length != 0) {
                        // Without an encryption request the block may only hold empty values.
                        ArrayList parseFields7 = parseFields(findFieldBytes);
                        byte[] keyEnvelopeId = findFieldBytes(parseFields7, 2);
                        byte[] contentHash = findFieldBytes(parseFields7, 3);
                        byte[] keyHash = findFieldBytes(parseFields7, 4);
                        // An absent or zero-length block is accepted without parsing. Otherwise
                        // the algorithm id must be 0, and the key envelope id, content hash and
                        // key hash must be empty or absent.
                        if (findVarintField(1, parseFields7) != 0
                                || (keyEnvelopeId != null ? keyEnvelopeId.length : 0) > 0
                                || (contentHash != null ? contentHash.length : 0) > 0
                                || (keyHash != null ? keyHash.length : 0) > 0) {
                            fail("unsigned transaction encryption does not match the request");
                            throw new RuntimeException();
                        }
                    }
                    requireBytesMatch(parseFields, 13, jsonString("collection_id", jsonObj), "collection id");
                    JsonElement autoFinalizeElement = (JsonElement) jsonObj.get("auto_finalize");
                    JsonPrimitive autoFinalizePrimitive = autoFinalizeElement instanceof JsonPrimitive ? (JsonPrimitive) autoFinalizeElement : null;
                    // The request flag decides the expected field 14: 1 when set, 0 otherwise.
                    boolean autoFinalize = K3.k_2.a(autoFinalizePrimitive != null ? autoFinalizePrimitive.getContent() : null, "true");
                    // An absent field 14 reads as 0, so it matches only an unset flag.
                    if (findVarintField(14, parseFields) != (autoFinalize ? 1L : 0L)) {
                        fail("unsigned transaction auto_finalize does not match the request");
                        throw new RuntimeException();
                    }
                    return;
                }
                return;
            case 1236326845:
                // Terminate deal: signer and intent id must match, and the reason field 3 must be
                // absent.
                if (str.equals("/pimu.storage.MsgTerminateDeal")) {
                    requireStringMatch(parseFields, 1, jsonString("signer", jsonObj), "signer");
                    requireBytesMatch(parseFields, 2, jsonString("intent_id", jsonObj), "intent id");
                    rejectPresentField(3, "reason", parseFields);
                    return;
                }
                return;
            case 1271695625:
                // Upload session: optional agent and client ref follow the presence of their keys;
                // budgets are compared as text and expiry and planned count as varints.
                if (str.equals("/pimu.storage.MsgCreateUploadSession")) {
                    requireStringMatch(parseFields, 1, jsonString("signer", jsonObj), "signer");
                    if (jsonObj.containsKey("agent")) {
                        requireBytesMatch(parseFields, 2, jsonString("agent", jsonObj), "agent");
                    } else {
                        rejectPresentField(2, "agent", parseFields);
                    }
                    requireStringMatch(parseFields, 3, jsonString("fee_budget", jsonObj), "fee budget");
                    requireStringMatch(parseFields, 4, jsonString("gas_budget", jsonObj), "gas budget");
                    requireVarintMatch(parseFields, 5, jsonLong("expires_unix", jsonObj), "expires");
                    requireVarintMatch(parseFields, 6, jsonLong("planned_intents", jsonObj), "planned intents");
                    // Both branches return, so field 7 is the last check for this type.
                    if (jsonObj.containsKey("client_ref")) {
                        requireStringMatch(parseFields, 7, jsonString("client_ref", jsonObj), "client ref");
                        return;
                    } else {
                        rejectPresentField(7, "client ref", parseFields);
                        return;
                    }
                }
                return;
            case 1433989396:
                // Transfer with signature: ten fields, the deliverer optional by key presence, and
                // nothing outside 1 to 10 allowed.
                if (str.equals("/pimu.storage.MsgTransferIntentWithSig")) {
                    requireStringMatch(parseFields, 1, jsonString("signer", jsonObj), "signer");
                    requireBytesMatch(parseFields, 2, jsonString("intent_id", jsonObj), "intent id");
                    requireBytesMatch(parseFields, 3, jsonString("from", jsonObj), "from");
                    requireBytesMatch(parseFields, 4, jsonString("to", jsonObj), "to");
                    if (jsonObj.containsKey("deliverer")) {
                        requireBytesMatch(parseFields, 5, jsonString("deliverer", jsonObj), "deliverer");
                    } else {
                        rejectPresentField(5, "deliverer", parseFields);
                    }
                    // Price and currency are compared as text, while expiry and nonce are compared
                    // as varints.
                    requireStringMatch(parseFields, 6, jsonString("min_price", jsonObj), "min price");
                    requireStringMatch(parseFields, 7, jsonString("currency", jsonObj), "currency");
                    requireVarintMatch(parseFields, 8, jsonLong("expiry", jsonObj), "expiry");
                    requireVarintMatch(parseFields, 9, jsonLong("nonce", jsonObj), "nonce");
                    requireBytesMatch(parseFields, 10, jsonString("signature", jsonObj), "signature");
                    rejectUnexpectedFields(parseFields, app.share.B_2.W(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}), "transfer intent with sig");
                    return;
                }
                return;
            case 1434624090:
                // Finalize deal: signer and intent id must match, and field 9 must be absent.
                // Numbers 3 to 8 are not inspected.
                if (str.equals("/pimu.storage.MsgFinalizeDeal")) {
                    requireStringMatch(parseFields, 1, jsonString("signer", jsonObj), "signer");
                    requireBytesMatch(parseFields, 2, jsonString("intent_id", jsonObj), "intent id");
                    rejectPresentField(9, "session id", parseFields);
                    return;
                }
                return;
            case 1855327469:
                // Close session: only signer text and session id bytes are compared.
                if (str.equals("/pimu.storage.MsgCloseUploadSession")) {
                    requireStringMatch(parseFields, 1, jsonString("signer", jsonObj), "signer");
                    requireBytesMatch(parseFields, 2, jsonString("session_id", jsonObj), "session id");
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Builds the same text as the inline receipt labels. For example, receiptLabel(2, "shard
     * hash") gives "receipt 2 shard hash".
     */
    public static final String receiptLabel(int i, String str) {
        return "receipt " + i + " " + str;
    }

    /**
     * Same format for signatures. For example, signatureLabel(0, "miner id") gives "signature 0
     * miner id".
     */
    public static final String signatureLabel(int i, String str) {
        return "signature " + i + " " + str;
    }
}
