/*
 * Builds ABI encodings as AbiPart values. encodeUint256 and encodeWord produce one left-padded
 * 32-byte word of kind 1. encodeString and encodeDynamicBytes produce a length word followed by
 * the data, zero-padded to a 32-byte boundary, of kind 0.
 */
package app.crypto;

import app.share.ByteArrays;
import app.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

public final class AbiEncoder {

    public static AbiPart encodeDynamicBytes(byte[] bytes) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bytes.length + 64);
        BigInteger valueOf = BigInteger.valueOf(bytes.length);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        byteArrayOutputStream.write(EthereumCodec.padTo32Bytes(EthereumCodec.toUnsignedBytes(valueOf)));
        byteArrayOutputStream.write(bytes);
        // pad the data to a multiple of 32 bytes
        int length = (32 - (bytes.length % 32)) % 32;
        // The outer modulo avoids adding a full block of padding: 5 bytes get 27 zero bytes, while
        // 32 bytes get (32 - 0) % 32 = 0.
        if (length > 0) {
            byteArrayOutputStream.write(new byte[length]);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return new AbiPart(byteArray, 0);
    }

    public static AbiPart encodeString(String value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        byte[] bytes = value.getBytes(Charsets.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return encodeDynamicBytes(bytes);
    }

    public static AbiPart encodeUint256(BigInteger value) {
        byte[] bytes;
        if (value.signum() < 0) {
            throw new IllegalArgumentException("unsigned value is negative");
        }
        if (value.signum() == 0) {
            // Zero becomes an empty array, which encodeWord pads to 32 zero bytes.
            bytes = new byte[0];
        } else {
            byte[] byteArray = value.toByteArray();
            // toByteArray prepends a zero byte when the top bit is set, so 2^255 comes back as 33
            // bytes and is cut to 32. Values of 2^256 or more stay too long, and encodeWord
            // rejects them.
            bytes = (byteArray.length <= 1 || byteArray[0] != 0) ? byteArray : ByteArrays.copyOfRange(byteArray, 1, byteArray.length);
        }
        return encodeWord(bytes);
    }

    public static AbiPart encodeWord(byte[] value) {
        if (value.length > 32) {
            throw new IllegalArgumentException("word overflows 32 bytes");
        }
        // Zeros go in front of the value, so a 20-byte value gets 12 leading zero bytes.
        return new AbiPart(ByteArrays.concat(new byte[32 - value.length], value), 1);
    }
}
