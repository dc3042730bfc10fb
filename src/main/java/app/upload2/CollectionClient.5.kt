package app.upload2

import app.chain.ChainClient
import app.chain.RpcJson
import app.crypto.EnvelopeCrypto
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.crypto.TypedMessage

object CollectionClient {

    /**
     * Append a single (intent_id ↔ collection_id) record.
     *
     * Returns the new record_id, looked up by re-fetching the collection's records, or an
     * empty string if it doesn't show up.
     */
    internal suspend fun appendRecord(
        chainClient: ChainClient,
        signer: String,
        signerKey: String,
        collectionId: String,
        intentId: String,
        kind: String,
        key: String,
        onStatus: (String) -> Unit,
    ): String {
        submitTx(
            500_000L,
            onStatus,
            chainClient,
            signer,
            signerKey,
            "pimu-append-record",
            listOf(
                TypedMessage(
                    "/pimu.storage.MsgAppendRecord",
                    TxCodec.concat(
                        TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(signer)),
                        TxCodec.encodeBytesField(2, Secp256k1Utils.hexToStorageId(32, collectionId)),
                        TxCodec.encodeBytesField(3, Secp256k1Utils.hexToStorageId(32, intentId)),
                        // Fields 4 and 7 are left empty.
                        ByteArray(0),
                        TxCodec.encodeStringField(5, kind),
                        TxCodec.encodeStringField(6, key),
                        ByteArray(0),
                    ),
                ),
            ),
        )

        // Re-fetch the collection's records to find the newest record_id for this intent.
        repeat(6) { attempt ->
            val recordId = runCatching { fetchRecords(chainClient, collectionId) }.getOrNull()
                ?.filter { (it["intent_id"] as? String) == intentId }
                ?.maxByOrNull { (it["created_at_unix"] as? Number)?.toLong() ?: 0L }
                ?.get("record_id") as? String
            // The newest record wins by created_at_unix, and a missing timestamp counts as 0. An
            // empty record_id counts as not found, so polling continues.
            if (!recordId.isNullOrEmpty()) return recordId
            // Six tries with a 1s pause between them and none after the last, so about 5s of
            // waiting at most.
            if (attempt < 5) kotlinx.coroutines.delay(1000)
        }
        // The transaction was still submitted; only the lookup gave up.
        return ""
    }

    /**
     * Resolve every intent in [collectionId] to a displayable [CollectionFile].
     *
     * Walks the collection's records, fetches each referenced intent, and decrypts sealed
     * `file_name` values through [decryptFileName] when it is given. Failures degrade to a
     * synthesized `<intent_id>.bin` entry that carries the error message.
     */
    internal suspend fun listFiles(
        chainClient: ChainClient,
        collectionId: String,
        decryptFileName: (suspend (intentId: String, fileName: String, fileRoot: String) -> String?)?,
    ): List<CollectionFile> {
        val records = fetchRecords(chainClient, collectionId)
        return records.mapNotNull { record ->
            val intentId = record["intent_id"] as? String ?: return@mapNotNull null
            val recordId = record["record_id"] as? String ?: ""

            // Failures are caught per record, so one bad intent does not fail the whole list.
            // fetchRecords above is outside this try and still throws.
            try {
                val intent = chainClient.getIntent(intentId)

                val rawName = RpcJson.readString("file_name", intent).orEmpty()
                val rawRoot = RpcJson.readString("file_root", intent).orEmpty()

                val displayName = if (EnvelopeCrypto.isSealedName(rawName)) {
                    // Also used when the name is sealed but no decryptor is given or it returns
                    // blank. An exception thrown by the decryptor lands in the catch below, so the
                    // whole entry becomes an error entry.
                    decryptFileName?.invoke(intentId, rawName, rawRoot)?.takeIf { it.isNotBlank() }
                        ?: "$intentId.bin"
                } else if (rawName.isNotBlank()) {
                    rawName
                } else {
                    "$intentId.bin"
                }

                val sizeBytes = RpcJson.readLong("file_size", intent)
                // Only a non-empty encryption map marks the file encrypted.
                val isEnc = (intent["encryption"] as? Map<*, *>)?.isNotEmpty() == true

                CollectionFile(
                    recordId     = recordId,
                    intentId     = intentId,
                    displayName  = displayName,
                    sizeBytes    = sizeBytes,
                    isEncrypted  = isEnc,
                    loadError    = "",
                )
            } catch (err: Exception) {
                CollectionFile(
                    recordId      = recordId,
                    intentId      = intentId,
                    displayName   = "$intentId.bin",
                    sizeBytes     = 0L,
                    isEncrypted   = false,
                    loadError     = err.message ?: "intent fetch failed",
                )
            }
        }
    }

    /**
     * List the entries fetched for [owner] whose collection has a record for [intentId].
     */
    internal suspend fun findCollectionsForIntent(
        chainClient: ChainClient,
        owner: String,
        intentId: String,
    ): List<Map<String, Any?>> {
        // Makes one fetchRecords call per entry that has a collection_id, and any failure
        // propagates.
        val intents = CollectionClient.fetchIntent(chainClient, owner)
        return intents.filter { intent ->
            val collectionId = intent["collection_id"] as? String
            if (collectionId.isNullOrEmpty()) return@filter false
            CollectionClient.fetchRecords(chainClient, collectionId)
                .any { it["intent_id"] == intentId }
        }
    }
}
