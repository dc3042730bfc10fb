/*
 * Immutable holder for a wallet's private key, public key and address as strings, with value
 * equality across all three fields.
 */
package app.crypto;

import s0.E_2;

public final class WalletKeys {
    public final String address;
    public final String privateKey;
    public final String publicKey;
    public WalletKeys(String privateKey, String publicKey, String address) {
        K3.k_2.e(privateKey, "privateKey");
        K3.k_2.e(publicKey, "publicKey");
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WalletKeys)) {
            return false;
        }
        String privateKey = ((WalletKeys)other).privateKey;
        if(!K3.k_2.a(this.privateKey, privateKey)) {
            return false;
        }
        if(!K3.k_2.a(this.publicKey, ((WalletKeys)other).publicKey)) {
            return false;
        }
        if(!K3.k_2.a(this.address, ((WalletKeys)other).address)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash mixes all three strings with multiplier 31, so it agrees with equals, which
        // compares the same three fields.
        return this.address.hashCode() + B4.a_2.c(this.privateKey.hashCode() * 0x1F, 0x1F, this.publicKey);
    }

    @Override
    public String toString() {
        // The text form includes the private key verbatim, so printing or logging this object also
        // emits the key.
        StringBuilder builder = new StringBuilder("WalletKeys(privateKey=");
        builder.append(this.privateKey);
        builder.append(", publicKey=");
        builder.append(this.publicKey);
        builder.append(", address=");
        return E_2.g(builder, this.address, ")");
    }
}
