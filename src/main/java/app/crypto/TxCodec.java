/*
 * Hand-encodes Cosmos protobuf messages and transactions byte by byte and signs them with a
 * secp256k1 key. Addresses are first turned into raw bytes or bech32 strings. buildPutKeyEnvelope
 * and buildRegisterKeyMsg then produce TypedMessage values, which buildSignedTx wraps as Any
 * entries inside a TxBody, pairs with an AuthInfo carrying the public key, sequence and fee, and
 * folds into a SignDoc. buildSignature parses that SignDoc back with parseFields and readVarint to
 * check the implied gas price, then signs its keccak256 hash. The string and varint field encoders
 * drop empty strings and zero values, so those never appear on the wire.
 */
package app.crypto;

import app.chain.GasPriceCheck;
import app.chain.RpcException;

import kotlin.jvm.functions.Function4;
import K3.Intrinsics;
import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TxCodec {
    /**
     * Five constants XORed into the bech32 checksum, one for each set bit among the five bits
     * shifted out of the top of the polymod.
     */
    public static final int[] BECH32_GENERATORS = {996825010, 642813549, 513874426, 1027748829, 705979059};

    /**
     * Decodes an address into its 20 raw bytes. Addresses starting with "cosmos1" are read as bech32, anything
     * else as hex.
     */
    public static final byte[] decodeAddress(String address) {
        String trimmed = B4.a_2.y(address, "address", address);
        // The lowercased copy is used only for the m0 test against "cosmos1". The trimmed text is
        // what gets passed on to either decoder.
        String lower = trimmed.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        if (S3.v_2.m0(lower, "cosmos1", false)) {
            String hex = EthereumCodec.bech32ToAddress(trimmed);
            // A null from bech32ToAddress becomes an IllegalArgumentException that names the
            // input.
            if (hex == null) {
                throw new IllegalArgumentException("invalid bech32 address: ".concat(address));
            }
            return Secp256k1Utils.hexToStorageId(20, hex);
        }
        return Secp256k1Utils.hexToStorageId(20, trimmed);
    }

    /**
     * Converts an EVM hex address (with or without 0x) into the cosmos bech32 form. Addresses that already start
     * with the cosmos prefix are returned unchanged. Throws when the input is not a valid EVM address.
     */
    public static final String toCosmosAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return toBech32(address, "cosmos");
    }

    public static final String toBech32(String address, String hrp) {
        // When the m0 test against hrp followed by "1" passes, the address is returned as given,
        // without being decoded or checked.
        if (S3.v_2.m0(address, hrp.concat("1"), false)) {
            return address;
        }
        String noPrefix = S3.o_2.G0(S3.o_2.G0(address, "0x"), "0X");
        // Only exactly 40 characters, each a digit or a letter a to f in either case, count as
        // hex. Anything else ends in the IllegalArgumentException at the bottom.
        boolean isHex = noPrefix.length() == 40;
        for (int v = 0; isHex && v < noPrefix.length(); v++) {
            char character = noPrefix.charAt(v);
            if (!Character.isDigit(character)) {
                char lower = Character.toLowerCase(character);
                if ('a' > lower || lower >= 'g') {
                    isHex = false;
                }
            }
        }
        if (isHex) {
            byte[] bytes = Secp256k1Utils.hexToBytes(noPrefix);
            // regroup the 8-bit bytes into 5-bit groups
            int acc = 0;
            int bits = 0;
            List result = new ArrayList();
            for (byte element : bytes) {
                // acc is never masked, so its high bits overflow away. This does no harm because
                // at most 12 pending bits are ever read. For a first byte 0xAB, acc is 171 and
                // bits is 8, giving the group 21 and leaving 3 bits.
                acc = (acc << 8) | (element & 255);
                bits += 8;
                while (bits >= 5) {
                    bits -= 5;
                    result.add(Integer.valueOf((acc >>> bits) & 31));
                }
            }
            // A 40-hex address gives 20 bytes, which is 160 bits and exactly 32 groups, so this
            // padding step never runs for the input reaching here.
            if (bits > 0) {
                result.add(Integer.valueOf((acc << (5 - bits)) & 31));
            }
            int[] data64bit = x3.l_2.y0(result);
            // Prefix expansion writes the high bits of each character, then a zero, then each
            // character's low five bits. For "cosmos" that is 13 values, with 'c' (99) giving 3 in
            // both halves.
            int[] hrpExpanded = new int[(hrp.length() * 2) + 1];
            for (int i = 0; i < hrp.length(); i++) {
                hrpExpanded[i] = hrp.charAt(i) >>> 5;
            }
            hrpExpanded[hrp.length()] = 0;
            for (int i = 0; i < hrp.length(); i++) {
                hrpExpanded[hrp.length() + 1 + i] = hrp.charAt(i) & 31;
            }
            int[] values = x3.k_2.f0(x3.k_2.f0(hrpExpanded, data64bit), new int[6]);
            // bech32 checksum polymod
            int polymod = 1;
            for (int value : values) {
                // top holds the five bits from bit 25 upward before the shift. The mask 33554431
                // (2^25 - 1) keeps polymod at 25 bits before it moves up five and takes in the
                // next value.
                int top = polymod >>> 25;
                polymod = ((polymod & 33554431) << 5) ^ value;
                for (int b = 0; b < 5; b++) {
                    if (((top >>> b) & 1) != 0) {
                        polymod ^= BECH32_GENERATORS[b];
                    }
                }
            }
            // XOR with 1 is the bech32 final constant.
            int polymod2 = polymod ^ 1;
            int[] checksum = new int[6];
            for (int i = 0; i < 6; i++) {
                // Splits the 30-bit result into six 5-bit values, most significant first: i = 0
                // shifts by 25 and i = 5 by 0.
                checksum[i] = (polymod2 >>> ((5 - i) * 5)) & 31;
            }
            // Each 5-bit value indexes this alphabet, so 0 becomes q and 31 becomes l.
            String chars = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
            StringBuilder sb = new StringBuilder(hrp.concat("1"));
            for (int element : x3.k_2.f0(data64bit, checksum)) {
                sb.append(chars.charAt(element));
            }
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        }
        throw new IllegalArgumentException("invalid EVM address: ".concat(address));
    }

    /**
     * Builds and signs a cosmos tx that carries one or more already-assembled messages.
     */
    public static final SignedStdTx buildSignedTx(List<TypedMessage> messages, String privateKeyHex, String chainId, long accountNumber, long sequence, BigInteger feeAmount, long gasLimit, String memo) {
        Intrinsics.checkNotNullParameter(privateKeyHex, "privateKeyHex");
        Intrinsics.checkNotNullParameter(chainId, "chainId");
        // An empty list is rejected here, before any encoding or key handling.
        if (messages.isEmpty()) {
            throw new IllegalArgumentException("a transaction needs at least one message");
        }
        byte[] privateKey = Secp256k1Utils.hexToBytes(privateKeyHex);
        List<byte[]> anyMessages = new ArrayList<>(x3.n_2.U(messages, 10));
        Iterator<TypedMessage> iterator = messages.iterator();
        while (iterator.hasNext()) {
            TypedMessage message = iterator.next();
            // Each message becomes an Any, with the type URL as field 1 and the raw body as field
            // 2.
            anyMessages.add(concat(encodeStringField(1, message.typeUrl), encodeBytesField(2, message.body)));
        }
        byte[] messageBytes = encodeRepeatedField(anyMessages, 1);
        // TxBody holds the messages as repeated field 1 and the memo as field 2, which drops out
        // when the memo is empty.
        byte[] txBodyBytes = concat(messageBytes, encodeStringField(2, memo));
        byte[] publicKeyBytes = Secp256k1Utils.derivePublicPoint(privateKey).getEncoded(true);
        Intrinsics.checkNotNull(publicKeyBytes);
        // The public key is wrapped twice: first an inner message with the compressed key bytes as
        // field 1, then an Any carrying that under the ethsecp256k1 type URL.
        byte[] any = concat(encodeStringField(1, "/cosmos.evm.crypto.v1.ethsecp256k1.PubKey"), encodeBytesField(2, encodeBytesField(1, publicKeyBytes)));
        // signer info: public key, single-signer mode info (mode 1), sequence
        byte[] singleMode = concat(encodeBytesField(1, any), encodeBytesField(2, encodeBytesField(1, encodeVarintField(1, 1L))), encodeVarintField(3, sequence));
        // Fee holds one Coin of denom wei with the decimal amount as repeated field 1, and the gas
        // limit as field 2, which is omitted when gasLimit is 0. feeAmount must not be null.
        byte[] fee = concat(encodeRepeatedField(java.util.Collections.singletonList(concat(encodeStringField(1, "wei"), encodeStringField(2, feeAmount.toString()))), 1), encodeVarintField(2, gasLimit));
        // AuthInfo holds the single signer info in field 1 and the fee in field 2.
        byte[] authInfoBytes = concat(encodeBytesField(1, singleMode), encodeBytesField(2, fee));
        // SignDoc holds the body bytes, auth info bytes, chain id and account number as fields 1
        // to 4. An account number of 0 is left out, as is an empty chain id.
        byte[] signDoc = concat(encodeBytesField(1, txBodyBytes), encodeBytesField(2, authInfoBytes), encodeStringField(3, chainId), encodeOptionalVarint(4, Long.valueOf(accountNumber)));
        byte[] signature = buildSignature(signDoc, privateKey);
        // TxRaw reuses the exact txBodyBytes and authInfoBytes that went into signDoc, so anyone
        // rebuilding the SignDoc from them gets the same bytes that were signed.
        byte[] txRaw = concat(encodeBytesField(1, txBodyBytes), encodeBytesField(2, authInfoBytes), encodeBytesField(3, signature));
        byte[] publicKeyCompressed = Secp256k1Utils.derivePublicPoint(privateKey).getEncoded(true);
        String encodeToString = Base64.getEncoder().encodeToString(txRaw);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        String encodeToString2 = Base64.getEncoder().encodeToString(signDoc);
        Intrinsics.checkNotNullExpressionValue(encodeToString2, "encodeToString(...)");
        String encodeToString3 = Base64.getEncoder().encodeToString(signature);
        Intrinsics.checkNotNullExpressionValue(encodeToString3, "encodeToString(...)");
        String encodeToString4 = Base64.getEncoder().encodeToString(publicKeyCompressed);
        Intrinsics.checkNotNullExpressionValue(encodeToString4, "encodeToString(...)");
        Intrinsics.checkNotNull(publicKeyCompressed);
        // Returns the tx, sign doc, signature and compressed public key in Base64, plus the public
        // key again as hex.
        return new SignedStdTx(encodeToString, encodeToString2, encodeToString3, encodeToString4, Secp256k1Utils.toHex(publicKeyCompressed));
    }

    public static final byte[] buildSignature(byte[] signDoc, byte[] privateKey) {
        try {
            // parseFirstField yields whatever FieldCollector(0, ...) stores, or null. A null at
            // either level skips the fee check and goes straight to signing.
            byte[] auth_info = parseFirstField(signDoc);
            if (auth_info != null) {
                byte[] fee = parseFirstField(auth_info);
                if (fee != null) {
                    BigInteger fee_total = BigInteger.ZERO;
                    ArrayList<byte[]> amount_fields = new ArrayList<>();
                    // amount_fields receives the entries picked out by FieldCollector(2, ...). The
                    // first collected field of each entry must be UTF-8 decimal text.
                    parseFields(fee, new FieldCollector(2, amount_fields));
                    for (byte[] amount_bytes : amount_fields) {
                        byte[] amount_value = parseFirstField(amount_bytes);
                        String displayed_amount;
                        if (amount_value != null) {
                            displayed_amount = new String(amount_value, Charsets.UTF_8);
                        } else {
                            displayed_amount = null;
                        }
                        // A missing field, or text that b0 does not turn into a BigInteger, falls
                        // through to the RpcException below, so one bad entry stops signing.
                        if (displayed_amount != null) {
                            BigInteger portion = S3.u_2.b0(displayed_amount);
                            if (portion != null) {
                                fee_total = fee_total.add(portion);
                                continue;
                            }
                        }
                        throw new RpcException("sign doc fee amount is not an integer", 0);
                    }
                    // With a zero total, the gas limit is neither read nor checked.
                    if (fee_total.signum() != 0) {
                        kotlin.jvm.internal.Ref.LongRef limit_bytes = new kotlin.jvm.internal.Ref.LongRef();
                        parseFields(fee, new FieldCollector(1, limit_bytes));
                        // LongRef starts at 0, so a fee with no gas limit field reaches the throw
                        // below, as does a negative limit.
                        long gas_limit = limit_bytes.element;
                        if (gas_limit <= 0L) {
                            throw new RpcException("sign doc declares a fee without a gas limit", 0);
                        }
                        BigInteger bigIntegerValueOf = BigInteger.valueOf(gas_limit);
                        Intrinsics.checkNotNull(bigIntegerValueOf);
                        // gas price rounded up: (fee + gas - 1) / gas
                        BigInteger ceil_numerator = fee_total.add(bigIntegerValueOf);
                        Intrinsics.checkNotNullExpressionValue(ceil_numerator, "add(...)");
                        BigInteger ONE = BigInteger.ONE;
                        Intrinsics.checkNotNullExpressionValue(ONE, "ONE");
                        BigInteger bigIntegerSubtract = ceil_numerator.subtract(ONE);
                        Intrinsics.checkNotNullExpressionValue(bigIntegerSubtract, "subtract(...)");
                        // For a fee of 1000 and a gas limit of 300 this is 1299 / 300 = 4, where
                        // plain division would give 3.
                        BigInteger gas_price = bigIntegerSubtract.divide(bigIntegerValueOf);
                        Intrinsics.checkNotNullExpressionValue(gas_price, "divide(...)");
                        // The rounded price goes to GasPriceCheck before signing. Anything it
                        // throws leaves through the catch below, and no signature is made.
                        GasPriceCheck.checkGasPrice(gas_price);
                    }
                }
            }
            // The whole sign doc is hashed with keccak256 and signed with a recoverable signature.
            return Secp256k1Utils.signRecoverable(Secp256k1Utils.keccak256(signDoc), privateKey);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, so RpcException and others
            // reach the caller as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final byte[] concat(byte[]... parts) {
        int total = 0;
        for (byte[] part : parts) {
            total += part.length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (byte[] part : parts) {
            // Parts are laid out back to back in argument order, with the offset growing by each
            // part's length; an empty part adds nothing.
            x3.k_2.R(part, result, offset, 0, 0, 12);
            offset += part.length;
        }
        return result;
    }

    public static final byte[] encodeCoin(BigInteger amount) {
        byte[] denomField = encodeStringField(1, "wei");
        // A negative amount throws before anything is returned. Zero is allowed and is encoded as
        // the text 0.
        if (amount.signum() < 0) {
            throw new IllegalArgumentException(("amount must not be negative: " + amount).toString());
        }
        String amountText = amount.toString();
        Intrinsics.checkNotNullExpressionValue(amountText, "toString(...)");
        // For amount 5 the Coin is 0A 03 w e i 12 01 35, and the result is 1A 08 followed by it,
        // because the coin sits in field 3 of the enclosing message.
        return encodeBytesField(3, concat(denomField, encodeStringField(2, amountText)));
    }

    public static final byte[] encodeStringField(int field, String value) {
        // Nothing is written rather than a zero-length field.
        if (value.length() == 0) {
            return new byte[0];
        }
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The tag is field << 3 with wire type 2 (field 2 gives 18, or 0x12), followed by the
        // UTF-8 byte length, not the char count.
        return concat(encodeVarint((field << 3) | 2), encodeVarint(bytes.length), bytes);
    }

    public static final byte[] encodeVarintField(int field, long value) {
        // Other values get a wire-type-0 tag (field 3 gives 24), followed by the value as a
        // varint.
        if (value == 0) {
            return new byte[0];
        }
        return concat(encodeVarint(field << 3), encodeVarint(value));
    }

    public static final byte[] encodeBytesField(int field, byte[] value) {
        // Unlike the string and varint encoders, this writes an empty array too, as the tag and a
        // zero length.
        return concat(encodeVarint((field << 3) | 2), encodeVarint(value.length), value);
    }

    /**
     * The arguments are list first and field second, the reverse of the other encoders. Each
     * element becomes its own length-delimited entry under the same field number, and an empty
     * list gives no bytes.
     */
    public static final byte[] encodeRepeatedField(List<byte[]> list, int field) {
        List result = new ArrayList(x3.n_2.U(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            result.add(encodeBytesField(field, (byte[]) it.next()));
        }
        byte[][] parts = (byte[][]) result.toArray(new byte[0][]);
        return concat(Arrays.copyOf(parts, parts.length));
    }

    public static final byte[] encodeOptionalVarint(int field, Long value) {
        // Gives the same output as encodeVarintField for the unboxed value. value must not be
        // null, since unboxing null throws a NullPointerException.
        return value.longValue() == 0 ? new byte[0] : concat(encodeVarint(field << 3), encodeVarint(value.longValue()));
    }

    public static final byte[] encodeVarint(long value) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        long number = value;
        while (true) {
            // Emits seven bits per byte, low bits first, setting the top bit on every byte but the
            // last: 300 gives AC 02 and 0 gives a single 00. The shift is unsigned, so a negative
            // value ends after ten bytes.
            int low = (int) (number & 127);
            number >>>= 7;
            if (number == 0) {
                buffer.write(low);
                byte[] byteArray = buffer.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                return byteArray;
            }
            buffer.write(low | 128);
        }
    }

    /**
     * Builds the MsgPutKeyEnvelope message that seals one file's data key to a recipient. The signature must be
     * 65 bytes. The owner address is included only when it is non-empty and not all zero bytes.
     */
    public static final TypedMessage buildPutKeyEnvelope(long registrySchema, long expiresAt, long createdAt, String signer, String fileId, String recipient, String algorithm, String dataKeyHash, String listingId, String ownerAddress, byte[] encryptedDataKey, byte[] nonce, byte[] signature, byte[] ephemeralPublicKey, byte[] salt) {
        Intrinsics.checkNotNullParameter(signer, "signer");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        Intrinsics.checkNotNullParameter(encryptedDataKey, "encryptedDataKey");
        Intrinsics.checkNotNullParameter(dataKeyHash, "dataKeyHash");
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(salt, "salt");
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        // The length is checked before any encoding or address conversion.
        if (signature.length != 65) {
            throw new IllegalArgumentException("envelope signature must be 65 bytes");
        }
        List<byte[]> fields = new ArrayList<>();
        // signer goes through toCosmosAddress and is written as a bech32 string, while recipient
        // and owner below are written as the raw bytes from decodeAddress.
        fields.add(encodeStringField(1, toCosmosAddress(signer)));
        fields.add(encodeBytesField(2, Secp256k1Utils.hexToStorageId(32, fileId)));
        fields.add(encodeBytesField(3, decodeAddress(recipient)));
        // A registrySchema of 0 is omitted, as are zero values of expiresAt and createdAt and an
        // empty algorithm or listingId.
        fields.add(encodeVarintField(4, registrySchema));
        fields.add(encodeStringField(5, algorithm));
        fields.add(encodeBytesField(6, encryptedDataKey));
        fields.add(encodeBytesField(7, Secp256k1Utils.hexToStorageId(32, dataKeyHash)));
        fields.add(encodeBytesField(8, nonce));
        // Empty ephemeral key and salt arrays are skipped here because encodeBytesField would
        // otherwise write them as zero-length fields.
        if (ephemeralPublicKey.length != 0) {
            fields.add(encodeBytesField(9, ephemeralPublicKey));
        }
        if (salt.length != 0) {
            fields.add(encodeBytesField(10, salt));
        }
        fields.add(encodeStringField(11, listingId));
        fields.add(encodeVarintField(12, expiresAt));
        fields.add(encodeVarintField(13, createdAt));
        // An empty ownerAddress is skipped without decoding. Otherwise field 14 is added once, at
        // the first non-zero byte, and an all-zero result is left out.
        if (ownerAddress.length() > 0) {
            byte[] ownerBytes = decodeAddress(ownerAddress);
            for (byte element : ownerBytes) {
                if (element != 0) {
                    fields.add(encodeBytesField(14, ownerBytes));
                    break;
                }
            }
        }
        // Fields are appended in ascending number order, ending with the signature as field 15.
        fields.add(encodeBytesField(15, signature));
        byte[][] bytesContent = fields.toArray(new byte[0][]);
        return new TypedMessage("/pimu.storage.MsgPutKeyEnvelope", concat(Arrays.copyOf(bytesContent, bytesContent.length)));
    }

    /**
     * Builds an `MsgRegisterEncryptionKey` that binds a master account to an encryption public key.
     */
    public static final TypedMessage buildRegisterKeyMsg(String master, String encryptionPublicKey) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(encryptionPublicKey, "encryptionPublicKey");
        // master becomes a bech32 string in field 1. The key text, after the G0 call with "0x",
        // goes in field 2 as a string, not as decoded bytes.
        byte[] cosmosAddressBytes = concat(encodeStringField(1, toCosmosAddress(master)), encodeStringField(2, S3.o_2.G0(encryptionPublicKey, "0x")));
        return new TypedMessage("/pimu.agentkey.v1.MsgRegisterEncryptionKey", cosmosAddressBytes);
    }

    public static final byte[] parseFirstField(byte[] data) throws RpcException {
        // The holder starts as null, which is what comes back when the collector stores nothing.
        kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
        parseFields(data, new FieldCollector(0, holder));
        return (byte[]) holder.element;
    }

    /**
     * Walks the protobuf fields of data, handing varint and length-delimited fields to the visitor; fixed-width
     * fields are skipped.
     */
    public static final void parseFields(byte[] data, Function4 visitor) throws RpcException {
        kotlin.jvm.internal.Ref.IntRef cursor = new kotlin.jvm.internal.Ref.IntRef();
        // Runs until the cursor reaches the end. readVarint advances the shared cursor, so every
        // branch must move it past what it consumed.
        while (cursor.element < data.length) {
            long tag = readVarint(cursor, data);
            // The tag's low three bits are the wire type and the rest is the field number, so 0x12
            // (18) is field 2 with wire type 2.
            int fieldNumber = (int) (tag >>> 3);
            int wireType = (int) (tag & 7L);
            if (wireType == 0) {
                // Varint fields are passed to the visitor as (field, 0, value, null).
                visitor.invoke(fieldNumber, 0, readVarint(cursor, data), null);
            } else if (wireType == 1) {
                // Wire types 1 and 5 are 8 and 4 bytes wide and are skipped after a bounds check.
                int end = cursor.element + 8;
                if (end > data.length) {
                    throw new RpcException("sign doc protobuf is truncated", 0);
                }
                cursor.element = end;
            } else if (wireType == 2) {
                int length = (int) readVarint(cursor, data);
                // A length varint too large for an int can turn negative in the cast, and the
                // length < 0 test reports it as truncation. A payload that runs past the end is
                // reported the same way.
                if (length < 0 || cursor.element + length > data.length) {
                    throw new RpcException("sign doc protobuf is truncated", 0);
                }
                int start = cursor.element;
                // Length-delimited fields are passed as (field, 2, 0, x3.k_2.T over start to start
                // + length), after which the cursor jumps past the payload.
                visitor.invoke(fieldNumber, 2, 0L, x3.k_2.T(data, start, start + length));
                cursor.element += length;
            } else if (wireType == 5) {
                int end = cursor.element + 4;
                if (end > data.length) {
                    throw new RpcException("sign doc protobuf is truncated", 0);
                }
                cursor.element = end;
            } else {
                // Wire types 3, 4, 6 and 7 end parsing with an RpcException.
                throw new RpcException(B4.a_2.h("sign doc protobuf wire type ", wireType, " is not supported"), 0);
            }
        }
    }

    public static final long readVarint(kotlin.jvm.internal.Ref.IntRef cursor, byte[] data) throws RpcException {
        // Reads seven bits per byte, low group first, until a byte without the top bit: AC 02
        // gives 44 + (2 << 7) = 300.
        long result = 0;
        int shift = 0;
        while (true) {
            int i = cursor.element;
            // Running off the end before a byte without the top bit is a truncation error.
            if (i >= data.length) {
                throw new RpcException("sign doc protobuf is truncated", 0);
            }
            cursor.element = i + 1;
            byte current = data[i];
            result |= (long) (current & Byte.MAX_VALUE) << shift;
            if ((current & 0x80) == 0) {
                return result;
            }
            shift += 7;
            // Stops after ten bytes, since a shift above 63 would carry no more bits of a long.
            if (shift > 63) {
                throw new RpcException("sign doc protobuf varint is too long", 0);
            }
        }
    }

    /**
     * Never returns normally. The cast to T is unchecked and erased, so any Throwable, checked or
     * not, is thrown as is, and the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
