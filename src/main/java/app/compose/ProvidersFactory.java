/*
 * Supplies default values through a single Function0, where the id fixed at construction selects
 * what invoke returns. Ids cover composition-local defaults that throw, OkHttp clients with
 * different timeout or redirect settings, enum serializers for wallet data types, an EC P-256
 * parameter spec, a parsed public-key map, JSON serializer descriptors and initial values passed
 * to T.b_2.v. Ids outside 0–28 take the default branch. Any throwable, checked ones included,
 * leaves invoke unchanged through sneakyThrow.
 */
package app.compose;

import J1.d_2;

import K3.k_2;
import K3.w_2;

import S3.o_2;

import T.A_2;

import X2.M_2;
import X2.e_2;
import haze.HazeDefaults;
import haze.HazeStyle;
import haze.HazeTint;

import androidx.lifecycle.T_2;

import app.biometric.PinLockScreens;
import app.biometric.UnlockStep;

import app.upload2.DeviceKind;
import app.upload2.NetworkType;
import io.melredex.wallet.data.SegmentProfile;
import app.upload2.Transport;

import app.chain.DefaultHttpConfig;

import app.market.config.MarketUiKeys;

import i4.P_2;

import j4.j_2;

import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.JsonObject;

import androidcanvas.t_2;

import okhttp3.OkHttpClient;

import kotlin.Result.Failure;

import app.share.u_2;
import app.share.y;

public final class ProvidersFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed per instance, so each id acts as a separate supplier; for example, new
     * ProvidersFactory(0) always throws and new ProvidersFactory(16) always returns a timestamp.
     */
    public final int id;

    public ProvidersFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.id) {
                // Ids 0 and 4 never produce a value; invoking them raises IllegalStateException
                // naming the composition local that had no provider.
                case 0:
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
                case 1: {
                    // The value read from K1.a_2.a is discarded; this branch returns null.
                    A_2 local = K1.a_2.a;
                    return null;
                }
                case 2:
                    return new T_2();
                case 3: {
                    d_2 builder = new d_2(0);
                    N1.a_2 initializer = new N1.a_2(7);
                    // Registers N1.a_2(7) as the initializer for the Q1.b_2 class key before c()
                    // builds the result.
                    builder.a(w_2.a(Q1.b_2.class), initializer);
                    return builder.c();
                }
                case 4:
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                case 5:
                    return new e_2();
                case 6:
                    return new M_2(10);
                case 7: {
                    float defaultBlur = HazeDefaults.defaultBlurRadius;
                    long color = t_2.g;
                    // A color equal to 16L is kept unchanged. Any other color goes through t_2.b
                    // with t_2.d(color) scaled by 0.7, so a t_2.d of 1.0 becomes 0.7.
                    HazeTint tint = new HazeTint(color != 16L ? t_2.b(t_2.d(color) * 0.7F, color) : color);
                    float blurRadius = HazeDefaults.defaultBlurRadius;
                    return new HazeStyle(color, tint, blurRadius, 0.15F, HazeTint.UNSPECIFIED);
                }
                case 8:
                    return new M_2(3);
                case 9: {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    k_2.e(timeUnit, "unit");
                    // Timeouts are set to 10, 30 and 30 seconds, and callTimeout(0L, MILLISECONDS) sets one
                    // more to zero.
                    builder.connectTimeout(10L, timeUnit);
                    builder.readTimeout(30L, timeUnit);
                    builder.writeTimeout(30L, timeUnit);
                    // In OkHttp a zero call timeout means no overall limit, so a request is
                    // bounded only by the connect, read and write timeouts above.
                    builder.callTimeout(0L, TimeUnit.MILLISECONDS);
                    // Lets OkHttp retry on its own after connectivity failures such as a stale
                    // pooled connection.
                    builder.retryOnConnectionFailure(true);
                    return builder.build();
                }
                case 10: {
                    // newBuilder copies the settings of the client from DefaultHttpConfig.client()
                    // and shares its connection pool; only the read and write timeouts are raised
                    // to 120 seconds.
                    OkHttpClient.Builder builder = DefaultHttpConfig.client().newBuilder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    k_2.e(timeUnit, "unit");
                    builder.readTimeout(120L, timeUnit);
                    builder.writeTimeout(120L, timeUnit);
                    return builder.build();
                }
                case 11: {
                    OkHttpClient.Builder builder = DefaultHttpConfig.client().newBuilder();
                    // Only the two redirect flags differ from the shared client's builder.
                    builder.followRedirects(false);
                    // With both flags off, a 3xx response reaches the caller as is instead of
                    // being followed, including hops between HTTP and HTTPS.
                    builder.followSslRedirects(false);
                    return builder.build();
                }
                case 12:
                    // Ids 12–15 each pass a fully qualified serial name and every constant of one
                    // enum, in values() order, to P_2.d.
                    return P_2.d("io.melredex.wallet.data.Device", DeviceKind.values());
                case 13:
                    return P_2.d("io.melredex.wallet.data.Network", NetworkType.values());
                case 14:
                    return P_2.d("io.melredex.wallet.data.SegmentProfile", SegmentProfile.values());
                case 15:
                    return P_2.d("io.melredex.wallet.data.Transport", Transport.values());
                case 16:
                    // Unix time in whole seconds; integer division truncates, so 1999 ms gives 1.
                    return Long.valueOf(System.currentTimeMillis() / 1000);
                case 17: {
                    // Uses the platform's EC AlgorithmParameters to produce the secp256r1 (P-256)
                    // ECParameterSpec; a provider without that curve throws, and the outer catch
                    // passes the exception on.
                    AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance("EC");
                    algorithmParameters.init(new ECGenParameterSpec("secp256r1"));
                    return algorithmParameters.getParameterSpec(ECParameterSpec.class);
                }
                case 18: {
                    // u_2.a is what the caller gets when the parsed text is not a JSON object or
                    // when parsing fails.
                    Object result = u_2.a;
                    Object outcome;
                    try {
                        // With the literal "{}" the parsed object has no entries, so the loop runs
                        // zero times and y.j0 receives an empty list.
                        kotlinx.serialization.json.JsonElement element = MarketUiKeys.keyLazy.parseToJsonElement("{}");
                        JsonObject jsonObject;
                        if (element instanceof JsonObject) {
                            jsonObject = (JsonObject) element;
                        } else {
                            jsonObject = null;
                        }
                        if (jsonObject == null) {
                            // This return leaves from inside the try, so the Failure check below
                            // does not run.
                            return result;
                        }
                        // Keep only entries whose value is a PEM public key
                        ArrayList keys = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) (Set) jsonObject.entrySet()) {
                            String key = (String) entry.getKey();
                            kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                            kotlinx.serialization.json.JsonPrimitive primitive;
                            if (value instanceof kotlinx.serialization.json.JsonPrimitive) {
                                primitive = (kotlinx.serialization.json.JsonPrimitive) value;
                            } else {
                                primitive = null;
                            }
                            String content;
                            String pem;
                            // Values that are not primitives, such as nested objects or arrays,
                            // end up as an empty pem and are dropped by the filter below.
                            if (primitive != null && (content = j_2.e(primitive)) != null) {
                                pem = o_2.T0(content).toString();
                            } else {
                                pem = null;
                            }
                            if (pem == null) {
                                pem = "";
                            }
                            kotlin.Pair pair;
                            // For example, {"a": "-----BEGIN PUBLIC KEY-----..."} yields the pair
                            // ("a", trimmed text), while {"b": "hello"} is skipped because the
                            // marker is missing.
                            if (!o_2.z0(key) && !o_2.z0(pem) && o_2.p0(pem, "BEGIN PUBLIC KEY", false)) {
                                pair = new kotlin.Pair(key, pem);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                keys.add(pair);
                            }
                        }
                        outcome = y.j0(keys);
                    } catch (Throwable th) {
                        outcome = w3.a_2.b(th);
                    }
                    // Anything thrown while parsing is caught. If the outcome is an Failure, result
                    // keeps u_2.a instead of propagating the error.
                    if (!(outcome instanceof Failure)) {
                        result = outcome;
                    }
                    // Both u_2.a and the j0 result must be Maps here, or the ClassCastException
                    // leaves through sneakyThrow.
                    result = (Map) result;
                    return result;
                }
                case 19:
                    // Ids 19–23 return descriptors of the kotlinx JSON element serializers; id 21
                    // builds a STRING primitive descriptor named for JsonLiteral instead of
                    // reading an existing one.
                    return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
                case 20:
                    return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
                case 21:
                    return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
                case 22:
                    return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
                case 23:
                    return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
                case 24: {
                    // The pinLockLocal read is discarded; the branch always returns Boolean.TRUE.
                    A_2 local = PinLockScreens.pinLockLocal;
                    return Boolean.TRUE;
                }
                case 25:
                    return UnlockStep.SKIP_OFF;
                case 26:
                    // Ids 26 and 27 both call T.b_2.v with an empty string, 28 with "recent", and
                    // every id outside 0–28, negatives included, with Boolean.FALSE.
                    return T.b_2.v("");
                case 27:
                    return T.b_2.v("");
                case 28:
                    return T.b_2.v("recent");
                default:
                    return T.b_2.v(Boolean.FALSE);
            }
        } catch (Throwable thrown) {
            // Function0.invoke declares no checked exceptions, so sneakyThrow is what lets one
            // such as NoSuchAlgorithmException from id 17 escape unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original throwable is thrown with its own
        // type and stack trace; the RuntimeException return type only lets callers write throw.
        throw (E) thrown;
    }
}
