// Stands in for FingerprintManagerCompat.CryptoObject: one of a cipher, a signature or a mac.
package app.util;

import java.security.Signature;
import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class CryptoObject {
    public final Cipher cipher;
    public final Signature signature;
    public final Mac mac;

    public CryptoObject(Cipher cipher, Signature signature, Mac mac) {
        this.cipher = cipher;
        this.signature = signature;
        this.mac = mac;
    }
}
