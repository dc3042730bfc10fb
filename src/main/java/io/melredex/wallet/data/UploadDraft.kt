/*
 * Holds the settings and progress of one pending upload as an immutable value and converts it to
 * and from a flat JSON object. Kotlin code changes a draft with the data class copy. Java code
 * uses copy$default, which picks each field from either an argument or the current value according
 * to a bit mask. The serializer writes each field under its own name and nests segmentPolicy
 * through that type's serializer. Reading gives absent fields a default, but a draft without
 * segmentPolicy cannot be read.
 */
package io.melredex.wallet.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * One file waiting to become an upload session. UploadDraftStore keeps the list as JSON under
 * "drafts" in "pimu_upload_drafts"; the field order is the one UploadDraftStore.createDraft uses.
 */
data class UploadDraft(
    @JvmField val draftId: String,
    @JvmField val master: String,
    @JvmField val fileName: String,
    @JvmField val fileSize: Long,
    @JvmField val uri: String,
    @JvmField val localPath: String,
    @JvmField val privateUpload: Boolean,
    @JvmField val dataShards: Int,
    @JvmField val parityShards: Int,
    @JvmField val durationSeconds: Long,
    @JvmField val collectionId: String,
    @JvmField val agentAddress: String,
    @JvmField val envelopeMode: String,
    @JvmField val recordKind: String,
    @JvmField val recordKey: String,
    @JvmField val descriptionIntentId: String,
    @JvmField val contentType: String,
    @JvmField val createdAtMillis: Long,
    @JvmField val estimatedCostWei: String,
    @JvmField val sessionId: String,
    @JvmField val feeBudgetWei: String,
    @JvmField val gasBudgetWei: String,
    @JvmField val plannedIntents: Int,
    @JvmField val source: String,
    @JvmField val segmentPolicy: SegmentPolicyConfig,
    @JvmField val phase: String,
    @JvmField val phaseDone: Int,
    @JvmField val phaseTotal: Int,
    @JvmField val status: String,
    @JvmField val blocker: String,
    @JvmField val attempt: Int,
) {
    companion object {
        /**
         * The Java callers' copy: only the fields a draft changes after creation are parameters;
         * a clear bit in [mask] (the bit of the field's index in the constructor) takes the
         * argument, a set bit keeps the draft's value.
         */
        @JvmStatic
        fun `copy$default`(
            d: UploadDraft, estimatedCostWei: String?, sessionId: String?, feeBudgetWei: String?,
            gasBudgetWei: String?, plannedIntents: Int, source: String?, phase: String?,
            phaseDone: Int, phaseTotal: Int, status: String?, blocker: String?, attempt: Int, mask: Int,
        ): UploadDraft {
            // The infix and binds tighter than ==, so this tests only the field's own bit. With
            // mask = 1 shl 28 (268435456), take(28) is false, so status stays and every other
            // listed field takes its argument. Bit 24, segmentPolicy's index, is never tested, so
            // segmentPolicy and fields 0 to 17 always keep the draft's value.
            fun take(bit: Int) = mask and (1 shl bit) == 0
            // A taken String argument goes through !!, so passing null for a field whose bit is
            // clear throws NullPointerException. A kept field ignores its argument, so that
            // argument may be null.
            return d.copy(
                estimatedCostWei = if (take(18)) estimatedCostWei!! else d.estimatedCostWei,
                sessionId = if (take(19)) sessionId!! else d.sessionId,
                feeBudgetWei = if (take(20)) feeBudgetWei!! else d.feeBudgetWei,
                gasBudgetWei = if (take(21)) gasBudgetWei!! else d.gasBudgetWei,
                plannedIntents = if (take(22)) plannedIntents else d.plannedIntents,
                source = if (take(23)) source!! else d.source,
                phase = if (take(25)) phase!! else d.phase,
                phaseDone = if (take(26)) phaseDone else d.phaseDone,
                phaseTotal = if (take(27)) phaseTotal else d.phaseTotal,
                status = if (take(28)) status!! else d.status,
                blocker = if (take(29)) blocker!! else d.blocker,
                attempt = if (take(30)) attempt else d.attempt,
            )
        }

        fun serializer(): KSerializer<UploadDraft> = UploadDraftSerializer
    }
}

/** Written by hand (the build has no serialization plugin): one JSON object a draft, keyed by field name. */
object UploadDraftSerializer : KSerializer<UploadDraft> {
    /**
     * The descriptor declares no elements because the fields travel as one JsonObject. Only Json
     * formats can handle a draft: any other encoder or decoder fails the casts below with
     * ClassCastException.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.melredex.wallet.data.UploadDraft")

    @Suppress("UNCHECKED_CAST")
    private val policySerializer = SegmentPolicyConfig.SegmentPolicyConfigSerializer.INSTANCE as KSerializer<SegmentPolicyConfig>

    override fun serialize(encoder: Encoder, value: UploadDraft) {
        val json = (encoder as JsonEncoder).json
        // Numbers and the boolean go in as JSON primitives, while the wei amounts stay strings, so
        // values beyond a Long survive unchanged.
        encoder.encodeJsonElement(buildJsonObject {
            put("draftId", value.draftId); put("master", value.master); put("fileName", value.fileName)
            put("fileSize", value.fileSize); put("uri", value.uri); put("localPath", value.localPath)
            put("privateUpload", value.privateUpload); put("dataShards", value.dataShards)
            put("parityShards", value.parityShards); put("durationSeconds", value.durationSeconds)
            put("collectionId", value.collectionId); put("agentAddress", value.agentAddress)
            put("envelopeMode", value.envelopeMode); put("recordKind", value.recordKind)
            put("recordKey", value.recordKey); put("descriptionIntentId", value.descriptionIntentId)
            put("contentType", value.contentType); put("createdAtMillis", value.createdAtMillis)
            put("estimatedCostWei", value.estimatedCostWei); put("sessionId", value.sessionId)
            put("feeBudgetWei", value.feeBudgetWei); put("gasBudgetWei", value.gasBudgetWei)
            put("plannedIntents", value.plannedIntents); put("source", value.source)
            // The nested policy is encoded with the same Json instance as the draft, so it follows
            // that instance's settings.
            put("segmentPolicy", json.encodeToJsonElement(policySerializer, value.segmentPolicy))
            put("phase", value.phase); put("phaseDone", value.phaseDone); put("phaseTotal", value.phaseTotal)
            put("status", value.status); put("blocker", value.blocker); put("attempt", value.attempt)
        })
    }

    override fun deserialize(decoder: Decoder): UploadDraft {
        val json: Json = (decoder as JsonDecoder).json
        // If the top-level value is not an object, jsonObject throws IllegalArgumentException.
        val o: JsonObject = decoder.decodeJsonElement().jsonObject
        // A key that is absent, null or not a JSON string yields the default. For example,
        // {"status": 3} read through s("status", "waiting") gives "waiting".
        fun s(k: String, d: String = "") = (o[k] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: d
        // longOrNull parses the primitive's content, so both 42 and "42" give 42L. An absent key,
        // null or text such as "abc" gives 0.
        fun l(k: String) = (o[k] as? JsonPrimitive)?.longOrNull ?: 0L
        // An absent key or a value that does not fit an Int, such as 3000000000, becomes 0.
        fun i(k: String) = (o[k] as? JsonPrimitive)?.intOrNull ?: 0
        // Arguments follow the constructor order. privateUpload is false when absent, but a
        // non-primitive value there throws. segmentPolicy has no default: its !! throws
        // NullPointerException when the key is missing.
        return UploadDraft(
            s("draftId"), s("master"), s("fileName"), l("fileSize"), s("uri"), s("localPath"),
            o["privateUpload"]?.jsonPrimitive?.booleanOrNull ?: false, i("dataShards"), i("parityShards"),
            l("durationSeconds"), s("collectionId"), s("agentAddress"), s("envelopeMode"), s("recordKind"),
            s("recordKey"), s("descriptionIntentId"), s("contentType"), l("createdAtMillis"),
            s("estimatedCostWei", "0"), s("sessionId"), s("feeBudgetWei", "0"), s("gasBudgetWei", "0"),
            i("plannedIntents"), s("source"), json.decodeFromJsonElement(policySerializer, o["segmentPolicy"]!!),
            s("phase"), i("phaseDone"), i("phaseTotal"), s("status", "waiting"), s("blocker"), i("attempt"),
        )
    }
}
