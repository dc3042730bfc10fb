/*
 * Reads a big integer field from a JSON object, returning zero when the object is null or RpcJson
 * finds no value.
 */
package app.upload2;

import app.chain.RpcJson;

import java.math.BigInteger;

public final class JsonBigInts {
    public static BigInteger readBigInteger(String key, kotlinx.serialization.json.JsonObject item) {
        BigInteger bigIntegerReadBigInteger;
        BigInteger zero = BigInteger.ZERO;
        if (item != null && (bigIntegerReadBigInteger = RpcJson.readBigInteger(key, item)) != null) {
            zero = bigIntegerReadBigInteger;
        }
        return zero;
    }
}
