/*
 * Holds an agent signer's master, address and hex private key, and on construction runs the key
 * through Secp256k1Utils to derive its public point. Equality and hashing cover all three strings,
 * while toString prints the key as ***.
 */
package app.upload2;

import app.compose.ComposableHelpers;
import app.compose.internal.CompositionGroupHelper;
import app.crypto.Secp256k1Utils;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

public final class AgentSigner implements Labelled {
    public final String master;
    public final String address;
    public final String privateKey;

    public AgentSigner(String str, String str2, String str3) {
        K3.k_2.e(str, "master");
        K3.k_2.e(str2, "address");
        K3.k_2.e(str3, "privateKey");
        this.master = str;
        this.address = str2;
        this.privateKey = str3;
        ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
        byte[] encoded = Secp256k1Utils.derivePublicPoint(Secp256k1Utils.hexToBytes(str3)).getEncoded(false);
        K3.k_2.b(encoded);
        // Derives the uncompressed public key; the result is not kept.
        "0x04".concat(Secp256k1Utils.toHex(x3.k_2.T(encoded, 1, encoded.length)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentSigner)) {
            return false;
        }
        AgentSigner agentSigner = (AgentSigner) obj;
        // Signers are equal only when master, address and privateKey each pass K3.k_2.a, which
        // matches the fields hashCode uses.
        return K3.k_2.a(this.master, agentSigner.master) && K3.k_2.a(this.address, agentSigner.address) && K3.k_2.a(this.privateKey, agentSigner.privateKey);
    }

    @Override
    public String getLabel() {
        return this.privateKey;
    }

    @Override
    public int hashCode() {
        // Starts from master's hash times 31, folds in address through hashStep with multiplier
        // 31, then adds the private key's hash, so every field that equals compares feeds the
        // result.
        return this.privateKey.hashCode() + ComposableHelpers.hashStep(this.master.hashCode() * 31, 31, this.address);
    }

    @Override
    public String toString() {
        StringBuilder x = new StringBuilder("AgentSigner(master=");
        x.append(this.master);
        x.append(", address=");
        x.append(this.address);
        x.append(", privateKey=");
        // The key field is closed with the literal *** instead of its value, while master and
        // address are printed as given.
        return CompositionGroupHelper.appendAndClose(x, "***", ")");
    }
}
