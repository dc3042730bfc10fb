/*
 * Downloads and decrypts files that were stored as erasure-coded shards of AES-256-GCM ciphertext,
 * finds an existing upload intent that can be reused for a file, unwraps a file's data key from
 * its key envelopes, and builds new envelopes for broadcast. A download reads the intent's
 * encryption block, turns it into one or more segment plans with planSegments, and fetches and
 * rebuilds shards through ShardDownloader. Each segment is then decrypted with decryptSegment,
 * whose nonce comes from deriveNonce and whose AAD comes from buildAad, computePlanHash and
 * segmentDigest. Segments must be decrypted in index order, because each segment's AAD holds the
 * digest of the ciphertext before it. Uploads are handed to UploadPipeline as they are, and
 * findIntent and unwrapDataKey talk to the chain through ChainClient requests.
 */
package io.melredex.wallet.data

import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.TxCodec
import crypto.ProtoCodec
import app.crypto.Secp256k1Utils
import app.crypto.EnvelopeCrypto as VaultCrypto
import io.melredex.wallet.wallet.StoredAgentKey
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.GeneralSecurityException
import java.util.Base64
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import app.util2.CommonUtils.Companion as Localizer
import storage.AgentPermissions
import storage.DownloadListener
import app.upload2.EnvelopeCrypto
import storage.EnvelopeRecipient
import storage.FileInfo
import storage.LinkedIntent
import storage.MsgPutKeyEnvelope
import storage.ProgressListener
import storage.SegmentPlan
import app.upload2.UploadPolicy as SegmentPolicy
import storage.ShardDownloader
import storage.ShardManifest
import storage.Signer
import storage.TxResult
import storage.UploadObserver
import storage.UploadPipeline

object FileVault {
    private val VAULT_AAD = "pimu-storage-vault-v2".toByteArray(Charsets.UTF_8)

    /**
     * Returns the display name and a temp file holding the plaintext. The caller owns that file
     * once it is returned. If the key hash does not match, the shards are insufficient or
     * authentication fails, the partial temp file is deleted and the error is rethrown.
     */
    suspend fun downloadFile(
        client: ChainClient,
        intent: JsonObject,
        intentId: String,
        dataKey: ByteArray,
        dir: File,
        progress: DownloadListener,
    ): Pair<String, File> {
        val encryption = intent["encryption"] as? JsonObject
            ?: throw RpcException(Localizer.translate("这个文件没有加密"), 0)
        // Hex SHA-256 of the supplied data key. It is compared with the manifest's key_hash or
        // keyHash after a leading "0x" is stripped from the manifest value.
        val keyHash = Secp256k1Utils.sha256Hex(dataKey)
        val manifestKeyHash = (
            RpcJson.readString("key_hash", encryption)
                ?: RpcJson.readString("keyHash", encryption) ?: ""
            ).removePrefix("0x")
        // An empty or absent manifest hash skips this check, so a wrong key is then caught only by
        // the GCM tag of the first segment.
        if (manifestKeyHash.isNotEmpty() && manifestKeyHash != keyHash) {
            throw RpcException("data key does not match manifest", 0)
        }
        // A missing nonce field decodes the empty string to an empty array instead of failing
        // here. The empty nonce still feeds deriveNonce and computePlanHash.
        val nonce = Base64.getDecoder().decode(
            RpcJson.readString("nonce_base64", encryption)
                ?: RpcJson.readString("nonceBase64", encryption) ?: "",
        )
        // planSegments returns exactly one plan in the explicit and multi-segment cases. In the
        // single-shot case it returns every allowed size, and the list is empty when no allowed
        // size covers the plaintext.
        val plans = planSegments(encryption, intent)
        val plan = plans.firstOrNull()
            ?: throw RpcException(
                "single-segment intent is larger than every allowed segment size (max ${SegmentPolicy.segmentSizesMib.maxOrNull()} MiB)",
                0,
            )
        val erasureInfo = intent["erasure"]?.jsonObject
        // Defaults of 4 data and 2 parity shards apply when the erasure block or its fields are
        // absent. Numeric strings are also accepted through firstLong.
        val dataShards = (erasureInfo?.firstLong("data_shards", "dataShards") ?: 4L).toInt()
        val parityShards = (erasureInfo?.firstLong("parity_shards", "parityShards") ?: 2L).toInt()
        // A missing or blank file_name falls back to the intent id.
        var fileName = RpcJson.readString("file_name", intent)?.takeUnless { it.isBlank() } ?: intentId
        if (VaultCrypto.isSealedName(fileName)) {
            // A sealed name is decrypted with the data key and file_root. Any failure falls back
            // to the intent id, so a bad name never aborts the download.
            fileName = runCatching {
                VaultCrypto.decryptIntentName(dataKey, fileName, RpcJson.readString("file_root", intent) ?: "")
            }.getOrElse { intentId }
        }
        val manifest = ShardManifest.fromJson(client.getIntentShards(intentId))
        val totalShards = dataShards + parityShards
        // The manifest is checked against the total shard count before any temp file is created,
        // so a bad manifest leaves nothing on disk.
        ShardDownloader.checkManifest(intent, manifest, totalShards)
        val target = File.createTempFile("pimu-dl-", ".part", dir)
        try {
            // A single plan covers both the explicit-size case and the multi-segment case. Several
            // plans only arise for a single-shot intent whose segment size is unknown.
            if (plans.size <= 1) {
                // one known plan: fetch, verify and decrypt segment by segment, chaining each
                // segment's digest into the next segment's AAD
                val segmentCount = plan.totalSegments.toInt()
                // The plan hash binds the key hash, nonce, plaintext size, segment size and
                // segment count into every segment's AAD. A mismatch in any of these fails
                // authentication.
                val planHash = computePlanHash(
                    keyHash,
                    nonce,
                    plan.plaintextSize,
                    plan.plaintextSegmentSize,
                    plan.totalSegments,
                )
                // Segment 0 is authenticated against 32 zero bytes as its previous-digest field.
                // decryptWithAnySegmentSize uses the same starting value.
                var chainHash = ByteArray(32)
                // The stream is opened on the IO dispatcher and is closed by use even when a
                // segment throws.
                withContext(Dispatchers.IO) { BufferedOutputStream(target.outputStream()) }.use { out ->
                    for (index in 0 until segmentCount) {
                        progress.onProgress("downloading", "segment ${index + 1}/$segmentCount")
                        // The last segment is shorter. For example, a plaintextSize of 10485760
                        // with 4194304-byte segments gives 3 segments, and at index 2 the length
                        // is 10485760 - 8388608 = 2097152.
                        val length = minOf(
                            plan.plaintextSegmentSize,
                            plan.plaintextSize - index * plan.plaintextSegmentSize,
                        ).toInt()
                        val shards = ShardDownloader.fetchSegmentShards(totalShards, manifest, index, client, intentId)
                        val ciphertext = withContext(Dispatchers.Default) {
                            // A null result means too few shards verified for this segment, and it
                            // becomes an RpcException naming the index.
                            ShardDownloader.reconstructSegment(shards, dataShards, parityShards, length)
                        } ?: throw RpcException("not enough verified shards for segment $index", 0)
                        val plaintext = withContext(Dispatchers.Default) {
                            decryptSegment(ciphertext, dataKey, nonce, keyHash, index.toLong(), planHash, chainHash)
                        }
                        // The digest is taken over the ciphertext, not the plaintext, and only
                        // after this segment has authenticated. Swapping or reordering segments
                        // therefore breaks the next segment's tag.
                        chainHash = segmentDigest(index.toLong(), ciphertext)
                        // Only the computed length is written, so the file ends at plaintextSize.
                        withContext(Dispatchers.IO) { out.write(plaintext, 0, length) }
                    }
                }
            } else {
                // several candidate plans: a single-shot ciphertext whose segment size is found by trial
                progress.onProgress("downloading", "segment 1/1")
                // A single-shot intent has only segment 0.
                val shards = ShardDownloader.fetchSegmentShards(totalShards, manifest, 0, client, intentId)
                val ciphertext = withContext(Dispatchers.Default) {
                    // The first candidate plan is passed to reconstruction. The trial decryption
                    // that follows still tries every candidate.
                    ShardDownloader.reconstructSingle(shards, dataShards, parityShards, plan)
                } ?: throw RpcException("not enough verified shards for segment 0", 0)
                val plaintext = withContext(Dispatchers.Default) {
                    decryptWithAnySegmentSize(ciphertext, dataKey, nonce, keyHash, plans)
                }
                withContext(Dispatchers.IO) { target.writeBytes(plaintext) }
            }
        } catch (t: Throwable) {
            target.delete()
            throw t
        }
        return fileName to target
    }

    /**
     * Returns the newest intent whose layout matches this file exactly and whose stored name
     * equals the file name encrypted under that intent's own data key. Returns null if none does.
     * Each candidate that passes the layout checks costs the network calls made inside
     * unwrapDataKey.
     */
    suspend fun findIntent(
        client: ChainClient,
        ownerAddress: String,
        file: FileInfo,
        privateKey: String,
        exclude: Set<String>,
        segmentPolicy: SegmentPolicyConfig,
    ): LinkedIntent? {
        val intents = RpcJson.readObjectList("intents", client.getUserIntents(ownerAddress))
            .sortedByDescending { RpcJson.readLong("deadline_unix", it) }
        for (intent in intents) {
            val size = file.size
            val candidate = run {
                val intentId = RpcJson.readString("intent_id", intent)
                    ?: RpcJson.readString("intentId", intent)
                    ?: return@run null
                val fileRoot = RpcJson.readString("file_root", intent)
                    ?: return@run null
                if (intentId in exclude) return@run null
                val status = (RpcJson.readString("status", intent) ?: "").lowercase(Locale.ROOT)
                // Only intents in a reusable status that carry an encryption block are considered.
                if (status !in ShardDownloader.REUSABLE_STATUSES || !RpcJson.hasEncryptionBlock(intent)) {
                    return@run null
                }
                val segmentSize = RpcJson.readLong("segment_size", intent)
                // A ciphertext segment must be larger than the 16-byte GCM tag and must fit in an
                // Int for the policy check.
                if (segmentSize <= 16L || segmentSize > Int.MAX_VALUE.toLong()) return@run null
                val allowedSize = runCatching {
                    // An empty file is validated as size 1. A validation exception or a null
                    // result skips the intent.
                    SegmentPolicy.validate(segmentPolicy, maxOf(1L, size), segmentSize.toInt(), true)
                }.getOrNull() ?: return@run null
                // the intent must have exactly the layout this file would get: 16 tag bytes per segment
                val segmentLength = allowedSize.toLong()
                // This is a ceiling division with at least one segment. For example, size 10000000
                // with allowedSize 4194304 gives 2 segments plus a remainder, so 3. The intent
                // then needs segment_size 4194320 and file_size 10000048. An empty file expects 1
                // segment and file_size 16.
                val expectedSegments = maxOf(1L, size / segmentLength + if (size % segmentLength != 0L) 1L else 0L)
                val fileSize = RpcJson.readLong("file_size", intent)
                val segmentCount = RpcJson.readObjectList("segments", intent).size.toLong()
                if (segmentSize == segmentLength + 16L &&
                    fileSize == expectedSegments * 16L + size &&
                    segmentCount == expectedSegments
                ) {
                    // A matching intent is turned into a LinkedIntent built from the intent's own
                    // values.
                    LinkedIntent(
                        intentId,
                        fileRoot,
                        fileSize,
                        segmentSize,
                        segmentCount.toInt(),
                        emptySet(),
                        RpcJson.readLong("deadline_unix", intent),
                    )
                } else {
                    null
                }
            } ?: continue
            // reuse only an intent whose stored name is this file's name under the intent's data key
            val dataKey = runCatching {
                // The key is unwrapped with no local agent keys and a key source that always
                // returns null. Any failure makes this candidate unusable, and the loop moves on
                // to the next intent.
                unwrapDataKey(client, candidate.intentId, ownerAddress, privateKey, emptyList(), { null })
            }.getOrNull()
            if (dataKey != null) {
                val encryptedName = runCatching {
                    // The match is a plain string equality between this freshly encrypted name and
                    // the intent's stored file_name. Any encryption failure counts as no match.
                    VaultCrypto.encryptIntentName(dataKey, file.name, candidate.fileRoot)
                }.getOrNull()
                if (encryptedName != null && encryptedName == RpcJson.readString("file_name", intent)) {
                    return candidate
                }
            }
        }
        return null
    }

    /**
     * Trims the input, requires "0x" plus exactly 40 hex digits, and lowercases the digits. For
     * example, " 0xAbC…" becomes "0xabc…". Bad input throws IllegalArgumentException through
     * require.
     */
    fun normalizeAddress(address: String): String {
        val trimmed = address.trim()
        val regex = Regex("^0x[0-9a-fA-F]{40}$")
        require(regex.matches(trimmed)) {
            Localizer.translate("接收方地址格式不正确")
        }
        // The regex only accepts a lowercase "0x", so substring(2) drops exactly that prefix.
        return "0x" + trimmed.substring(2).lowercase(Locale.ROOT)
    }

    fun encodeBase64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    fun concat(vararg parts: ByteArray): ByteArray {
        // The buffer is presized to the total length of all parts, so the writes never grow it.
        val out = ByteArrayOutputStream(parts.sumOf { it.size })
        for (part in parts) {
            out.write(part)
        }
        return out.toByteArray()
    }

    /**
     * Decrypts one segment. The IV is derived from the key and the segment index, and the AAD
     * binds the key hash, index, plan hash and previous segment digest. The ciphertext must end
     * with its 16-byte tag, and any mismatch makes doFinal throw a GeneralSecurityException.
     */
    @JvmStatic fun decryptSegment(
        ciphertext: ByteArray,
        key: ByteArray,
        nonceBase: ByteArray,
        keyHash: String,
        index: Long,
        planHash: String,
        chainHash: ByteArray,
    ): ByteArray {
        val nonce = deriveNonce(key, nonceBase, index)
        val aad = buildAad(keyHash, index, planHash, chainHash)
        // A 128-bit tag is used. The AES key length follows from the size of the data key.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        cipher.updateAAD(aad)
        return cipher.doFinal(ciphertext)
    }

    // Try each candidate plan against the ciphertext; the GCM tag authenticates the right one.
    @JvmStatic fun decryptWithAnySegmentSize(
        ciphertext: ByteArray,
        key: ByteArray,
        nonceBase: ByteArray,
        keyHash: String,
        plans: List<SegmentPlan>,
    ): ByteArray {
        // Candidates are tried in list order, which is the policy's size order from planSegments.
        // The first plan whose tag verifies wins.
        for (plan in plans) {
            val planHash = computePlanHash(
                keyHash,
                nonceBase,
                plan.plaintextSize,
                plan.plaintextSegmentSize,
                plan.totalSegments,
            )
            try {
                return decryptSegment(
                    ciphertext = ciphertext,
                    key = key,
                    nonceBase = nonceBase,
                    keyHash = keyHash,
                    index = 0,
                    planHash = planHash,
                    chainHash = ByteArray(32),
                )
            } catch (_: GeneralSecurityException) {
                // wrong segment size (or corrupt) — try the next candidate
            }
        }
        // This is reached only after every candidate has failed. The message lists each plaintext
        // segment size that was tried.
        throw RpcException(
            "no allowed segment size authenticates this private ciphertext (tried " +
                plans.joinToString(", ") { it.plaintextSegmentSize.toString() } + ")",
            0,
        )
    }

    /**
     * Requires a base64 nonce that decodes to exactly 32 bytes. Malformed base64 is treated as
     * empty, so it raises the same missing-nonce error.
     */
    fun JsonObject.getEncryptionNonce(): ByteArray {
        val encryption = this["encryption"] as? JsonObject ?: throw RpcException("intent has no encryption plan", 0)
        val encoded = RpcJson.readString("nonce_base64", encryption)
            ?: RpcJson.readString("nonceBase64", encryption) ?: ""
        val decoded = runCatching { Base64.getDecoder().decode(encoded) }.getOrDefault(ByteArray(0))
        if (decoded.size != 32) {
            throw RpcException("intent is missing its encryption nonce", 0)
        }
        return decoded
    }

    /**
     * Tries the names in order and returns the first value that parses as a long, whether it is a
     * JSON number or a numeric string such as "123". Objects, arrays and non-numeric values fall
     * through to the next name, and null is returned when none parses.
     */
    fun JsonObject.firstLong(vararg names: String): Long? {
        for (name in names) {
            val value = this[name] ?: continue
            val parsed = runCatching { value.jsonPrimitive.longOrNull }.getOrNull()
                ?: runCatching { value.jsonPrimitive.content.toLong() }.getOrNull()
            if (parsed != null) return parsed
        }
        return null
    }

    // Derive the plaintext segmentation from an intent.
    @JvmStatic fun planSegments(encryption: JsonObject, intent: JsonObject): List<SegmentPlan> {
        // 1) explicit plan carried on the encryption block
        val explicitSize = RpcJson.readLong("plaintext_size", encryption).takeIf { it > 0 }
            ?: RpcJson.readLong("plaintextSize", encryption).takeIf { it > 0 }
        // Zero or negative values are treated as absent, and the snake_case key is read before the
        // camelCase one.
        val explicitSegment = RpcJson.readLong("plaintext_segment_size", encryption).takeIf { it > 0 }
            ?: RpcJson.readLong("plaintextSegmentSize", encryption).takeIf { it > 0 }
        // An explicit plaintext size always wins. Without an explicit segment size it defaults to
        // 4194304 bytes. For example, a size of 9000000 gives (9000000 + 4194303) / 4194304 = 3
        // segments.
        if (explicitSize != null) {
            val segment = explicitSegment ?: 4194304L
            val segments = maxOf(1L, (explicitSize + segment - 1) / segment)
            return listOf(SegmentPlan(explicitSize, segment, segments))
        }
        // 2) derive from the intent: the plaintext size is the file size minus one 16-byte
        //    tag per ciphertext segment
        val algorithm = (
            RpcJson.readString("algorithm", encryption)
                ?: RpcJson.readString("algorithmType", encryption) ?: ""
            ).ifEmpty { "AES-256-GCM/segment-v2" }
        // File and segment sizes are read with firstLong, so numbers or numeric strings under
        // either spelling are accepted.
        val fileSize = intent.firstLong("file_size", "fileSize")
        val segmentSize = intent.firstLong("segment_size", "segmentSize")
        // Derivation only understands the segment-v2 layout. An empty algorithm is taken to mean
        // that layout, and a file smaller than 16 bytes cannot hold even one tag.
        if (algorithm != "AES-256-GCM/segment-v2" || fileSize == null || segmentSize == null ||
            fileSize < 16L || segmentSize <= 16L
        ) {
            throw RpcException("intent is missing plaintext_size and it cannot be derived", 0)
        }
        // This is a ceiling division of the ciphertext by the segment size. For example, fileSize
        // 10000048 with segmentSize 4194320 gives 3 segments and a plaintext of 10000048 - 48 =
        // 10000000.
        val totalSegments = (segmentSize + fileSize - 1) / segmentSize
        val plaintextSize = fileSize - 16L * totalSegments
        // With several segments, each plaintext segment is the ciphertext segment size minus its
        // 16-byte tag.
        if (totalSegments > 1) {
            return listOf(
                SegmentPlan(
                    plaintextSize = plaintextSize,
                    plaintextSegmentSize = segmentSize - 16L,
                    totalSegments = totalSegments,
                ),
            )
        }
        // single-shot — which allowed size it used isn't carried by the intent, so return
        // every allowed size that covers the recovered plaintext
        val candidates = SegmentPolicy.segmentSizesMib
            .map { it * 1048576L }
            .filter { it >= plaintextSize }
        // Each candidate is a one-segment plan. The list keeps the policy's order and is empty
        // when no allowed size reaches the plaintext size.
        return candidates.map { SegmentPlan(plaintextSize, it, 1L) }
    }

    /**
     * The AAD layout is a UTF-8 label containing the lowercased key hash and the plan hash, then
     * the index as 8 big-endian bytes, then the 32-byte previous digest. The encrypting side must
     * produce these bytes exactly.
     */
    @JvmStatic fun buildAad(keyHash: String, index: Long, planHash: String, chainHash: ByteArray): ByteArray = concat(
        "AES-256-GCM/segment-v2:${keyHash.lowercase(Locale.ROOT)}:$planHash:".toByteArray(Charsets.UTF_8),
        longToBytes(index),
        chainHash,
    )

    /**
     * SHA-256 over the ciphertext followed by the big-endian index. It becomes the chainHash for
     * the next segment.
     */
    @JvmStatic fun segmentDigest(index: Long, ciphertext: ByteArray): ByteArray = Secp256k1Utils.sha256(
        concat(ciphertext, longToBytes(index)),
    )

    /**
     * HMAC-SHA256, keyed by the data key, is computed over a label, the base nonce and the index.
     * Its first 12 bytes are the GCM IV, so each segment index gets its own IV under the same key.
     */
    @JvmStatic fun deriveNonce(key: ByteArray, nonceBase: ByteArray, index: Long): ByteArray {
        val input = concat("AES-256-GCM/segment-v2".toByteArray(Charsets.UTF_8), nonceBase, longToBytes(index))
        val hmac = Mac.getInstance("HmacSHA256")
        hmac.init(SecretKeySpec(key, "HmacSHA256"))
        return hmac.doFinal(input).copyOfRange(0, 12)
    }

    /**
     * Returns hex SHA-256 over a label with the lowercased key hash, the base nonce and the three
     * sizes as big-endian longs. A total of 0 is hashed as 1, so plans with 0 and 1 segments hash
     * the same.
     */
    @JvmStatic fun computePlanHash(
        keyHash: String,
        nonceBase: ByteArray,
        plainSize: Long,
        segSize: Long,
        total: Long,
    ): String {
        val input = concat(
            "AES-256-GCM/plan-v2:${keyHash.lowercase(Locale.ROOT)}:".toByteArray(Charsets.UTF_8),
            nonceBase,
            longToBytes(plainSize),
            longToBytes(segSize),
            longToBytes(maxOf(1L, total)),
        )
        return Secp256k1Utils.toHex(Secp256k1Utils.sha256(input))
    }

    // big-endian 8-byte encoding
    fun longToBytes(value: Long): ByteArray {
        val out = ByteArray(8)
        // Byte 0 takes the top 8 bits. For example, 258 gives seven leading zero bytes followed by
        // 0x01 0x02, and negative values keep their two's-complement bits.
        for (index in 0..7) out[index] = (value ushr (56 - index * 8)).toByte()
        return out
    }

    /**
     * Runs UploadPipeline.run on the Default dispatcher and returns its result. The pipeline takes
     * its arguments in its own positional order, not this signature's. Many of them share the type
     * String or Boolean, so a reordering here would still compile.
     */
    suspend fun submitIntent(
        client: ChainClient,
        ownerAddress: String,
        privateKey: String,
        agentAddress: String,
        signer: Signer,
        fileName: String,
        file: FileInfo,
        dataShards: Int,
        parityShards: Int,
        deadlineUnix: Long,
        progress: ProgressListener,
        contentType: String,
        encryptFileName: Boolean,
        collectionId: String,
        reuse: LinkedIntent? = null,
        exclude: Set<String> = emptySet(),
        broadcast: suspend (List<Pair<String, String>>) -> TxResult,
        observer: UploadObserver? = null,
        skipReuse: Boolean = false,
        dryRun: Boolean = false,
        ownerPrivateKey: String?,
        agentPrivateKey: String?,
        listingId: String?,
        onIntentCreated: ((String, String) -> Unit)? = null,
        segmentPolicy: SegmentPolicyConfig,
    ) = withContext(Dispatchers.Default) {
        UploadPipeline.run(
            dryRun,
            skipReuse,
            progress,
            reuse,
            client,
            ownerAddress,
            file,
            privateKey,
            exclude,
            segmentPolicy,
            agentAddress,
            signer,
            dataShards,
            parityShards,
            deadlineUnix,
            collectionId,
            broadcast,
            observer,
            agentPrivateKey,
            listingId,
            ownerPrivateKey,
            onIntentCreated,
            contentType,
            fileName,
            encryptFileName,
        )
    }

    /**
     * Reads the owner's escrowed agent keys from the chain. Entries missing the encrypted key, the
     * nonce or the public key, or whose public key does not parse, are skipped. Any exception
     * returns an empty list instead of failing.
     */
    suspend fun loadStoredKeys(
        client: ChainClient,
        owner: String,
    ): List<StoredAgentKey> = runCatching {
        RpcJson.readObjectList("keys", client.getAgentKeys(owner)).mapNotNull { key ->
            val encryptedKey = RpcJson.readString("escrowed_agent_enc_key", key)?.takeIf(String::isNotEmpty)
                ?: return@mapNotNull null
            val nonce = RpcJson.readString("escrow_nonce", key)
                ?: return@mapNotNull null
            val agentPublicKey = RpcJson.readString("agent_pub", key)
                ?: return@mapNotNull null
            val publicPoint = Secp256k1Utils.hexToPublicPoint(agentPublicKey)
                ?: return@mapNotNull null
            // The uncompressed encoding is 65 bytes: a 0x04 prefix followed by X and Y.
            // copyOfRange(1, 65) is therefore exactly the 64 coordinate bytes.
            val encoded = publicPoint.getEncoded(false)
            // address = last 20 bytes of the hash of the uncompressed key without its prefix byte
            val expectedOwner = Secp256k1Utils.toChecksumAddress(
                Secp256k1Utils.toHex(
                    Secp256k1Utils.keccak256(encoded.copyOfRange(1, 65)).copyOfRange(12, 32),
                ),
            )
            // StoredAgentKey is Java: master, address (the agent's), publicKey, encryptedPrivateKey,
            // name, permissions, nonce, createdAt, then the encryption and escrow fields, backedUp.
            StoredAgentKey(
                owner,
                expectedOwner,
                agentPublicKey,
                "",
                "",
                emptyList(),
                0L,
                0L,
                RpcJson.readString("encryption_public_key", key) ?: "",
                null,
                encryptedKey,
                nonce,
                RpcJson.readString("escrow_algorithm", key) ?: "",
                false,
            )
        }
    }.getOrDefault(emptyList())

    /**
     * Returns the distinct recipients of owner and address envelopes, lowercased and kept in
     * first-seen order through the LinkedHashMap. Blank recipients and other recipient types are
     * skipped.
     */
    suspend fun fetchRecipients(client: ChainClient, intentId: String): List<String> {
        val response = client.request("/key-envelopes?intent_id=$intentId")
        val recipients = LinkedHashMap<String, Unit>()
        for (envelope in RpcJson.readObjectList("envelopes", response)) {
            val type = RpcJson.readString("recipient_type", envelope)
                ?: RpcJson.readString("recipientType", envelope) ?: ""
            if (type != "owner" && type != "address") continue
            val recipient = (RpcJson.readString("recipient", envelope) ?: "").trim()
            if (recipient.isEmpty()) continue
            recipients[recipient.lowercase(Locale.ROOT)] = Unit
        }
        return recipients.keys.toList()
    }

    /**
     * Each share object is converted to a plain map for callers that do not work with JSON types.
     */
    suspend fun fetchShares(client: ChainClient, intentId: String) =
        RpcJson.readObjectList("shares", client.request("/shares?intent_id=$intentId"))
            .map { RpcJson.toPlainMap(it) }

    /**
     * Tries four sources in turn, and each candidate key must match the intent's key hash. The
     * sources are a direct address envelope opened with the private key, escrow keys derived for
     * the chain id, a collection key derived from the owner's escrow key, and finally escrowed
     * agent keys not yet held locally. Failing all of these raises an RpcException.
     */
    suspend fun unwrapDataKey(
        client: ChainClient,
        intentId: String,
        ownerAddress: String,
        privateKey: String,
        agentKeys: List<StoredAgentKey>,
        keySource: (StoredAgentKey) -> String?,
    ): ByteArray {
        val intent = client.getIntent(intentId)
        val encryption = intent["encryption"] as? JsonObject
            ?: throw RpcException(Localizer.translate("这个文件没有加密"), 0)
        val expectedKeyHash = (
            RpcJson.readString("key_hash", encryption)
                ?: RpcJson.readString("keyHash", encryption) ?: ""
            ).removePrefix("0x")
        val envelopes = RpcJson.readObjectList("envelopes", client.request("/key-envelopes?intent_id=$intentId"))
            .map { EnvelopeCrypto.parseEnvelope(it) }
        // Without an expected key hash or any envelope, nothing can be verified, so the method
        // goes straight to the final exception.
        if (expectedKeyHash.isNotEmpty() && envelopes.isNotEmpty()) {
            // an envelope wrapped directly to this address can be opened with its private key
            val addressEnvelope = envelopes.firstOrNull { envelope ->
                !envelope.revoked && envelope.recipientType == "address" &&
                    runCatching {
                        TxCodec.decodeAddress(envelope.recipient).contentEquals(TxCodec.decodeAddress(ownerAddress))
                    }.getOrDefault(false) &&
                    envelope.algorithm == "AES-256-GCM/ecdh-wrap-v1"
            }
            if (addressEnvelope != null && !privateKey.isBlank()) {
                val key = runCatching {
                    EnvelopeCrypto.unwrapAddressEnvelope(addressEnvelope, privateKey, ownerAddress)
                }.getOrNull()
                // A key that unwraps but fails the hash check is dropped, and the escrow paths are
                // tried next.
                if (key != null && VaultCrypto.verifyDataKeyHash(expectedKeyHash, key)) return key
            }

            val status = client.request("/status")
            val chainId = RpcJson.readString("chainId", status)
                ?: RpcJson.readString("chain_id", status) ?: ""
            // An empty chain id skips every escrow-based path, so only the direct address envelope
            // could have succeeded.
            if (chainId.isNotEmpty()) {
                val agentKeyMap = EnvelopeCrypto.deriveEscrowKeys(ownerAddress, privateKey, chainId, agentKeys, keySource)
                EnvelopeCrypto.unwrapKeyFromEnvelopes(envelopes, expectedKeyHash, agentKeyMap)?.let { return it }

                val collectionId = RpcJson.readString("collection_id", intent) ?: ""
                if (collectionId.isNotEmpty()) {
                    // The escrow map is keyed by lowercased address, so the owner's entry is
                    // looked up the same way.
                    val ownerKey = agentKeyMap[ownerAddress.lowercase(Locale.ROOT)]
                    if (ownerKey != null) {
                        val collectionKey = VaultCrypto.deriveCollectionKey(collectionId, ownerKey)
                        EnvelopeCrypto.unwrapKeyFromEnvelopes(
                            envelopes,
                            expectedKeyHash,
                            mapOf(ownerAddress.lowercase(Locale.ROOT) to collectionKey),
                        )?.let { return it }
                    }
                }

                // fall back to agent keys escrowed on chain that this device doesn't hold yet
                val storedKeys = loadStoredKeys(client, ownerAddress)
                // Agents are compared by lowercased address. Only keys missing locally are
                // appended, and the escrow keys are then derived again over the combined list.
                if (storedKeys.isNotEmpty()) {
                    val known = agentKeys.map { it.address.lowercase(Locale.ROOT) }.toSet()
                    val extra = storedKeys.filter { it.address.lowercase(Locale.ROOT) !in known }
                    EnvelopeCrypto.unwrapKeyFromEnvelopes(
                        envelopes,
                        expectedKeyHash,
                        EnvelopeCrypto.deriveEscrowKeys(ownerAddress, privateKey, chainId, agentKeys + extra, keySource),
                    )?.let { return it }
                }
            }
        }
        throw RpcException(Localizer.translate("本机没有能解开这个文件的密钥"), 0)
    }

    /**
     * Seals one envelope per allowed recipient and broadcasts all of them in one call, returning
     * its tx hash. An empty string is returned when there are no recipients or all of them are
     * filtered out.
     */
    suspend fun buildKeyEnvelopes(
        recipients: List<EnvelopeRecipient>,
        intentId: String,
        owner: String,
        ownerPrivateKey: String?,
        validUntil: Long,
        agentPrivateKey: String?,
        agentPermissions: List<String>?,
        broadcast: suspend (List<Pair<String, String>>) -> TxResult,
    ): String {
        if (recipients.isEmpty()) return ""
        // The owner key takes precedence. The agent key is used only when the owner key is null or
        // blank.
        val signWithAgent = ownerPrivateKey.isNullOrBlank()
        if (signWithAgent && agentPrivateKey.isNullOrBlank()) {
            throw RpcException("writing a key envelope needs a signing key: pass ownerPrivateKey or agentPrivateKey", 0)
        }
        val messages = ArrayList<Pair<String, String>>()
        for (recipient in recipients) {
            // an agent key may only write envelopes its permissions allow
            if (signWithAgent) {
                // An owner recipient under an agent key needs the write_data tier, and null
                // permissions skip this check. The error lists the tiers the key does hold, plus
                // share_data when canShare allows it.
                if (recipient.recipientType == "owner") {
                    if (agentPermissions != null && !AgentPermissions.hasTier("write_data", agentPermissions)) {
                        val held = AgentPermissions.TIERS
                            .filter { AgentPermissions.hasTier(it, agentPermissions) }
                            .toMutableList()
                        if (AgentPermissions.canShare(agentPermissions)) {
                            held.add("share_data")
                        }
                        throw RpcException(
                            "publishing the self-read envelope needs the write_data tier, but this key holds " +
                                if (held.isEmpty()) "no permissions" else held.joinToString(" + "),
                            0,
                        )
                    }
                } else if (!AgentPermissions.allowsRecipient(recipient.recipientType, agentPermissions)) {
                    // Other recipient types that the agent's permissions do not allow are skipped
                    // silently, not reported.
                    continue
                }
            }
            // sealEnvelope receives exactly one signing key, chosen by signWithAgent, and the
            // other key is passed as null.
            val sealed = EnvelopeCrypto.sealEnvelope(
                recipient,
                intentId,
                owner,
                if (signWithAgent) null else ownerPrivateKey,
                if (signWithAgent) agentPrivateKey else null,
                validUntil,
            )
            val signatureHex = "0x" + Secp256k1Utils.toHex(sealed.signature)
            val message = MsgPutKeyEnvelope(
                sealed.keyVersion,
                sealed.createdAt,
                sealed.expiresAt,
                owner,
                intentId,
                sealed.recipient,
                sealed.algorithm,
                sealed.dataKeyHash,
                sealed.listingId,
                sealed.memo,
                sealed.encryptedDataKey,
                sealed.nonce,
                Secp256k1Utils.hexToStorageId(65, signatureHex),
                sealed.ephemeralPublicKey,
                sealed.salt,
            )
            // The agent's path (/tx/exec) carries JSON messages only: the fields ProtoCodec encodes, in the JSON payload's form.
            messages.add("/pimu.storage.MsgPutKeyEnvelope" to if (!signWithAgent) ProtoCodec.toBase64(ProtoCodec.encode(message)) else
                app.crypto.EthereumCodec.toJson(app.crypto.EthereumCodec.readMap(app.upload2.DeliveryPayload(message.keyVersion, message.expiresAt, message.createdAt,
                    message.owner, message.intentId, message.recipient, message.algorithm, message.dataKeyHash, message.listingId, message.memo,
                    message.encryptedDataKey, message.nonce, message.signature, message.ephemeralPublicKey, message.salt))))
        }
        // Nothing is broadcast when every recipient was skipped.
        if (messages.isEmpty()) return ""
        return broadcast(messages).txHash
    }
}
