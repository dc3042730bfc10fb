/*
 * Fetches, verifies and caches a signed market UI configuration, and separately computes a
 * decelerating motion from a start value and an initial velocity. The first constructor sets up
 * the fetch path. In it, fetchConfig reads cached state through readCached, sends a conditional
 * HTTP request with the current entry's ETag, checks the body with verifyPayload and the
 * validators, then rotates the cache so the new entry becomes current and the old one previous.
 * Callers reach fetchConfig through fetchConfigGuarded, which serialises it on the shared
 * coordinator mutex. The second constructor precomputes a target, a duration and an end velocity,
 * which the overridden accessors return by play time.
 */
package app.market.config

import kotlinx.serialization.serializer
import app.market.config.MarketUiCache as MarketUiCoordination
import io.melredex.wallet.market.config.MarketConfigValidator
import io.melredex.wallet.market.config.MarketUiCache
import io.melredex.wallet.market.config.MarketUiCacheEntry
import io.melredex.wallet.market.config.MarketUiCacheState
import io.melredex.wallet.market.config.MarketUiConfig
import io.melredex.wallet.market.config.MarketUiEnvelope
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import t.P_2
import t.Q_2
import u.y0_2

/**
 * An instance works only for the role of the constructor that built it, because the other role's
 * lateinit fields stay unset and reading them throws.
 */
internal class MarketConfigLoader : u.g_2 {
    private lateinit var client: BrowserUtils
    private lateinit var cache: MarketUiCache
    internal lateinit var defaultCacheKey: String
    internal lateinit var endpointUrl: String
    private lateinit var verifier: SaveLimitWorker
    private lateinit var nowMs: () -> Long
    /**
     * fetchConfigGuarded locks this mutex around fetchConfig, and the private setter leaves
     * outside code able only to read it.
     */
    internal lateinit var coordinator: Mutex
        private set
    /**
     * This caps the UTF-8 size of the raw HTTP body, while verifyPayload separately caps the
     * signed payload inside it at 256 KiB.
     */
    private var maxPayloadBytes: Long = 0L

    private lateinit var decaySpec: q2.i_2
    private lateinit var converter: y0_2
    private var initialValue: Any? = null
    private lateinit var initialValueVector: u.q_2
    private lateinit var initialVelocityVector: u.q_2
    private lateinit var endVelocity: u.q_2
    private var targetValue: Any? = null
    private var durationNanos: Long = 0L

    constructor(
        client: BrowserUtils,
        cache: MarketUiCache,
        defaultCacheKey: String,
        verifier: SaveLimitWorker,
    ) {
        this.client = client
        this.cache = cache
        this.defaultCacheKey = defaultCacheKey
        endpointUrl = "https://market-config.example/api/ui/config"
        this.verifier = verifier
        nowMs = { System.currentTimeMillis() }
        val key = cache.rootPath
        // One mutex per coordination key, shared by every loader using that key.
        coordinator = synchronized(MarketUiCoordination.lock) {
            // The map holds mutexes only through WeakReference, so a cleared reference or a
            // missing key creates and registers a fresh Mutex. The global lock stops two loaders
            // from registering different mutexes for the same key.
            (MarketUiCoordination.cache[key] as WeakReference<Mutex>?)?.get() ?: Mutex().also {
                MarketUiCoordination.cache[key] = WeakReference(it)
            }
        }
        maxPayloadBytes = 512L * 1024
    }

    constructor(
        animationSpec: u.t_2,
        converter: y0_2,
        initialValue: Any?,
        initialVelocityVector: u.q_2,
    ) {
        val spec = q2.i_2(animationSpec.a)
        decaySpec = spec
        this.converter = converter
        this.initialValue = initialValue
        // The start value is converted to vector form once, and its components drive every
        // per-component loop below.
        val valueVector = converter.a.invoke(initialValue) as u.q_2
        initialValueVector = valueVector
        this.initialVelocityVector = u.c_2.i(initialVelocityVector)

        // Target: start value plus the fling distance along the spline deceleration curve.
        if (spec.d == null) {
            spec.d = valueVector.c()
        }
        val targetVector = spec.d as u.q_2
        for (i in 0 until targetVector.b()) {
            val start = valueVector.a(i)
            val velocity = initialVelocityVector.a(i)
            val calculator = (spec.a as g2.j_2).b as R.a_2
            val splineDeceleration = calculator.b(velocity)
            val decelerationRate = Q_2.a
            val friction = calculator.a * calculator.b
            // Distance is exp(r / (r - 1) * s) * friction, where r is Q_2.a and s is calculator.b
            // of this component's velocity. Since sign(0) is 0, a component with zero velocity
            // keeps its start value as its target.
            val distance = (exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * friction).toFloat()
            targetVector.e(sign(velocity) * distance + start, i)
        }
        targetValue = converter.b.invoke(targetVector)

        // Duration: the longest fling duration over all components, in nanoseconds.
        if (spec.c == null) {
            spec.c = valueVector.c()
        }
        val velocityVector = spec.c as u.q_2
        var duration = 0L
        for (i in 0 until velocityVector.b()) {
            val velocity = initialVelocityVector.a(i)
            val calculator = (spec.a as g2.j_2).b as R.a_2
            // Each component contributes exp(s / (r - 1)) * 1000, truncated to a Long and then
            // multiplied by 1,000,000. For example, 0.3504 becomes 350 and then 350000000, so
            // sub-millisecond parts are lost before scaling.
            duration = max(duration, (exp(calculator.b(velocity) / (Q_2.a - 1.0)) * 1000.0).toLong() * 1000000L)
        }
        durationNanos = duration

        // The end velocity is read from the spec at exactly durationNanos.
        endVelocity = u.c_2.i(spec.v(durationNanos, valueVector, initialVelocityVector))
        for (i in 0 until endVelocity.b()) {
            // Clamping into the range -0.0..0.0 zeroes every component, so 3.2 becomes 0.0 and
            // -1.5 becomes -0.0.
            endVelocity.e(endVelocity.a(i).coerceIn(-0.0f, 0.0f), i)
        }
    }

    override fun a(): Boolean = false

    /**
     * While g returns false for this play time, each component is rebuilt from its start, velocity
     * and elapsed milliseconds. After that, the precomputed targetValue is returned unchanged.
     */
    override fun b(playTimeNanos: Long): Any? {
        if (!g(playTimeNanos)) {
            val convertFromVector = converter.b
            val spec = decaySpec
            if (spec.b == null) {
                // The spec.b buffer is created on first use, and every later call overwrites its
                // components.
                spec.b = initialValueVector.c()
            }
            val valueVector = spec.b as u.q_2
            for (i in 0 until valueVector.b()) {
                val start = initialValueVector.a(i)
                val velocity = initialVelocityVector.a(i)
                val floatSpec = spec.a as g2.j_2
                // Nanoseconds are truncated to whole milliseconds, so calls within the same
                // millisecond produce the same value.
                val playTimeMillis = playTimeNanos / 1000000L
                val flingInfo: P_2 = (floatSpec.b as R.a_2).a(velocity)
                // The fraction is elapsed milliseconds over flingInfo.c, so 150 ms into 300 gives
                // 0.5. A non-positive c yields 1.0 and avoids a division by zero.
                val fraction = if (flingInfo.c > 0L) playTimeMillis.toFloat() / flingInfo.c else 1.0f
                valueVector.e(sign(flingInfo.a) * flingInfo.b * t.b_2.a(fraction).a + start, i)
            }
            return convertFromVector.invoke(valueVector)
        }
        return targetValue
    }

    override fun c(): Long = durationNanos

    override fun d(): y0_2 = converter

    override fun e(): Any? = targetValue

    /**
     * Velocity comes from the decay spec until g returns true, after which the zeroed endVelocity
     * is returned.
     */
    override fun f(playTimeNanos: Long): u.q_2 {
        if (!g(playTimeNanos)) {
            return decaySpec.v(playTimeNanos, initialValueVector, initialVelocityVector)
        }
        return endVelocity
    }

    /**
     * Returns the first cached entry, checking current before previous, whose signature verifies,
     * whose stored text matches the verified bytes, and whose config parses and validates. The
     * fromCurrent flag records which slot the entry came from. If the state cannot be read or no
     * entry passes, the result is null.
     */
    @JvmName("readCached")
    internal fun readCached(
        platform: Long,
        versionCode: Long,
        now: Long,
        cacheKey: String,
    ): ValidatedCandidate? {
        val state = try {
            cache.loadState(cacheKey)
        } catch (rethrow: CancellationException) {
            // Rethrowing here keeps cancellation from being absorbed as a null cache miss by the
            // broad catch below.
            throw rethrow
        } catch (ignored: Exception) {
            return null
        }
        val candidates = listOfNotNull(
            state.current?.let { entry -> entry to true },
            state.previous?.let { entry -> entry to false },
        )
        for ((entry, fromCurrent) in candidates) {
            try {
                val payload = verifyPayload(entry.envelope)
                val decodedText = utf8StrictDecoder().decode(ByteBuffer.wrap(payload)).toString()
                // Comparing re-decoded text with the stored payloadText rejects an entry whose
                // text was altered separately from its signed envelope.
                check(decodedText == entry.payloadText) {
                    "cached payload text does not match verified bytes"
                }
                val decodedConfig = MarketConfigValidator.parseConfig(payload).also { w3.a_2.e(it) } as MarketUiConfig
                w3.a_2.e(MarketUiConfigValidator.Invalid.validateConfig(decodedConfig, platform, versionCode, now, true))
                return ValidatedCandidate(
                    MarketUiCacheEntry.withConfig(entry, decodedConfig),
                    fromCurrent,
                )
            } catch (rethrow: CancellationException) {
                throw rethrow
            } catch (ignored: Exception) {
                // An invalid candidate is skipped in favour of the next one.
            }
        }
        return null
    }

    /**
     * The best cached config that still verifies (LoadCachedConfig); throws when none does.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadCachedConfig(appVersionCode: Long, chainId: Long, nowMs: Long): MarketUiConfig =
        (LoadCachedConfig(this, appVersionCode, chainId, nowMs, null) as suspend (Any?) -> MarketUiConfig)(null)

    /**
     * Every check, require or getOrThrow failure throws and reaches fetchConfigGuarded as a
     * FallbackState. Because the cache write is the final step, a failure leaves the cache
     * untouched.
     */
    suspend fun fetchConfig(
        platform: Long,
        versionCode: Long,
        now: Long,
    ): MarketUiResult {
        val url = MarketUiUrls.buildConfigUrl(platform, versionCode, endpointUrl, defaultCacheKey)
        // State is keyed by versionCode alone, so versionCode 42 reads and writes under
        // android:42:1 whatever the platform.
        val cacheKey = "android:$versionCode:1"
        val existing = readCached(platform, versionCode, now, cacheKey)
        // Only an entry from the current slot supplies an ETag. An entry that passed only from the
        // previous slot still feeds the revision checks below.
        val current = if (existing?.fromCurrent == true) {
            existing.entry
        } else {
            null
        }
        val result = withContext(Dispatchers.IO) {
            client.fetch(
                url = url,
                ifNoneMatch = current?.etag,
            )
        }
        // A 304 is accepted only when a current entry was sent and the server echoes its ETag, and
        // in that case nothing is written.
        if (result.statusCode == 304) {
            check(current != null && result.etag == current.etag) {
                "304 does not match a valid current entry"
            }
            return MarketUiResult.Missing
        }
        check(result.statusCode == 200) {
            "config HTTP ${result.statusCode}"
        }
        val body = requireNotNull(result.body) {
            "empty config response"
        }
        // The body is re-encoded strictly so the size limit counts UTF-8 bytes and unpaired
        // surrogates throw instead of being replaced.
        val encodedBytes = utf8StrictEncoder().encode(CharBuffer.wrap(body)).let { buffer ->
            ByteArray(buffer.remaining()).also(buffer::get)
        }
        check(encodedBytes.size <= maxPayloadBytes) {
            "config response exceeds 512 KiB"
        }
        val envelope = runCatching {
            MarketConfigValidator.json.decodeFromString(serializer<MarketUiEnvelope>(), body)
        }.getOrThrow()
        val payload = verifyPayload(envelope)
        val decodedText = utf8StrictDecoder().decode(ByteBuffer.wrap(payload)).toString()
        val decodedConfig = MarketConfigValidator.parseConfig(payload).also { w3.a_2.e(it) } as MarketUiConfig
        w3.a_2.e(MarketUiConfigValidator.Invalid.validateConfig(decodedConfig, platform, versionCode, now, true))
        val previousEntry = existing?.entry
        if (previousEntry != null) {
            // The revision must not drop below that of the best cached entry, so a cached 7
            // followed by a fetched 6 fails.
            check(decodedConfig.revision >= previousEntry.config.revision) {
                "config revision moved backwards"
            }
            // An equal revision must carry byte-identical payload. If it matched the current slot,
            // nothing new is saved, but a match against only the previous slot is written back as
            // current.
            if (decodedConfig.revision == previousEntry.config.revision) {
                val previousBytes = utf8StrictEncoder().encode(CharBuffer.wrap(previousEntry.payloadText)).let { buffer ->
                    ByteArray(buffer.remaining()).also(buffer::get)
                }
                check(payload.contentEquals(previousBytes)) {
                    "same revision has different payload"
                }
                if (current != null) {
                    return MarketUiResult.Missing
                }
            }
        }
        val entry = MarketUiCacheEntry(
            decodedConfig,
            envelope,
            decodedText,
            result.etag?.takeUnless(String::isBlank) ?:
                "\"market-ui-r${decodedConfig.revision}\"",
            nowMs(),
        )
        // The entry being replaced becomes previous, so at most two entries are kept. When only
        // the previous entry passed, it stays previous.
        val savedCurrent = current ?: existing?.entry
        // The coordinator mutex covers only loaders that share the coordination key, so cache.lock
        // also guards the file write.
        synchronized(cache.stateLock) {
            cache.writeState(
                File(cache.directoryFor(cacheKey), "state.json"),
                MarketUiCacheState(
                    entry,
                    savedCurrent,
                ),
            )
        }
        return AppliedState(decodedConfig.revision)
    }

    /**
     * A new encoder is built on each call because CharsetEncoder keeps internal state. REPORT
     * makes malformed or unmappable input throw instead of being substituted.
     */
    private fun utf8StrictEncoder(): CharsetEncoder =
        StandardCharsets.UTF_8
            .newEncoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)

    /**
     * Like the encoder, a fresh strict decoder per call makes invalid UTF-8 in a payload throw
     * rather than decode to replacement characters.
     */
    private fun utf8StrictDecoder(): CharsetDecoder =
        StandardCharsets.UTF_8
            .newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)

    /**
     * Returns the raw payload bytes only after key lookup, size limits, key-type check, DER
     * structure check and SHA256withECDSA verification all pass, and any failure throws.
     */
    internal fun verifyPayload(envelope: MarketUiEnvelope): ByteArray {
        val keys = MarketUiKeys.specLazy.value as Map<String, String>
        check(keys.isNotEmpty()) {
            "market UI signing keys are not configured"
        }
        require(envelope.keyId.isNotEmpty()) {
            "signing key id must not be empty"
        }
        require(envelope.algorithm == "ECDSA-P256-SHA256-DER") {
            "unsupported signature algorithm"
        }
        val publicKeyPem = checkNotNull(keys[envelope.keyId]) {
            "unknown signing key"
        }
        val payload = EcSignatureCodec.decodeBase64Url(
            envelope.payload,
            349526,
            "payload",
        )
        require(payload.size <= 256 * 1024) {
            "payload exceeds 256 KiB"
        }
        val keyFactory = KeyFactory.getInstance("EC")
        // The key body is taken from pemPublicKeyPattern group 1 and MIME-decoded, which tolerates the line
        // breaks inside PEM text.
        val pemMatch = checkNotNull(EcSignatureCodec.pemPublicKeyPattern.matchEntire(publicKeyPem)) {
            "malformed X.509 public key PEM"
        }
        val keyBytes = Base64.getMimeDecoder().decode(pemMatch.groupValues[1])
        val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(keyBytes))
        // Keys on any other curve are refused even when their signature would otherwise verify.
        require(publicKey is ECPublicKey && EcSignatureCodec.isP256Spec(publicKey.params)) {
            "signing key must be EC P-256"
        }
        val signature = EcSignatureCodec.decodeBase64Url(
            envelope.signature,
            96,
            "signature",
        )
        require(signature.size <= 72) {
            "DER signature is too large"
        }
        // The DER layout of the signature is checked before the Signature engine sees it.
        EcSignatureCodec.checkDerSignature(signature)
        val verifier = Signature.getInstance("SHA256withECDSA").apply {
            initVerify(publicKey)
            update(payload)
        }
        require(verifier.verify(signature)) {
            "signature verification failed"
        }
        check(payload.size <= 256 * 1024) {
            "config payload exceeds 256 KiB"
        }
        return payload
    }
}
