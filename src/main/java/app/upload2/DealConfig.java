/*
 * Static helpers that read storage intent and market JSON through RpcJson. They produce erasure
 * shard counts with fallbacks, a timeout derived from segment and shard counts, and the terminate
 * fee, and they hand a MsgTerminateDeal message to GasEstimator. timeoutMillis calls parseErasure,
 * so its defaults also shape the timeout. Nothing is cached, and each call reads only the JSON it
 * is given.
 */
package app.upload2;

import app.chain.ChainClient;
import app.chain.RpcJson;
import app.crypto.Secp256k1Utils;
import app.crypto.TxCodec;
import app.crypto.TypedMessage;
import app.wallet.ui3.WalletScreens2;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

import java.math.BigInteger;
import java.util.List;
import java.util.regex.Pattern;

public final class DealConfig {
    public static final DealConfig INSTANCE = new DealConfig();

    /**
     * Returns data and parity shard counts as a Pair; an erasure entry that is missing or is not
     * an object gives (4, 2).
     */
    public static kotlin.Pair parseErasure(JsonObject jsonObject) {
        int i;
        int i2;
        JsonObject jsonObject2;
        K3.k_2.e(jsonObject, "intent");
        Object jsonObject3 = jsonObject.get("erasure");
        if (jsonObject3 instanceof JsonObject) {
            jsonObject2 = (JsonObject) jsonObject3;
        } else {
            jsonObject2 = null;
        }
        if (jsonObject2 == null) {
            return new kotlin.Pair(4, 2);
        }
        // Each count is first taken from a string value via n0. When that yields null, it comes
        // from readLong cast to int, and the cast truncates any value outside int range.
        String readString = RpcJson.readString("data_shards", jsonObject2);
        Integer l0 = null;
        if (readString != null) {
            l0 = S3.v_2.n0(readString);
        }
        if (l0 != null) {
            i = l0.intValue();
        } else {
            i = (int) RpcJson.readLong("data_shards", jsonObject2);
        }
        String readString2 = RpcJson.readString("parity_shards", jsonObject2);
        Integer l02 = null;
        if (readString2 != null) {
            l02 = S3.v_2.n0(readString2);
        }
        if (l02 != null) {
            i2 = l02.intValue();
        } else {
            i2 = (int) RpcJson.readLong("parity_shards", jsonObject2);
        }
        // Non-positive counts fall back per field, independently of each other: a data_shards of 0
        // becomes 4, and a parity_shards of -1 becomes 2.
        int i3 = i;
        if (i <= 0) {
            i3 = 4;
        }
        int i4 = i2;
        if (i2 <= 0) {
            i4 = 2;
        }
        return new kotlin.Pair(i3, i4);
    }

    public static Object buildTerminateMessage(ChainClient chainClient, String str, String str2, String str3, long j, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation continuation) {
        kotlin.text.Regex gasEstimator = GasEstimator.gasUsedPattern;
        K3.k_2.e(str, "signer");
        K3.k_2.e(str3, "intentId");
        // Field 1 carries the signer converted by toCosmosAddress, and field 2 the intent id
        // passed through hexToStorageId with 32. The two encodings are concatenated in that order
        // into one message body.
        byte[] encodeStringField = TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(str));
        ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
        byte[] encodeBytesField = TxCodec.encodeBytesField(2, Secp256k1Utils.hexToStorageId(32, str3));
        byte[][] bArr2 = new byte[2][];
        bArr2[0] = encodeStringField;
        bArr2[1] = encodeBytesField;
        byte[] concat2 = TxCodec.concat(bArr2);
        List singletonList = WalletScreens2.toSingletonList(new TypedMessage("/pimu.storage.MsgTerminateDeal", concat2));
        // The single message goes to estimateGas together with the given j, callback, client,
        // signer, str2 and a fixed terminate label.
        return GasEstimator.estimateGas(j, continuation, callback, chainClient, str, str2, "pimu-terminate", singletonList);
    }

    /**
     * A finalized intent always gets 300000. Otherwise the result is segments × (data + parity) ×
     * 10000 + 200000, plus 300000 when closeOnTerminate is set, and never below 300000.
     */
    public static long timeoutMillis(JsonObject jsonObject, boolean closeOnTerminate) {
        K3.k_2.e(jsonObject, "intent");
        long j = 300000;
        if (K3.k_2.a(RpcJson.readString("status", jsonObject), "finalized")) {
            return 300000;
        }
        // When committed_segments is not positive, the segment count is the ceiling of file_size
        // over segment_size. A non-positive segment_size is replaced by 4194304, and a
        // non-positive file_size gives 0 segments.
        long readLong = RpcJson.readLong("committed_segments", jsonObject);
        if (readLong <= 0) {
            Long valueOf = Long.valueOf(RpcJson.readLong("segment_size", jsonObject));
            if (valueOf.longValue() <= 0) {
                valueOf = null;
            }
            long longValue = valueOf != null ? valueOf.longValue() : 4194304;
            long readLong2 = RpcJson.readLong("file_size", jsonObject);
            if (readLong2 <= 0) {
                readLong = 0;
            } else {
                readLong = ((readLong2 + longValue) - 1) / longValue;
            }
        }
        kotlin.Pair parseErasure = parseErasure(jsonObject);
        int intValue = ((Number) parseErasure.getFirst()).intValue();
        // Example: a file_size of 10000000 with the default segment size gives (10000000 +
        // 4194303) / 4194304 = 3 segments. The default shards 4 + 2 then make 3 × 6 × 10000 +
        // 200000 = 380000, or 680000 with closeOnTerminate.
        return Math.max(j, (readLong * (((Number) parseErasure.getSecond()).intValue() + intValue) * 10000) + 200000 + (closeOnTerminate ? 300000L : 0L));
    }

    /**
     * Walks fee_schedule, service_fees and terminate in turn; any level that is absent or not an
     * object gives BigInteger.ZERO.
     */
    public static BigInteger parseTerminateFee(JsonObject jsonObject) {
        String str;
        K3.k_2.e(jsonObject, "market");
        JsonObject jsonObject2 = null;
        Object obj = jsonObject.get("fee_schedule");
        String str2 = null;
        if (obj instanceof JsonObject) {
            jsonObject2 = (JsonObject) obj;
        }
        JsonElement jsonElement = jsonObject2 != null ? (JsonElement) jsonObject2.get("service_fees") : null;
        JsonObject jsonObject3 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        JsonElement jsonElement2 = jsonObject3 != null ? (JsonElement) jsonObject3.get("terminate") : null;
        JsonObject jsonObject4 = jsonElement2 instanceof JsonObject ? (JsonObject) jsonElement2 : null;
        if (jsonObject4 != null) {
            String readString = RpcJson.readString("wei", jsonObject4);
            if (readString != null) {
                str = S3.o_2.T0(S3.o_2.P0(readString, '.')).toString();
            } else {
                str = null;
            }
            if (str != null) {
                // After the P0 and T0 step, the wei text must match ^\d+$. Any other text, a null
                // result from b0, or a value of zero falls through to BigInteger.ZERO, so only a
                // positive fee is returned.
                Pattern compile = Pattern.compile("^\\d+$");
                K3.k_2.d(compile, "compile(...)");
                if (compile.matcher(str).matches()) {
                    str2 = str;
                }
                if (str2 != null) {
                    BigInteger b0 = S3.u_2.b0(str2);
                    if (b0 != null) {
                        if (b0.signum() > 0) {
                            b0 = b0;
                        } else {
                            b0 = null;
                        }
                        if (b0 != null) {
                            return b0;
                        }
                    }
                }
            }
        }
        BigInteger bigInteger = BigInteger.ZERO;
        K3.k_2.d(bigInteger, "ZERO");
        return bigInteger;
    }
}
