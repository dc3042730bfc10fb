/*
 * Loads an intent by id and produces its file. Intents carrying an encryption block go through
 * importWalletFile on the IO dispatcher; all others go through StorageClient.downloadFile. Each
 * run call issues a fresh request.
 */
package app.upload2

import app.bridge.AgentKeyMapper
import app.chain.ChainClient
import app.wallet.ui3.ErrorReporterAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

class IntentFetchJob(
    private val reporter: ErrorReporterAdapter,
    private val api: ChainClient,
    private val intentId: String,
    private val ownerAddress: String,
    private val agentAddress: String,
    private val keyFile: File,
    private val passcode: String,
    private val envelopes: List<EnvelopeUnwrapReq>,
    private val mapper: AgentKeyMapper
) {

    suspend fun run(): Pair<String, File> {
        val logger = ThrottledLogger(reporter)
        // The cast throws ClassCastException if the response is not a JSON object.
        val intentObj = api.request("/intents/$intentId") as JsonObject
        val encryptionObj = intentObj["encryption"]
        // Intents with an encryption block are imported on the IO dispatcher; the rest are downloaded directly.
        return if (encryptionObj != null && encryptionObj !is JsonNull) {
            withContext(Dispatchers.IO) {
                importWalletFile(api, intentId, passcode, keyFile, logger, ownerAddress, envelopes, mapper)
            }
        } else {
            StorageClient.downloadFile(api, intentObj, intentId, keyFile, logger)
        }
    }
}
