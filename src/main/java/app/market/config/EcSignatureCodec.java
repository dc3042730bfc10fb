/*
 * Static helpers for elliptic-curve signature input. One compares an ECParameterSpec field by
 * field against a reference spec that is built lazily on the first getP256Spec call. The other two
 * are strict validators, one for the structure of a DER-encoded signature and one for base64url
 * text, which must re-encode to exactly the input. Both validators return normally only on
 * accepted input and report each rejection as an IllegalArgumentException with a short reason.
 */
package app.market.config;

import app.compose.ProvidersFactory;
import java.security.spec.ECParameterSpec;
import java.util.Base64;

public abstract class EcSignatureCodec {
    /**
     * Captures the base64 body between PEM public-key armor lines; the body may span line breaks,
     * and the armor lines accept LF or CRLF endings.
     */
    public static final kotlin.text.Regex pemPublicKeyPattern = new kotlin.text.Regex("-----BEGIN PUBLIC KEY-----\\r?\\n([A-Za-z0-9+/=\\r\\n]+)-----END PUBLIC KEY-----\\r?\\n?");
    /**
     * Whole-string match of the URL-safe alphabet with no '=' padding; because of the '+', an
     * empty string does not match.
     */
    public static final kotlin.text.Regex base64UrlPattern = new kotlin.text.Regex("^[A-Za-z0-9_-]+$");
    public static final kotlin.Lazy p256Spec = w3.a_2.d(new ProvidersFactory(17));

    public static final boolean isP256Spec(ECParameterSpec eCParameterSpec) {
        // Curve, generator, order and cofactor must all agree with the reference spec; the
        // cofactor is an int and is compared with ==.
        if (K3.k_2.a(eCParameterSpec.getCurve(), getP256Spec().getCurve()) && K3.k_2.a(eCParameterSpec.getGenerator(), getP256Spec().getGenerator()) && K3.k_2.a(eCParameterSpec.getOrder(), getP256Spec().getOrder()) && eCParameterSpec.getCofactor() == getP256Spec().getCofactor()) {
            return true;
        }
        return false;
    }

    // Accepts only a DER SEQUENCE of two positive, minimally encoded INTEGERs.
    public static void checkDerSignature(byte[] der) {
        int offset;
        // Eight bytes is the smallest acceptable signature: a 2-byte SEQUENCE header (tag 0x30)
        // plus two INTEGERs, each with 2 header bytes and 1 value byte.
        if (der.length >= 8 && der[0] == 48) {
            int seqLength = der[1] & 255;
            offset = 2;
            // Only a one-byte length that covers the rest of the array exactly is accepted. A
            // long-form length such as 0x81 fails either here or at the trailing-byte check,
            // because two INTEGERs fill at most 70 bytes.
            if (seqLength == der.length - 2) {
                // Exactly two INTEGERs are read, in order, and offset always points at the next
                // element's tag byte.
                for (int index = 0; index < 2; index++) {
                    if (offset + 2 <= der.length && der[offset] == 2) {
                        int lengthOffset = offset + 1;
                        int intLength = der[lengthOffset] & 255;
                        int valueOffset = lengthOffset + 1;
                        // Each INTEGER must hold 1 to 33 value bytes and end inside the array.
                        if (1 <= intLength && intLength < 34 && valueOffset + intLength <= der.length) {
                            int firstByte = der[valueOffset] & 255;
                            // A set high bit in the first value byte would make the INTEGER
                            // negative in two's complement.
                            if ((der[valueOffset] & 128) != 0) {
                                throw new IllegalArgumentException("negative DER integer");
                            }
                            // A lone 0x00 value byte encodes zero, which is refused.
                            if (firstByte == 0 && intLength <= 1) {
                                throw new IllegalArgumentException("zero DER integer");
                            }
                            // A leading 0x00 is allowed only when the next byte has its high bit
                            // set. For example, 00 7F is refused because 7F alone is the minimal
                            // form, while 00 80 is accepted.
                            if (intLength > 1 && firstByte == 0 && (der[valueOffset + 1] & 128) == 0) {
                                throw new IllegalArgumentException("non-canonical DER integer");
                            }
                            // Skips the tag byte, the length byte and the value bytes.
                            offset += intLength + 2;
                        } else {
                            throw new IllegalArgumentException("malformed DER integer length");
                        }
                    } else {
                        throw new IllegalArgumentException("malformed DER integer");
                    }
                }
                // After both INTEGERs, the whole array must have been consumed.
                if (offset == der.length) {
                    return;
                }
                throw new IllegalArgumentException("trailing DER bytes");
            }
            throw new IllegalArgumentException("non-canonical DER length");
        }
        throw new IllegalArgumentException("malformed DER signature");
    }

    // Strict unpadded base64url decoding; the result must re-encode to the same text.
    public static byte[] decodeBase64Url(String encoded, int maxLength, String label) {
        // The length limit is applied to the encoded text before any decoding work is done.
        if (encoded.length() > maxLength) {
            StringBuilder sb = new StringBuilder();
            sb.append(label);
            sb.append(" exceeds ");
            sb.append(maxLength);
            sb.append(" encoded characters");
            throw new IllegalArgumentException(sb.toString().toString());
        }
        if (base64UrlPattern.matches(encoded)) {
            // A length of 4n+1 leaves 6 spare bits, too few for another byte, so such text can
            // never be valid.
            if (encoded.length() % 4 != 1) {
                // Output size is floor(length × 6 / 8): 4 characters give 3 bytes, and 2
                // characters give 1 byte.
                byte[] decoded = new byte[(encoded.length() * 6) / 8];
                int buffer = 0;
                int bitCount = 0;
                int outIndex = 0;
                for (int index = 0; index < encoded.length(); index++) {
                    // Each character shifts 6 new bits into buffer. Older high bits may overflow
                    // the int, but only the low bits are read below, so that loss does no harm.
                    buffer = (buffer << 6) | S3.o_2.w0("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_", encoded.charAt(index), 0, false, 6);
                    bitCount += 6;
                    if (bitCount >= 8) {
                        bitCount -= 8;
                        // Emits a byte whenever at least 8 bits are pending and keeps the leftover
                        // bitCount low bits for the next character.
                        decoded[outIndex] = (byte) (buffer >>> bitCount);
                        outIndex++;
                    }
                }
                // The encoder always writes zeros into leftover bits. Text such as 'AR', whose
                // last character sets a leftover bit, therefore cannot match and is refused.
                if (K3.k_2.a(Base64.getUrlEncoder().withoutPadding().encodeToString(decoded), encoded)) {
                    return decoded;
                }
                throw new IllegalArgumentException("non-canonical base64url");
            }
            throw new IllegalArgumentException("malformed base64url");
        }
        throw new IllegalArgumentException("malformed base64url");
    }

    public static final ECParameterSpec getP256Spec() {
        // Resolved on the first call and reused after that.
        Object value = p256Spec.getValue();
        K3.k_2.d(value, "getValue(...)");
        return (ECParameterSpec) value;
    }
}
